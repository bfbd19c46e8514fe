/*
 * Hosts the custom camera. It inflates the layout, wires the back, flash and shutter buttons to
 * the presenter, and forwards onPause and onResume to it. The presenter reports a saved photo
 * through onPhotoSaved, which returns the path as an imgPath result extra and closes the screen.
 */
package com.sf.business.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CameraBinding;

/**
 * 自定义相机界面
 */
public class CustomCameraActivity extends BaseMvpActivity<CameraPresenter> implements CameraView {


    private CameraBinding binding;

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivFlashlight.setOnClickListener(v -> {
            binding.ivFlashlight.setSelected(!binding.ivFlashlight.isSelected());
            presenter.toggleFlash();
        });
        binding.ivTakePicture.setOnClickListener(v -> presenter.takePhoto());
        // Runs after the binding exists, since the presenter reads the surface holder through
        // getSurfaceHolder during bindIntent.
        presenter.bindIntent(getIntent());
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return binding.surfaceView.getHolder();
    }

    @Override
    public void onPhotoSaved(String imgPath) {
        // An empty path finishes without setting a result, so the caller gets RESULT_CANCELED.
        if (!TextUtils.isEmpty(imgPath)) {
            Intent data = new Intent();
            data.putExtra("imgPath", imgPath);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @NonNull
    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_camera);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setCaptureEnabled(boolean enabled) {
        // The selected state marks a capture in progress.
        binding.ivTakePicture.setSelected(enabled);
    }
}
