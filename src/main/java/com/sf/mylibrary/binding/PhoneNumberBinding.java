/*
 * Binds a layout with a tab bar, two CustomItemView rows and a confirm button, and passes them to
 * TabButtonBinding. mapBindings fills a 5-slot array, with the root LinearLayout in slot 0 and the
 * four ids in slots 1 to 4. The private constructor casts each slot and requests the first bind.
 * Nothing is bound, so the class tracks only a dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class PhoneNumberBinding extends TabButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 1);
    sViewsWithIds.put(R.id.civName, 2);
    sViewsWithIds.put(R.id.civPhoneNumber, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PhoneNumberBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 must exceed the largest slot in sViewsWithIds, which here is 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private PhoneNumberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 3 are both CustomItemView, so swapping them raises no cast error but wires the
    // wrong rows.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.sf.business.utils.view.CustomItemView) bindings[2]
        , (com.sf.business.utils.view.CustomItemView) bindings[3]
        , (com.sf.business.utils.view.TabBarView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing observed here can request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
