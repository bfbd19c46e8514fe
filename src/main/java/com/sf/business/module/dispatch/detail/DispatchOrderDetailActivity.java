/*
 * Renders the dispatch order detail screen from a data-bound layout and hands every tap to the
 * presenter, either as a tab index or as an action string. onCreate inflates the binding first,
 * and then initView wires the listeners and layout managers before asking the presenter to read
 * the launching intent. The presenter calls the show* methods, which switch between the detail,
 * operation-record and edit states by changing the visibility of shared layout sections. It reads
 * edited values back through getName, getPhone and getTakeCode. Out-of-stock orders hide the
 * operate bar and edit button and show outbound time, dispatcher and sign image rows instead.
 */
package com.sf.business.module.dispatch.detail;

import app.ui.adapter.SpecialItemAdapter;
import app.ui.adapter.TimeAxisAdapter;
import app.util.ParcelStatusUtil;
import app.util.SendStatusUtil;
import app.util.TextFormats;
import app.util.ViewUtils;
import app.common.CollectionUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.sendOrder.DispatchOperateRecord;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ExpressDetailBindingBase;

import java.util.List;

/**
 * 派件订单详情页面
 */
public class DispatchOrderDetailActivity extends BaseMvpActivity<DispatchOrderDetailPresenter> implements DispatchOrderDetailView {


    /**
     * Created in onCreate. Every view method dereferences it, so presenter callbacks must not
     * arrive before onCreate has run.
     */
    private ExpressDetailBindingBase binding;

    /**
     * Built on the first showOperateRecords call and reused after that.
     */
    private TimeAxisAdapter<DispatchOperateRecord> recordAdapter;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        binding.tvDetailTab.setOnClickListener(v -> {
            // Tab indices 0 (detail), 1 (records) and 2 (edit) match the cases in the presenter's
            // switchTab, which ignores a tap on the tab that is already current.
            presenter.switchTab(0);
        });
        binding.tvRecordTab.setOnClickListener(v -> {
            presenter.switchTab(1);
        });
        // The right title button only carries the text "编辑" for in-stock orders; its tap opens tab
        // 2, the edit state.
        binding.titleView.setRightClickListener(v -> {
            presenter.switchTab(2);
        });
        binding.tvSendSms.setOnClickListener(v -> {
            presenter.handleAction("发送短信");
        });
        binding.tvExceptionOutStock.setOnClickListener(v -> {
            presenter.handleAction("异常出库");
        });
        binding.tvOutStock.setOnClickListener(v -> {
            // Sends the button's own label rather than a fixed string, because showOrderInfo sets
            // it to either "揽收" or "出库", and the presenter handles both as actions.
            presenter.handleAction(binding.tvOutStock.getText().toString().trim());
        });
        binding.tvPhotoOutStock.setOnClickListener(v -> {
            presenter.handleAction("拍照出库");
        });
        binding.layoutEdit.tvCancel.setOnClickListener(v -> {
            presenter.handleAction("取消编辑");
        });
        binding.layoutEdit.tvConfirm.setOnClickListener(v -> {
            presenter.handleAction("确定编辑");
        });
        binding.tvNoticeRecord.setOnClickListener(v -> {
            presenter.handleAction("通知记录");
        });
        binding.civSpecialTag.setViewClickListener(v -> {
            presenter.handleAction("特殊标签");
        });
        binding.tvWaybill.setOnClickListener(v -> {
            presenter.handleAction("复制运单");
        });
        binding.civTakeCode.setViewClickListener(v -> {
            presenter.handleAction("打印标签");
        });
        binding.civSignImage.setViewClickListener(v -> {
            presenter.handleAction("查看图片");
        });

