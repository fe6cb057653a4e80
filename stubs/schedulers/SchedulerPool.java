// Stand-in for RxJava's Schedulers: only the members this app calls.
package schedulers;

import rx.TaskScheduler;

public final class SchedulerPool {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
