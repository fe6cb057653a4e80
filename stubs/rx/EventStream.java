// Stand-in for RxJava's Observable/Observer pair: only the members this app calls.
package rx;

/** A source of events that an observer subscribes to. */
public interface EventStream<T> {
    void subscribe(Observer<? super T> observer);

    /** Receives the subscription handle, then events, then at most one error or completion. */
    interface Observer<T> {
        void onSubscribe(Object subscription);

        void onNext(T value);

        void onError(Throwable error);

        void onComplete();
    }
}
