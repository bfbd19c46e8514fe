/*
 * Lists parcels waiting for handover as numbered rows with phone, waybill number and express logo,
 * leaving the meaning of a tap to the subclass through onItemAction. batchMode is read at bind
 * time, so setBatchMode rebinds every row to change both its selected look and its tap action.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.sendOrder.ExpressScanHandoverBean;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WaybillItemBindingBase;

import java.util.List;

/**
 * Parcels waiting for handover, one waybill row each. In batch mode a tap reports "选择" and the
 * row shows its checked state; otherwise a tap or the edit button reports "详情".
 */
public abstract class ExpressScanHandoverAdapter extends BaseLoadMoreAdapter<ExpressScanHandoverAdapter.HandoverViewHolder> {

    private List<ExpressScanHandoverBean> items;
    private boolean batchMode;

    public ExpressScanHandoverAdapter(Context context, List<ExpressScanHandoverBean> items) {
        super(context, true);
        this.items = items;
    }

    public void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
        // A full refresh is needed because rows already bound would keep their old click action
        // and selected state.
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull HandoverViewHolder holder, int position) {
        ExpressScanHandoverBean bean = items.get(position);
        // The shown number is 1-based, e.g. position 0 shows 1.
        holder.binding.indexText.setText(String.valueOf(position + 1));
        holder.binding.phoneText.setText(bean.tel);
        holder.binding.mailnoText.setText(bean.mailno);
        // The company drawable is shown while loading and also when the logo fails to load.
        Glide.with(context)
                .load(bean.expressIcon)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.expressIcon);
        // Outside batch mode a row never shows as selected, whatever the bean's own flag.
        holder.itemView.setSelected(batchMode && bean.isSelected());
        // The delete button is hidden on every row, leaving only the edit button.
        holder.binding.deleteButton.setVisibility(View.GONE);
        // Listeners are set again on each bind so a recycled row acts on the bean at its current
        // position.
        holder.itemView.setOnClickListener(view -> onItemAction(batchMode ? "选择" : "详情", bean));
        holder.binding.editButton.setOnClickListener(view -> onItemAction("详情", bean));
    }

    @Override
    public HandoverViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HandoverViewHolder(inflater.inflate(R.layout.adapter_transfer_connection, parent, false));
    }

    /**
     * Called from the row's click listeners with "选择" or "详情" and that row's bean.
     */
    protected abstract void onItemAction(String type, ExpressScanHandoverBean data);

    static class HandoverViewHolder extends FooterViewHolder {

        private WaybillItemBindingBase binding;

        public HandoverViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
