/*
 * Scan-to-sign screen that renders presenter state into a data-bound layout and sends user input
 * back to the presenter. Barcodes from the scanner, or a waybill typed into the input field and
 * then left, go to queryWaybill. The presenter then calls showWaybillInfo, showPhoto,
 * setPhotoLayoutVisible, clear or openSignList as its flow moves on. Button taps are mapped by
 * view id to reset, confirm, photo preview and photo capture. The binding is created in initView,
 * so every view method assumes initView has already run.
 */
package com.sf.business.module.sign;

import app.scan.DecodeResult;
import app.screen.ScreenRects;
import app.util.FocusClearingWatcher;
import app.util.ViewUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.business.image.ReadBigImageActivity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.sign.list.SignListActivity;
import com.sf.business.scan.view.BaseScanActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WaybillBindingBase;

import java.util.ArrayList;
import java.util.List;

public class ScanSignActivity extends BaseScanActivity<ScanSignPresenter> implements ScanSignView, View.OnClickListener {
    /**
     * Set once in initView; every view callback below dereferences it.
     */
    private WaybillBindingBase binding;

    @Override
    public void showDecodeResult(DecodeResult result) {
        // Scanner results go straight to the presenter, which ignores them while a waybill is
        // still pending.
        presenter.queryWaybill(result);
    }

    @Override
    public void showWaybillInfo(ScanSignUiData data) {
        // Focus returns to the waybill field. The listener set in initView queries only when the
        // field later loses focus, and the presenter drops that query while a waybill is still
        // pending.
        binding.etWaybill.requestFocus();
        binding.etWaybill.setText(data.waybill);

        binding.tvTakeCode.setText(data.takeCode);
        binding.tvPhone.setText(data.phone);
        binding.tvContact.setText(data.contact);
        binding.tvCompanyName.setText(data.companyName);
        // The logo loads asynchronously, showing the company icon while it loads and if loading
        // fails.
        Glide.with(this).
                load(data.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(binding.ivCompanyLogo);
    }

    @Override
    public void clear() {
        // Restores the default company label and icon that showWaybillInfo overwrote.
        binding.tvCompanyName.setText("物流公司");
        binding.ivCompanyLogo.setImageResource(R.drawable.ic_express_company);
        binding.etWaybill.getText().clear();

        binding.tvPhone.setText("");
        binding.tvTakeCode.setText("");
        binding.tvContact.setText("");
        binding.etRemark.getText().clear();
        binding.etWaybill.requestFocus();
        // Hides the thumbnail and drops its bitmap; the photo path itself is cleared by the
        // model's reset, not here.
        showPhoto(false, null);


    }

    @Override
    public Rect getFramingRect() {
        // The framing rectangle is computed against the title bar height read from dimension
        // resources.
        return ScreenRects.computeRect(this, ViewUtils.getDimensionPixelSize(R.dimen.default_title_height), 0, 2.2f);
    }

    @Override
    public void showPhoto(boolean isShow, Bitmap bitmap) {
        // A hidden thumbnail also releases its bitmap reference, so the image view no longer holds
        // it.
        if (isShow) {
            binding.ivPhoto.setVisibility(View.VISIBLE);
            binding.ivPhoto.setImageBitmap(bitmap);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
            binding.ivPhoto.setImageBitmap(null);
        }
    }

    @Override
    public void showPhotoPreview(ArrayList<String> imageList) {
        // Opens the viewer at index 0, the only entry the presenter puts in the list.
        ReadBigImageActivity.intoActivity(this, imageList, 0);
    }

    @Override
    protected void initView() {
        super.initView();
        // binding must be bound before any listener below touches it.
        binding = DataBindingUtil.bind(inflateContentView(R.layout.activity_scan_query_piece, 0));
        binding.tvConfirm.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.ivPhoto.setOnClickListener(this);
        binding.llPhotoView.setOnClickListener(this);
        // Typing a waybill by hand triggers a query when the field loses focus. Blank or
        // whitespace-only input is ignored, and the trimmed text is wrapped as if it were a scan
        // result.
        binding.etWaybill.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) { //失去焦点就查询运单
                if (!TextUtils.isEmpty(binding.etWaybill.getText().toString().trim())) {
                    presenter.queryWaybill(new DecodeResult(binding.etWaybill.getText().toString().trim()));
                }
            }
        });
        binding.etWaybill.addTextChangedListener(new FocusClearingWatcher(binding.etWaybill));
        setScanToolsVisibility(true, false, false, true);
        // handleIntent runs before the mode switch and turns automatic photo capture on, which
        // also hides the manual photo layout while no photo exists.
        presenter.handleIntent(getIntent());
        presenter.onModeSwitch(2);
    }

    @Override
    public void openSignList(List<ScanSignUiData> signDataList, String photoPath) {
        Intent intent = new Intent(this, SignListActivity.class);
        // A copy goes into the extras: the presenter's resetState clears this same model list
        // right after, before a host that does not parcel the extras hands them on.
        intent.putExtra("list", new ArrayList<>(signDataList));
        intent.putExtra("imgFileName", photoPath);
        // Request code 100 is the same one the presenter uses for the verification and payment
        // screens.
        startActivityForResult(intent, 100);
    }

    @Override
    public void setOcrMode(boolean ocrMode) {
        super.setOcrMode(ocrMode);
        // In OCR mode the field is not selectable, in manual mode it is, and focus is restored
        // either way.
        if (ocrMode) {
            binding.etWaybill.setTextIsSelectable(false);
        } else {
            binding.etWaybill.setTextIsSelectable(true);
        }
        binding.etWaybill.requestFocus();

    }

    @Override
    protected ScanSignPresenter createPresenter() {
        return new ScanSignPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        // The base scan activity handles its own views first; the ids below belong to this layout.
        super.onClick(view);
        if (view.getId() == R.id.tvReset) {
            presenter.showResetConfirm();
        } else if (view.getId() == R.id.tvConfirm) {
            presenter.confirmSign();
        } else if (view.getId() == R.id.ivPhoto) {
            presenter.openPhotoPreview();
        } else if (view.getId() == R.id.llPhotoView) {
            presenter.takePhoto();
        }
    }

    @Override
    public void setPhotoLayoutVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so the layout gives up its space when hidden.
        binding.llPhotoView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String getScanTitle() {
        return "扫码签收";
    }
}
