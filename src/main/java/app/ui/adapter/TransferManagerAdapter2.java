/*
 * Lists returned parcels in a load-more list, filling the footer part of each row from a
 * ScanSignUiData and labelling every row 已退回. Each holder hides the notice area, more button,
 * phone icon and header action once when it is created, so binding only fills in data. A tap on a
 * row's content area reports 详情 with that row's item to the callback set by setCallback. Nothing
 * is reported while the callback is null.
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

public class TransferManagerAdapter2 extends BaseLoadMoreAdapter<TransferManagerAdapter2.TransferManagerViewHolder> {

    /**
     * 数据源
     */
    private List<ScanSignUiData> dataList;

    private LayoutInflater layoutInflater;
    /**
     * Receives only the 详情 action from row taps; while it is null, taps do nothing.
     */
    private ResultCallback<ScanSignUiData> callback;

    public TransferManagerAdapter2(Context mContext, List<ScanSignUiData> data) {
        super(mContext, true);
        dataList = data;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getDataCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onBindItemViewHolder(@NonNull TransferManagerViewHolder holder, int position) {
        ScanSignUiData data = dataList.get(position);
        // Saved on the holder because its click listener is attached once in the constructor and
        // reads this field when tapped.
        holder.data = data;

        //显示底部数据
        holder.binding.footer.tvWaybill.setText(data.waybill);
        holder.binding.footer.tvOperationTime.setText(data.operationTime);
        holder.binding.footer.tvPhone.setText(data.phone);

        if (!TextUtils.isEmpty(data.orderAttribution)) {
            holder.binding.footer.tvOrderAttribution.setText(data.orderAttribution);
            holder.binding.footer.tvOrderAttribution.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.tvOrderAttribution.setVisibility(View.GONE);
        }
        holder.binding.footer.tvCompanyName.setText(data.companyName);
        holder.binding.footer.tvProductName.setText(data.productName);
        if (!TextUtils.isEmpty(data.contact)) {
            holder.binding.footer.tvContact.setText(data.contact);
            holder.binding.footer.tvContact.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.tvContact.setText("");
            holder.binding.footer.tvContact.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.address)) {
            holder.binding.footer.tvAddress.setText(data.address);
            holder.binding.footer.tvAddress.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.tvAddress.setText("");
            holder.binding.footer.tvAddress.setVisibility(View.GONE);
        }
        // A new SpecialItemAdapter is created on each bind when the item has special tags;
        // otherwise the list is hidden.
        if (!CollectionUtils.isCollectionEmpty(data.specialList)) {
            SpecialItemAdapter specialItemAdapter = new SpecialItemAdapter(context, data.specialList);
            holder.binding.footer.rvSpecial.setAdapter(specialItemAdapter);
            holder.binding.footer.rvSpecial.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.rvSpecial.setVisibility(View.GONE);
        }

        //失联码
        if (data.isWanted() && !TextUtils.isEmpty(data.wantedCodeState.wantedInfo)) {
            // The wanted info line shows only when isWanted() holds and its text is non-empty.
            holder.binding.footer.tvWantedInfo.setText(data.wantedCodeState.wantedInfo);
            holder.binding.footer.tvWantedInfo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.footer.tvWantedInfo.setVisibility(View.GONE);
        }

        //加载图片
        Glide.with(context)
                .load(data.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(holder.binding.footer.ivCompanyLogo);


        // The status label is fixed: every row shows 已退回, whatever the item's own status.
        holder.binding.footer.tvStatus.setText("已退回");

    }


    @Override
    public TransferManagerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_transfer_manager, parent, false);
        return new TransferManagerViewHolder(view);
    }

    class TransferManagerViewHolder extends BaseLoadMoreAdapter.FooterViewHolder {

        private ImageWithIncludesBinding binding;
        private ScanSignUiData data;

        public TransferManagerViewHolder(@NonNull View itemView) {
            super(itemView);

            // This holder binds every inflated view without checking the view type. It hides the
            // notice, more, phone and header action views once here, since no bind call shows them
            // again.
            binding = DataBindingUtil.bind(itemView);

            binding.footer.llNotice.setVisibility(View.GONE);
            binding.footer.ivMore.setVisibility(View.GONE);
            binding.footer.ivPhone.setVisibility(View.GONE);
            binding.header.vAction.setVisibility(View.GONE);

            binding.contentLayout.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onResult("详情", data);
                }
            });
        }

    }

    /**
     * Only assigns the field; holders read it at tap time, so a change applies to existing rows at
     * once.
     */
    public void setCallback(ResultCallback<ScanSignUiData> callback) {
        this.callback = callback;
    }
}
