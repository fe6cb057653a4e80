/*
 * Lists the settings entries, each an icon and a name, using the item_profile layout, whose root
 * must be a CardView. Each bind attaches a SettingClickListener that carries the row position.
 * That listener reads this adapter's listener field, casts it to ProfileFragment and picks the
 * screen to open from the position, so the order of items decides what each row opens.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogBinding;
import androidx.viewbinding.ViewBindings;
import app.model.IconItem;

import com.xf.zhengjuexpert.R;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<IconItem> items;
    /**
     * Only read by SettingClickListener, which requires it to be a ProfileFragment.
     */
    public ProfileClickListener listener;

    /**
     * 配置项列表的回调接口
     */
    public interface ProfileClickListener{}

    public ProfileAdapter(Context context, List<IconItem> items, ProfileClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*
         * 加载盒子布局文件
         */
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        // As in the other adapters, missingId tracks the view being looked up, so the exception
        // names whichever of img_profile or tv_name is absent.
        int missingId = R.id.img_profile;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_profile);
        if (image != null) {
            missingId = R.id.tv_name;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (text != null) {
                // The inflated root must be a CardView, otherwise this cast throws
                // ClassCastException.
                CardView card = (CardView) view;
                DialogBinding binding = new DialogBinding(card, image, text);
                return new ProfileViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /*
         * 绑定盒子布局文件中的视图组件
         */
        ProfileViewHolder viewHolder = (ProfileViewHolder)holder;
        IconItem current = items.get(position);
        // A null entry gets no image, text or click listener from this bind.
        if(current != null){
            //设置item内的图片
            ((AppCompatImageView) viewHolder.binding.image).setImageResource(current.iconRes);
            //设置item内的文字，思路与item内的图片一样
            ((AppCompatTextView) viewHolder.binding.text).setText(current.title);
            // The position captured is the one at bind time. Positions 0, 1 and 2 open pages; any
            // other position does nothing when clicked.
            viewHolder.itemView.setOnClickListener(new SettingClickListener(this, position));
        }
    }

    /**
     * 返回配置项数量，列表为空时返回0
     * @return 0或item数量
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder{
        public DialogBinding binding;

        public ProfileViewHolder(DialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
