/*
 * Shows one shipment's details and operation history, and sends every button press to the
 * presenter as an option string. The presenter parses the launch intent, then calls back
 * showExpressInfo and showOperateRecords. showExpressInfo sets the driver row by whether a driver
 * name is present, then lets updateStatusView pick the status text and bottom buttons. Picker
 * choices go through one reused SelectItemDialog back to presenter.onSelectItem.
 */
package com.sf.business.module.bigPostStation.expressDetails;

import app.ui.adapter.TimeAxisAdapter;
import app.user.session.UserSession;
import app.util.TextFormats;
import app.ui.dialog.SelectItemDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sf.api.bean.sendOrder.QueryOperateRecord;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ExpressDetailsBinding;

import java.util.List;

public class ExpressDetailsActivity extends BaseMvpActivity<ExpressDetailsPresenter> implements ExpressDetailsView {

    private ExpressDetailsBinding binding;
    private SelectItemDialog selectItemDialog;
    private TimeAxisAdapter<QueryOperateRecord> adapter;

    /**
     * All click listeners are wired before parseIntent, because loading the data calls back into
     * this view's show methods.
     */
    private void initView() {
        binding.titleBar.titleText.setText("快件详情");
        binding.titleBar.backView.setOnClickListener(view -> finish());

        // Stays hidden until updateStatusView shows it for status 3, or for status 4 when the user
        // is not a courier.
        binding.bottomButtons.buttonLayout.setVisibility(View.GONE);
        // The bottom buttons send their current label text, trimmed, so the labels set in
        // updateStatusView must match the option strings the presenter switches on.
        binding.bottomButtons.rightButton.setOnClickListener(view -> presenter.handleOption(binding.bottomButtons.rightText.getText().toString().trim()));
        binding.bottomButtons.leftButton.setOnClickListener(view -> presenter.handleOption(binding.bottomButtons.leftText.getText().toString().trim()));
        // Fixed option strings; each must match a case in the presenter's handleOption.
        binding.contactButton.setOnClickListener(view -> presenter.handleOption("联系TA"));
        binding.modifyDriverButton.setOnClickListener(view -> presenter.handleOption("修改司机"));
        binding.modifySiteButton.setOnClickListener(view -> presenter.handleOption("修改站点"));

        presenter.parseIntent(getIntent());
    }

    @Override
    public void showExpressInfo(ScanSignUiData uiData) {
        binding.waybillText.setText(uiData.waybill);
        binding.companyText.setText(uiData.companyName);
        String contactInfo = TextFormats.emptyIfNull(uiData.contact) + " " + TextFormats.emptyIfNull(uiData.phone);
        binding.contactText.setText(contactInfo);
        //显示司机
        if (!TextUtils.isEmpty(uiData.connectionPersonName)) {
            binding.driverNameText.setText(uiData.connectionPersonName);
            binding.driverLabel.setVisibility(View.VISIBLE);
            binding.driverNameText.setVisibility(View.VISIBLE);
            binding.modifyDriverButton.setVisibility(View.VISIBLE);
        } else {
            binding.driverLabel.setVisibility(View.GONE);
            binding.driverNameText.setVisibility(View.GONE);
            binding.modifyDriverButton.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(uiData.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(binding.companyIcon);
        // Runs after the driver block so the status rules win: for status 5, status 6, or status 4
        // as a courier, the modify buttons end up hidden even when a driver is named.
        updateStatusView(uiData.status);
        String networkName = uiData.smallNetworkName;
        // Only status 5 shows handoverNetworkName; every other status, such as 3, shows
        // smallNetworkName.
        if (5 == uiData.status) {
            //已交接
            networkName = uiData.handoverNetworkName;
        }
        binding.networkText.setText(TextFormats.emptyIfNull(networkName));
    }

    /**
     * Maps the status code to its text and bottom buttons; codes other than 3 to 6 leave the
     * status text and buttons as they were.
     */
    public void updateStatusView(int status) {
        switch (status) {
            case 3:
                //预入仓
                binding.statusText.setText("预入仓");
                binding.bottomButtons.buttonLayout.setVisibility(View.VISIBLE);
                binding.bottomButtons.leftText.setText("退回小哥");
                binding.bottomButtons.rightText.setText("装车接驳");
                break;
            case 4:
                //接驳中
                binding.statusText.setText("接驳中");
                // In status 4 couriers get no actions, while other users get the two buttons for
                // returning to the warehouse or handing to a small station.
                if (UserSession.getInstance().isCourier()) {
                    binding.bottomButtons.buttonLayout.setVisibility(View.GONE);
                    binding.modifySiteButton.setVisibility(View.GONE);
                    binding.modifyDriverButton.setVisibility(View.GONE);
                } else {
                    binding.bottomButtons.buttonLayout.setVisibility(View.VISIBLE);
                    binding.bottomButtons.leftText.setText("退回仓库");
                    binding.bottomButtons.rightText.setText("交给小驿站");
                }
                break;
            case 5:
                //已交接
                binding.statusText.setText("已交接");
                binding.bottomButtons.buttonLayout.setVisibility(View.GONE);
                binding.modifyDriverButton.setVisibility(View.GONE);
                binding.modifySiteButton.setVisibility(View.GONE);
                break;
            case 6:
                //已退回
                binding.statusText.setText("已退回");
                binding.bottomButtons.buttonLayout.setVisibility(View.GONE);
                binding.modifyDriverButton.setVisibility(View.GONE);
                binding.modifySiteButton.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void showOperateRecords(List<QueryOperateRecord> records) {
        // The adapter is built once from the first list; later calls only refresh it with
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new TimeAxisAdapter<>(this, records);
            binding.recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//布局
            binding.recordList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T extends BaseSelectItemEntity> void showSelectDialog(String title, String itemType, List<T> list, boolean search, ScanSignUiData extra) {
        // The dialog is built once, registered in the inherited dialogs list and then reused; each
        // call refills it with a new title, type, items and extra.
        if (selectItemDialog == null) {
            this.selectItemDialog = new SelectItemDialog(this) {
                @Override
                protected void onConfirm(String itemType, BaseSelectItemEntity item, Object extra) {
                    // The confirmed item comes back with the same itemType and extra, which the
                    // presenter uses to choose the action.
                    presenter.onSelectItem(itemType, item, extra);
                }
            };
            dialogs.add(selectItemDialog);
        }
        selectItemDialog.setData(title, itemType, list, search, extra);
        selectItemDialog.show();
    }

    @NonNull
    @Override
    protected ExpressDetailsPresenter createPresenter() {
        return new ExpressDetailsPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_details);
        initView();
    }
}
