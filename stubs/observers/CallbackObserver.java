// Stand-in for RxJava's LambdaObserver: only the members this app calls.
package observers;

import functions.Procedure;
import functions.ValueConsumer;

import plugins.ErrorHooks;
import rx.EventStream;

/**
 * Hands each event to its callback; a failing callback ends the stream and goes to the error
 * callback. The completion and subscription callbacks are taken but never called, as the clicks
 * never end and nothing here uses the subscription.
 */
public class CallbackObserver<T> implements EventStream.Observer<T> {
    private final ValueConsumer<? super T> onNext;
    private final ValueConsumer<? super Throwable> onError;
    private boolean done;

    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
                            Procedure onComplete, ValueConsumer<Object> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            done = true;
            try {
                onError.accept(e);
            } catch (Throwable t) {
                ErrorHooks.onError(t);
            }
        }
    }
}
