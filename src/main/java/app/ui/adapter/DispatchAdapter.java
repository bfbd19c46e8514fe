/*
 * Renders dispatch parcel rows. Each row shows waybill, pickup code, status, stay time, special
 * tags, company logo, an optional select box and an action bar. onBindItemViewHolder fills the
 * shared info views and then calls bindStatusArea, which branches on delivered, out-of-stock or
 * other status. Only the delivered branch reaches bindActionButtons, whose mode 0 path adds
 * bindSmsStatus and bindPayState. Click listeners are wired once per holder and forward an action
 * name with the holder's current data to the ResultCallback. mode and selectMode are read at bind
 * time, so changing them affects only rows bound afterwards.
 */
package app.ui.adapter;

import app.util.ParcelStatusUtil;
import app.util.ViewUtils;
import app.common.CollectionUtils;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DispatchManagerListBinding;

import java.util.List;

/**
 * 类描述：派件管理
 *
 */
public class DispatchAdapter extends BaseLoadMoreAdapter<DispatchAdapter.DispatchHolder> {

    /**
     * Caller's list kept by reference; positions passed to onBindItemViewHolder index straight
     * into it.
     */
    private List<ScanSignUiData> items;
    private ResultCallback<ScanSignUiData> listener;
    private int mode; // 列表模式：0、1、2 分别展示不同的操作按钮
    /**
     * When true, every bound row shows its select box with the item's isSelected() state;
     * setSelectMode does not rebind rows already on screen.
     */
    private boolean selectMode;

    /**
     * Defaults to mode 0, the full action bar with SMS and payment buttons.
     */
    public DispatchAdapter(Context context, List<ScanSignUiData> list) {
        this(0, context, list);
    }

    public DispatchAdapter(int mode, Context context, List<ScanSignUiData> list) {
        super(context, true);
        this.items = list;
        this.mode = mode;
    }

