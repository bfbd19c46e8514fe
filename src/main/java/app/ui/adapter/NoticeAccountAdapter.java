/*
 * Shows SMS account change records as rows with the creation time, the change amount and a remark.
 * getDataCount supplies the size, createItemViewHolder inflates the layout, and
 * onBindItemViewHolder fills it from the record at that position. The base constructor receives
 * true here.
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.LinearThreeTextBinding;

import java.util.List;

public class NoticeAccountAdapter extends BaseLoadMoreAdapter<NoticeAccountAdapter.NoticeAccountViewHolder> {
    private List<SmssettingsV2AccountDetailBean> accountDetails;

    public NoticeAccountAdapter(Context context, List<SmssettingsV2AccountDetailBean> accountDetails) {
        super(context, true);
        this.accountDetails = accountDetails;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return accountDetails == null ? 0:accountDetails.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull NoticeAccountViewHolder holder, final int position) {
        final SmssettingsV2AccountDetailBean bean = accountDetails.get(position);

        //设置标题内容
        holder.binding.thirdTextView .setText(bean.getRemark());
        // The creation time is shown exactly as the bean returns it, with no formatting.
        holder.binding.firstTextView.setText(bean.getCreateTime());
        // The change amount is passed through DecimalUtil.trimTrailingZeros before display.
        holder.binding.secondTextView.setText(DecimalUtil.trimTrailingZeros(bean.getChangeNum()));

        //这是点击事件 可以自定义接口回调 或者 使用服务方式传递事件
        holder.binding.rootLayout .setOnClickListener(new View.OnClickListener() {
            // The root layout gets a click listener whose body is empty, so a tap has no effect.
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public NoticeAccountViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_notice_account_details_item,parent,false);
        return new NoticeAccountViewHolder(view);
    }

    /**
     * The binding stays null when the view type read in the constructor is 1. Otherwise the
     * inflated row is bound once.
     */
    static class NoticeAccountViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private LinearThreeTextBinding binding;

        public NoticeAccountViewHolder(@NonNull View itemView) {
            super(itemView);

            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
