/*
 * Shows waybills from a scanning session, each with receiver details, notification and
 * new-customer badges and a logo. Each row then takes one of two action states chosen by
 * enterType. enterType 1 selects the countdown state with confirm and delete buttons. Any other
 * value selects the finished state, where only entries whose status is not 20 show a delete
 * control and their error text. Every control reports through notifyAction to one ResultCallback
 * with the action string 删除, 确认 or 修改 and the waybill the holder last bound.
 */
package app.ui.adapter;

import app.util.TextFormats;
import app.util.ViewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AdapterScanningWarehousingBinding;

import java.util.List;

public class ScanningWarehousingAdapter extends BaseLoadMoreAdapter<ScanningWarehousingAdapter.ScanningWarehousingHolder> {
    private List<ScanWaybillEntity> waybills;
    private ResultCallback<ScanWaybillEntity> listener;

    public ScanningWarehousingAdapter(Context context, List<ScanWaybillEntity> waybills) {
        super(context, false);
        this.waybills = waybills;
    }

    @Override
    public int getDataCount() {
        return waybills != null ? waybills.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ScanningWarehousingHolder holder, int position) {
        ScanWaybillEntity waybill = waybills.get(position);
        holder.waybill = waybill;
        holder.binding.waybillText.setText(waybill.waybill);
        holder.binding.takeCodeText.setText(waybill.getTakeCodeInfo());
        holder.binding.phoneText.setText(waybill.phone);
        holder.binding.weChatNoticeView.setVisibility(waybill.isWeChatNotice ? View.VISIBLE : View.GONE);//是否微信通知
        holder.binding.receiverText.setText(String.format("收件人：%s", TextFormats.emptyIfNull(waybill.receivedName)));
        holder.binding.newUserView.setVisibility(waybill.isNewUser ? View.VISIBLE : View.GONE);//是否新客户
        ViewUtils.loadExpressLogo(context, holder.binding.expressIcon, waybill.getExpressIconUrl());
        // Both state methods set all four action views, so a recycled holder never keeps
        // visibility left over from a row in the other state.
        if (waybill.enterType == 1) {
            bindCountdownState(waybill, holder);
        } else {
            bindFinishedState(waybill, holder);
        }
    }

    private void bindCountdownState(ScanWaybillEntity waybill, ScanningWarehousingHolder holder) {
        // In the countdown state, status 20 hides confirm and delete; any other status shows both.
        if (waybill.status == 20) {
            holder.binding.confirmLayout.setVisibility(View.GONE);
            holder.binding.deleteLayout.setVisibility(View.GONE);
        } else {
            holder.binding.confirmLayout.setVisibility(View.VISIBLE);
            holder.binding.deleteLayout.setVisibility(View.VISIBLE);
        }
        holder.binding.errorText.setVisibility(View.GONE);
        holder.binding.failedDeleteView.setVisibility(View.GONE);
        // A positive countDown is shown in the button, for example 5 gives 入库(5s). Zero or less
        // shows just 入库.
        if (waybill.countDown > 0) {
            holder.binding.confirmView.setText(String.format("入库(%ss)", waybill.countDown));
        } else {
            holder.binding.confirmView.setText("入库");
        }
    }

    private void bindFinishedState(ScanWaybillEntity waybill, ScanningWarehousingHolder holder) {
        // Every action view is hidden first. Only the non-20 branch then turns the failed-delete
        // control back on, and the error text too when remarks exist.
        holder.binding.confirmLayout.setVisibility(View.GONE);
        holder.binding.deleteLayout.setVisibility(View.GONE);
        holder.binding.errorText.setVisibility(View.GONE);
        holder.binding.failedDeleteView.setVisibility(View.GONE);
        if (waybill.status == 20) {
            holder.binding.failedDeleteView.setVisibility(View.GONE);
            holder.binding.errorText.setVisibility(View.GONE);
        } else {
            holder.binding.failedDeleteView.setVisibility(View.VISIBLE);
            // The remarks become the error message. Empty or null remarks keep the error line
            // hidden.
            if (!TextUtils.isEmpty(waybill.remarks)) {
                holder.binding.errorText.setText(waybill.remarks);
                holder.binding.errorText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.errorText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ScanningWarehousingHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_scanning_warehousing, parent, false);
        return new ScanningWarehousingHolder(view);
    }

    class ScanningWarehousingHolder extends FooterViewHolder {
        public ScanningWarehousingHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Both delete controls send the same 删除 action, so the callback cannot tell the
            // countdown-state button from the failed-entry one.
            binding.failedDeleteView.setOnClickListener(v -> notifyAction("删除", waybill));
            binding.deleteView.setOnClickListener(v -> notifyAction("删除", waybill));
            binding.confirmView.setOnClickListener(v -> notifyAction("确认", waybill));
            binding.editView.setOnClickListener(v -> notifyAction("修改", waybill));
        }

        private void notifyAction(String action, ScanWaybillEntity waybill) {
            // A click before the first bind, or with no listener set, does nothing.
            if (waybill != null && listener != null) {
                listener.onResult(action, waybill);
            }
        }

        private ScanWaybillEntity waybill;
        private AdapterScanningWarehousingBinding binding;
    }

    public void setOnItemActionListener(ResultCallback<ScanWaybillEntity> listener) {
        this.listener = listener;
    }
}
