// Stand-in for RxJava's SerializedObserver: only the members this app calls.
package serial;

import rx.EventStream;

/** Passes signals on one at a time, and none after an error or completion. */
public class OrderedObserver<T> implements EventStream.Observer<T> {
    private final EventStream.Observer<? super T> downstream;
    private boolean done;

    public OrderedObserver(EventStream.Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public synchronized void onSubscribe(Object subscription) {
        downstream.onSubscribe(subscription);
    }

    @Override
    public synchronized void onNext(T value) {
        if (!done) {
            downstream.onNext(value);
        }
    }

    @Override
    public synchronized void onError(Throwable error) {
        if (!done) {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
