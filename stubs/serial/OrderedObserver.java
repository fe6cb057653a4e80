// Stand-in for RxJava's SerializedObserver: only the members this app calls.
package serial;

import rx.EventStream;

/** Passes events on one at a time. */
public class OrderedObserver<T> implements EventStream.Observer<T> {
    private final EventStream.Observer<? super T> downstream;

    public OrderedObserver(EventStream.Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public synchronized void onNext(T value) {
        downstream.onNext(value);
    }
}
