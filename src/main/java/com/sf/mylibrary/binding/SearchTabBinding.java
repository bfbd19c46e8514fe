/*
 * Binds a layout whose root LinearLayout holds an inner LinearLayout with an included refresh-list
 * layout, a search input, tab and tag views and a prompt area. These are mapped into 13 slots and
 * handed to TopBarSearchBinding. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also act on the inherited headerBinding, and one observed local field
 * sets a dirty bit when it reports a change.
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

public class SearchTabBinding extends TopBarSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout_refresh_list include sits inside the view in slot 1, llSubRoot, and its binding
    // goes to slot 2.
    INCLUDES.setIncludes(1, 
        new String[]{"layout_refresh_list"},
        new int[]{2},
        new int[]{R.layout.layout_refresh_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchInputView, 3);
    sViewsWithIds.put(R.id.ctvAllTab, 4);
    sViewsWithIds.put(R.id.ctvWaybillTag, 5);
    sViewsWithIds.put(R.id.ctvPhoneTag, 6);
    sViewsWithIds.put(R.id.ctvTakeCodeTag, 7);
    sViewsWithIds.put(R.id.tvBatchSelectTab, 8);
    sViewsWithIds.put(R.id.tvScreenTab, 9);
    sViewsWithIds.put(R.id.tvSortTab, 10);
    sViewsWithIds.put(R.id.llPromptView, 11);
    sViewsWithIds.put(R.id.tvPrompt, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final LinearLayout llSubRoot;

  /**
   * Bit 0x1 marks a change reported by the included list and bit 0x2 is set by invalidateAll; -1
   * means everything is pending.
   */
  private long mDirtyFlags = -1L;

  public SearchTabBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
  }

  private boolean onRefreshListChanged(RefreshListBinding RefreshList, int fieldId) {
    // Only a whole-object change, BindingVariables._all, sets the bit and is reported as handled;
    // any other field id returns false.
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
    // Own flags are cleared first, and then the contained binding runs its own pending work.
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, because the contained binding keeps its own state.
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
    // Invalidating the child as well makes the next pass rebind both.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the one observed field, matching the 1 passed to the super constructor.
        return onRefreshListChanged((RefreshListBinding) object, fieldId);
      default:
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the contained binding observes with the same lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.sf.business.utils.view.CustomTopBarView) bindings[4]
        , (com.sf.business.utils.view.CustomTopBarView) bindings[6]
        , (com.sf.business.utils.view.CustomTopBarView) bindings[7]
        , (com.sf.business.utils.view.CustomTopBarView) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (com.sf.mylibrary.binding.RefreshListBinding) bindings[2]
        , (com.sf.business.utils.view.SearchInputView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.llSubRoot = (android.widget.LinearLayout) bindings[1];
    this.llSubRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
