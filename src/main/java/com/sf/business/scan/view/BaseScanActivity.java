/*
 * Base scan screen with a toolbar, a top content container, a tools row and several mode switches.
 * Clicks and decode controls go to the ScanPresenter, and the presenter calls back through the
 * setters here to reflect its state. onCreate inflates the layout, hands the camera surface to the
 * presenter, registers permissions and then runs initView, which wires the listeners and sends the
 * framing rectangle to the viewfinder and the presenter. The selected state of each switch view is
 * what onClick reads to work out the next mode.
 */
package com.sf.business.scan.view;

import app.scan.DecodeResult;
import app.util.ViewUtils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ScanBindingBase;

public abstract class BaseScanActivity<P extends ScanPresenter<?, ?>> extends BaseMvpActivity<P> implements ScanView, View.OnClickListener {
    private ScanBindingBase binding;
    private final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.VIBRATE"};

    private void setToolbarVisibility(int v) {
        binding.toolbar.setVisibility(v);
    }

    @Override
    public void setAutoPhotoChecked(boolean checked) {
        // The selected flag also records the auto photo state, which onClick reads back to request
        // the opposite value.
        binding.autoPhotoText.setSelected(checked);
        if (checked) {
            binding.autoPhotoText.setText("自动拍照");
            ViewUtils.setDrawables(this, binding.autoPhotoText, R.drawable.svg_blue_photo, 0, 0, 0);
        } else {
            binding.autoPhotoText.setText("手动拍照");
            ViewUtils.setDrawables(this, binding.autoPhotoText, R.drawable.svg_ban_photo, 0, 0, 0);
        }
    }

    @Override
    public void setSfModeChecked(boolean checked) {
        binding.sfSwitch.setSelected(checked);
    }

    @Override
    public void showDecodeResult(DecodeResult result) {
        showToast(result.toString());
    }

    @Override
    public void pauseDecode() {
        presenter.pauseDecode();
    }

    @Override
    public void setMeanwhileDecodeChecked(boolean checked) {
        binding.meanwhileSwitch.setSelected(checked);
    }

    @Override
    public void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public int getTopHeight() {
        // This is the container's laid-out height, so it is 0 before layout; ScanPresenter keeps
        // the first non-zero value it reads.
        return binding.contentContainer.getHeight();
    }

    @Override
    public int getBottomHeight() {
        return binding.bottomContainer.getHeight();
    }

    @Override
    public void triggerDecode() {
        presenter.triggerDecode();
    }

    @Override
    protected void onPermissionResult(int requestCode, boolean result) {
        // A refusal for request code 1 hides the toolbar. A grant for request code 0 shows it and
        // resumes scanning, because onResume skipped resumeScan while permissions were missing.
        if (requestCode == 1 && !result) {
            setToolbarVisibility(View.GONE);
        } else if (requestCode == 0 && result) {
            setToolbarVisibility(View.VISIBLE);
            presenter.resumeScan();
        }
    }

    protected View inflateContentView(int layoutId, int height) {
        View view = LayoutInflater.from(this).inflate(layoutId, null, false);
        // A height of 0 means full parent height, so inflateContentView(id, 0) fills the container
        // while inflateContentView(id, 300) gives 300 pixels.
        int viewHeight = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        // Clearing first means the container holds only the newly inflated view.
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        return view;
    }

    @CallSuper
    protected void initView() {
        binding.backButton.setOnClickListener(this);
        binding.flashlightButton.setOnClickListener(this);
        binding.sfSwitch.setOnClickListener(this);
        binding.meanwhileSwitch.setOnClickListener(this);
        binding.modeText.setOnClickListener(this);
        binding.autoPhotoText.setOnClickListener(this);
        binding.titleText.setText(getScanTitle());
        binding.barcodeSwitch.setOnClickListener(this);

        // One rectangle goes to the viewfinder for drawing and to the presenter for the decoder,
        // so the area drawn matches the area decoded.
        Rect r = getFramingRect();
        binding.viewfinder.setFramingRect(r);
        presenter.updateFramingRect(r);
    }

