/*
 * Maps the root and seven id-tagged views of a menu screen into an eight-slot array. It then
 * passes each found view, cast to its own widget type, to the base class in the order the base
 * constructor declares. Construction ends in invalidateAll, which flags the binding dirty and
 * schedules a rebind. The rebind only clears the flag, so these views are never changed here and
 * screens drive them through the base class fields.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_menu layout: the root at slot 0, 7 views found by id. It has no variables or
 * observed fields.
 */
public class ListTabBinding3 extends ButtonListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts: confirmButton gets 1 and tvRight2 gets 7. The
        // private constructor reads slots 1 to 7 in that same order.
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.dividingLine, 2);
        sViewsWithIds.put(R.id.firstList, 3);
        sViewsWithIds.put(R.id.secondList, 4);
        sViewsWithIds.put(R.id.tabBarView, 5);
        sViewsWithIds.put(R.id.tvRight, 6);
        sViewsWithIds.put(R.id.tvRight2, 7);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ListTabBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListTabBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type. Slot 2 must be a Guideline and slots 3 and 4
        // RecyclerViews, and any mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TabBarView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned and the root is tagged, so the rebind it
        // schedules finds a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind. executeBindings is what later clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
