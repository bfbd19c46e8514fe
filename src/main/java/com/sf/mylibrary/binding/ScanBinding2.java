/*
 * Keeps final references to five views of one layout so screens can use them directly. A subclass
 * supplies them through the single constructor, which first hands the binding component, root and
 * local field count to ViewDataBinding and then assigns each field once.
 */
package com.sf.mylibrary.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.ScanAreaView;

/**
 * Views of the activity_new_base_scan layout that the screens read. A subclass passes them in the order
 * contentLayout, scanLayout, scanArea, previewFrame, cameraSurface.
 */
public abstract class ScanBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final ScanAreaView scanArea;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final SurfaceView cameraSurface;

  /**
   * Argument order is the only link between a view and its field; the five parameters all have
   * distinct types, so a swapped pair fails to compile.
   */
  protected ScanBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RelativeLayout scanLayout, ScanAreaView scanArea,
      FrameLayout previewFrame, SurfaceView cameraSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scanLayout = scanLayout;
    this.scanArea = scanArea;
    this.previewFrame = previewFrame;
    this.cameraSurface = cameraSurface;
  }
}
