/*
 * Deprecated pick-up screen that hosts the scanner and a form for waybill number, phone, address
 * and express company. Decode results and clicks are forwarded to PickUpPresenterImpl. The
 * presenter calls back through the PickUpView methods to fill fields, toggle the confirm button
 * and show the company picker. initView binds the layout, wires the listeners, then gives the
 * launching intent to the presenter and selects mode 0.
 */
package com.sf.business.module.scanPickUp;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.scan.view.BaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityScanPickUpBinding;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import app.scan.DecodeResult;
import app.screen.ScreenRects;
import app.util.FocusClearingWatcher;
import app.util.ViewUtils;
import app.ui.dialog.ExpressCompanyDialog;

@Deprecated
public class ScanPickUpActivity extends BaseScanActivity<PickUpPresenterBase> implements PickUpView, View.OnClickListener {
    private ActivityScanPickUpBinding binding;
    private ExpressCompanyDialog companyDialog;

    @Override
    public void setPhone(String phone) {
        binding.etPhone.setText(phone);
    }

    @Override
    public String getWaybillNo() {
        // The text is trimmed, so surrounding spaces never count toward the presenter's
        // 8-character check.
        return binding.etWaybillNo.getText().toString().trim();
    }

    @Override
    public void showDecodeResult(DecodeResult info) {
        // Every decode result goes straight to the presenter, which decides whether decoding
        // continues.
        presenter.onScanned(info);
    }

    @Override
    public void setConfirmButton(boolean enable, String text) {
        binding.tvConfirm.setText(text);
        // The enabled and disabled states differ in text colour, background and clickability. The
        // label text is set in both.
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

    @Override
    public void showCompanyDialog(List<QueryExpressCompanyList> datas, QueryExpressCompanyList selectedCompany) {
        // The dialog is built once and reused, and adding it to dialogs registers it with the base
        // activity's list. Each call refreshes its entries and current choice before showing it.
        if (companyDialog == null) {
            companyDialog = new ExpressCompanyDialog(this) {
                @Override
                protected void onCompanySelected(int pos, QueryExpressCompanyList company) {
                    presenter.selectCompany(company, pos);
                }
            };
            dialogs.add(companyDialog);
        }
        companyDialog.setCompanies(datas, selectedCompany);
        companyDialog.show();
    }

    @Override
    public void setAddress(boolean visible, String address) {
        binding.llAddress.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvAddress.setText(address);
    }

    @Override
    public void clear() {
        binding.tvCompanyName.setText("");
        // Every form field and the company logo are reset, focus returns to the waybill field, and
        // the address row is hidden. The scan record is cleared separately by the presenter.
        binding.etPhone.getText().clear();
        binding.etWaybillNo.getText().clear();
        binding.ivCompanyLogo.setImageResource(R.drawable.ic_express_company);
        binding.etWaybillNo.requestFocus();
        setAddress(false, "");
    }

    @Override
    public Rect getFramingRect() {
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height),
                0, 2.0F);
    }

    @Override
    public void setWaybillNo(String waybillNo) {
        binding.etWaybillNo.setText(waybillNo);
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before any listener below touches it.
        View rootView = inflateContentView(R.layout.activity_scan_pick_up, 0);
        binding = DataBindingUtil.bind(rootView);

        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.rlCompanyView.setOnClickListener(this);
        // Losing focus is what sends a typed waybill to the presenter for lookup. Empty text is
        // skipped, so a cleared field does not call the presenter.
        binding.etWaybillNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String waybillNo = binding.etWaybillNo.getText().toString().trim();
                if (!TextUtils.isEmpty(waybillNo))
                    presenter.onWaybillInput(waybillNo);
            }
        });
        binding.etWaybillNo.addTextChangedListener(new FocusClearingWatcher(binding.etWaybillNo));
        // This passes the networkId extra to the model, where saveWaybill later reads it.
        presenter.onIntentReceived(getIntent());
        presenter.onModeSwitch(0);
    }

    @Override
    public String getPhone() {
        return binding.etPhone.getText().toString().trim();
    }

    /**
     * Outside OCR mode the waybill text stays selectable, so it can still be copied. Focus returns
     * to the field in both cases.
     */
    @Override
    public void setOcrMode(boolean ocrMode) {
        super.setOcrMode(ocrMode);
        if (ocrMode) {
            binding.etWaybillNo.setTextIsSelectable(false);
        } else {
            binding.etWaybillNo.setTextIsSelectable(true);
        }
        binding.etWaybillNo.requestFocus();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first. The three ids then map to the reset confirmation, submit with
        // the trimmed field values, and the company picker.
        if (v.getId() == R.id.tvReset) {
            presenter.onResetRequest();
        } else if (v.getId() == R.id.tvConfirm) {
            presenter.submit(getWaybillNo(), getPhone());
        } else if (v.getId() == R.id.rlCompanyView) {
            presenter.onCompanySelect();
        }
    }

    @Override
    protected PickUpPresenterBase createPresenter() {
        return new PickUpPresenterImpl();
    }

    @Override
    public void showCompanyInfo(String url, String text) {
        // The default company icon is shown both while the image loads and when the URL fails.
        Glide.with(this).load(url).placeholder(R.drawable.ic_express_company).
                error(R.drawable.ic_express_company).into(binding.ivCompanyLogo);
        binding.tvCompanyName.setText(text);
    }

    @Override
    protected String getScanTitle() {
        return "扫描拣单";
    }
}
