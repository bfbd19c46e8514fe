/*
 * Shows withdrawal records, each with its creation time, amount, remark and a status label. The
 * status code in each bean chooses both the label text and its colour, and the other fields are
 * copied into the row as text.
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

import com.sf.api.bean.finance.GrandTotalWithdrawListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WithdrawItemBinding;

import java.util.List;

public class WithdrawListAdapter extends BaseLoadMoreAdapter<WithdrawListAdapter.WithdrawViewHolder> {

    /**
     * Kept by reference, not copied; getDataCount treats null as empty.
     */
    private List<GrandTotalWithdrawListBean> items;

    public WithdrawListAdapter(Context context, List<GrandTotalWithdrawListBean> items) {
        // The second base-class argument is true here, as in SendRecordAdapter, while the
        // statistics and company adapters pass false.
        super(context, true);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public WithdrawViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_grand_total_withdraw_item, parent, false);
        return new WithdrawViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        GrandTotalWithdrawListBean bean = items.get(position);

        holder.binding.createTimeText.setText(bean.getCreateTime());
        // The amount follows a ¥ sign, after DecimalUtil.trimTrailingZeros has been applied to it.
        holder.binding.moneyText.setText("¥" + DecimalUtil.trimTrailingZeros(bean.getAccountMoney()));
        holder.binding.remarkText.setText(bean.getRemark());
        // Codes go up in steps of 10: 10 not reviewed, shown in red; 20 reviewed, 30 review
        // failed, 40 refunding, 50 refunded, 60 refund failed and 70 partly refunded, all shown in
        // gray. Any other code sets neither text nor colour, so the label keeps whatever it
        // already showed.
        if (10 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("未审核");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_red_E74C3C));
        } else if (20 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("已审核");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (30 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("审核失败");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (40 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("退款中");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (50 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("已退款");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (60 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("退款失败");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        } else if (70 == bean.getWithdrawalStatus()) {
            holder.binding.statusText.setText("部分退款");
            holder.binding.statusText.setTextColor(ViewUtils.getColor(R.color.auto_gray_999999));
        }
    }

    /**
     * The binding stays null for type 1 and is set for every other type.
     */
    static class WithdrawViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        private WithdrawItemBinding binding;

        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder has no view type yet while its constructor runs, so getItemViewType
            // cannot return 1 here; the default branch runs and the row is bound.
            switch (getItemViewType()) {
                case 1:
                    break;
                default:
                    //实际使用
                    binding = DataBindingUtil.bind(itemView);
                    break;
            }
        }
    }
}
