/*
 * Concrete binding for the user edit layout, with no variables and no observed fields. The public
 * constructor gets a seven-slot array from mapBindings, with the root in slot 0 and six views in
 * slots 1 to 6 per VIEW_IDS. The private constructor casts those slots into UserEditBinding's
 * parameter order, tags the root and calls invalidateAll. That sets the dirty flag and requests a
 * rebind, and executeBindings later only resets the flag under the same lock.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 布局绑定实现，按id映射布局中的控件
 */
public class UserEditBindingImpl extends UserEditBinding  {

    // region    1.1变量设置
    // included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =null;
    /**
     * Slots run 1 to 6 in the order the ids are put here, and the private constructor indexes
     * bindings by these numbers; for example btnSave at slot 6 becomes the first argument.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        //注意id对应是xml布局文件的id
        VIEW_IDS.put(R.id.tabBarView, 1);
        VIEW_IDS.put(R.id.llUser, 2);
        VIEW_IDS.put(R.id.tvName, 3);
        VIEW_IDS.put(R.id.tvRemarks, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
        VIEW_IDS.put(R.id.btnSave, 6);
    }
    //根布局
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // endregion 1.1变量设置

    // region   1.2内部方法
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 is enough, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion 1.2内部方法

    // region   1.3数据标认
    private long mDirtyFlags = -1;
    // endregion 1.3数据标认


    public UserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus six mapped ids, and it must exceed the largest slot in
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private UserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by position: slots 6, 2, 5, 1, 3 and 4 give the button, the row,
        // the list, the tab bar, the name and the remarks.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.sf.business.utils.view.TabBarView) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);//清除根布局的tag
        //在根视图tag中保存绑定实例
        setRootTag(root);
        invalidateAll();//根据所需变量，重置标识 执行所需操作
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //region   1.4观察处理
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag ends the pending state.
        synchronized(this) { // 清除当前变量标认
            mDirtyFlags = 0;
        }
    }
    //endregion 1.4观察处理
}
