/*
 * Holds one warehousing list row's views as public final fields: an included card binding, two
 * image views and the content layout. The constructor stores them in the documented order and then
 * makes the card binding a contained child of this row binding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_enter_warehousing_list layout that the screens read. A subclass passes them in the order
 * includedCard, ivFirst, ivSecond, rlContent.
 */
public abstract class AdapterEnterWarehousingListBinding extends ViewDataBinding {
  @NonNull
  public final EnterWaybillContentBinding includedCard;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final RelativeLayout rlContent;

  protected AdapterEnterWarehousingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnterWaybillContentBinding includedCard, ImageView ivFirst, ImageView ivSecond,
      RelativeLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedCard = includedCard;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.rlContent = rlContent;
    // Runs after the field assignments because it links the stored card binding.
    setContainedBinding(this.includedCard);
  }
}
