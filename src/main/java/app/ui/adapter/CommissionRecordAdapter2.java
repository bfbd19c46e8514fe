/*
 * Shows a read-only list of commission order records, each with its waybill number, creation time
 * and a headline that depends on the mail type. Records with mail type 1 show their commission
 * amount in one colour. Every other type shows a fixed no-commission label in a different colour.
 */
package app.ui.adapter;

import app.util.DecimalUtil;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.ListCommissionOrderNoV20detailBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.InfoBinding;

import java.util.List;

public class CommissionRecordAdapter2 extends BaseLoadMoreAdapter<CommissionRecordAdapter2.RecordViewHolder> {
    private List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> commissions;

    public CommissionRecordAdapter2(Context context, List<ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo> commissions) {
        super(context, true);
        this.commissions = commissions;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the adapter can be created before the records arrive.
        return commissions == null ? 0 : commissions.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Binding only copies fields from the record; rows get no click handlers.
        ListCommissionOrderNoV20detailBean.CommissionOrderAggregationDetailVo commission = commissions.get(position);
        holder.binding.subtitleText.setText(commission.getMailno());
        holder.binding.valueText.setText(commission.getCreateTime());
        // Both branches set the text and the colour together because holders are recycled; leaving
        // either out would let a reused row keep the previous record's styling.
        if (1 == commission.getMailType()) {
            holder.binding.titleText.setTextColor(ViewUtils.getColor(R.color.auto_orange_F5AA00));
            holder.binding.titleText.setText("¥" + DecimalUtil.trimTrailingZeros(commission.getCommissionMoney()));
        } else {
            holder.binding.titleText.setTextColor(ViewUtils.getColor(R.color.auto_red_FF510D));
            holder.binding.titleText.setText("无佣金");
        }
    }

    @Override
    public RecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_record_details_item, parent, false);
        return new RecordViewHolder(view);
    }


    static class RecordViewHolder extends FooterViewHolder {

        private InfoBinding binding;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // view type 1 has no data binding
            if (getItemViewType() == 1) return;

            binding = DataBindingUtil.bind(itemView);
        }

    }

}
