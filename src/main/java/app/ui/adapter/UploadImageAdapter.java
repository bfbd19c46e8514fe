/*
 * Shows image slots for adding photos. A slot with a file path shows its picture with rounded
 * corners and a delete badge, and an empty slot shows an add icon. Subclasses implement
 * onImageAction, which gets 0 when an empty slot is tapped and 1 when a delete badge is tapped,
 * along with the position recorded at the slot's last bind. Each slot's picture height is fixed
 * once, when its view holder is created.
 */
package app.ui.adapter;

import app.util.ImageUtil;
import app.util.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.UploadImageData;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TwoImageBinding2;

import java.util.List;

/**
 * 图片获取部分列表控件
 */

public abstract class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.UploadImageViewHolder> {

    private LayoutInflater inflater;

    public List<UploadImageData> items;

    /**
     * Height in pixels given to iconTwo in every holder; the two-argument constructor passes the
     * dp_150 dimension.
     */
    private int imageSize;


    public UploadImageAdapter(Context context, List<UploadImageData> items) {
        this(context, items, ViewUtils.getDimensionPixelSize(R.dimen.dp_150));
    }

    public UploadImageAdapter(Context context, List<UploadImageData> items, int size) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.imageSize = size;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull UploadImageViewHolder holder, int position) {
        UploadImageData data = items.get(position);
        // Saved on the holder because its click listeners are created only once, yet they must act
        // on the data and position of the latest bind.
        holder.data = data;
        holder.position = position;
        // A filled slot shows the delete badge iconOne and sets padding to zero, since a recycled
        // holder from an empty slot would still have 40dp padding.
        if (!TextUtils.isEmpty(data.filePath)) {
            holder.binding.iconOne.setVisibility(View.VISIBLE);
            holder.binding.iconTwo.setPadding(0, 0, 0, 0);
            ViewUtils.loadRoundedImage(holder.binding.iconTwo.getContext(), holder.binding.iconTwo,
                    ImageUtil.getImageUrl(data), -1, 8);
        } else {
            holder.binding.iconOne.setVisibility(View.GONE);
            // An empty slot insets the add icon by 40dp on every side, so it draws smaller than
            // the slot.
            int padding = ViewUtils.getDimensionPixelSize(R.dimen.dp_40);
            holder.binding.iconTwo.setPadding(padding, padding, padding, padding);
            ViewUtils.loadImage(holder.binding.iconTwo.getContext(), holder.binding.iconTwo,
                    ImageUtil.getImageUrl(data), R.drawable.svg_add_image);
        }
    }

    @NonNull
    @Override
    public UploadImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.adapter_image_add, parent, false);
        return new UploadImageViewHolder(rootView);
    }

    class UploadImageViewHolder extends RecyclerView.ViewHolder {
        private UploadImageData data;
        private int position;

        private TwoImageBinding2 binding;

        public UploadImageViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the height is changed; the width stays as the layout sets it.
            ViewGroup.LayoutParams params = binding.iconTwo.getLayoutParams();
            params.height = imageSize;
            binding.iconTwo.setLayoutParams(params);
            // Taps on a filled slot do nothing; only a slot with no data or an empty file path
            // asks to add an image.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
//                    不能预览图片，仅能新增

                    if (data == null || TextUtils.isEmpty(data.filePath)) {
                        //不显示删除按钮
                        onImageAction(0, position);
                    }
                }
            });
            // The badge is visible only on filled slots, so action 1 fires only for slots that
            // have a file.
            binding.iconOne.setOnClickListener(v -> {
                onImageAction(1, position);
            });
        }
    }

    // action: 0 添加图片，1 删除图片
    protected abstract void onImageAction(int action, int position);
}
