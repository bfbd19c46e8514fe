/*
 * Shows scanned waybills awaiting warehouse entry in a BaseLoadMoreAdapter list. Each row shows
 * the waybill number, pickup code, phone, receiver and express logo, with a selection icon driven
 * by the entity's selected flag. Taps on the selection icon, the delete icon and the content area
 * go to one ResultCallback with the action strings 选择数据, 删除 and 修改. Each tap uses the waybill the
 * holder last bound.
 */
package app.ui.adapter;

import app.util.TextFormats;
import app.util.ViewUtils;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AdapterEnterWarehousingListBinding;

import java.util.List;

public class EnterWarehousingAdapter extends BaseLoadMoreAdapter<EnterWarehousingAdapter.EnterWarehousingHolder> {

    private List<ScanWaybillEntity> waybills;
    private ResultCallback<ScanWaybillEntity> listener;

    public EnterWarehousingAdapter(Context context, List<ScanWaybillEntity> waybills) {
        super(context, false);
        this.waybills = waybills;
    }

    @Override
    public int getDataCount() {
        return waybills == null ? 0 : waybills.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull EnterWarehousingHolder holder, int position) {
        ScanWaybillEntity waybill = waybills.get(position);
        // The waybill is kept on the holder so the listeners set up in its constructor report the
        // waybill currently bound.
        holder.waybill = waybill;
        holder.binding.ivFirst.setSelected(waybill.isSelected());
        holder.binding.includedCard.waybillText.setText(waybill.waybill);
        holder.binding.includedCard.takeCodeText.setText(waybill.getTakeCodeInfo());
        holder.binding.includedCard.phoneText.setText(waybill.phone);
        holder.binding.includedCard.receiverText.setText(String.format("收件人：%s", TextFormats.emptyIfNull(waybill.receivedName)));
        // When remarks are present they replace the phone number set just above, shown in the
        // auto_red_FF510D colour wrapped by ViewUtils.wrapFontColor. Without remarks the phone
        // number stays.
        if (!TextUtils.isEmpty(waybill.remarks)) {
            holder.binding.includedCard.phoneText.setText(Html.fromHtml(ViewUtils.wrapFontColor(waybill.remarks, R.color.auto_red_FF510D)));
        }
        ViewUtils.loadExpressLogo(context, holder.binding.includedCard.expressIcon, waybill.getExpressIconUrl());
    }

    @Override
    public EnterWarehousingHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_enter_warehousing_list, parent, false);
        return new EnterWarehousingHolder(view);
    }

    class EnterWarehousingHolder extends FooterViewHolder {

        public EnterWarehousingHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.ivFirst.setOnClickListener(v -> {
                // The waybill null check covers a click before the first bind. The listener is
                // read at click time, so it may be set after the holders are built.
                if (listener != null && waybill != null) {
                    listener.onResult("选择数据", waybill);
                }
            });
            binding.ivSecond.setOnClickListener(v -> {
                if (listener != null && waybill != null) {
                    listener.onResult("删除", waybill);
                }
            });
            binding.rlContent.setOnClickListener(v -> {
                if (listener != null && waybill != null) {
                    listener.onResult("修改", waybill);
                }
            });
        }

        private ScanWaybillEntity waybill;
        private AdapterEnterWarehousingListBinding binding;
    }

    public void setOnItemActionListener(ResultCallback<ScanWaybillEntity> listener) {
        this.listener = listener;
    }
}
