/*
 * Extends the shared dialog-input binding with five more views: the code and phone inputs, two
 * clickable texts and a second title bar. The constructor passes the inherited views to the parent
 * first and then stores its own, so each field is set once and cannot change afterwards.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.DialogInputBinding;

/**
 * Views of the activity_modify_account layout that the screens read. A subclass passes them in the order
 * buttonLeft, buttonRight, editA, guideline, guidelineOne, guidelineTwo, editB, tabBar,
 * textViewOne, textViewTwo, textViewThree, viewOne, codeEdit, confirmButton, getCodeButton,
 * phoneEdit, titleView.
 */
public abstract class ActivityModifyAccountBinding extends DialogInputBinding {
  /**
   * Like every field here, it is final and filled only by the constructor, so it refers to the
   * same view for the binding's whole life.
   */
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TabBarView titleView;

  /**
   * The parameters are matched by position. editA, editB, codeEdit and phoneEdit are all EditText,
   * so passing two of them in swapped places still compiles but binds the wrong view to each
   * field.
   */
  protected ActivityModifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLeft, Button buttonRight, EditText editA, Guideline guideline,
      Guideline guidelineOne, Guideline guidelineTwo, EditText editB, TabBarView tabBar,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, View viewOne,
      EditText codeEdit, TextView confirmButton, TextView getCodeButton, EditText phoneEdit,
      TabBarView titleView) {
    // Java requires the parent to be built first, so none of this class's fields are assigned
    // until every inherited view is in place.
    super(_bindingComponent, _root, _localFieldCount, buttonLeft, buttonRight, editA, guideline, guidelineOne, guidelineTwo, editB, tabBar, textViewOne, textViewTwo, textViewThree, viewOne);
    this.codeEdit = codeEdit;
    this.confirmButton = confirmButton;
    this.getCodeButton = getCodeButton;
    this.phoneEdit = phoneEdit;
    this.titleView = titleView;
  }
}
