/*
 * Displays image urls as square thumbnails, at most maxCount of them, each loaded through
 * ViewUtils with a shared error image. The rounded flag picks the loader. Tap handling is left
 * abstract: each holder's click listener passes its current adapter position to onItemClick.
 */
package com.sf.business.utils.view.showPhoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import com.sf.mylibrary.R;

/**
 * Photo thumbnails for CustomShowPhoto. Shows at most maxCount of the given image urls, with
 * rounded corners when rounded is true. Subclasses receive taps through onItemClick.
 */
public abstract class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private LayoutInflater inflater;
    private String[] images;
    private boolean rounded;
    private int maxCount;

    public PhotoAdapter(Context context, String[] images, boolean rounded, int maxCount) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.rounded = rounded;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Null images give no items; 5 urls with maxCount 3 show the first 3.
        return images != null ? Math.min(images.length, maxCount) : 0;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_image, parent, false);
        // Thumbnails are square, dp_100 on each side.
        int size = ViewUtils.getDimensionPixelSize(R.dimen.dp_100);
        // These params replace whatever size the inflated layout declared.
        rootView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new PhotoViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // The cast requires the root of the adapter_image layout to be an ImageView.
        ImageView imageView = (ImageView) holder.itemView;
        if (rounded) {
            ViewUtils.loadRoundedImage(imageView.getContext(), imageView, images[position],
                    R.mipmap.auto_default_load_error, 8);
        } else {
            ViewUtils.loadImage(imageView.getContext(), imageView, images[position], R.mipmap.auto_default_load_error);
        }
    }

    public abstract void onItemClick(int position);

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The position is read at tap time, so it reflects later moves; it can be
            // RecyclerView.NO_POSITION (-1) while an update is pending.
            itemView.setOnClickListener(v -> onItemClick(getAdapterPosition()));
        }
    }
}
