/*
 * Runs a camera scan screen. onCreate inflates the scan layout, hands the camera surface holder to
 * the presenter and registers the permissions to request. It then adds the subclass's preview view
 * and sends one framing rectangle to both the scan-area view and the presenter. Pause and resume
 * reach the presenter only while permissions are granted, and a grant for request code 0 shows the
 * preview frame and starts scanning.
 */
package com.sf.business.scan.newScanView;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.business.utils.view.ScanAreaView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ScanBinding2;

public abstract class NewBaseScanActivity<P extends NewScanPresenter<?, ?>> extends BaseMvpActivity<P> implements NewScanView {
    private ScanBinding2 binding;
    private final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.VIBRATE"};

    private void setupScanView() {
        View preview = getPreviewView();
        if (preview != null) {
            // The two -1 values are MATCH_PARENT, so the preview fills the content layout in both
            // directions.
            binding.contentLayout.addView(preview, -1, -1);
        }
        // The enabled flag the view passes is ignored; the presenter flips the torch state itself.
        binding.scanArea.setOnFlashlightClickListener(enabled -> presenter.toggleFlashlight());
        Rect r = getFramingRect();
        binding.scanArea.setFramingRect(r);
        // The presenter must already hold a camera, because NewScanCameraPresenter drops the
        // rectangle while its decoder is null.
        presenter.updateFramingRect(r);
    }

    private void setMaskVisibility(int v) {
        binding.previewFrame.setVisibility(v);
    }

    @Override
    protected void onPermissionResult(int requestCode, boolean result) {
        // A refusal for request code 1 hides the preview frame. A grant for request code 0 shows
        // it and calls resumeScan directly, because onResume skips that call while permissions are
        // missing.
        if (requestCode == 1 && !result) {
            setMaskVisibility(View.GONE);
        } else if (requestCode == 0 && result) {
            setMaskVisibility(View.VISIBLE);
            presenter.resumeScan();
        }
    }

    protected ScanAreaView getScanAreaView() {
        return binding.scanArea;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_base_scan);
        // This runs before setupScanView so that updateFramingRect finds a decoder to pass the
        // rectangle to.
        presenter.initCamera(this, binding.cameraSurface.getHolder());
        setPermissions(permissions);
        setupScanView();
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
}
