/*
 * Contract the camera screen gives its presenter: the preview surface, saved-photo delivery and
 * shutter button state.
 */
package com.sf.business.camera;

import android.view.SurfaceHolder;

import com.sf.frame.base.BaseView;

/**
 * 自定义拍照界面View
 */
public interface CameraView extends BaseView {

     SurfaceHolder getSurfaceHolder();

     void onPhotoSaved(String imgPath);

     void setCaptureEnabled(boolean enabled);

}
