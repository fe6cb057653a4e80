/*
 * Shows a row of selectable icon-and-name options with one highlighted. selectedPosition marks the
 * highlighted row. Each bind gives the row a StatusClickListener, which sets selectedPosition,
 * reports the adapter's status value and the tapped item to the StatusListener, and then redraws
 * all rows so the old highlight clears and the new one appears.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatusItemBinding;
import androidx.viewbinding.ViewBindings;
import app.model.IconItem;

import com.xf.zhengjuexpert.R;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the highlighted row; it defaults to 0, so the first item starts selected. It is not
     * checked against the list size, so a value past the end highlights no row.
     */
    public int selectedPosition = 0;
    public Context context;
    public List<IconItem> items;
    public StatusListener listener;
    /**
     * Passed unchanged to onTypeSelected on every click; nothing in the adapter changes it.
     */
    public int status;

    /**
     * Both methods are called on each click, onTypeSelected first and then onItemSelected.
     */
    public interface StatusListener {
        void onItemSelected(IconItem item);
        void onTypeSelected(int status);
    }

    public StatusAdapter(Context context, List<IconItem> items, StatusListener listener, int status){
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.status = status;
    }

    /**
     * 加载item_status布局并创建ViewHolder，缺少控件时抛出异常
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        // The root is cast before the lookups, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout layout = (LinearLayout) view;
        int missingId = R.id.img_logo;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_logo);
        // missingId follows the lookup order, so the exception names img_logo if it is absent,
        // otherwise tv_name.
        if (icon != null) {
            missingId = R.id.tv_name;
            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (name != null) {
                StatusItemBinding binding = new StatusItemBinding(layout, layout, icon, name, 3);
                return new StatusViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatusViewHolder viewHolder = (StatusViewHolder)holder;
        IconItem current = items.get(position);
        int color;
        // Both branches set the background and colour, so a reused row that was highlighted loses
        // the highlight at another position. With selectedPosition 2, row 2 gets the checked
        // background and white, and every other row gets the plain background and tracker_text.
        if(position == selectedPosition){
            /*
             * 选中项使用选中背景，文字和图标为白色
             */
            ((LinearLayout) viewHolder.binding.background).setBackground(context.getDrawable(R.drawable.custom_status_view_checked));
            color = R.color.white;
        }else{
            ((LinearLayout) viewHolder.binding.background).setBackground(context.getDrawable(R.drawable.custom_status_view));
            color = R.color.tracker_text;
        }
        ((AppCompatTextView) viewHolder.binding.name).setTextColor(context.getColor(color));
        ((AppCompatImageView) viewHolder.binding.icon).setColorFilter(context.getColor(color));
        ((AppCompatImageView) viewHolder.binding.icon).setImageResource(current.iconRes);
        ((AppCompatTextView) viewHolder.binding.name).setText(current.title);
        /*
         * 点击后切换选中项
         */
        ((LinearLayout) viewHolder.binding.background).setOnClickListener(new StatusClickListener(this, position, current));
    }

    /**
     * 返回item数量
     * @return item数量
     */
    @Override
    public int getItemCount() {
        // items must not be null here, because size() is called directly, unlike the null-checked
        // counts in the other adapters.
        return this.items.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder{
        public StatusItemBinding binding;

        public StatusViewHolder(StatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
