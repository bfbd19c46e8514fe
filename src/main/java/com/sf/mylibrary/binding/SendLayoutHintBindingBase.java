/*
 * Abstract holder that keeps five views of a notice template screen in final public fields: four
 * text views for the reminder and warehouse hints, and a title bar. A subclass locates the views
 * and passes them to the constructor. The constructor first sets up ViewDataBinding, then stores
 * each view so that callers can read them directly.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_notice_template layout that the screens read. A subclass passes them in the order
 * reminderSmsHint, reminderVoiceHint, titleBar, warehouseSmsHint, warehouseVoiceHint.
 */
public abstract class SendLayoutHintBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView reminderSmsHint;

  @NonNull
  public final TextView reminderVoiceHint;

  /**
   * This field is typed as TabBarView, so the view a subclass passes in that position must be a
   * TabBarView, or the subclass's cast fails.
   */
  @NonNull
  public final TabBarView titleBar;

  @NonNull
  public final TextView warehouseSmsHint;

  @NonNull
  public final TextView warehouseVoiceHint;

  protected SendLayoutHintBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reminderSmsHint, TextView reminderVoiceHint, TabBarView titleBar,
      TextView warehouseSmsHint, TextView warehouseVoiceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reminderSmsHint = reminderSmsHint;
    this.reminderVoiceHint = reminderVoiceHint;
    this.titleBar = titleBar;
    this.warehouseSmsHint = warehouseSmsHint;
    this.warehouseVoiceHint = warehouseVoiceHint;
  }
}
