/*
 * Wraps a layout that includes a title bar, exposing the title bar's own binding and a title
 * label. The constructor stores the included binding and registers it as a child, so the header
 * and this binding are updated together.
 */
package com.sf.mylibrary.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncludeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding includedHeader;
    @NonNull
    public final TextView tvTitle;

    protected AbstractIncludeBinding(
            Object _bindingComponent,
            android.view.View _root,
            int _localFieldCount,
            ImageView imageView,
            LayoutTitleBinding includedHeader,
            TextView textView,
            TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        // This call takes the stored field, so it must follow the assignment. Once linked, the
        // included header's rebind requests go through this binding.
        setContainedBinding(this.includedHeader);
        this.tvTitle = tvTitle;

    }
}
