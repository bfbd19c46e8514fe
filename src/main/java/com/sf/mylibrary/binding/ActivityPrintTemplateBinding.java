/*
 * Binds the print template screen, a ConstraintLayout root with a tab bar, two guidelines, three
 * template images, three selection marks, three captions and a save button. There are no variables
 * or observed fields. The constructor maps all thirteen views by id and passes them to
 * ActivityPrintTemplateBindingBase. It then invalidates, so one empty binding pass runs, and that
 * pass only clears the dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ActivityPrintTemplateBinding extends ActivityPrintTemplateBindingBase {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Thirteen ids fill slots 1 to 13 and the root takes slot 0, hence 14 slots for mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tabBarView, 1);
    viewIdMap.put(R.id.iv_select, 2);
    viewIdMap.put(R.id.iv_select1, 3);
    viewIdMap.put(R.id.iv_select2, 4);
    viewIdMap.put(R.id.guideline34, 5);
    viewIdMap.put(R.id.imageView2, 6);
    viewIdMap.put(R.id.imageView3, 7);
    viewIdMap.put(R.id.imageView4, 8);
    viewIdMap.put(R.id.textView12, 9);
    viewIdMap.put(R.id.textView13, 10);
    viewIdMap.put(R.id.textView14, 11);
    viewIdMap.put(R.id.btnSave, 12);
    viewIdMap.put(R.id.guideline35, 13);
  }

  /**
   * -1 marks everything dirty until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityPrintTemplateBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 14, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Setting the single bit 1 is enough, since there are no fields to track separately.
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ActivityPrintTemplateBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Casts follow the base constructor's parameters, grouped by type. For example, the button
    // from slot 12 comes first, and guideline slots 5 and 13 come next.
    super(bindingComponent, _root, 0,
      (Button) bindings[12],
      (Guideline) bindings[5],
      (Guideline) bindings[13],
      (ImageView) bindings[6],
      (ImageView) bindings[7],
      (ImageView) bindings[8],
      (ImageView) bindings[2],
      (ImageView) bindings[3],
      (ImageView) bindings[4],
      (TabBarView) bindings[1],
      (TextView) bindings[9],
      (TextView) bindings[10],
      (TextView) bindings[11]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the mapping tag from the root layout after it has been collected.
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
        return variableSet;
  }

}
