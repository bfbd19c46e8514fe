/*
 * Builds the scan-to-store form inside the scan base activity and works as a thin view for its
 * presenter. Clicks, focus changes and scan results are passed to the presenter, which reads and
 * fills the waybill, phone, take-code, shelf and company fields through the getters and setters
 * here. The take-number and company dialogs are created on first use and then reused. The
 * presenter decides whether the confirm button is usable through setSubmitState.
 */
package com.sf.business.module.enterWarehouse;

import app.scan.DecodeResult;
import app.screen.ScreenRects;
import app.util.FocusClearingWatcher;
import app.util.TextFormats;
import app.util.ViewUtils;
import app.ui.dialog.ExpressCompanyDialog;
import app.ui.dialog.ShelfNumberListDialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.view.BaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WaybillAddressBaseBinding;

import java.util.List;

/**
 * This is the scan-to-store screen. The waybill, phone, take code and company fields feed the
 * presenter, and the scan results arrive through showDecodeResult.
 */
public class EnterWarehouseActivity extends BaseScanActivity<EnterWarehousePresenter> implements EnterWarehouseView {

    /**
     * Assigned in initView; it stays null until that has run.
     */
    private WaybillAddressBaseBinding binding;
    private ShelfNumberListDialog takeNumDialog;
    private ExpressCompanyDialog companyDialog;

    @Override
    protected void initView() {
        super.initView();

        binding = DataBindingUtil.bind(inflateContentView(R.layout.activity_enter_warehouse, 0));

        // The activity itself is the click listener for these views, and onClick dispatches by
        // view id.
        binding.tvReset.setOnClickListener(this); //重置
        binding.tvConfirm.setOnClickListener(this); //确认

        binding.rlCompanyView.setOnClickListener(this);

        binding.etWaybill.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) { //失去焦点时才搜索
                // A waybill that is blank after trimming is not looked up.
                String wayBillNo = binding.etWaybill.getText().toString().trim();
                if (!TextUtils.isEmpty(wayBillNo))
                    presenter.onWaybillEntered(wayBillNo);
            }

