/*
 * Abstract binding that pairs a RecyclerView with an included DialogTitleCloseBinding. It stores
 * both and registers the included one, so its pending bindings execute along with this binding's.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DialogTitleCloseBinding contentBinding;
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, DialogTitleCloseBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
    // Must come after the field assignment, since it passes the stored field.
    this.setContainedBinding(this.contentBinding);
  }

}
