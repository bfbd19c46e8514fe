/*
 * Exposes a feedback form's text input, image list, submit control and title bar to screen code.
 * Its constructor hands the root and binding component to ViewDataBinding first, then stores the
 * four views in final fields. A subclass must pass the views in exactly the parameter order.
 */
package com.sf.mylibrary.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_feedback layout that the screens read. A subclass passes them in the order
 * contentEdit, imageRecyclerView, submitButton, titleView.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TabBarView titleView;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, RecyclerView imageRecyclerView, TextView submitButton,
      TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.imageRecyclerView = imageRecyclerView;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }
}