            // The phone field, the take-code field and the company dialog's visibility all report
            // through this same method, for gained and lost focus alike.
            presenter.onInputFocusChanged(hasFocus);

        });

        binding.etWaybill.addTextChangedListener(new FocusClearingWatcher(binding.etWaybill));

        binding.etPhone.setOnFocusChangeListener((view, is) -> presenter.onInputFocusChanged(is));

        binding.etTakeCode.setOnFocusChangeListener((view, is) -> presenter.onInputFocusChanged(is));


        // Source 1 is the take-number view and source 0 is the shelf field; the presenter tells
        // them apart by this number.
        binding.takeNumView.setViewClickListener(view -> presenter.onInputSourceClick(1));

        binding.etCompany.setOnClickListener(view -> presenter.onInputSourceClick(0));

        binding.ivClearCompany.setOnClickListener(view -> presenter.onClearShelfClick());//清空货架

        presenter.onModeSwitch(0);

        setBarcodeSwitchVisible(true);

        // Called last, once every listener is attached, so values the presenter writes into the
        // fields are handled normally.
        presenter.initData(getIntent());
    }

    @Override
    public void setOcrMode(boolean ocrMode) {
        super.setOcrMode(ocrMode);

        // In OCR mode the waybill text is not selectable; otherwise it is. Either way the
        // waybill field gets focus back.
        if (ocrMode) {
            binding.etWaybill.setTextIsSelectable(false);
        } else {
            binding.etWaybill.setTextIsSelectable(true);
        }
        binding.etWaybill.requestFocus();
    }

    @Override
    public Rect getFramingRect() {
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height), 0, 1.9f);
    }


    @Override
    protected EnterWarehousePresenter createPresenter() {
        return new EnterWarehousePresenterImpl();
    }


    @Override
    public void resetForm(boolean clearTakeCode) {
        // The take code is kept unless asked otherwise; the company name, logo and express info
        // line go back to their empty defaults.
        if (clearTakeCode) binding.etTakeCode.getText().clear();
        binding.etWaybill.requestFocus();
        binding.tvCompanyName.setText("");
        binding.etPhone.getText().clear();// 清除手机号
        binding.etWaybill.getText().clear();// 清除运单号
        binding.ivCompanyLogo.setImageResource(R.drawable.ic_express_company);// 清除logo
        setExpressInfo(false, "");// 隐藏快递信息
    }

    @Override
    protected String getScanTitle() {
        return "扫描入仓";
    }


    @Override
    public String getWaybillNo() {
        return binding.etWaybill.getText().toString().trim();
    }

    @Override
    public void setWaybillNo(String waybillNo) {
        binding.etWaybill.setText(waybillNo);
    }

    @Override
    public void focusWaybillInput() {
        binding.etWaybill.requestFocus();
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(binding.etWaybill);
    }

    @Override
    public String getTakeCode() {
        return binding.etTakeCode.getText().toString().trim();
    }

    @Override
    public void setTakeCode(String takeCode) {
        binding.etTakeCode.setText(takeCode);
        // Puts the cursor after the new text so further typing appends; the guard skips empty and
        // null codes.
        if (!TextUtils.isEmpty(takeCode))
            binding.etTakeCode.setSelection(takeCode.length());
    }

    @Override
    public void showTakeNumRules(List<TakeNumRuleEntity> takeNumRules) {
        if (null == takeNumDialog) {

            // The dialog is created once and reused. A picked rule is reported with saveRule
            // false.
            takeNumDialog = new ShelfNumberListDialog(this) {
                @Override
                protected void onResult(String describe, TakeNumRuleEntity entity) {
                    presenter.onTakeNumRuleSelected(false, entity);
                }
            };

            dialogs.add(takeNumDialog);
        }
        // The rules are set again on every show, so the dialog lists the current rules rather than
        // those from when it was created.
        takeNumDialog.setData(takeNumRules);
        takeNumDialog.show();
    }

    @Override
    public String getPhoneNumber() {
        return binding.etPhone.getText().toString().trim();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Non-ASCII characters are removed before the number is shown.
        binding.etPhone.setText(TextFormats.removeNonAscii(phoneNumber));
    }

    @Override
    public String getShelfName() {
        return binding.etCompany.getText().toString().trim();
    }

    @Override
    public void setShelfName(String shelfName) {
        binding.etCompany.setText(shelfName);
        // The clear icon is shown only while a shelf name is present.
        if (!TextUtils.isEmpty(shelfName)) {
            binding.ivClearCompany.setVisibility(View.VISIBLE);
        } else {
            binding.ivClearCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCompanyLogo(String logoUrl, String companyName) {
        // The default company icon is shown while the image loads and again if loading fails.
        Glide.with(this).load(logoUrl).placeholder(R.drawable.ic_express_company).error(R.drawable.ic_express_company).into(binding.ivCompanyLogo);
        binding.tvCompanyName.setText(companyName);
    }

    @Override
    public void showCompanyPicker(List<QueryExpressCompanyList> companyList, QueryExpressCompanyList selectedCompany) {
        if (companyDialog == null) {
            companyDialog = new ExpressCompanyDialog(this) {
                @Override
                protected void onCompanySelected(int position, QueryExpressCompanyList company) {
                    // The dialog supplies position first, while the presenter expects the company
                    // first, so the arguments are swapped here.
                    presenter.onCompanySelected(company, position);
                }

                @Override
                protected void onShownChanged(boolean show) {
                    // Opening and closing the picker counts as input focus for the presenter, in
                    // the same way as the text fields.
                    presenter.onInputFocusChanged(show);
                }
            };

            dialogs.add(companyDialog);
        }

        // Reset on every show, so the picker marks the currently selected company.
        companyDialog.setCompanies(companyList, selectedCompany);

        companyDialog.show();
    }

    @Override
    public void setExpressInfo(boolean visible, String text) {
        binding.llExpressInfo.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvExpressInfo.setText(text);
    }

    @Override
    public void showDecodeResult(DecodeResult decodeResult) {
        // Decoded scans are not handled here; they go straight to the presenter.
        presenter.onScanResult(decodeResult);
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, then ids owned by this screen are matched.
        super.onClick(v);
        if (v.getId() == R.id.tvReset) {
            presenter.onResetClick();
        } else if (v.getId() == R.id.tvConfirm) {
            presenter.onConfirmClick();
        } else if (v.getId() == R.id.rlCompanyView) {
            presenter.onCompanyClick();
        }
    }

    @Override
    public void setSubmitState(boolean enable, String text) {
        // The label is set in both states; enabling switches the colour and background and also
        // makes the button clickable.
        binding.tvConfirm.setText(text);
        if (enable) {
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.auto_enable_text));
            binding.tvConfirm.setBackgroundResource(R.drawable.round_orange_bg);
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.auto_unable_text));
            binding.tvConfirm.setBackgroundResource(R.drawable.round_gray_bg);
            binding.tvConfirm.setEnabled(false);
        }
    }
}
