/*
 * Binds a ConstraintLayout root that holds a tab bar and a LinearLayout containing an included
 * refresh-list layout, and passes the list binding and the tab bar to ContainedHeaderBinding. The
 * 4-slot array holds the root in slot 0, llContent in slot 1, the include in slot 2 and the tab
 * bar in slot 3. One local field is observed, and each bind step clears its own flags and then
 * drives the inherited headerBinding.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class TabRefreshBinding extends ContainedHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include is nested in the view in slot 1, llContent, and is bound into slot 2.
    INCLUDES.setIncludes(1, 
        new String[]{"layout_refresh_list"},
        new int[]{2},
        new int[]{R.layout.layout_refresh_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout llContent;

  /**
   * Bit 0x1 comes from a list change and bit 0x2 from invalidateAll; any non-zero value means a
   * rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public TabRefreshBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
  }

  private boolean onRefreshListChanged(RefreshListBinding RefreshList, int fieldId) {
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
    // Runs after the lock is released, so the child's work happens outside this object's monitor.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
        // Replaces any earlier bits instead of ORing them; the next pass clears all of them
        // anyway.
        mDirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRefreshListChanged((RefreshListBinding) object, fieldId);
      default:
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Super stores the owner for this binding, and the contained binding needs it as well.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  private TabRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.sf.mylibrary.binding.RefreshListBinding) bindings[2]
        , (com.sf.business.utils.view.TabBarView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.llContent = (android.widget.LinearLayout) bindings[1];
    // The root and llContent both carried tags used for mapping; clearing them frees those tags.
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
