/*
 * Lists commission balance log entries, each with a check mark, and reports the sum of the checked
 * amounts to a subclass. The checked flag is stored on each bean, so it survives view recycling. A
 * tap flips the flag, recomputes the total over the whole list, calls onTotalChanged and then
 * redraws every row.
 */
package app.ui.adapter;

import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.CommissionBalanceLogListV20Bean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractMailnoItemBinding;

import java.util.List;

public abstract class CommissionBalanceLogAdapter extends BaseLoadMoreAdapter<CommissionBalanceLogAdapter.BalanceLogViewHolder> {

    private List<CommissionBalanceLogListV20Bean> balanceLogs;

    public CommissionBalanceLogAdapter(Context context, List<CommissionBalanceLogListV20Bean> balanceLogs) {
        super(context, true);
        this.balanceLogs = balanceLogs;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return balanceLogs == null ? 0 : balanceLogs.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull BalanceLogViewHolder holder, int position) {
        CommissionBalanceLogListV20Bean bean = balanceLogs.get(position);
        holder.binding.selectedView.setSelected(bean.isChecked());
        holder.binding.titleText.setText("佣金订单-" + bean.getMailNo());
        holder.binding.dateText.setText(bean.getCreateTime());
        holder.binding.amountText.setText("¥" + DecimalUtil.trimTrailingZeros(bean.getMoney()));
        holder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is set again on every bind and captures this row's bean, so a
                // recycled view always acts on the bean it currently shows.
                bean.setChecked(!bean.isChecked());
                // The total is rebuilt from zero on each tap rather than adjusted. E.g. checked
                // amounts "12.5" and "3" are parsed to 12.5 and 3.0 and folded in turn through
                // DecimalUtil.add, starting at 0. A null or non-numeric money string makes
                // parseDouble throw.
                double total = 0;
                for (CommissionBalanceLogListV20Bean commissionBalance : balanceLogs) {
                    if (commissionBalance.isChecked())
                        total = DecimalUtil.add(Double.parseDouble(commissionBalance.getMoney()), total);
                }
                onTotalChanged(total);
                // Rebinds every row so the check marks match the flags that were just changed.
                CommissionBalanceLogAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public BalanceLogViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_commission_withdraw_that_day_item, parent, false);
        return new BalanceLogViewHolder(view);
    }

    /**
     * Receives the freshly summed total after each tap, which is 0 when nothing is checked.
     */
    abstract public void onTotalChanged(double total);

    static class BalanceLogViewHolder extends FooterViewHolder {

        private AbstractMailnoItemBinding binding;

        public BalanceLogViewHolder(@NonNull View itemView) {
            super(itemView);
            // view type 1 has no data binding
            if (getItemViewType() == 1) return;

            binding = DataBindingUtil.bind(itemView);
        }
    }
}
