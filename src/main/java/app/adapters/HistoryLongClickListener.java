/*
 * A long press on a history card only makes the adapter redraw every row. It returns false, so the
 * press is not consumed, and it ignores the record argument.
 */
package app.adapters;

import android.view.View;

import app.model.HeartRecord;

public class HistoryLongClickListener implements View.OnLongClickListener {
    public final HeartRateAdapter adapter;

    public HistoryLongClickListener(HeartRateAdapter adapter, HeartRecord record){
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.notifyDataSetChanged();
        return false;
    }
}
