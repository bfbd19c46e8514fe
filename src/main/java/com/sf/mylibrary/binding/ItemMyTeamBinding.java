/*
 * Abstract base for the team item binding; it exposes no view fields and forwards only the
 * standard arguments to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;

/**
 * 布局绑定基类
 */
public abstract class ItemMyTeamBinding extends ViewDataBinding {
    protected ItemMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomItemView civMyTeam) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