        // Special-item chips scroll horizontally, while the operation-record timeline below
        // scrolls vertically.
        binding.rvSpecial.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvOperateRecord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // 初始化页面
        presenter.initWithIntent(getIntent());
    }

    /**
     * The title is always replaced. The right icon is only made visible and loaded when a URL is
     * given, and an empty URL leaves the icon's visibility unchanged.
     */
    @Override
    public void showImageTitle(String title, String imageUrl) {
        binding.civSignImage.setText(title);
        // 需要显示图片
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.civSignImage.getIvRightIcon().setVisibility(View.VISIBLE);
            ViewUtils.loadImage(this, binding.civSignImage.getIvRightIcon(), imageUrl, R.drawable.svg_default_image);
        }
    }

    /**
     * Hides the stock info, record list and operate bar, and shows the edit confirm/cancel bar. It
     * does not touch llOrderDetail, so the order fields stay visible where they can be edited.
     */
    @Override
    public void showEditing() {
        // 编辑页面
        binding.llInStockInfo.setVisibility(View.GONE);
        binding.rvOperateRecord.setVisibility(View.GONE);
        binding.llOperateBar.setVisibility(View.GONE);
        binding.layoutEdit.rootLayout.setVisibility(View.VISIBLE);
        // 标题栏不显示右侧按钮
        binding.titleView.setRightIconAndText(-1, null);


        // These are the three fields that the presenter's submitEdit reads back through getName,
        // getPhone and getTakeCode.
        binding.civTakeCode.setEditable(true);
        binding.civName.setEditable(true);
        binding.civPhone.setEditable(true);

        // Greys the warehouse day and time rows to show they are not editable; showOrderInfo
        // restores the enabled colour.
        binding.civWarehouseDay.setContentTextColor(ViewUtils.getColor(R.color.auto_unable_text));
        binding.civWarehouseTime.setContentTextColor(ViewUtils.getColor(R.color.auto_unable_text));

        binding.civPhone.setRequestFocus(true);
        binding.tvNoticeRecord.setEnabled(false);
        // 可编辑时取件码右侧打印图标不用显示
        binding.civTakeCode.setRightIconResource(-1);
    }

    /**
     * Does not restore the operate bar or the title button; the presenter calls showOrderInfo
     * right after this, and that method sets both according to the order's stock state.
     */
    @Override
    public void showDetailView() {
        // 订单详情页面
        binding.tvDetailTab.setSelected(true);
        binding.tvRecordTab.setSelected(false);

        binding.llOrderDetail.setVisibility(View.VISIBLE);
        binding.llInStockInfo.setVisibility(View.VISIBLE);
        binding.layoutEdit.rootLayout.setVisibility(View.GONE);
        binding.rvOperateRecord.setVisibility(View.GONE);

        binding.civTakeCode.setEditable(false);
        binding.civName.setEditable(false);
        binding.civPhone.setEditable(false);
    }

    @Override
    public void showSpecialTags(String tags) {
        binding.civSpecialTag.setText(tags);
    }


    /**
     * Writes every field from data and then branches on outWarehouse. The same method runs after
     * each reload and each return to the detail tab, so it must set both the shown and the hidden
     * state of every toggled view.
     */
    @Override
    public void showOrderInfo(ScanSignUiData data, boolean outWarehouse) {
        // 显示面单数据
        binding.tvWaybill.setText(data.waybill);
        binding.tvCompanyName.setText(data.companyName);
        binding.tvStatus.setText(ParcelStatusUtil.getStockStatusText(data.status));
        // The name goes through emptyIfNull, while the phone and pickup code are passed as they
        // are.
        binding.civName.setText(TextFormats.emptyIfNull(data.recipientConcat));
        binding.civPhone.setText(data.recipientPhone);
        binding.civTakeCode.setText(data.takeCode);
        binding.civTakeCode.setRightIconResource(R.drawable.svg_print_label);
        binding.civWarehouseDay.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));
        binding.civWarehouseTime.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));

        binding.civWarehouseTime.setText(data.warehouseTime);

        // 特殊件
        if (!CollectionUtils.isCollectionEmpty(data.specialList)) {
            // A new adapter is created on each call with the current special list; an empty or
            // null list hides the row.
            SpecialItemAdapter specialAdapter = new SpecialItemAdapter(this, R.layout.adapter_special_item_2, data.specialList);
            binding.rvSpecial.setAdapter(specialAdapter);
            binding.rvSpecial.setVisibility(View.VISIBLE);
        } else {
            binding.rvSpecial.setVisibility(View.GONE);
        }

        ViewUtils.loadImage(this, binding.ivCompanyIcon, data.companyNameUrl, R.drawable.ic_express_company);

        // 出库订单，隐藏掉部分视图，展示新视图
        if (outWarehouse) {
            binding.llInStockInfo.setVisibility(View.GONE);
            binding.civWarehouseDay.setVisibility(View.GONE);
            binding.civOutWarehouseTime.setVisibility(View.VISIBLE);
            binding.civDispatcher.setVisibility(View.VISIBLE);
            binding.civSignImage.setVisibility(View.VISIBLE);
            // 标题栏不显示右侧按钮
            binding.titleView.setRightIconAndText(-1, null);

            binding.civOutWarehouseTime.setText(data.outWarehouseTime);
            binding.civDispatcher.setText(TextFormats.emptyIfNull(data.dispatcherName));
            binding.tvNoticeRecord.setEnabled(false);
            binding.llOperateBar.setVisibility(View.GONE);
            binding.tvSmsStatus.setVisibility(View.GONE);
        } else {
            binding.llInStockInfo.setVisibility(View.VISIBLE);
            binding.civOutWarehouseTime.setVisibility(View.GONE);
            binding.civDispatcher.setVisibility(View.GONE);
            binding.civSignImage.setVisibility(View.GONE);
            binding.civWarehouseDay.setVisibility(View.VISIBLE);
            binding.tvSmsStatus.setVisibility(View.VISIBLE);
            // 标题栏显示编辑按钮
            binding.titleView.setRightIconAndText(-1, "编辑");

            // For example, warehouseDay "3" is shown as "3天", and a null or empty value is shown
            // as an empty row.
            String day;
            if (!TextUtils.isEmpty(data.warehouseDay)) {
                day = data.warehouseDay + "天";
            } else {
                day = "";
            }
            binding.civWarehouseDay.setText(day);
            binding.tvNoticeRecord.setEnabled(true);
            binding.llOperateBar.setVisibility(View.VISIBLE);

            // The label chosen here is exactly the action string that the out-stock button sends
            // to handleAction.
            binding.tvOutStock.setText(data.isWphReplacement() ? "揽收" : "出库");
        }
    }

    /**
     * Switches to the record tab. The adapter is built once with the first list it receives; later
     * calls ignore the records argument and only call notifyDataSetChanged on that first list.
     */
    @Override
    public void showOperateRecords(List<DispatchOperateRecord> records) {
        // 操作步骤页面
        binding.tvDetailTab.setSelected(false);
        binding.tvRecordTab.setSelected(true);

        binding.llOrderDetail.setVisibility(View.GONE);
        binding.llInStockInfo.setVisibility(View.GONE);
        binding.layoutEdit.rootLayout.setVisibility(View.GONE);
        binding.rvOperateRecord.setVisibility(View.VISIBLE);
        // 标题栏不显示右侧按钮
        binding.titleView.setRightIconAndText(-1, null);
        if (recordAdapter == null) {
            recordAdapter = new TimeAxisAdapter<>(this, records);
            binding.rvOperateRecord.setAdapter(recordAdapter);
        } else {
            recordAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the current, possibly edited, name text; submitEdit puts it into the edit request
     * without validating it.
     */
    @Override
    public String getName() {
        return binding.civName.getText();
    }

    @NonNull
    @Override
    protected DispatchOrderDetailPresenter createPresenter() {
        return new DispatchOrderDetailPresenterImpl();
    }

    /**
     * Null content is shown as empty text, and the status code is mapped to display text by
     * SendStatusUtil.
     */
    @Override
    public void showSmsDetail(SmssettingsV2SendDetailBean.SmsDetailsListDTO data) {
        binding.tvSmsContent.setText(TextFormats.emptyIfNull(data.getEsContent()));
        binding.tvSmsStatus.setText(SendStatusUtil.getSendStatusText(data.getEsSendStatus()));
    }

    @Override
    public String getPhone() {
        return binding.civPhone.getText();
    }

    /**
     * The binding must be assigned before initView, because initView both wires the binding's
     * views and triggers the presenter's first render.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_order_detail);
        this.initView();
    }

    @Override
    public String getTakeCode() {
        return binding.civTakeCode.getText();
    }
}
