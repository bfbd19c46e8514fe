/*
 * Shows a list of image addresses as centre-cropped pictures loaded with Glide, with an error
 * drawable shown when a load fails. A tap on a picture goes from its view holder to onItemClick,
 * along with the row's adapter position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageViewBaseBinding;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    private LayoutInflater inflater;

    /**
     * Public and kept by reference, so outside code can change it; getItemCount treats null as
     * empty.
     */
    public List<String> images;

    public ImageListAdapter(Context context, List<String> images) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;

    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {

        Glide.with(holder.binding.icon.getContext())
                .load(images.get(position))
                .centerCrop()
                .error(R.mipmap.auto_default_load_error)
                .into(holder.binding.icon);

    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_image, parent, false);
        return new ImageViewHolder(rootView);
    }

    /**
     * Called from the icon's click listener. The position comes from getAdapterPosition and can be
     * RecyclerView.NO_POSITION (-1) while an update is pending.
     */
    protected void onItemClick(int position) {
        throw null;
    }

    /**
     * Not static, so its click listener can call this adapter's onItemClick.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageViewBaseBinding binding;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.icon.setOnClickListener(v -> onItemClick(getAdapterPosition()));
        }
    }
}
