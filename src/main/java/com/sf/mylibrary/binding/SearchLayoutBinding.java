/*
 * Abstract data-binding base for a search layout that holds six included child bindings and two
 * SearchInputViews as public final fields. The constructor stores each argument in the field of
 * the same name. It registers every child binding, but not the plain input views, as contained in
 * this one, so the data binding framework handles those children as part of this parent.
 */
package com.sf.mylibrary.binding;

import com.sf.business.utils.view.SearchInputView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.mylibrary.binding.ConfirmBindingBase bottomBinding
        , com.sf.mylibrary.binding.RefreshListBinding refreshListBinding
        , com.sf.business.utils.view.SearchInputView searchInputView
        , com.sf.mylibrary.binding.LayoutTitleBinding titleBinding
        , AdapterScanningWarehousingBinding bottomBar, RefreshListBinding listContent,
        SearchInputView searchView, AdapterScanningWarehousingBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        // Each setContainedBinding call reads the field just assigned, so it must come after that
        // assignment; six such calls cover every child binding.
        setContainedBinding(this.bottomBinding);
        this.refreshListBinding = refreshListBinding;
        setContainedBinding(this.refreshListBinding);
        this.searchInputView = searchInputView;
        this.titleBinding = titleBinding;
        this.bottomBar = bottomBar;
        setContainedBinding(this.bottomBar);
        this.listContent = listContent;
        setContainedBinding(this.listContent);
        // searchView and searchInputView are plain views, so they are stored but not registered as
        // contained bindings.
        this.searchView = searchView;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        setContainedBinding(this.titleBinding);
    }
    @NonNull
    public final com.sf.mylibrary.binding.ConfirmBindingBase bottomBinding;

    @NonNull
    public final com.sf.mylibrary.binding.RefreshListBinding refreshListBinding;

    @NonNull
    public final com.sf.business.utils.view.SearchInputView searchInputView;

    @NonNull
    public final com.sf.mylibrary.binding.LayoutTitleBinding titleBinding;

    @NonNull
    public final AdapterScanningWarehousingBinding bottomBar;

    @NonNull
    public final RefreshListBinding listContent;

    @NonNull
    public final SearchInputView searchView;

    @NonNull
    public final AdapterScanningWarehousingBinding titleBar;
}
