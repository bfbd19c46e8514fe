/*
 * Gives subclasses typed access to a dialog's two buttons, two EditText inputs and a TabBarView,
 * keeping those five views in final fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  @NonNull
  public final TabBarView tabBar;

  /**
   * editA is stored as inputFirst and editB as inputSecond, so callers read the inputs by the
   * field names, not the parameter names. Subclasses must still supply every argument in this
   * order, including the three Guidelines, three TextViews and the View.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLeft, Button buttonRight, EditText editA, Guideline guideline,
      Guideline guidelineOne, Guideline guidelineTwo, EditText editB, TabBarView tabBar,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.inputFirst = editA;
    this.inputSecond = editB;
    this.tabBar = tabBar;
  }
}
