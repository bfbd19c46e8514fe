/*
 * Binds a layout that nests two included layouts, layout_send_input_contacts and
 * layout_packing_materiel_item, alongside four item views inside a LinearLayout, and passes them
 * all to CheckItemBinding. The static tables tell mapBindings where each include sits and which
 * slot the child binding fills. The two child bindings are handled as local fields 0 and 1, so a
 * whole-object change in either one sets its own dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to checkItemBinding and foldItemBinding, so
 * one call on this binding also reaches the children.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

public class GoodsFreightBinding extends CheckItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 8 entries, one per slot; only slots 0 and 1 receive include data below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, includes layout_send_input_contacts, whose binding goes into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"layout_send_input_contacts"}
            , new int[] {2}
            , new int[] {R.layout.layout_send_input_contacts});
        // The LinearLayout in slot 1 includes layout_packing_materiel_item, whose binding goes
        // into slot 3.
        sIncludes.setIncludes(1
            , new String[] {"layout_packing_materiel_item"}
            , new int[] {3}
            , new int[] {R.layout.layout_packing_materiel_item});
        // Plain views with ids take slots 4 to 7, after the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civGoodsInfo, 4);
        sViewsWithIds.put(R.id.civFreight, 5);
        sViewsWithIds.put(R.id.cikFreshKeepingService, 6);
        sViewsWithIds.put(R.id.civStateValue, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GoodsFreightBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root in slot 0, the LinearLayout in slot 1, the two includes in
        // slots 2 and 3, and four id views in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsFreightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two ids that onFieldChange handles. Slot 3 is cast
        // to FoldItemBinding and slot 2 to SendInputContactsBinding.
        super(bindingComponent, root, 2
            , (com.sf.business.utils.view.CustomCheckItemView) bindings[6]
            , (com.sf.business.utils.view.CustomItemView) bindings[5]
            , (com.sf.business.utils.view.CustomItemView) bindings[4]
            , (com.sf.business.utils.view.CustomItemView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sf.mylibrary.binding.FoldItemBinding) bindings[3]
            , (com.sf.mylibrary.binding.SendInputContactsBinding) bindings[2]
            );
        // The LinearLayout from slot 1 is stored by the superclass as contentLayout; its lookup
        // tag is cleared like the root's.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag; bits 0x1 and 0x2 stay clear until a child
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        checkItemBinding.invalidateAll();
        foldItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own flags are
        // 0.
        if (checkItemBinding.hasPendingBindings()) {
            return true;
        }
        if (foldItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layouts use the same lifecycle as this one.
        checkItemBinding.setLifecycleOwner(lifecycleOwner);
        foldItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the FoldItemBinding and 1 the
        // SendInputContactsBinding. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onPackingMaterielChange((com.sf.mylibrary.binding.FoldItemBinding) object, fieldId);
            case 1 :
                return onSendInputContactsChange((com.sf.mylibrary.binding.SendInputContactsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPackingMaterielChange(com.sf.mylibrary.binding.FoldItemBinding PackingMateriel, int fieldId) {
        // Only a whole-object change (_all) dirties this binding; a single-field change returns
        // false and leaves the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // OR keeps the other pending bits: after construction the flags are 0x4, and
                    // this step makes them 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendInputContactsChange(com.sf.mylibrary.binding.SendInputContactsBinding SendInputContacts, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Starting from 0x4 this gives 0x6, or 0x7 if bit 0x1 was already set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings from within this pass.
        executeBindingsOn(checkItemBinding);
        executeBindingsOn(foldItemBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PackingMateriel
        flag 1 (0x2L): SendInputContacts
        flag 2 (0x4L): null
    flag mapping end*/
}
