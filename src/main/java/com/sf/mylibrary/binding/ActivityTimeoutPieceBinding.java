/*
 * Exposes a timeout piece screen's views as public final fields: a title bar, a count text, sort,
 * filter, batch exception and one-key outbound texts, a select all button, and the binding of an
 * included refresh list layout. A subclass passes them in the documented order; the constructor
 * stores them and then registers the list binding as a contained child.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_timeout_piece layout that the screens read. A subclass passes them in the order
 * batchExceptionButton, countText, filterButton, listLayout, oneKeyOutboundButton, selectAllButton,
 * sortButton, titleView.
 */
public abstract class ActivityTimeoutPieceBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchExceptionButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView filterButton;

  /**
   * The included list's binding, not a view; its own fields give the list views, and it is linked
   * to this binding so its rebinds go through here.
   */
  @NonNull
  public final LayoutRefreshListBinding listLayout;

  @NonNull
  public final TextView oneKeyOutboundButton;

  @NonNull
  public final CustomButtonView selectAllButton;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final TabBarView titleView;

  protected ActivityTimeoutPieceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batchExceptionButton, TextView countText, TextView filterButton,
      LayoutRefreshListBinding listLayout, TextView oneKeyOutboundButton,
      CustomButtonView selectAllButton, TextView sortButton, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchExceptionButton = batchExceptionButton;
    this.countText = countText;
    this.filterButton = filterButton;
    this.listLayout = listLayout;
    this.oneKeyOutboundButton = oneKeyOutboundButton;
    this.selectAllButton = selectAllButton;
    this.sortButton = sortButton;
    this.titleView = titleView;
    setContainedBinding(this.listLayout);
  }
}
