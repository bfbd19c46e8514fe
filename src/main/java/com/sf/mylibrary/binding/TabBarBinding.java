package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityScanBarcodeBinding;

/**
 * Views of the activity_scan_barcode layout that the screens read. A subclass passes them in the order
 * titleBar, tabBar.
 */
public abstract class TabBarBinding extends ActivityScanBarcodeBinding {
  @NonNull
  public final TabBarView tabBar;

  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView titleBar, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount, titleBar);
    this.tabBar = tabBar;
  }
}
