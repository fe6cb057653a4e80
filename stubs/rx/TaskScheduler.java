// Stand-in for RxJava's Scheduler/Worker: only the members this app calls.
package rx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Hands out workers that run tasks on the main looper. Delays go through Handler.postDelayed, so
 * they follow SystemClock.uptimeMillis (which a Robolectric test can move).
 */
public class TaskScheduler {
    public TaskWorker createWorker() {
        return new TaskWorker();
    }

    public static class TaskWorker {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(Runnable task, long delay, TimeUnit unit) {
            handler.postDelayed(task, unit.toMillis(delay));
        }
    }
}
