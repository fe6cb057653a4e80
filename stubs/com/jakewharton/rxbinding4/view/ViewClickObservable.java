// Stand-in for RxBinding's ViewClickObservable: only the members this app calls.
package com.jakewharton.rxbinding4.view;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

/** A view's clicks as events, until the subscription is disposed. */
public class ViewClickObservable extends Observable<Unit> {
    private final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        Disposable disposable = Disposable.fromAction(() -> view.setOnClickListener(null));
        observer.onSubscribe(disposable);
        view.setOnClickListener(v -> {
            if (!disposable.isDisposed()) {
                observer.onNext(Unit.INSTANCE);
            }
        });
    }
}
