// Stand-in for RxJava's ObservableThrottleFirstTimed observer: only the members this app calls.
package operators;

import java.util.concurrent.TimeUnit;

import rx.EventStream;
import rx.TaskScheduler;

/**
 * Passes an event on and then drops every event until the window, timed by the worker, has
 * passed.
 */
public class ThrottleFirstObserver<T> implements EventStream.Observer<T>, Runnable {
    private final EventStream.Observer<? super T> downstream;
    private final long timeout;
    private final TimeUnit unit;
    private final TaskScheduler.TaskWorker worker;
    private boolean gate;

    public ThrottleFirstObserver(EventStream.Observer<? super T> downstream, long timeout, TimeUnit unit,
                                 TaskScheduler.TaskWorker worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onNext(T value) {
        if (gate) {
            return;
        }
        gate = true;
        worker.schedule(this, timeout, unit);
        downstream.onNext(value);
    }

    /** The window is over: the next event passes. */
    @Override
    public void run() {
        gate = false;
    }
}
