/*
 * Binds a layout with a tab bar, a selection header, a select-all control, total and confirm
 * texts, and an included refresh-list layout, all handed to HeaderTabBinding. The include lies
 * directly under the root, so it takes slot 1 and the id views take slots 2 to 9 of a 10-slot
 * array. Each bind step clears or checks its own dirty bits and then defers to the inherited
 * headerBinding for executing, pending checks, invalidation and lifecycle.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class SelectBankBinding extends HeaderTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Parent index 0 is the root itself, unlike the layouts where the include sits in a nested
    // view.
    INCLUDES.setIncludes(0, 
        new String[]{"layout_refresh_list"},
        new int[]{1},
        new int[]{R.layout.layout_refresh_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 2);
    sViewsWithIds.put(R.id.rlSelectBank, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.llSelectAll, 5);
    sViewsWithIds.put(R.id.ivSelectAll, 6);
    sViewsWithIds.put(R.id.tvSelectAll, 7);
    sViewsWithIds.put(R.id.tvTotalMoney, 8);
    sViewsWithIds.put(R.id.tvConfirm, 9);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1. invalidateAll then sets 0x2, and a change reported by the included list ORs in
   * 0x1, so 0x2 | 0x1 = 0x3 if both happen before a pass.
   */
  private long mDirtyFlags = -1L;

  public SelectBankBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
  }

  private boolean onRefreshListChanged(RefreshListBinding RefreshList, int fieldId) {
    // Returns true only for BindingVariables._all, which tells the caller the change was handled.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first, under the lock; if they are clear, the contained binding's
      // state decides.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 holds the included list; other ids fall through to false.
        return onRefreshListChanged((RefreshListBinding) object, fieldId);
      default:
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  private SelectBankBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields. Arguments follow the superclass's parameter
    // order, so slot 6 comes first.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.sf.mylibrary.binding.RefreshListBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.sf.business.utils.view.TabBarView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
