/*
 * Binds a layout made of a tab bar, type selectors, three EditText inputs, two images, a check
 * view, a privacy-clause text and a confirm button, all handed to IdentityInfoBaseBinding. The
 * public constructor maps the view tree into 16 slots, and the private one casts each slot and
 * queues the first bind. There are no variables and no observable fields, so binding only clears a
 * dirty flag.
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

public class IdentityInfoBinding extends IdentityInfoBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 15 and slot 0 is the root, which gives the array length of 16 used
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 1);
    sViewsWithIds.put(R.id.tvInputType, 2);
    sViewsWithIds.put(R.id.tvPhotoType, 3);
    sViewsWithIds.put(R.id.tvTypeMsg, 4);
    sViewsWithIds.put(R.id.llInputTypeView, 5);
    sViewsWithIds.put(R.id.etName, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.etIdCard, 8);
    sViewsWithIds.put(R.id.llPhotoTypeView, 9);
    sViewsWithIds.put(R.id.ivIdCardFront, 10);
    sViewsWithIds.put(R.id.ivIdCardBehind, 11);
    sViewsWithIds.put(R.id.llLayout, 12);
    sViewsWithIds.put(R.id.ccvReadStatus, 13);
    sViewsWithIds.put(R.id.tvPrivacyClause, 14);
    sViewsWithIds.put(R.id.btnConfirm, 15);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Read and written only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public IdentityInfoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, sViewsWithIds));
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
      // True from construction until executeBindings first runs, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a rebind as pending; requestRebind then schedules the pass.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private IdentityInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments come in the superclass's parameter order. For example, the first is the button in
    // slot 15 and the second is the check view in slot 13.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (com.sf.business.utils.view.CustomCheckView) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.sf.business.utils.view.TabBarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
