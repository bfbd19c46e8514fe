/*
 * Binds a layout whose root LinearLayout holds a tab bar, a message text, a ListView and a confirm
 * button, and hands them to ListTabBinding4. mapBindings fills a 5-slot array, with the root in
 * slot 0 and the four ids in slots 1 to 4. The private constructor casts the slots and starts the
 * first bind. With no variables, the only state is one dirty flag, guarded by this object's lock.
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

public class DeviceListBinding2 extends ListTabBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 1);
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.llDeviceList, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks every bit dirty; invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public DeviceListBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass, since no expressions are evaluated here.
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

  private DeviceListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ListView) bindings[3]
        , (com.sf.business.utils.view.TabBarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings relied on, now that the root is captured.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
