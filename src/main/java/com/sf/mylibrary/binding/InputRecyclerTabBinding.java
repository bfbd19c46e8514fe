package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.databinding.ActivityFeedbackBinding;

/**
 * Views of the activity_feedback layout that the screens read. A subclass passes them in the order
 * contentEdit, imageRecyclerView, submitButton, titleView, inputField, recyclerView, tabBar.
 */
public abstract class InputRecyclerTabBinding extends ActivityFeedbackBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBar;

  protected InputRecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, RecyclerView imageRecyclerView, TextView submitButton,
      TabBarView titleView, EditText inputField, RecyclerView recyclerView, TabBarView tabBar) {
    super(_bindingComponent, _root, _localFieldCount, contentEdit, imageRecyclerView, submitButton, titleView);
    this.inputField = inputField;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
  }
}
