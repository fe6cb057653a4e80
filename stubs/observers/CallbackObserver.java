// Stand-in for RxJava's LambdaObserver: only the members this app calls.
package observers;

import functions.Procedure;
import functions.ValueConsumer;

import plugins.ErrorHooks;
import rx.EventStream;

/** Hands each signal to its callback; a failing event callback ends the stream with that error. */
public class CallbackObserver<T> implements EventStream.Observer<T> {
    private final ValueConsumer<? super T> onNext;
    private final ValueConsumer<? super Throwable> onError;
    private final Procedure onComplete;
    private final ValueConsumer<Object> onSubscribe;
    private boolean done;

    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
                            Procedure onComplete, ValueConsumer<Object> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Object subscription) {
        try {
            onSubscribe.accept(subscription);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            ErrorHooks.onError(error);
            return;
        }
        done = true;
        try {
            onError.accept(error);
        } catch (Throwable e) {
            ErrorHooks.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            onComplete.run();
        } catch (Throwable e) {
            ErrorHooks.onError(e);
        }
    }
}
