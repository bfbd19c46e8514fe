/*
 * Abstract binding for a layout with two included bindings, a refresh list and a title bar, plus
 * name and status texts. The constructor stores each include and registers it as contained by this
 * binding. The two texts are stored as plain views.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 布局绑定基类，持有布局中的控件引用
 */
public abstract class TwoIncludeBinding extends ViewDataBinding {
    @NonNull
    public final RefreshListBinding contentInclude;

    @NonNull
    public final LayoutTitleBinding titleInclude;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    protected TwoIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RefreshListBinding contentInclude, LayoutTitleBinding titleInclude,
                                TextView nameText, TextView statusText) {
        // The contentInclude and titleInclude arguments are child bindings, not views, so a
        // subclass has to pass bindings already built for the two included layouts.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInclude = contentInclude;
        // Each include is registered with setContainedBinding right after its field is set,
        // content first, then title.
        setContainedBinding(this.contentInclude);
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
