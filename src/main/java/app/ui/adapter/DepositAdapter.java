/*
 * Binds deposit records into a load-more list, with one row per record showing the amount, a label
 * and colour chosen by order type, and the creation time. The adapter keeps the caller's list
 * reference rather than a copy, so changes to that list appear on the next bind. Inflater, context
 * and footer rows come from BaseLoadMoreAdapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ThreeTextBinding3;

import java.util.List;

public class DepositAdapter extends BaseLoadMoreAdapter<DepositAdapter.DepositHolder> {

    /**
     * Caller's list, held by reference; getDataCount and onBindItemViewHolder both read it.
     */
    private final List<DepositManagementListBean.DataDTO> items;

    public DepositAdapter(Context context, List<DepositManagementListBean.DataDTO> list) {
        super(context, false);
        this.items = list;
    }


    @Override
    public int getDataCount() {
        // A null list is shown as an empty list rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull DepositHolder holder, int position) {
        // Concatenating with an empty string turns whatever type getMoney returns into text, so a
        // null value shows as "null".
        holder.binding.firstTextView.setText(items.get(position).getMoney() + "");
        // Only order types 5, 6 and 12 set the label and amount colour; type 5 gets orange, while
        // 6 and 12 share grey and differ only in label. Any other type sets neither.
        if (items.get(position).getOrderType() == 5) {
            holder.binding.secondTextView.setText("押金充值");
            holder.binding.firstTextView.setTextColor(context.getResources().getColor(R.color.auto_orange_F5AA00));
        } else if (items.get(position).getOrderType() == 6) {
            holder.binding.secondTextView.setText("退回押金");
            holder.binding.firstTextView.setTextColor(context.getResources().getColor(R.color.auto_gray_999999));
        } else if (items.get(position).getOrderType() == 12) {
            holder.binding.secondTextView.setText("押金提现");
            holder.binding.firstTextView.setTextColor(context.getResources().getColor(R.color.auto_gray_999999));
        }
        holder.binding.thirdTextView.setText(items.get(position).getCreateTime());
    }

    @Override
    public DepositHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_deposit_manage, parent, false);
        return new DepositHolder(view);
    }

    static class DepositHolder extends FooterViewHolder {
        ThreeTextBinding3 binding;

        public DepositHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated ThreeTextBinding3 to the view inflated in createItemViewHolder;
            // onBindItemViewHolder reaches every text view through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
