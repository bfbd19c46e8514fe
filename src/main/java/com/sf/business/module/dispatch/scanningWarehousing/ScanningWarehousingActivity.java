/*
 * Runs the scan-to-warehouse screen. It inflates and binds its layout, sends every button,
 * list-item and dialog event to the presenter, and provides the view operations the presenter
 * calls back. The layout binding is created in getPreviewView and every other method uses it, so
 * that method has to run before initView. The three dialogs and the list adapter are built on
 * first use and then reused, and each dialog is added to the inherited dialogs collection. Express
 * and take-number choices reach the manual-entry dialog only while it is open.
 */
package com.sf.business.module.dispatch.scanningWarehousing;

import app.util.TextFormats;
import app.util.ViewUtils;
import app.ui.dialog.IconSelectDialog;
import app.ui.dialog.ManualWarehousingDialog;
import app.ui.dialog.ShelfNumberListDialog;
import app.screen.ScreenRects;
import app.ui.adapter.ScanningWarehousingAdapter;
import app.common.dialog.BaseDialog;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.common.ExpressInfoBean;
import com.sf.business.module.data.BaseSelectIconItemEntity;
import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.dispatch.scanningWarehousing.expressCompanySetting.ExpressCompanySettingActivity;
import com.sf.business.scan.newScanView.NewBaseScanActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityScanningWarehousingBinding;

import java.util.List;

/**
 * 标准扫码入仓主页面
 */
public class ScanningWarehousingActivity extends NewBaseScanActivity<ScanningWarehousingPresenter> implements ScanningWarehousingView {

    /**
     * Created on the first showExpressDialog call and reused after that; its confirm casts the
     * chosen item to ExpressInfoBean and hands it to the presenter.
     */
    private IconSelectDialog expressDialog;
    /**
     * Manual-entry dialog; applyExpress and applyTakeNumRule forward to it only while
     * isWaybillDialogShowing is true.
     */
    private ManualWarehousingDialog waybillDialog;
    private ShelfNumberListDialog takeNumDialog;
    /**
     * Built once by showWaybills around the first list it receives; later calls only notify it, so
     * that same list instance has to be the one that changes.
     */
    private ScanningWarehousingAdapter waybillAdapter;
    private ActivityScanningWarehousingBinding binding;

