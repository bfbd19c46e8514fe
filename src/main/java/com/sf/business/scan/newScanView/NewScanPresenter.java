/*
 * Sets out the presenter calls that the new scan activity makes: camera setup from the activity
 * and surface holder, flashlight toggling, framing rectangle updates, and pausing and resuming
 * scanning. handleResult is where subclasses receive each decode result.
 */
package com.sf.business.scan.newScanView;

import app.scan.DecodeResult;

import android.app.Activity;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

public abstract class NewScanPresenter<V extends NewScanView, M extends BaseExecutor> extends BasePresenter<V, M> {

    protected abstract void handleResult(DecodeResult result);

    protected abstract void initCamera(Activity activity, SurfaceHolder holder);

    protected abstract void toggleFlashlight();

    public abstract void updateFramingRect(Rect rect);

    protected abstract void pauseScan();

    protected abstract void resumeScan();
}
