/*
 * Lists per-day commission withdrawal summaries, each with a check mark, and sums the checked
 * days' commission for a subclass through onTotalChanged. The checked flag lives on each bean, and
 * each tap recomputes the whole total and redraws all rows. Tapping a day's order count opens a
 * screen for that day instead of toggling the check.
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

import com.sf.api.bean.finance.CommissionWithdrawBean;
import com.sf.business.module.personalCenter.commission.withdraw.thatDay.CommissionWithdrawThatDayActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CommissionWithdrawItemBinding;

import java.util.List;

public abstract class CommissionWithdrawAdapter extends BaseLoadMoreAdapter<CommissionWithdrawAdapter.WithdrawViewHolder> {

    private List<CommissionWithdrawBean> withdrawals;

    public CommissionWithdrawAdapter(Context context, List<CommissionWithdrawBean> withdrawals) {
        super(context, true);
        this.withdrawals = withdrawals;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the adapter can be built before the summaries load.
        return withdrawals == null ? 0 : withdrawals.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        CommissionWithdrawBean item = withdrawals.get(position);
        holder.binding.selectedView.setSelected(item.isChecked());
        holder.binding.dateText.setText(item.getDate());
        holder.binding.countText.setText("共 " + item.getTotalNum() + " 单");
        holder.binding.amountText.setText("¥" + DecimalUtil.trimTrailingZeros(item.getTotalCommission()));
        holder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are attached again on every bind and capture this row's item, so a
                // recycled view acts on the item it now displays.
                item.setChecked(!item.isChecked());
                // Summed from zero across every bean on each tap; e.g. checked totals "8.2" and
                // "1.8" are parsed and added in turn to give the new total. A null or non-numeric
                // commission string makes parseDouble throw.
                double total = 0;
                for (CommissionWithdrawBean bean : withdrawals) {
                    if (bean.isChecked())
                        total = DecimalUtil.add(Double.parseDouble(bean.getTotalCommission()), total);
                }
                onTotalChanged(total);
                CommissionWithdrawAdapter.this.notifyDataSetChanged();
            }
        });
        holder.binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context given to the constructor
                // needs to be an Activity for startActivity to succeed. The day string goes under
                // the intoData extra key.
                Intent intent = new Intent(context, CommissionWithdrawThatDayActivity.class);
                intent.putExtra("intoData", item.getDate());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public WithdrawViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_withdraw_item, parent, false);
        return new WithdrawViewHolder(view);
    }

    abstract public void onTotalChanged(double total);

    static class WithdrawViewHolder extends FooterViewHolder {

        private CommissionWithdrawItemBinding binding;

        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            // view type 1 has no data binding
            if (getItemViewType() == 1) return;

            binding = DataBindingUtil.bind(itemView);
        }
    }
}
