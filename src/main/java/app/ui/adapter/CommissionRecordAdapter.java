/*
 * Lists daily commission record aggregations as rows with a date and the income, send and manual
 * counts, each suffixed with 票. The base adapter asks getDataCount for the size,
 * createItemViewHolder inflates the item layout, and onBindItemViewHolder copies the aggregation
 * at that position into the binding. A tap on a row starts CommissionRecordActivity with that
 * row's date under the "intoData" extra. The base constructor receives true here.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.ListCommissionOrderNoV2Bean;
import com.sf.business.module.personalCenter.commission.commissionRecord.CommissionRecordActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CommissionRecordItemBinding;

import java.util.List;

public class CommissionRecordAdapter extends BaseLoadMoreAdapter<CommissionRecordAdapter.CommissionRecordViewHolder> {
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations;

    public CommissionRecordAdapter(Context context, List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations) {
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
    public void onBindItemViewHolder(@NonNull CommissionRecordViewHolder holder, final int position) {
        final ListCommissionOrderNoV2Bean.AggregationDTO aggregation = aggregations.get(position);

        holder.binding.dateText.setText(aggregation.getDate());
        // The three counts are concatenated with 票, so a null value would print as "null票".
        holder.binding.incomeText.setText(aggregation.getIncomeAmount()+"票");
        holder.binding.sendText.setText(aggregation.getSendAmount()+"票");
        holder.binding.manualText.setText(aggregation.getManualAmount()+"票");

        // The listener captures this position's aggregation, and each bind replaces it, so a
        // recycled holder always opens the date it currently shows.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommissionRecordActivity.class);
                // The date string is the only data passed to the record screen.
                intent.putExtra("intoData", aggregation.getDate());
                (context).startActivity(intent);
            }
        });
    }

    @Override
    public CommissionRecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_record_item,parent,false);
        return new CommissionRecordViewHolder(view);
    }

    /**
     * The binding stays null when the view type read in the constructor is 1. Otherwise the
     * inflated row is bound once and reused.
     */
    static class CommissionRecordViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private CommissionRecordItemBinding binding;

        public CommissionRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            if(getItemViewType() == 1){
                return;
            }else{
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
