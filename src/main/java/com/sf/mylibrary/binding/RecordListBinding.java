/*
 * Binds a record list screen: a tab bar, time and amount headers, a RecyclerView and an empty-data
 * text, all under a root linear layout. Six slots are mapped; the root stays in this class and the
 * other five go to the parent. With nothing bound from variables, the flag methods only track
 * whether a requested rebind has run.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class RecordListBinding extends TabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * Initial -1 makes hasPendingBindings true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1l;

    public RecordListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0 and the five ids from sViewsWithIds at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is list (slot 4), tab bar (slot 1), empty text (slot 5), amount (slot
        // 3), time (slot 2).
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4], (TabBarView) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[3], (TextView) bindings[2]);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag after the view is stored.
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabBarView, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.rlvRecordList, 4);
        sViewsWithIds.put(R.id.tvEmptyData, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1l;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing the value.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
