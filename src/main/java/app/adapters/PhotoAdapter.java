/*
 * Shows a list of icon-and-title items with the item_photo_model layout. onCreateViewHolder checks
 * that the image and note views exist and wraps them, with the LinearLayout root, in a
 * PhotoModelBinding. onBindViewHolder copies each IconItem's icon resource and title into those
 * views. No click handling is attached.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.binding.PhotoModelBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.model.IconItem;

import com.xf.zhengjuexpert.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<IconItem> items;

    public PhotoAdapter(List<IconItem> items){
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_model, parent, false);
        // missingId is updated before each lookup: if img_photo is absent the exception names
        // img_photo, and if only tv_note is absent it names tv_note.
        int missingId = R.id.img_photo;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_photo);
        if (image != null) {
            missingId = R.id.tv_note;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_note);
            if (text != null) {
                // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
                LinearLayout layout = (LinearLayout) view;
                PhotoModelBinding binding = new PhotoModelBinding(layout, image, text, 1);
                return new PhotoViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        IconItem current = items.get(position);
        // A null entry is skipped. Holders here stay recyclable, so a reused row keeps whatever
        // image and text it showed before.
        if(current != null){
            ((AppCompatImageView) viewHolder.binding.image).setImageResource(current.iconRes);
            ((AppCompatTextView) viewHolder.binding.text).setText(current.title);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items != null ?  items.size() : 0;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder{
        public PhotoModelBinding binding;

        public PhotoViewHolder(PhotoModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
