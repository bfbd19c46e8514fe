/*
 * Lists daily commission aggregations that can be withdrawn. Each row shows the date, the total
 * commission with a ¥ prefix, and the income, send and manual counts, each followed by 票.
 * getDataCount tells the base adapter how many rows there are, createItemViewHolder inflates the
 * row layout, and onBindItemViewHolder fills it from the aggregation at that position. Tapping a
 * row starts CanWithdrawCommissionActivity and passes the row's date under "intoData".
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.business.module.personalCenter.commission.canWithdrawCommission.CanWithdrawCommissionActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.BaseBillItemBinding;

import java.util.List;

public class CommissionCanWithdrawAdapter extends BaseLoadMoreAdapter<CommissionCanWithdrawAdapter.CommissionCanWithdrawViewHolder> {
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations;

    public CommissionCanWithdrawAdapter(Context context, List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations) {
        super(context, true);
        this.aggregations = aggregations;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return aggregations == null ? 0:aggregations.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull CommissionCanWithdrawViewHolder holder, final int position) {
        final ListCommissionOrderNoV2Bean.AggregationDTO aggregation = aggregations.get(position);

        holder.binding.dateText.setText(aggregation.getDate());
        // The total commission goes through DecimalUtil.trimTrailingZeros first, and the ¥ sign is
        // then put before the result.
        holder.binding.commissionText.setText("¥"+DecimalUtil.trimTrailingZeros(aggregation.getTotalCommission()));
        // Each count is concatenated with 票, so a null count would show as the text "null票".
        holder.binding.incomeText.setText(aggregation.getIncomeAmount()+"票");
        holder.binding.sendText.setText(aggregation.getSendAmount()+"票");
        holder.binding.manualText.setText(aggregation.getManualAmount()+"票");

        // The whole row layout is clickable. The listener captures this row's aggregation, so a
        // recycled holder opens the date of the row it currently shows.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CanWithdrawCommissionActivity.class);
                // Only the date crosses to the next screen, under the same "intoData" key the
                // other commission adapters use.
                intent.putExtra("intoData", aggregation.getDate());
                (context).startActivity(intent);
            }
        });
    }

    @Override
    public CommissionCanWithdrawViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_can_withdraw_item,parent,false);
        return new CommissionCanWithdrawViewHolder(view);
    }

    /**
     * The binding is skipped when the view type read in the constructor is 1. Otherwise the
     * inflated row is bound once here.
     */
    static class CommissionCanWithdrawViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private BaseBillItemBinding binding;

        public CommissionCanWithdrawViewHolder(@NonNull View itemView) {
            super(itemView);

            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
