/*
 * Shows daily commission-abnormal aggregations as three-text rows: a date and the income and send
 * counts, each suffixed with 票. The base adapter sizes the list through getDataCount, inflates
 * rows through createItemViewHolder and fills them in onBindItemViewHolder. Tapping a row starts
 * AbnormalOrderActivity and passes that row's date under the "intoData" extra. The base
 * constructor receives true here.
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
import com.sf.business.module.personalCenter.commission.abnormalOrder.AbnormalOrderActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeTextBinding;

import java.util.List;

public class CommissionAbnormalAdapter extends BaseLoadMoreAdapter<CommissionAbnormalAdapter.CommissionAbnormalViewHolder> {
    private List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations;

    public CommissionAbnormalAdapter(Context context, List<ListCommissionOrderNoV2Bean.AggregationDTO> aggregations) {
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
    public void onBindItemViewHolder(@NonNull CommissionAbnormalViewHolder holder, final int position) {
        final ListCommissionOrderNoV2Bean.AggregationDTO aggregation = aggregations.get(position);
        // The label names do not follow their content: labelThree gets the date, labelOne the
        // income count and labelTwo the send count.
        holder.binding.labelThree.setText(aggregation.getDate());
        holder.binding.labelOne.setText(aggregation.getIncomeAmount()+"票");
        holder.binding.labelTwo.setText(aggregation.getSendAmount()+"票");

        // The listener captures this row's aggregation, so rebinding a recycled holder swaps in
        // the new row's date.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AbnormalOrderActivity.class);
                // The date string is the only data handed to the next screen.
                intent.putExtra("intoData", aggregation.getDate());
                (context).startActivity(intent);
            }
        });
    }

    @Override
    public CommissionAbnormalViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_abnormal_item,parent,false);
        return new CommissionAbnormalViewHolder(view);
    }

    /**
     * The binding stays null when the view type read in the constructor is 1. Otherwise the row
     * layout is bound once and reused across rebinds.
     */
    static class CommissionAbnormalViewHolder extends BaseLoadMoreAdapter.FooterViewHolder{
        private ThreeTextBinding binding;

        public CommissionAbnormalViewHolder(@NonNull View itemView) {
            super(itemView);

            if(getItemViewType() == 1){
                return;
            }else {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
