/*
 * Holds the five views of the activity_sms_buy_record layout that a subclass finds and passes in;
 * each is final and assigned once in the constructor, and the class has no binding logic of its
 * own.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_sms_buy_record layout that the screens read. A subclass passes them in the order
 * recyclerView, tabBar, thirdText, secondText, firstText.
 */
public abstract class TabListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  protected TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabBarView tabBar, TextView thirdText, TextView secondText,
      TextView firstText) {
    // ViewDataBinding keeps the root, the binding component and the observed-field count; the view
    // fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
    this.thirdText = thirdText;
    this.secondText = secondText;
    this.firstText = firstText;
  }
}
