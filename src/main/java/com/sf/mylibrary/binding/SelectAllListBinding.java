/*
 * Casts a 14-slot array of plain views into ActivitySignListBinding and then only tracks whether a
 * pass is due. The layout has no includes, variables or observed fields, and this class writes to
 * no view. invalidateAll sets mDirtyFlags and asks for a rebind, hasPendingBindings reads the
 * flags, and executeBindings clears them.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivitySignListBinding;

/**
 * Binds the activity_sign_list layout: the root at slot 0, 13 views found by id. It has no
 * variables or observed fields.
 */
public class SelectAllListBinding extends ActivitySignListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so mapBindings fills every slot from the id map and the root.
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13; with the root at slot 0, the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.tabBarView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.ivSelectAll, 8);
        sViewsWithIds.put(R.id.llSelectAll, 9);
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        sViewsWithIds.put(R.id.lvList, 13);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SelectAllListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SelectAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no field bits; a view whose type differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ListView) bindings[3]
            , (TabBarView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TabBarView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0, the first bit above zero local fields, and the only flag this binding
            // ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes to consult, so the result rests on mDirtyFlags alone.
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
            // Nothing is written to the views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
