/*
 * Shows one scanned waybill for editing and forwards every tap to the presenter returned by
 * createPresenter. The presenter reads the launching intent only after all click listeners are
 * wired, and then fills the form through showWaybillInfo; the getters read the edited field texts
 * back when saving. The express company and shelf-number pickers are dialogs built once on first
 * use and then reused with fresh data on each call, and each hands the chosen item back to the
 * presenter.
 */
package com.sf.business.module.dispatch.scanningWarehousing.modify;

import app.util.TextFormats;
import app.ui.dialog.IconSelectDialog;
import app.ui.dialog.ShelfNumberListDialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting.ExpressCompanySettingActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CustomItemsBaseBinding;

import java.util.List;

public class ModifyScanWaybillActivity extends BaseMvpActivity<ModifyScanWaybillPresenter>
        implements ModifyScanWaybillView {

    private CustomItemsBaseBinding binding;

    private IconSelectDialog expressDialog;
    private ShelfNumberListDialog takeNumDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener is attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_scan_waybill);
        initView();
    }

    @NonNull
    @Override
    protected ModifyScanWaybillPresenter createPresenter() {
        return new ModifyWaybillPresenter();
    }

    private void initView() {
        // The back arrow finishes without setting a result, so the launching screen receives a
        // cancelled result rather than RESULT_OK.
        binding.tabBar.setLeftClickListener(v -> finish());

        binding.itemOne.setViewClickListener(v -> presenter.onItemAction("选择快递公司"));
        binding.itemFour.setViewClickListener(v -> presenter.onItemAction("选择货架号"));

        binding.buttonView.setOnClickListener(v -> presenter.onItemAction("拨打电话"));

        binding.titleText.setOnClickListener(v -> presenter.onDeleteClick());
        binding.subtitleText.setOnClickListener(v -> presenter.saveWaybill(false));
        binding.valueText.setOnClickListener(v -> presenter.saveWaybill(true));

        // This runs last so that the presenter fills and drives a fully wired view.
        presenter.loadIntentData(getIntent());
    }

    @Override
    public void showWaybillInfo(ScanWaybillEntity item) {
        // Null fields are shown as empty text, but the waybill number is set as it is, without
        // that wrapper.
        binding.itemOne.setText(TextFormats.emptyIfNull(item.expressName));
        binding.itemSix.setText(item.waybill);
        binding.itemFour.setText(TextFormats.emptyIfNull(item.shelfName));
        binding.itemFive.setText(TextFormats.emptyIfNull(item.takeCode));
        binding.itemTwo.setText(TextFormats.emptyIfNull(item.receivedName));
        binding.itemThree.setText(TextFormats.emptyIfNull(item.phone));
    }

    @Override
    public void showExpressCompanies(List<ExpressInfoBean> list) {
        if (expressDialog == null) {
            // The dialog is created only on the first call; later calls just replace its data and
            // show it again.
            expressDialog = new IconSelectDialog(this) {
                @Override
                protected void onRightClick(String entryName) {
                    Intent intent = new Intent(ModifyScanWaybillActivity.this.getContext(),
                            ExpressCompanySettingActivity.class);
                    // The dialog's right button, labelled 管理 below, opens the express company
                    // settings screen for a result with request code 101.
                    startActivityForResult(intent, 101);
                }

                @Override
                protected void onConfirm(String entryName, BaseSelectIconItemEntity selectItem, Object tag) {
                    // The cast relies on the dialog's items being the ExpressInfoBean list passed
                    // to setData.
                    presenter.onExpressSelected((ExpressInfoBean) selectItem);
                }
            };
            dialogs.add(expressDialog);
        }
        expressDialog.setData("选择快递公司", "选择快递公司", list, null);
        expressDialog.setRightText("管理");
        expressDialog.show();
    }

    @Override
    public void showTakeNumRules(List<TakeNumRuleEntity> list) {
        if (takeNumDialog == null) {
            takeNumDialog = new ShelfNumberListDialog(this) {
                @Override
                protected void onResult(String entryName, TakeNumRuleEntity selectItem) {
                    presenter.onTakeNumRuleSelected(entryName, selectItem);
                }
            };
            dialogs.add(takeNumDialog);
        }
        takeNumDialog.setData(list);
        takeNumDialog.show();
    }

    @Override
    public String getWaybillNo() {
        // Each getter returns the live field text, and the fields map as in showWaybillInfo:
        // itemSix holds the waybill number, itemTwo the receiver, itemThree the phone and itemFive
        // the take code.
        return binding.itemSix.getText();
    }

    @Override
    public String getReceiverName() {
        return binding.itemTwo.getText();
    }

    @Override
    public String getPhone() {
        return binding.itemThree.getText();
    }

    @Override
    public String getTakeCode() {
        return binding.itemFive.getText();
    }
}
