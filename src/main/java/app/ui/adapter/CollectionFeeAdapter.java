/*
 * Binds a list of TestBean entries into rows of the collection fee detail layout. The base adapter
 * gets the row count from getDataCount, creates rows through createItemViewHolder and fills them
 * by position in onBindItemViewHolder. Each row shows a circle-cropped avatar, the bean's name and
 * phone, and a fixed amount text. Only the first two positions show the appeal control, as an
 * active button or as an already-appealed one.
 */
package app.ui.adapter;

import app.frame.UserSession;
import app.util.ToastHelper;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CollectionFeeDetailsItemBinding;

import java.util.List;

public class CollectionFeeAdapter extends BaseLoadMoreAdapter<CollectionFeeAdapter.CollectionFeeViewHolder> {
    private List<TestBean> beans;

    /**
     * The list is stored by reference, so later changes to it by the caller appear in the rows
     * once the adapter is notified.
     */
    public CollectionFeeAdapter(Context context,List<TestBean> beans) {
        super(context, false);
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CollectionFeeViewHolder holder, final int position) {
        final TestBean bean = beans.get(position);

        // Every row requests the same address, the session base URL plus "/img". CircleCrop rounds
        // that image before it goes into the avatar view.
        Glide.with(context)
                .load(UserSession.getBaseUrl()+"/img")
                .transform(new CircleCrop())
                .into(holder.binding.avatarImage);

        holder.binding.nameText.setText(bean.getName());
        holder.binding.phoneText.setText(bean.getPhoneNum());
        // The amount is a fixed string and is not read from the bean.
        holder.binding.amountText.setText("+ ¥0");

        // The position alone picks the appeal state. Index 0 gets the orange "我要申诉" button, index
        // 1 gets the gray "已申诉" button, and every other index hides the layout and the button.
        if (position == 0) {
            holder.binding.appealLayout.setVisibility(View.VISIBLE);
            holder.binding.appealButton.setVisibility(View.VISIBLE);

            holder.binding.appealButton.setText("我要申诉");
            holder.binding.appealButton.setTextColor(ViewUtils.getColor(R.color.auto_orange_F5AA00));
            holder.binding.appealButton.setBackground(context.getResources().getDrawable(R.drawable.orange_bg_stroke_round_r6));
        }else if (position == 1){
            holder.binding.appealLayout.setVisibility(View.VISIBLE);
            holder.binding.appealButton.setVisibility(View.VISIBLE);
            holder.binding.appealButton.setText("已申诉");
            holder.binding.appealButton.setTextColor(ViewUtils.getColor(R.color.btn_gray));
            holder.binding.appealButton.setBackground(context.getResources().getDrawable(R.drawable.gray_bg_stroke_round_r6));
        }else {
            // Both views are hidden explicitly because a recycled holder may still carry the
            // visible state set for position 0 or 1.
            holder.binding.appealLayout.setVisibility(View.GONE);
            holder.binding.appealButton.setVisibility(View.GONE);
        }

        //这是点击事件 可以自定义接口回调 或者 使用服务方式传递事件
        holder.binding.appealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toast text appears whichever row's button is tapped, because the
                // position is not read here.
                ToastHelper.getInstance().showToast("我要申诉");
            }
        });
    }

    @Override
    public CollectionFeeViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_collection_fee_details_item,parent,false);
        return new CollectionFeeViewHolder(view);
    }

    /**
     * The binding is left null when the view type read in the constructor is 1. Otherwise the
     * inflated row is bound once and reused on every rebind.
     */
    static class CollectionFeeViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private CollectionFeeDetailsItemBinding binding;

        public CollectionFeeViewHolder(@NonNull View itemView) {
            super(itemView);

            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