    @Override
    public void setScanMode(boolean isBarCodeMode) {
        // The selected state of ivScanMode also records the current mode, and the click handler in
        // initView reads and inverts it.
        binding.ivScanMode.setSelected(isBarCodeMode);
        Rect rect;
        String cornerText;
        // Both branches pass the same height and padding; only the last factor given to
        // computeRect differs, 1.5 in barcode mode and 3.3 otherwise.
        if (isBarCodeMode) {
            rect = ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.dp_140), ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding), 1.5f);
            cornerText = "请扫描快递整体面单";
        } else {
            rect = ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.dp_140), ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding), 3.3f);
            cornerText = "请扫描快递单号";
        }
        // The same Rect goes to the overlay and to the presenter, so the drawn scan area and the
        // presenter's framing rect stay in step.
        getScanAreaView().updateScanArea(rect, cornerText);
        presenter.updateFramingRect(rect);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences binding, so getPreviewView must already have run by the time
        // super.onCreate returns.
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener((v) -> presenter.onBackPressed());

        binding.ivExpressIcon.setOnClickListener((v) -> presenter.onExpressToggle());

        binding.llExpress.setOnClickListener((v) -> presenter.onExpressToggle());

        binding.ivScanMode.setOnClickListener((v) -> presenter.onScanModeToggle(!binding.ivScanMode.isSelected()));

        // setWaybillListVisible sets this selected state. A click requests the opposite of what is
        // shown now.
        binding.ivListToggle.setOnClickListener((v) -> presenter.onBatchModeChanged(!binding.ivListToggle.isSelected()));

        binding.tvShelfName.setOnClickListener((v) -> presenter.onWaybillAction("选择货架号", null));

        binding.tvTakeCodeSetting.setOnClickListener((v) -> presenter.onWaybillAction("取件码设置", null));

        binding.rvWaybills.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.btnConfirmPreWarehousing.setOnClickListener((v) -> presenter.onWaybillAction("确认预入仓", null));

        binding.includeScanningWarehousing.tvConfirm.setOnClickListener((v) -> presenter.onWaybillAction("确认", null));

        binding.includeScanningWarehousing.tvDelete.setOnClickListener((v) -> presenter.onWaybillAction("删除", null));

        binding.includeScanningWarehousing.tvModify.setOnClickListener((v) -> presenter.onWaybillAction("修改", null));

        binding.tvManualInput.setOnClickListener((v) -> presenter.onWaybillAction("手动录入", null));
        // Runs last, after every listener is attached and the list has its layout manager.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void notifyWaybillChanged() {
        // Does nothing until showWaybills has created the adapter.
        if (waybillAdapter != null) {
            waybillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getPreviewView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scanning_warehousing, null, false);
        // This is the only place binding is assigned.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @NonNull
    @Override
    protected ScanningWarehousingPresenter createPresenter() {
        // Returns the concrete presenter; the abstract ScanningWarehousingPresenter only declares
        // the event hooks this screen calls.
        return new ScanWarehousingPresenter();
    }

    @Override
    public Rect getFramingRect() {
        // Uses a factor of 3, which lies between the two values setScanMode passes, with the same
        // height and padding.
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.dp_140), ViewUtils.getDimensionPixelSize(R.dimen.auto_default_padding), 3f);
    }

    @Override
    public String getShelfName() {
        // Trimmed, so whitespace around the label text never reaches the caller.
        return binding.tvShelfName.getText().toString().trim();
    }

    @Override
    public void showWaybillDialog(String title, String confirmAction, ScanWaybillEntity entity) {
        // The anonymous subclass sends the dialog's confirm back into onWaybillAction, with the
        // status string and item that the dialog reports.
        if (waybillDialog == null) {
            waybillDialog = new ManualWarehousingDialog(this) {
                @Override
                protected void onConfirm(String status, ScanWaybillEntity item) {
                    presenter.onWaybillAction(status, item);
                }
            };
            dialogs.add(waybillDialog);
        }
        // open() runs on every call, so a reused dialog always shows the current title, confirm
        // action and entity.
        waybillDialog.open(title, confirmAction, entity);
        waybillDialog.show();
    }

    @Override
    public boolean isWaybillDialogShowing() {
        return BaseDialog.isShowingDialog(waybillDialog);
    }

    @Override
    public void showReceiverInfo(ScanWaybillEntity waybillEntity) {
        // setReceiverInfoVisible or setWaybillListVisible may have hidden the panel, so it is
        // shown again along with its receiver row and action row.
        binding.includeScanningWarehousing.llReceiverPanel.setVisibility(View.VISIBLE);
        binding.includeScanningWarehousing.llReceiver.setVisibility(View.VISIBLE);
        binding.includeScanningWarehousing.llActions.setVisibility(View.VISIBLE);
        // A null name or phone becomes empty text; for example, a null receivedName shows only the
        // 收件人： label. The take code and waybill are set as given.
        binding.includeScanningWarehousing.tvReceiverName.setText(String.format("收件人：%s", TextFormats.emptyIfNull(waybillEntity.receivedName)));
        binding.includeScanningWarehousing.tvPhone.setText(TextFormats.emptyIfNull(waybillEntity.phone));
        binding.includeScanningWarehousing.tvTakeCode.setText(waybillEntity.takeCode);
        binding.includeScanningWarehousing.tvWaybill.setText(waybillEntity.waybill);
        ViewUtils.loadExpressLogo(this, binding.includeScanningWarehousing.ivExpressLogo, waybillEntity.getExpressIconUrl());
    }

    @Override
    public void setShelfName(String shelfName) {
        binding.tvShelfName.setText(shelfName);
    }

    @Override
    public void setReceiverInfoVisible(boolean isShow) {
        binding.includeScanningWarehousing.llReceiverPanel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWaybillCount(String numbs) {
        binding.tvWaybillCount.setText(numbs);
    }

    @Override
    public void showWaybills(List<ScanWaybillEntity> list) {
        if (waybillAdapter == null) {
            waybillAdapter = new ScanningWarehousingAdapter(this, list);
            // Item actions go through the same onWaybillAction entry point as the buttons and
            // carry the tapped entity.
            waybillAdapter.setOnItemActionListener((actionName, waybillEntity) -> presenter.onWaybillAction(actionName, waybillEntity));
            binding.rvWaybills.setAdapter(waybillAdapter);
        } else {
            // The list argument is not used on this path.
            waybillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWaybillListVisible(boolean isShow) {
        // Keeps ivListToggle's selected state equal to the list's visibility, which the toggle's
        // click handler inverts.
        binding.ivListToggle.setSelected(isShow);
        if (isShow) {
            binding.btnConfirmPreWarehousing.setVisibility(View.VISIBLE);
            binding.rvWaybills.setVisibility(View.VISIBLE);
            // Showing the list hides the receiver panel; hiding the list leaves the panel hidden
            // until showReceiverInfo or setReceiverInfoVisible shows it again.
            binding.includeScanningWarehousing.llReceiverPanel.setVisibility(View.GONE);
        } else {
            binding.btnConfirmPreWarehousing.setVisibility(View.GONE);
            binding.rvWaybills.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTakeCode() {
        // Reads tvTakeNumRule, the view that setTakeCode writes, and trims it.
        return binding.tvTakeNumRule.getText().toString().trim();
    }

    @Override
    public void showTakeNumDialog(List<TakeNumRuleEntity> takeNumRuleList) {
        if (takeNumDialog == null) {
            takeNumDialog = new ShelfNumberListDialog(this) {

                @Override
                protected void onResult(String status, TakeNumRuleEntity item) {
                    presenter.onTakeNumRuleAction(status, item);
                }
            };
            dialogs.add(takeNumDialog);
        }
        // The data is replaced on every call, so a reused dialog always shows the current rule
        // list.
        takeNumDialog.setData(takeNumRuleList);
        takeNumDialog.show();
    }

    @Override
    public void applyTakeNumRule(TakeNumRuleEntity item) {
        // Ignored unless the manual-entry dialog is open; the rule goes into that dialog, not onto
        // the main screen.
        if (isWaybillDialogShowing()) {
            waybillDialog.onShelfSelected(item);
        }
    }

    @Override
    public void setTakeCode(String takeCode) {
        binding.tvTakeNumRule.setText(takeCode);
    }

    @Override
    public void showExpressDialog(List<ExpressInfoBean> expressList) {
        if (expressDialog == null) {
            expressDialog = new IconSelectDialog(this) {
                @Override
                protected void onRightClick(String status) {
                    BaseMvpActivity activity = ScanningWarehousingActivity.this;
                    activity.getContext();
                    Intent intent = new Intent(activity, ExpressCompanySettingActivity.class);
                    // Opens the express company settings screen with request code 101.
                    ScanningWarehousingActivity.this.startActivityForResult(intent, 101);
                }

                @Override
                protected void onConfirm(String status, BaseSelectIconItemEntity item, Object customData) {
                    presenter.onExpressSelected((ExpressInfoBean) item);
                }
            };
            dialogs.add(expressDialog);
        }
        // Both title arguments carry the same text, and the custom data is null, which is what
        // onConfirm receives as customData.
        expressDialog.setData("选择快递公司", "选择快递公司", expressList, null);
        expressDialog.setRightText("管理");
        expressDialog.show();
    }

    @Override
    public void applyExpress(ExpressInfoBean expressBean) {
        // Same rule as applyTakeNumRule: only an open manual-entry dialog receives the choice.
        if (isWaybillDialogShowing()) {
            waybillDialog.onExpressSelected(expressBean);
        }
    }

    @Override
    public void hideWaybillDialog() {
        BaseDialog.dismissSafely(waybillDialog);
    }

    @Override
    public void setExpressIcon(String iconUrl) {
        // Passes the orange express-company drawable, the same one setExpressList gives the
        // default mixed-scan entry.
        ViewUtils.loadRoundedImage(this, binding.ivExpressIcon, iconUrl, R.drawable.svg_express_company_orange, ViewUtils.getDimensionPixelSize(R.dimen.dp_100));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key-down is consumed and sent to the presenter, so the system does not
        // finish the activity on its own; all other keys go on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            presenter.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
