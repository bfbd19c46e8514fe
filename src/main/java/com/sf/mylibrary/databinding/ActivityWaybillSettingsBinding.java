/*
 * Keeps final references to the waybill settings screen's title bar, a linear layout and three
 * check item views, each set once by a subclass through the protected constructor. No
 * included-layout binding is held, so unlike the transfer binding nothing is registered as
 * contained.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views that the screen reads from its layout. A subclass passes them in the order
 * firstMeansRadio, networkIdLayout, secondMeansRadio, thirdMeansRadio, titleBar.
 */
public abstract class ActivityWaybillSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckItemView firstMeansRadio;

  @NonNull
  public final LinearLayout networkIdLayout;

  @NonNull
  public final CustomCheckItemView secondMeansRadio;

  @NonNull
  public final CustomCheckItemView thirdMeansRadio;

  @NonNull
  public final TabBarView titleBar;

  protected ActivityWaybillSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckItemView firstMeansRadio, LinearLayout networkIdLayout,
      CustomCheckItemView secondMeansRadio, CustomCheckItemView thirdMeansRadio, TabBarView titleBar) {
    // The base constructor takes the component, the root and the local field slot count that the
    // subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstMeansRadio = firstMeansRadio;
    this.networkIdLayout = networkIdLayout;
    this.secondMeansRadio = secondMeansRadio;
    this.thirdMeansRadio = thirdMeansRadio;
    this.titleBar = titleBar;
  }
}
