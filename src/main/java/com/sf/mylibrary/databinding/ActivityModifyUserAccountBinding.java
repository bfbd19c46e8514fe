package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.binding.FormButtonsBinding;

/**
 * Views of the activity_modify_user_account layout that the screens read. A subclass passes them in the order
 * cancelButton, confirmButton, inputEdit, tabBarView, titleText, codeEdit, getCodeButton,
 * titleView, userAccountText.
 */
public abstract class ActivityModifyUserAccountBinding extends FormButtonsBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TabBarView titleView;

  @NonNull
  public final TextView userAccountText;

  protected ActivityModifyUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, EditText inputEdit, TabBarView tabBarView,
      TextView titleText, EditText codeEdit, TextView getCodeButton, TabBarView titleView,
      TextView userAccountText) {
    super(_bindingComponent, _root, _localFieldCount, cancelButton, confirmButton, inputEdit, tabBarView, titleText);
    this.codeEdit = codeEdit;
    this.getCodeButton = getCodeButton;
    this.titleView = titleView;
    this.userAccountText = userAccountText;
  }
}
