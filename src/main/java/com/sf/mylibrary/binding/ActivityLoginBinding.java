/*
 * Binds the login screen: an icon, three login-type texts, account and password inputs, two link
 * texts and an included bottom confirm bar. The confirm bar's binding is the only observed local
 * field. A whole-object change from it sets dirty bit 0x1. executeBindings clears the flags and
 * then runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass through to the child as well.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.CustomInputView;
import com.sf.mylibrary.R;

public class ActivityLoginBinding extends ActivityLoginBindingBase {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // The root in slot 0 includes layout_bottom_one into slot 1. Eleven ids then fill slots 2 to
    // 12, giving 13 slots in total.
    includedLayouts = new IncludedLayouts(13);
    includedLayouts.setIncludes(0, 
      new String[] {"layout_bottom_one"},
      new int[] {1},
      new int[] {R.layout.layout_bottom_one});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivIcon, 2);
    viewIdMap.put(R.id.llLoginTypeView, 3);
    viewIdMap.put(R.id.tvNetworkType, 4);
    viewIdMap.put(R.id.tvClerkType, 5);
    viewIdMap.put(R.id.tvDriverType, 6);
    viewIdMap.put(R.id.tvAccountTag, 7);
    viewIdMap.put(R.id.civAccount, 8);
    viewIdMap.put(R.id.tvPasswordTag, 9);
    viewIdMap.put(R.id.civPassword, 10);
    viewIdMap.put(R.id.tvForgetPwd, 11);
    viewIdMap.put(R.id.tvRegisterApply, 12);
  }

  /**
   * Bit 0x1 tracks the confirm bar and 0x2 is the invalidate-all bit. The initial -1 marks both as
   * dirty.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 13, includedLayouts, viewIdMap));
  }

  /**
   * Only VARIABLE_ALL sets bit 0x1 and returns true. Other field ids of the child are ignored.
   */
  private boolean onChangeConfirmBinding(ConfirmBindingBase confirmBinding,
      int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change raised while the child binds sets a bit again
      // and triggers another pass.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(confirmBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included confirm bar also counts as pending here.
    if (confirmBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the child bit with the invalidate-all bit. The child is then invalidated
        // directly, so it rebinds fully too.
        dirtyFlags = 0x2L;
    }
    confirmBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the confirm bar; every other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmBinding((ConfirmBindingBase) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    confirmBinding.setLifecycleOwner(lifecycleOwner);
  }

  private ActivityLoginBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // The 1 is the observed local field count (the confirm bar). The remaining slots are passed in
    // the base constructor's parameter order, e.g. account input from slot 8 and password input
    // from slot 10.
    super(bindingComponent, _root, 1
        , (ConfirmBindingBase) bindings[1]
        , (CustomInputView) bindings[8]
        , (CustomInputView) bindings[10]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id as handled and keeps nothing.
    boolean variableSet = true;
        return variableSet;
  }

}
