/*
 * Declares the hooks a camera presenter supplies: reading the launch intent, toggling the torch,
 * and pausing or resuming.
 */
package com.sf.business.camera;

import android.content.Intent;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

/**
 * 自定义拍照界面Presenter
 */
public abstract class CameraPresenter extends BasePresenter<CameraView,BaseExecutor>{

     abstract void bindIntent(Intent intent);

     abstract void toggleFlash();

     abstract void onResume();

     abstract void onPause();
}
