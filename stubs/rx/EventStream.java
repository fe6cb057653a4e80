// Stand-in for RxJava's Observable/Observer pair: only the members this app calls.
package rx;

/** A source of events that an observer subscribes to. */
public interface EventStream<T> {
    void subscribe(Observer<? super T> observer);

    /** Receives the events (a view's clicks never end or fail, so no other signal is sent). */
    interface Observer<T> {
        void onNext(T value);
    }
}
