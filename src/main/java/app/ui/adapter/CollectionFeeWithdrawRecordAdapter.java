/*
 * Binds each withdraw record to a data-bound row: creation time, amount with a yuan sign and
 * trailing zeros trimmed, remark, and a status name looked up from the status code. The adapter
 * keeps the records list it is given by reference, so changes to that list show once the caller
 * notifies the adapter.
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

import com.sf.api.bean.finance.CollectionFeeWithdrawListBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WithdrawItemBinding;

import java.util.List;

/**
 * 揽件费提现记录列表，行与 WithdrawListAdapter 相同：时间、金额、备注与审核状态
 */
public class CollectionFeeWithdrawRecordAdapter extends BaseLoadMoreAdapter<CollectionFeeWithdrawRecordAdapter.RecordViewHolder> {
    /**
     * 状态码 10 至 70，每档相差 10，依次对应下列名称
     */
    private static final String[] STATUS_NAMES = {"未审核", "已审核", "审核失败", "退款中", "已退款", "退款失败", "部分退款"};

    private List<CollectionFeeWithdrawListBean.ListDTO> records;

    public CollectionFeeWithdrawRecordAdapter(Context context, List<CollectionFeeWithdrawListBean.ListDTO> records) {
        super(context, true);
        this.records = records;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list gives zero data rows rather than an exception.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecordViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_grand_total_withdraw_item, parent, false);
        return new RecordViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(@NonNull RecordViewHolder holder, int position) {
        CollectionFeeWithdrawListBean.ListDTO record = records.get(position);
        holder.binding.createTimeText.setText(record.getCreateTime());
        holder.binding.moneyText.setText("¥" + DecimalUtil.trimTrailingZeros(record.getWithdrawalMoney()));
        holder.binding.remarkText.setText(record.getRemark());
        Integer status = record.getWithdrawalStatus();
        // Status 30 gives index 2, 审核失败; 35 is not a multiple of ten and gives -1; 80 gives 7,
        // past the end, and null gives -1, so the last three show no text.
        int index = status == null || status % 10 != 0 ? -1 : status / 10 - 1;
        // 未知状态不显示；只有未审核为红色
        holder.binding.statusText.setText(index >= 0 && index < STATUS_NAMES.length ? STATUS_NAMES[index] : "");
        // Every index other than 0, including -1 and out-of-range values, takes the gray color.
        holder.binding.statusText.setTextColor(ViewUtils.getColor(index == 0 ? R.color.auto_red_E74C3C : R.color.auto_gray_999999));
    }

    static class RecordViewHolder extends FooterViewHolder {
        private WithdrawItemBinding binding;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
