/*
 * Handles a tap on one status row. It records that row as selected in the adapter, tells the
 * adapter's StatusListener first the adapter's status and then the tapped item, and redraws every
 * row so the highlight moves.
 */
package app.adapters;

import android.view.View;

import app.model.IconItem;

public class StatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;
    public final IconItem item;

    public StatusClickListener(StatusAdapter adapter, int position, IconItem item){
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * 点击整个横项布局的点击事件：记录选中项、通知回调并刷新列表
     */
    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.listener.onTypeSelected(adapter.status);
        adapter.listener.onItemSelected(item);
        // The full refresh is what restyles the previously selected row; without it only
        // bound-later rows would change.
        adapter.notifyDataSetChanged();
    }
}
