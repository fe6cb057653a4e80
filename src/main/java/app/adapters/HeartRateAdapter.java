/*
 * Shows heart-rate history records in a RecyclerView, one item_user row per record.
 * onCreateViewHolder inflates the row, looks up each required child view in a fixed order and
 * wraps them in a UserItemBinding. onBindViewHolder parses the record's bpm text to pick an icon,
 * colour and label, fills the text views and gives the card a click listener and a long-click
 * listener. The stored listener is not called here; HistoryClickListener reads it back through
 * this adapter and casts it to HistoryFragment, so clicks only work when the caller passes that
 * fragment.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserItemBinding;
import androidx.viewbinding.ViewBindings;
import app.model.HeartRecord;

import com.xf.zhengjuexpert.R;

import java.util.List;

public class HeartRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read by index during binding. It may be null, in which case getItemCount reports 0 and no
     * row is bound.
     */
    public List<HeartRecord> items;
    /**
     * HistoryClickListener casts this to HistoryFragment, so any other implementation makes a card
     * tap throw ClassCastException.
     */
    public final HeartRateListener listener;

    /**
     * 心率记录列表的回调接口
     */
    public interface HeartRateListener{}

    public HeartRateAdapter(List<HeartRecord> items, Context context, HeartRateListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
        // missingId is moved to each ID just before that view is looked up, so the exception at
        // the end names the first view that is absent. For example, if tv_day is missing, card
        // through nativeHistory are found and the message names tv_day.
        int missingId = R.id.cv_user;
        CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.cv_user);
        if (card != null) {
            missingId = R.id.img_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_icon);
            if (icon != null) {
                missingId = R.id.layout_1;
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_1);
                if (layout1 != null) {
                    missingId = R.id.layout_2;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_2);
                    if (layout2 != null) {
                        missingId = R.id.nativeHistory;
                        FrameLayout nativeHistory = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeHistory);
                        if (nativeHistory != null) {
                            missingId = R.id.tv_day;
                            AppCompatTextView day = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_day);
                            if (day != null) {
                                missingId = R.id.tv_heart_number;
                                AppCompatTextView heartNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_heart_number);
                                if (heartNumber != null) {
                                    missingId = R.id.tv_hour;
                                    AppCompatTextView hour = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_hour);
                                    if (hour != null) {
                                        missingId = R.id.tv_level;
                                        AppCompatTextView level = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_level);
                                        if (level != null) {
                                            missingId = R.id.tv_status;
                                            AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                            if (status != null) {
                                                missingId = R.id.view;
                                                View childView = ViewBindings.findChildViewById(view, R.id.view);
                                                if (childView != null) {
                                                    // The inflated root itself must be a LinearLayout,
                                                    // otherwise this cast throws ClassCastException
                                                    // instead of the missing-view exception.
                                                    LinearLayout root = (LinearLayout) view;
                                                    UserItemBinding binding = new UserItemBinding(root, card, icon, layout1, layout2,
                                                            nativeHistory, day, heartNumber, hour, level, status, childView);
                                                    return new HeartRateViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the numeric ID into
        // its resource name for a readable message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates HeartRateViewHolder.
        HeartRateViewHolder viewHolder = (HeartRateViewHolder)holder;
        HeartRecord current = items.get(position);
        // A null record gets no text, icon or listeners, so the row keeps what the layout
        // inflated.
        if(current != null){
            //禁止回收该ViewHolder
            viewHolder.setIsRecyclable(false);
            //设置普通的图文数据
            double number = Double.parseDouble(current.bpm.replace(",", "."));
            // number was parsed after replacing a comma with a dot, so a bpm stored as "72,5" is
            // read as 72.5, while the original string is what gets displayed. A null or
            // non-numeric bpm throws before any view is touched.
            viewHolder.binding.heartNumber.setText(current.bpm);
            // Below 60 is slow, 60 to 100 inclusive is normal, and above 100 is fast: 59.9 shows
            // slow, 100 shows normal, 100.5 shows fast. A NaN value matches no branch and leaves
            // icon and level as inflated.
            if(number < 60){
                viewHolder.binding.icon.setImageResource(R.drawable.ic_heart_slow);
                viewHolder.binding.level.setTextColor(context.getColor(R.color.color_slow));
                viewHolder.binding.level.setText(context.getString(R.string.slow));
            }else if(number >= 60 && number <= 100){
                viewHolder.binding.icon.setImageResource(R.drawable.ic_heart_normal);
                viewHolder.binding.level.setTextColor(context.getColor(R.color.color_normal));
                viewHolder.binding.level.setText(context.getString(R.string.normal));
            }else if(number > 100){
                viewHolder.binding.icon.setImageResource(R.drawable.ic_heart_fast);
                viewHolder.binding.level.setTextColor(context.getColor(R.color.red));
                viewHolder.binding.level.setText(context.getString(R.string.fast));
            }
            viewHolder.binding.status.setText(current.status);
            viewHolder.binding.day.setText(current.day);
            viewHolder.binding.hour.setText(current.hour);
            // Each bind creates fresh listeners that hold this record. A click opens the detail
            // page with a copy of it; a long click only refreshes the list.
            viewHolder.binding.card.setOnClickListener(new HistoryClickListener(this, current));
            viewHolder.binding.card.setOnLongClickListener(new HistoryLongClickListener(this, current));
        }
    }

    /**
     * 列表中所有项使用同一种视图类型
     * @param position 视图在垂直滑动布局内的位置
     * @return 1
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a missing list shows an empty RecyclerView instead of throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach every child view without searching the
     * hierarchy again.
     */
    public static class HeartRateViewHolder extends RecyclerView.ViewHolder  {
        public UserItemBinding binding;

        public HeartRateViewHolder(UserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
