/*
 * Binds the swipeable address row layout. mapBindings fills a 12-slot array from the id-to-slot
 * table, and the constructor casts each slot into the superclass. The class has no variables and
 * observes no fields, so its only state is the dirtyFlags long used for pending-bind checks.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.mylibrary.R;

public class AddressItemBinding extends BaseAddressItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 11. Slot 0 is the root, which makes the array size 12.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnChange, 1);
        viewIdMap.put(R.id.btnDelete, 2);
        viewIdMap.put(R.id.rlRootView, 3);
        viewIdMap.put(R.id.rlCheckView, 4);
        viewIdMap.put(R.id.ivCheck, 5);
        viewIdMap.put(R.id.llLayout, 6);
        viewIdMap.put(R.id.tvNameAndPhone, 7);
        viewIdMap.put(R.id.tvAuthStatus, 8);
        viewIdMap.put(R.id.tvAddress, 9);
        viewIdMap.put(R.id.ivCheckDefault, 10);
        viewIdMap.put(R.id.tvPrompt, 11);
    }

    /**
     * All bits are set at the start, so a bind is pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIdMap));
    }

    private AddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are zero observed local fields. Slot 0, the root, goes to the superclass as a
        // SwipeLayout and is not kept in a field here.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
        );
        // rootLayout is inherited; this class does not declare it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, since there are no variables or expressions to
            // apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever recorded.
        return false;
    }
}
