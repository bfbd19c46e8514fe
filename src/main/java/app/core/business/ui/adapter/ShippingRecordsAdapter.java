/*
 * Lists fee records whose rows may be either of two bean types, chosen per item at bind time. A
 * ShippingRecordsBean.Response row supplies numeric amounts that are turned into text with
 * String.valueOf. Any other row is cast to ShippingRecordsBean and supplies string fields. Both
 * paths end in show, which fills the time and three labelled amounts. T is unconstrained, so every
 * item must be one of those two types, or the cast throws ClassCastException.
 */
package app.core.business.ui.adapter;

import app.ui.adapter.BaseLoadMoreAdapter;
import app.util.DecimalUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.incomeOrder.ShippingRecordsBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WithdrawItemBinding;

import java.util.List;

/**
 * 运单费用记录列表：行数据为 ShippingRecordsBean（展示字段）或 ShippingRecordsBean.Response（接口字段）
 */
public class ShippingRecordsAdapter<T> extends BaseLoadMoreAdapter<ShippingRecordsAdapter.RecordViewHolder> {
    private List<T> records;

    public ShippingRecordsAdapter(Context context, List<T> records) {
        super(context, false);
        this.records = records;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so the list can be shown before data arrives.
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
        T item = records.get(position);
        // Response is checked first; every other item takes the cast branch.
        if (item instanceof ShippingRecordsBean.Response) {
            ShippingRecordsBean.Response response = (ShippingRecordsBean.Response) item;
            show(holder, response.modifyTm, String.valueOf(response.baseAmount),
                    String.valueOf(response.otherAmount), String.valueOf(response.feeTypeAmount));
        } else {
            ShippingRecordsBean bean = (ShippingRecordsBean) item;
            show(holder, bean.operationTime, bean.currFreightAmount, bean.currOtherAmount, bean.currAmount);
        }
    }

    @SuppressLint("SetTextI18n")
    private void show(RecordViewHolder holder, String time, String freight, String other, String amount) {
        holder.binding.createTimeText.setText(time);
        holder.binding.moneyText.setText("收件费用 ¥" + DecimalUtil.trimTrailingZeros(freight));
        holder.binding.remarkText.setText("其他收入 ¥" + DecimalUtil.trimTrailingZeros(other));
        holder.binding.statusText.setText("派件费用 ¥" + DecimalUtil.trimTrailingZeros(amount));
    }

    static class RecordViewHolder extends FooterViewHolder {
        private WithdrawItemBinding binding;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // 类型 1 的项不做数据绑定
            if (getItemViewType() == 1) return;
            // Type-1 holders return early, so binding is non-null only on data rows.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