    /**
     * 绑定操作按钮显示/隐藏逻辑
     */
    private void bindActionButtons(ScanSignUiData data, DispatchHolder holder) {
        // Mode 0 hides only the remove button here; the SMS button and the payment, out-stock,
        // collect and photo buttons are set by the two helpers.
        if (mode == 0) {
            holder.binding.actionLayout.setVisibility(View.VISIBLE);
            holder.binding.removeButton.setVisibility(View.GONE);
            bindSmsStatus(data, holder);
            bindPayState(data, holder);
        } else if (mode == 1) {
            holder.binding.actionLayout.setVisibility(View.VISIBLE);
            holder.binding.smsButton.setVisibility(View.GONE);
            holder.binding.photoOutStockButton.setVisibility(View.GONE);
            holder.binding.exceptionButton.setVisibility(View.GONE);
            holder.binding.removeButton.setVisibility(View.VISIBLE);
            if (data.isNeedPay()) {
                holder.binding.cashPayButton.setVisibility(View.VISIBLE);
                holder.binding.nonCashPayButton.setVisibility(View.VISIBLE);
                holder.binding.outStockButton.setVisibility(View.GONE);
            } else {
                holder.binding.cashPayButton.setVisibility(View.GONE);
                holder.binding.nonCashPayButton.setVisibility(View.GONE);
                holder.binding.outStockButton.setVisibility(View.VISIBLE);
            }
        } else if (mode == 2) {
            holder.binding.actionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定支付状态相关按钮显示
     */
    private void bindPayState(ScanSignUiData data, DispatchHolder holder) {
        // A parcel needing payment swaps out-stock, collect and photo out-stock for the cash and
        // non-cash pay buttons, and the exception button gets a different background drawable from
        // the non-pay case.
        if (data.isNeedPay()) {
            holder.binding.cashPayButton.setVisibility(View.VISIBLE);
            holder.binding.nonCashPayButton.setVisibility(View.VISIBLE);
            holder.binding.outStockButton.setVisibility(View.GONE);
            holder.binding.collectButton.setVisibility(View.GONE);
            holder.binding.photoOutStockButton.setVisibility(View.GONE);
            holder.binding.exceptionButton.setBackgroundResource(R.drawable.whole_round_stroke_blue_bg);
        } else {
            holder.binding.cashPayButton.setVisibility(View.GONE);
            holder.binding.nonCashPayButton.setVisibility(View.GONE);
            // Without payment, isWphReplacement decides between the collect button and the
            // out-stock button; only one of the two is ever visible.
            if (data.isWphReplacement()) {
                holder.binding.collectButton.setVisibility(View.VISIBLE);
                holder.binding.outStockButton.setVisibility(View.GONE);
            } else {
                holder.binding.collectButton.setVisibility(View.GONE);
                holder.binding.outStockButton.setVisibility(View.VISIBLE);
            }
            holder.binding.photoOutStockButton.setVisibility(View.VISIBLE);
            holder.binding.exceptionButton.setBackgroundResource(R.drawable.left_whole_round_stroke_blue_bg);
        }
    }

    /**
     * 绑定短信发送状态（仅mode=0时生效）
     */
    private void bindSmsStatus(ScanSignUiData data, DispatchHolder holder) {
        // Maps smsNoticeStatus to prompt and icon: 3 offers sending, 2 shows failure, 1 shows
        // success, 4 shows already sent. Any other value leaves the button as last bound.
        if (data.smsNoticeStatus == 3) {
            holder.binding.smsButton.setPrompt("发送短信");
            holder.binding.smsButton.setIcon(R.drawable.svg_send_sms_orange);
        } else if (data.smsNoticeStatus == 2) {
            holder.binding.smsButton.setPrompt("发送失败");
            holder.binding.smsButton.setIcon(R.drawable.svg_send_sms_fail);
        } else if (data.smsNoticeStatus == 1) {
            holder.binding.smsButton.setPrompt("发送成功");
            holder.binding.smsButton.setIcon(R.drawable.svg_send_sms_success);
        } else if (data.smsNoticeStatus == 4) {
            holder.binding.smsButton.setPrompt(" 已发送 ");
            holder.binding.smsButton.setIcon(R.drawable.svg_send_sms_alreadyl_send);
        }
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindItemViewHolder(@NonNull DispatchHolder holder, int position) {
        ScanSignUiData data = items.get(position);
        // The click lambdas built in the holder constructor read this field when tapped, so
        // storing it here makes every action report the item now shown in the row.
        holder.data = data;

        holder.binding.info.expressWaybillText.setText(data.getExpressNameAndWaybill());
        // The pickup-code string is parsed as HTML, so markup inside it is rendered rather than
        // shown literally.
        holder.binding.info.takeCodeText.setText(Html.fromHtml(data.getTakeCodeAndNamePhone()));

        // bindStatusArea, called at the end of this method, sets addressText again for each
        // status, so that later call decides what this view finally shows.
        String status = ParcelStatusUtil.getStockStatusText(data.status);
        if (!TextUtils.isEmpty(status)) {
            holder.binding.info.addressText.setText(status);
            holder.binding.info.addressText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.info.addressText.setVisibility(View.GONE);
        }

        String residenceTime = data.getResidenceTime();
        if (!TextUtils.isEmpty(residenceTime)) {
            holder.binding.info.residenceTimeText.setText(residenceTime);
            holder.binding.info.residenceTimeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.info.residenceTimeText.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isCollectionEmpty(data.specialList)) {
            // A new SpecialItemAdapter is built on every bind; the horizontal layout manager it
            // relies on is set once in the holder constructor.
            SpecialItemAdapter adapter = new SpecialItemAdapter(context, data.specialList);
            holder.binding.info.expressListView.setAdapter(adapter);
            holder.binding.info.expressListView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.info.expressListView.setVisibility(View.GONE);
        }

        ViewUtils.loadExpressLogo(context, holder.binding.info.companyLogo, data.companyNameUrl);

        if (selectMode) {
            holder.binding.info.selectLayout.setVisibility(View.VISIBLE);
            holder.binding.info.selectView.setSelected(data.isSelected());
        } else {
            holder.binding.info.selectLayout.setVisibility(View.GONE);
        }

        // Must run last: its branches overwrite or hide views set above, such as addressText and
        // residenceTimeText.
        bindStatusArea(holder, data);
    }

    @Override
    public DispatchHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_dispatch_manager_list, parent, false);
        return new DispatchHolder(view);
    }

    private void bindStatusArea(DispatchHolder holder, ScanSignUiData data) {
        // Delivered rows show time and address when present and always hide the sign-image button
        // and the out-warehouse block.
        if (ParcelStatusUtil.isDeliveredStatus(data.status)) {
            String time = data.getTime();
            if (!TextUtils.isEmpty(time)) {
                holder.binding.info.timeText.setText(time);
                holder.binding.info.timeText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.info.timeText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.address)) {
                holder.binding.info.addressText.setText(data.address);
                holder.binding.info.addressText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.info.addressText.setVisibility(View.GONE);
            }

            holder.binding.info.signImageButton.setVisibility(View.GONE);
            holder.binding.info.outWarehouseLayout.setVisibility(View.GONE);

            // 备注
            if (ParcelStatusUtil.isAbnormalMark(data.status) && !TextUtils.isEmpty(data.remark)) {
                holder.binding.info.addressText.setText(data.remark);
                holder.binding.info.addressText.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(data.address)) {
                holder.binding.info.addressText.setVisibility(View.GONE);
            }

            // 控制操作按钮展示
            bindActionButtons(data, holder);
        } else if (ParcelStatusUtil.isOutStockStatus(data.status)) {
            // 隐藏操作按钮
            holder.binding.actionLayout.setVisibility(View.GONE);

            // Out-of-stock rows drop the time, address and stay-time views and show only the in
            // and out warehouse times.
            holder.binding.info.timeText.setVisibility(View.GONE);
            holder.binding.info.addressText.setVisibility(View.GONE);
            holder.binding.info.residenceTimeText.setVisibility(View.GONE);
            holder.binding.info.addressText.setVisibility(View.GONE);

            // 显示出入库时间
            holder.binding.info.outWarehouseLayout.setVisibility(View.VISIBLE);
            // String.format with %s prints "null" if warehouseTime or outWarehouseTime is null,
            // for example "入库时间：null".
            holder.binding.info.warehouseTimeText.setText(String.format("入库时间：%s", data.warehouseTime));
            holder.binding.info.outWarehouseTimeText.setText(String.format("出库时间：%s", data.outWarehouseTime));

            // 显示签收图片入口
            if (!CollectionUtils.isCollectionEmpty(data.signImgList)) {
                // The entry to view signature images appears only when signImgList is non-empty.
                holder.binding.info.signImageButton.setVisibility(View.VISIBLE);
            } else {
                holder.binding.info.signImageButton.setVisibility(View.GONE);
            }
        } else { // 其他状态
            // Other statuses hide the action, time, address, out-warehouse and sign-image views.
            holder.binding.actionLayout.setVisibility(View.GONE);
            // residenceTimeText is not hidden in this branch, so it keeps whatever
            // onBindItemViewHolder set.
            holder.binding.info.addressText.setVisibility(View.GONE);
            holder.binding.info.timeText.setVisibility(View.GONE);
            holder.binding.info.outWarehouseLayout.setVisibility(View.GONE);
            holder.binding.info.signImageButton.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static so its click handlers can read the adapter's listener field at tap time.
     */
    class DispatchHolder extends FooterViewHolder {
        private DispatchManagerListBinding binding;
        private ScanSignUiData data;

        public DispatchHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Set once per holder so each later SpecialItemAdapter lays its tags out in one
            // horizontal row.
            binding.info.expressListView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            // Each lambda reads the holder's data field when tapped, not when created (it is still
            // null here), so the item bound most recently is the one reported.
            binding.detailLayout.setOnClickListener(v -> notifyItemAction("详情", data));//详情
            binding.exceptionButton.setOnClickListener(v -> notifyItemAction("异常", data));//异常
            binding.photoOutStockButton.setOnClickListener(v -> notifyItemAction("拍照出库", data));//拍照出库
            binding.outStockButton.setOnClickListener(v -> notifyItemAction("出库", data));//出库
            binding.smsButton.setOnClickListener(v -> notifyItemAction("发送短信", data));//发送短信
            binding.info.callButton.setOnClickListener(v -> notifyItemAction("拨打电话", data));//拨打电话

            binding.info.signImageButton.setOnClickListener(v -> notifyItemAction("查看签收图片", data));//查看图片
            binding.info.selectView.setOnClickListener(v -> notifyItemAction("选择数据", data));//选择

            binding.cashPayButton.setOnClickListener(v -> notifyItemAction("现金支付", data));//现金支付
            binding.nonCashPayButton.setOnClickListener(v -> notifyItemAction("非现支付", data));//非现支付
            binding.removeButton.setOnClickListener(v -> notifyItemAction("移除", data));//移除
            binding.collectButton.setOnClickListener(v -> notifyItemAction("揽收", data));//揽收
        }

        /**
         * Drops the click when no listener is set or the holder has not been bound yet, so the
         * callback never receives a null item.
         */
        private void notifyItemAction(String action, ScanSignUiData data) {
            if (listener == null || data == null) return;
            listener.onResult(action, data);
        }
    }


    /**
     * May be called before or after binding; click handlers read the field at tap time.
     */
    public void setListener(ResultCallback<ScanSignUiData> listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setSelectMode(boolean isSelect) {
        this.selectMode = isSelect;
    }
}
