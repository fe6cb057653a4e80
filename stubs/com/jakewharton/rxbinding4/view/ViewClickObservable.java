// Stand-in for RxBinding's ViewClickObservable: only the members this app calls.
package com.jakewharton.rxbinding4.view;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

/** A view's clicks as events. */
public class ViewClickObservable extends Observable<Unit> {
    private final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Unit> observer) {
        observer.onSubscribe(Disposable.empty());
        view.setOnClickListener(v -> observer.onNext(Unit.INSTANCE));
    }
}
