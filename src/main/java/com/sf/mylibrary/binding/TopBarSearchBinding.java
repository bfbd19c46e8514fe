/*
 * Abstract holder for a layout with four CustomTopBarViews, a LinearLayout, an included
 * RefreshListBinding, a SearchInputView and four TextViews. The protected constructor assigns each
 * field once, in parameter order, and links the included binding to this one.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.sf.business.utils.view.CustomTopBarView firstTopBar;
  @NonNull
  public final com.sf.business.utils.view.CustomTopBarView secondTopBar;
  @NonNull
  public final com.sf.business.utils.view.CustomTopBarView thirdTopBar;
  @NonNull
  public final com.sf.business.utils.view.CustomTopBarView fourthTopBar;
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final com.sf.mylibrary.binding.RefreshListBinding headerBinding;
  @NonNull
  public final com.sf.business.utils.view.SearchInputView searchInput;
  @NonNull
  public final android.widget.TextView firstLabel;
  @NonNull
  public final android.widget.TextView secondLabel;
  @NonNull
  public final android.widget.TextView thirdLabel;
  @NonNull
  public final android.widget.TextView fourthLabel;

  /**
   * The four top bars and the four TextViews each share a type, so their order here decides which
   * field gets which view: first, second, third, then fourth.
   */
  protected TopBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.sf.business.utils.view.CustomTopBarView firstTopBar
      , com.sf.business.utils.view.CustomTopBarView secondTopBar
      , com.sf.business.utils.view.CustomTopBarView thirdTopBar
      , com.sf.business.utils.view.CustomTopBarView fourthTopBar
      , android.widget.LinearLayout container
      , com.sf.mylibrary.binding.RefreshListBinding headerBinding
      , com.sf.business.utils.view.SearchInputView searchInput
      , android.widget.TextView firstLabel, android.widget.TextView secondLabel
      , android.widget.TextView thirdLabel, android.widget.TextView fourthLabel) {
    // The local field count goes straight to the base class, which sizes its tracking of observed
    // objects by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTopBar = firstTopBar;
    this.secondTopBar = secondTopBar;
    this.thirdTopBar = thirdTopBar;
    this.fourthTopBar = fourthTopBar;
    this.container = container;
    this.headerBinding = headerBinding;
    // Makes this binding the container of the included one; it follows the assignment because it
    // reads the field.
    setContainedBinding(this.headerBinding);
    this.searchInput = searchInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

}
