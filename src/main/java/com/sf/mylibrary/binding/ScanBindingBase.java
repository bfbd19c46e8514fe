/*
 * Holds public, final references to fifteen views so screens can use them without lookups by id. A
 * subclass resolves the views and passes them to the single constructor. That constructor calls
 * ViewDataBinding first and then assigns each field exactly once. Nothing here tracks dirty state
 * or variables; that is left to the subclass.
 */
package com.sf.mylibrary.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.ScanAreaView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_base_scan layout that the screens read. A subclass passes them in the order
 * autoPhotoText, backButton, barcodeSwitch, bottomBar, bottomContainer, cameraSurface,
 * contentContainer, flashlightButton, meanwhileSwitch, modeText, sfSwitch, titleText, toolbar,
 * toolsLayout, viewfinder.
 */
public abstract class ScanBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView autoPhotoText;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView barcodeSwitch;

  @NonNull
  public final TextView bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final TextView meanwhileSwitch;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView sfSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabBarView toolbar;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final ScanAreaView viewfinder;

  /**
   * Nine of the fifteen parameters are TextView, so the compiler cannot catch two of them passed
   * in swapped order; the subclass call must follow this list exactly.
   */
  protected ScanBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoPhotoText, TextView backButton, TextView barcodeSwitch, TextView bottomBar,
      LinearLayout bottomContainer, SurfaceView cameraSurface, LinearLayout contentContainer,
      TextView flashlightButton, TextView meanwhileSwitch, TextView modeText, TextView sfSwitch,
      TextView titleText, TabBarView toolbar, LinearLayout toolsLayout, ScanAreaView viewfinder) {
    // Runs before any field is set; _localFieldCount sizes the observer slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull is not checked at run time, so a null argument is stored as it is.
    this.autoPhotoText = autoPhotoText;
    this.backButton = backButton;
    this.barcodeSwitch = barcodeSwitch;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.cameraSurface = cameraSurface;
    this.contentContainer = contentContainer;
    this.flashlightButton = flashlightButton;
    this.meanwhileSwitch = meanwhileSwitch;
    this.modeText = modeText;
    this.sfSwitch = sfSwitch;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolsLayout = toolsLayout;
    this.viewfinder = viewfinder;
  }
}
