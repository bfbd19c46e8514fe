/*
 * Lists waybills waiting to be entered, each with a 1-based index, phone, waybill number and
 * carrier icon. Edit and delete taps go to an optional callback. The callback receives an action
 * string naming the tap together with the waybill, so the receiver tells the two actions apart by
 * that string.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.sendOrder.ReadyInputWaybill;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WaybillItemBindingBase;

import java.util.List;

public class TransferConnectionAdapter extends BaseLoadMoreAdapter<TransferConnectionAdapter.ConnectionViewHolder> {

    private List<ReadyInputWaybill> waybills;
    private ResultCallback<ReadyInputWaybill> listener;

    public TransferConnectionAdapter(Context context, List<ReadyInputWaybill> waybills) {
        super(context, true);
        this.waybills = waybills;
    }

    @Override
    public int getDataCount() {
        return waybills != null ? waybills.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ConnectionViewHolder holder, int position) {
        ReadyInputWaybill bean = waybills.get(position);
        // Position plus one gives a 1-based index; e.g. the first row shows 1.
        holder.binding.indexText.setText(String.valueOf(position + 1));
        holder.binding.phoneText.setText(bean.phone);
        holder.binding.mailnoText.setText(bean.mailno);
        // The same default icon stands in while loading and when loading fails.
        Glide.with(context)
                .load(bean.expressIcon)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.expressIcon);

        holder.binding.editButton.setOnClickListener(view -> {
            // Taps are ignored until setListener supplies a callback.
            if (listener != null) listener.onResult("修改快件", bean);
        });

        holder.binding.deleteButton.setOnClickListener(view -> {
            if (listener != null) listener.onResult("删除快件", bean);

        });
    }

    @Override
    public ConnectionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_transfer_connection, parent, false);
        return new ConnectionViewHolder(view);
    }

    /**
     * Clicks read this field when they happen, so it can be set before or after rows are bound
     * without a rebind.
     */
    public void setListener(ResultCallback<ReadyInputWaybill> listener) {
        this.listener = listener;
    }

    static class ConnectionViewHolder extends FooterViewHolder {

        private WaybillItemBindingBase binding;

        public ConnectionViewHolder(@NonNull View itemView) {
            super(itemView);

            // view type 1 has no data binding
            if (getItemViewType() == 1) return;
            binding = DataBindingUtil.bind(itemView);
        }

    }
}
