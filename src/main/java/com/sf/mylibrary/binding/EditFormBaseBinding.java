/*
 * Abstract binding base that exposes a user form's views as public final fields: two TextView
 * buttons, three EditText inputs, a RecyclerView and a TabBarView. A concrete subclass resolves
 * them and calls the protected constructor, which forwards the component, root and local-field
 * count to ViewDataBinding and stores each view once.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_add_user layout that the screens read. A subclass passes them in the order
 * btnSave, btnSaveAdd, editName, editPhoneNumber, editRemarks, recyclerView, tabBarView.
 */
public abstract class EditFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSaveAdd;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBarView;

  /**
   * btnSave and btnSaveAdd share a type, as do the three EditTexts, so swapping neighbours
   * compiles but wires the wrong field.
   */
  protected EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, TextView btnSaveAdd, EditText editName, EditText editPhoneNumber,
      EditText editRemarks, RecyclerView recyclerView, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSaveAdd = btnSaveAdd;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.editRemarks = editRemarks;
    this.recyclerView = recyclerView;
    this.tabBarView = tabBarView;
  }
}