    @Override
    public boolean isBarcodeChecked() {
        return binding.barcodeSwitch.isSelected();
    }

    /**
     * Also forces the tools row visible, overriding what setOcrMode last set.
     */
    protected void setScanToolsVisibility(boolean flashlightShow, boolean sfShow, boolean meanwhileShow, boolean autoPhotoShow) {
        binding.toolsLayout.setVisibility(View.VISIBLE);
        binding.flashlightButton.setVisibility(flashlightShow ? View.VISIBLE : View.GONE);
        binding.sfSwitch.setVisibility(sfShow ? View.VISIBLE : View.GONE);
        binding.meanwhileSwitch.setVisibility(meanwhileShow ? View.VISIBLE : View.GONE);
        binding.autoPhotoText.setVisibility(autoPhotoShow ? View.VISIBLE: View.GONE);
    }

    public void setBarcodeSwitchVisible(boolean show) {
        binding.barcodeSwitch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @CallSuper
    @Override
    public void setOcrMode(boolean ocrMode) {
        if (ocrMode) {
            binding.modeText.setText("红外扫描");
            binding.toolsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.modeText.setText("图片识别");
            binding.toolsLayout.setVisibility(View.GONE);
        }
    }

    public void setModeTextVisible(boolean show) {
        binding.modeText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @CallSuper
    @Override
    public void onClick(View v) {
        // Each id maps to one presenter action. Toggles pass the opposite of the switch's current
        // selected state, and the presenter sets the new state back through the view setters; for
        // example, a selected sfSwitch leads to setSfMode(false) and then setSfModeChecked(false).
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.ivFlashlight) {
            // The flashlight button flips its own selection here because toggleFlashlight does not
            // call back into the view.
            binding.flashlightButton.setSelected(!binding.flashlightButton.isSelected());
            presenter.toggleFlashlight();
        } else if (v.getId() == R.id.ivSwitchMeanwhileDecode) {
            presenter.toggleMeanwhileDecode();
        } else if (v.getId() == R.id.ivSwitchSf) {
            presenter.setSfMode(!binding.sfSwitch.isSelected());
        } else if (v.getId() == R.id.tvCloseOcr) {
            presenter.onCloseOcrClick();
        } else if (v.getId() == R.id.tvAutoPhoto) {
            presenter.setAutoPhoto(!binding.autoPhotoText.isSelected());
        } else if (v.getId() == R.id.ivSwitchBarcode) {
            presenter.setBarcodeMode(!binding.barcodeSwitch.isSelected());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_scan);
        // initCamera runs before initView so that updateFramingRect reaches a decoder instead of
        // being skipped while it is null.
        presenter.initCamera(this, binding.cameraSurface.getHolder());
        setPermissions(permissions);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (arePermissionsGranted()) {
            presenter.pauseScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (arePermissionsGranted()) {
            presenter.resumeScan();
        }
    }

    protected abstract String getScanTitle();

    /**
     * 扫描区域，同时交给取景框和解码器
     */
    protected abstract Rect getFramingRect();

    @Override
    public void setTopHeight(int height) {
        ViewGroup.LayoutParams params = binding.contentContainer.getLayoutParams();
        // Here 0 means WRAP_CONTENT, not MATCH_PARENT as in inflateContentView; ScanPresenter
        // passes 0 when an animation into OCR mode reaches its target.
        if (height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = height;
        }
        binding.contentContainer.setLayoutParams(params);
    }

    @Override
    public int getFooterBottom() {
        // This is the bottom bar's bottom edge in its parent's coordinates; ScanPresenter
        // subtracts it from getBottomHeight to get its bottom offset.
        return binding.bottomBar.getBottom();
    }

    @Override
    public void setBarcodeChecked(boolean isBarcode) {
        binding.barcodeSwitch.setSelected(isBarcode);
    }
}
