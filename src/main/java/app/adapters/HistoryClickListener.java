/*
 * Opens the detail screen for one heart record when its card is tapped. It takes the fragment
 * stored as the adapter's listener, copies the record into a Bundle under "dataUser" and starts
 * BPMResultActivity for a result with request code 10.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.HeartRecord;
import app.tracker.HistoryFragment;

import com.zalvitro.healthheartrate.activity.BPMResultActivity;

public class HistoryClickListener implements View.OnClickListener {
    public final HeartRateAdapter adapter;
    public final HeartRecord record;

    /**
     * 构造方法，初始化其成员变量（adapter、record）
     */
    public HistoryClickListener(HeartRateAdapter adapter, HeartRecord record){
        this.adapter = adapter;
        this.record = record;
    }

    /**
     * 心率记录的点击事件，打开结果详情页
     */
    @Override
    public final void onClick(View view) {
        // This throws ClassCastException if the adapter was built with any listener other than
        // HistoryFragment.
        HistoryFragment listener = ((HistoryFragment) adapter.listener);
        Intent intent = new Intent(listener.getContext(), BPMResultActivity.class);
        Bundle bundle = new Bundle();
        /*
         * 复制一份记录，序列化后放入Bundle传给详情页
         */
        HeartRecord clone = new HeartRecord(record.bpm, record.status, record.day, record.hour, record.note);
        // The constructor does not take id. Without this line the copy would not carry the
        // original's id.
        clone.id = record.id;
        bundle.putSerializable("dataUser", clone);
        intent.putExtras(bundle);
        // Because it is started through the fragment, the result for code 10 is delivered back to
        // that fragment.
        listener.startActivityForResult(intent, 10);
    }
}
