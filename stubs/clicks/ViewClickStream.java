// Stand-in for RxBinding's ViewClickObservable: only the members this app calls.
package clicks;

import android.view.View;

import rx.EventStream;

/** A view's clicks as events; each click emits the clicked view. */
public class ViewClickStream implements EventStream<View> {
    private final View view;

    public ViewClickStream(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(Observer<? super View> observer) {
        view.setOnClickListener(observer::onNext);
    }
}
