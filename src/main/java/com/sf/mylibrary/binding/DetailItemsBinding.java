/*
 * Holds the views of one layout as public final fields that screens read directly. A subclass
 * constructor fills them once, and they are never reassigned afterwards. Two of the fields are
 * child bindings of the same SendInputContactsBinding type, and the constructor registers both
 * with the data binding base. A subclass supplies the binding component, root view and local field
 * count, then every view in the fixed argument order listed on the class.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_send_input_succeed layout that the screens read. A subclass passes them in the order
 * eighthItemView, fifthItemView, fifthTextView, firstIncludedBinding, firstItemView, firstTextView,
 * fourthItemView, fourthTextView, imageView, scrollView, secondIncludedBinding, secondItemView,
 * secondTextView, seventhItemView, sixthItemView, tabBarView, thirdItemView, thirdTextView.
 */
public abstract class DetailItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView eighthItemView;

  @NonNull
  public final TextView fifthItemView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final SendInputContactsBinding firstIncludedBinding;

  @NonNull
  public final TextView firstItemView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthItemView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView imageView;

  @NonNull
  public final TextView scrollView;

  @NonNull
  public final SendInputContactsBinding secondIncludedBinding;

  @NonNull
  public final TextView secondItemView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView seventhItemView;

  @NonNull
  public final TextView sixthItemView;

  @NonNull
  public final TabBarView tabBarView;

  @NonNull
  public final TextView thirdItemView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments are taken by position, so swapping two TextView parameters in a subclass call still
   * compiles but fills the wrong fields. The order must match the list on the class. The local
   * field count is passed unchanged to the base class.
   */
  protected DetailItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eighthItemView, TextView fifthItemView, TextView fifthTextView,
      SendInputContactsBinding firstIncludedBinding, TextView firstItemView, TextView firstTextView,
      TextView fourthItemView, TextView fourthTextView, TextView imageView, TextView scrollView,
      SendInputContactsBinding secondIncludedBinding, TextView secondItemView,
      TextView secondTextView, TextView seventhItemView, TextView sixthItemView,
      TabBarView tabBarView, TextView thirdItemView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eighthItemView = eighthItemView;
    this.fifthItemView = fifthItemView;
    this.fifthTextView = fifthTextView;
    this.firstIncludedBinding = firstIncludedBinding;
    this.firstItemView = firstItemView;
    this.firstTextView = firstTextView;
    this.fourthItemView = fourthItemView;
    this.fourthTextView = fourthTextView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.secondIncludedBinding = secondIncludedBinding;
    this.secondItemView = secondItemView;
    this.secondTextView = secondTextView;
    this.seventhItemView = seventhItemView;
    this.sixthItemView = sixthItemView;
    this.tabBarView = tabBarView;
    this.thirdItemView = thirdItemView;
    this.thirdTextView = thirdTextView;
    // Each included binding is registered as a contained binding of this one, so the children are
    // tied to this parent instead of standing alone. Both fields are already assigned by this
    // point, and these calls pass those assigned values.
    setContainedBinding(this.firstIncludedBinding);
    setContainedBinding(this.secondIncludedBinding);
  }
}
