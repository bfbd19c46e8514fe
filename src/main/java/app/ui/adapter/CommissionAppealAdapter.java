/*
 * Renders a load-more list of commission appeal orders. Each row shows the mail number, reason,
 * creation time and a ¥ commission amount, plus an action button or a status label chosen by the
 * appeal status. The list is held by reference: its size gives getDataCount, and each bind reads
 * it by position. Button taps go to the two abstract callbacks, so a subclass must supply
 * onAppealClick for status 1 rows and onRemarkClick for status 4 rows; taps at any other status do
 * nothing.
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.CommissionAppealListV20detailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbnormalOrderItemBinding;

import java.util.List;

public abstract class CommissionAppealAdapter extends BaseLoadMoreAdapter<CommissionAppealAdapter.CommissionAppealViewHolder> {
    /**
     * Held as passed in, by reference; a null list counts as zero rows.
     */
    private List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> dataList;

    public CommissionAppealAdapter(Context context, List<CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo> data) {
        super(context, true);
        this.dataList = data;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CommissionAppealViewHolder holder, int position) {
        final CommissionAppealListV20detailBean.CommissionAppealOrderAggregationDetailVo commissionAppealOrderAggregationDetailVoBean = dataList.get(position);


        holder.binding.tvMailNo.setText(commissionAppealOrderAggregationDetailVoBean.getMailno());
        holder.binding.tvReason.setText(commissionAppealOrderAggregationDetailVoBean.getReason());
        holder.binding.tvCreateTime.setText(commissionAppealOrderAggregationDetailVoBean.getCreateTime());
        // The commission amount is formatted by DecimalUtil.trimTrailingZeros and then prefixed
        // with ¥.
        holder.binding.tvMoney.setText("¥" + DecimalUtil.trimTrailingZeros(commissionAppealOrderAggregationDetailVoBean.getCommissionMoney()));//佣金


        //申诉状态：1 显示“我要申诉”；2/3 待审核；4 申诉通过，显示“查看结果”；5/6 审核不通过
        if (1 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
            // Status 1 shows only the button. Every other value hides the button and shows the
            // label. Status 4 then turns the button back on, so a status 4 row shows both the 申诉通过
            // label and the 查看结果 button.
            holder.binding.btnAction.setText("我要申诉");
            holder.binding.btnAction.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setVisibility(View.GONE);
        } else {
            holder.binding.btnAction.setVisibility(View.GONE);
            holder.binding.tvStatus.setVisibility(View.VISIBLE);

            if (2 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus() ||
                    3 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
                holder.binding.tvStatus.setText("待审核");
            }

            if (4 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
                holder.binding.btnAction.setText("查看结果");
                holder.binding.btnAction.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText("申诉通过");
            }

            if (5 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus() ||
                    6 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
                holder.binding.tvStatus.setText("审核不通过");
            }
        }

        //1：发起申诉；4：查看结果
        holder.binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status is read again at tap time from the bean captured for this bind.
                // Status 1 passes the bean id to onAppealClick, status 4 passes its remark to
                // onRemarkClick, and any other status does nothing.
                if (1 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
                    onAppealClick(commissionAppealOrderAggregationDetailVoBean.getId());
                } else if (4 == commissionAppealOrderAggregationDetailVoBean.getAppealStatus()) {
                    onRemarkClick(commissionAppealOrderAggregationDetailVoBean.getRemark());
                }
            }
        });

    }


    public abstract void onAppealClick(String id);

    public abstract void onRemarkClick(String remark);

    @Override
    public CommissionAppealViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_abnormal_order_details_item, parent, false);
        return new CommissionAppealViewHolder(view);
    }

    static class CommissionAppealViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        /**
         * Made from the item layout by DataBindingUtil.bind in the constructor; every bind call
         * writes its text and visibility through it.
         */
        private AbnormalOrderItemBinding binding;


        public CommissionAppealViewHolder(@NonNull View itemView) {
            super(itemView);
            if (this.getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
