/*
 * Abstract binding for a user edit form, holding a save button, a RecyclerView, a tab bar, and
 * name and remarks edit fields in final public fields. UserEditBindingImpl casts its looked-up
 * views and passes them here.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class UserEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBarView;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvRemarks;

  /**
   * The LinearLayout argument is second, between the button and the list; UserEditBindingImpl
   * passes slot 2 in that position.
   */
  protected UserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, LinearLayout llUser, RecyclerView recyclerView, TabBarView tabBarView,
      EditText tvName, EditText tvRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
    this.tabBarView = tabBarView;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
  }
}
