/*
 * Binds a layout with a fragment container and a bottom bar of four tabs, each tab a
 * RelativeLayout holding an icon and a label. mapBindings puts the root in slot 0 and the fourteen
 * id-mapped views in slots 1 to 14. The private constructor regroups them for the superclass, and
 * the binding keeps only a dirty flag for pending rebinds.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class WorkBenchBinding extends WorkBenchBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so a new instance is pending. invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // After the container and bar, the ids come in groups of three per tab (container, icon,
        // label). For example, the first tab uses slots 3, 4 and 5, and the last uses 12, 13 and
        // 14.
        viewIdMap.put(R.id.llFragmentView, 1);
        viewIdMap.put(R.id.llBottomBar, 2);
        viewIdMap.put(R.id.llWorkBenchView, 3);
        viewIdMap.put(R.id.ivWorkBench, 4);
        viewIdMap.put(R.id.tvWorkBench, 5);
        viewIdMap.put(R.id.llDispatchManagerView, 6);
        viewIdMap.put(R.id.ivDispatchManager, 7);
        viewIdMap.put(R.id.tvDispatchManager, 8);
        viewIdMap.put(R.id.llBusinessStatisticsView, 9);
        viewIdMap.put(R.id.ivBusinessStatistics, 10);
        viewIdMap.put(R.id.tvBusinessStatistics, 11);
        viewIdMap.put(R.id.llPersonalView, 12);
        viewIdMap.put(R.id.ivPersonal, 13);
        viewIdMap.put(R.id.tvPersonal, 14);
    }

    public WorkBenchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private WorkBenchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the four icons (slots 10, 7, 13, 4), then the bar, the tab
        // containers with the FrameLayout from slot 1 among them, and finally the four labels.
        // Each cast must match the view in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (FrameLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id reports true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing bindings only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit and schedules a rebind, which will just clear it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
