/*
 * Lists scan-sign parcels in a layout with a detail footer and a header action bar.
 * onBindItemViewHolder fills the footer from ScanSignUiData and then uses warehouseMode to choose
 * between a selectable image and a two-button header. Clicks go to a ResultCallback with an action
 * name. The header buttons use their current label as that name, so the labels set during bind are
 * the action strings the listener sees.
 */
package app.ui.adapter;

import app.common.CollectionUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ImageWithIncludesBinding;

import java.util.List;

/**
 * 类描述：扫码签收适配器
 *
 */
public class ScanSignAdapter extends BaseLoadMoreAdapter<ScanSignAdapter.ScanSignHolder> {

    private List<ScanSignUiData> items;
    /**
     * Declares its own inflater, which hides any inherited field of the same name;
     * createItemViewHolder inflates with this one.
     */
    private LayoutInflater inflater;
    private ResultCallback<ScanSignUiData> listener;
    /**
     * Read on every bind: true shows the selection image, false shows the header actions.
     */
    private boolean warehouseMode;

    public ScanSignAdapter(Context context, List<ScanSignUiData> list) {
        super(context, true);
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull ScanSignHolder holder, int position) {

        ScanSignUiData data = items.get(position);
        // Stored so the click lambdas built in the holder constructor report the item now bound.
        holder.data = data;
        holder.binding.footer.waybillText.setText(data.waybill);//运单号
        holder.binding.footer.operationTimeText.setText(data.operationTime);//操作时间
        holder.binding.footer.phoneText.setText(data.phone);//手机号

        // The selection image's selected state mirrors isChecked; it is visible only in warehouse
        // mode.
        holder.binding.imageView.setSelected(data.isChecked);
        if (!TextUtils.isEmpty(data.orderAttribution)) {
            holder.binding.footer.orderAttributionText.setText(data.orderAttribution);
            holder.binding.footer.orderAttributionText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.orderAttributionText.setVisibility(View.GONE);
        }
        holder.binding.footer.companyNameText.setText(data.companyName);
        holder.binding.footer.productNameText.setText(data.productName);
        if (!TextUtils.isEmpty(data.contact)) {
            holder.binding.footer.contactText.setText(data.contact);
            holder.binding.footer.contactText.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled row never holds a previous
            // parcel's contact.
            holder.binding.footer.contactText.setText("");
            holder.binding.footer.contactText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.address)) {
            holder.binding.footer.addressText.setText(data.address);
            holder.binding.footer.addressText.setVisibility(View.VISIBLE);
        } else {
            // Cleared for the same reason as contact.
            holder.binding.footer.addressText.setText("");
            holder.binding.footer.addressText.setVisibility(View.GONE);
        }
        if (!CollectionUtils.isCollectionEmpty(data.specialList)) {
            SpecialItemAdapter adapter = new SpecialItemAdapter(context, data.specialList);
            holder.binding.footer.specialListView.setAdapter(adapter);
            holder.binding.footer.specialListView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.specialListView.setVisibility(View.GONE);
        }

        // The && means wantedCodeState is read only after isWanted() returns true.
        if (data.isWanted() && !TextUtils.isEmpty(data.wantedCodeState.wantedInfo)) {
            holder.binding.footer.wantedInfoText.setText(data.wantedCodeState.wantedInfo);
            holder.binding.footer.wantedInfoText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.wantedInfoText.setVisibility(View.GONE);
        }


        // The same company drawable is used while loading and on failure, so a missing or bad URL
        // still shows an icon.
        Glide.with(context).load(data.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.footer.companyLogo);

        //设置扫码签收选中样式
        if (warehouseMode) {
            // Warehouse mode trades the header actions for the selection image.
            holder.binding.imageView.setVisibility(View.VISIBLE);
            holder.binding.header.actionsLayout.setVisibility(View.GONE);
        } else {
            // Outside warehouse mode both header actions get fixed labels, "退回仓库" and "交接", which
            // the click handlers then send as action names; the extra action stays hidden.
            holder.binding.imageView.setVisibility(View.GONE);
            holder.binding.header.actionsLayout.setVisibility(View.VISIBLE);
            holder.binding.header.extraAction.setVisibility(View.GONE);
            holder.binding.header.firstActionIcon.setImageResource(R.drawable.svg_return_little_brother);
            holder.binding.header.firstActionText.setText("退回仓库");
            holder.binding.header.secondActionIcon.setImageResource(R.drawable.svg_transfer_1);
            holder.binding.header.secondActionText.setText("交接");
        }

        //待入仓
        holder.binding.footer.statusText.setText("待入仓");
    }

    @Override
    public ScanSignHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater created in this class's constructor.
        View view = inflater.inflate(R.layout.adapter_transfer_manager, parent, false);
        return new ScanSignHolder(view);
    }

    /**
     * Non-static so its lambdas can read the adapter's listener when tapped.
     */
    class ScanSignHolder extends FooterViewHolder {
        private ImageWithIncludesBinding binding;
        private ScanSignUiData data;

        public ScanSignHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // These extra footer views are hidden once per holder and never shown again by
            // onBindItemViewHolder.
            binding.footer.extraInfoView.setVisibility(View.GONE);
            binding.footer.extraTagView.setVisibility(View.GONE);
            binding.footer.extraNoteView.setVisibility(View.GONE);

            binding.contentLayout.setOnClickListener(v -> {//点击详情
                if (listener != null) listener.onResult("详情", data);
            });
            // trim removes surrounding spaces from the label; after a normal bind the listener
            // receives "退回仓库" here and "交接" from the second action.
            binding.header.firstAction.setOnClickListener(v -> {//以按钮文字作为操作名
                if (listener != null)
                    listener.onResult(binding.header.firstActionText.getText().toString().trim(), data);
            });
            binding.header.secondAction.setOnClickListener(v -> {
                if (listener != null)
                    listener.onResult(binding.header.secondActionText.getText().toString().trim(), data);
            });
            binding.imageView.setOnClickListener(v -> {//选择
                // The name "选择" is sent with the item; the listener decides what selection means.
                if (listener != null) listener.onResult("选择", data);
            });

        }
    }

    public void setListener(ResultCallback<ScanSignUiData> listener) {
        this.listener = listener;
    }

    /**
     * Not followed by a refresh, so rows already shown keep their old layout until rebound.
     */
    public void setWarehouseMode(boolean isWarehouse) {
        this.warehouseMode = isWarehouse;
    }
}
