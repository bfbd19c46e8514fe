/*
 * Holds the search field, the tab bar and three labels of one layout as final, non-null fields.
 * The constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before storing any view. Every field is assigned exactly once there and never changes
 * afterwards.
 */
package com.sf.mylibrary.binding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;

    /**
     * All the TextView arguments share one type, so the caller must pass tvFirst, tvSecond and
     * tvThird in the declared order. A swap compiles but shows text in the wrong label.
     */
    protected AbstractEditTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                      EditText etSearch,
                                      TabBarView  tabBarView,
                                      TextView tvFirst,
                                      TextView  tvSecond, TextView  view, TextView  tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tabBarView = tabBarView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
