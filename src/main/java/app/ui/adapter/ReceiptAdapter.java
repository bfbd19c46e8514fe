/*
 * Shows swipeable rows of TestBean entries with an avatar, a name and a phone number. Tapping the
 * content reports the item to ItemActionListener, while the left and right swipe panels only show
 * toast messages. Listeners are created anew on each bind so they capture that row's item.
 */
package app.ui.adapter;

import app.util.ToastHelper;
import app.frame.UserSession;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.daimajia.swipe.SwipeLayout;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SwipeItemBinding;

import java.util.List;

public class ReceiptAdapter extends BaseLoadMoreAdapter<ReceiptAdapter.ReceiptHolder> {
    
    private ItemActionListener listener;
    private List<TestBean> items;

    public ReceiptAdapter(Context context, List<TestBean> list) {
        super(context, false);
        this.items = list;
        // Assigns the base class context field again with the same context passed to super.
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull ReceiptHolder holder, int position) {
        // Every row loads the same avatar URL, the session base URL plus "/img", circle-cropped;
        // itemData is captured by the click listener below.
        TestBean itemData = items.get(position);

        //头像
        Glide.with(context).load(UserSession.getBaseUrl() + "/img").
                transform(new CircleCrop()).into(holder.binding.iconImage);
        //名字
        holder.binding.titleText.setText(itemData.getName());
        //手机号
        holder.binding.subtitleText.setText(itemData.getPhoneNum());
        // A new listener replaces the old one on every bind so the click reports this position's
        // item; the null check runs at tap time, so a listener set after binding still receives
        // clicks.
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(itemData);
                }
            }
        });
        //设置展开样式
        holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        //解绑
        holder.binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastHelper.getInstance().showToast("解绑");
            }
        });
        //拨打电话
        holder.binding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastHelper.getInstance().showToast("拨打电话");
            }
        });
    }

    @Override
    public ReceiptHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_receipt_management_item, parent, false);
        return new ReceiptHolder(view);
    }

    static class ReceiptHolder extends FooterViewHolder {
        private SwipeItemBinding binding;

        public ReceiptHolder(@NonNull View itemView) {
            super(itemView);
            // For view type 1 the constructor returns early and binding stays null.
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the tapped row's TestBean from the content click.
     */
    public interface ItemActionListener {
        void onItemClick(TestBean itemDate);
    }

    /**
     * Read when a row is tapped, not when it is bound.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
