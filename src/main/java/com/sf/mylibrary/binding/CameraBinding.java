/*
 * Abstract binding that holds the four camera-screen views: the back and flashlight icons, the
 * capture button and the preview surface. A subclass looks the views up and hands them to the
 * constructor, which stores each one once in a final public field.
 */
package com.sf.mylibrary.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class CameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The argument order here, not the layout order, decides which field gets which view, so a
   * subclass must cast and pass its slots to match.
   */
  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlashlight, ImageView ivTakePicture, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivTakePicture = ivTakePicture;
    this.surfaceView = surfaceView;
  }
}
