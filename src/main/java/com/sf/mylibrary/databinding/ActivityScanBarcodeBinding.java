package com.sf.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_scan_barcode layout that the screens read. A subclass passes them in the order
 * titleBar.
 */
public abstract class ActivityScanBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final TabBarView titleBar;

  protected ActivityScanBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
