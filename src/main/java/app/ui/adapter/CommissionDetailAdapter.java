/*
 * Lists commission detail rows, each with a courier logo, waybill number, creation time and
 * commission amount. The caller's list is held by reference and read on each bind, and a null list
 * gives zero rows. The logo URL passes through ExpressLogos.resolveImageUrl before Glide loads it.
 * The amount goes through DecimalUtil.trimTrailingZeros and gets a yuan sign in front.
 */
package app.ui.adapter;

import app.util.ExpressLogos;
import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.finance.ListCommissionOrderYesV20detailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CommissionItemBinding;

import java.util.List;

/**
 * @description: 佣金明细列表
 */
public class CommissionDetailAdapter extends BaseLoadMoreAdapter<CommissionDetailAdapter.CommissionDetailViewHolder> {
    /**
     * Held by reference: the caller updates it and notifies the adapter, and each bind reads the
     * element at the given position.
     */
    private List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> commissionList;

    public CommissionDetailAdapter(Context context, List<ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo> commissionList) {
        super(context, true);
        this.commissionList = commissionList;
        this.context = context;
    }

    @Override
    public CommissionDetailViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_can_withdraw_commission_details_item, parent, false);
        return new CommissionDetailViewHolder(view);
    }

    @Override
    public int getDataCount() {
        return commissionList == null ? 0 : commissionList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CommissionDetailViewHolder holder, int position) {
        ListCommissionOrderYesV20detailBean.CommissionOrderAggregationDetailVo detailVo = commissionList.get(position);
        //加载图片
        Glide.with(context).load(ExpressLogos.resolveImageUrl(detailVo.getExpressIconUrl())).into(holder.binding.expressIcon);
        holder.binding.mailnoText.setText(detailVo.getMailno());
        holder.binding.timeText.setText(detailVo.getCreateTime());
        // The yuan sign is joined by plain string concatenation, not a localized resource, which
        // is why the SetTextI18n lint warning is suppressed on this method.
        holder.binding.moneyText.setText("¥" + DecimalUtil.trimTrailingZeros(detailVo.getCommissionMoney()));
    }

    static class CommissionDetailViewHolder extends FooterViewHolder {
        private CommissionItemBinding binding;

        public CommissionDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // 底部加载项不绑定数据
            if (getItemViewType() == 1) {
                return;
            }
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
