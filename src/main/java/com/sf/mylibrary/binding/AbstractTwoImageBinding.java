/*
 * Gives typed access to two images, a content RelativeLayout, a bottom LinearLayout and a title
 * label. The constructor initialises ViewDataBinding, then assigns each of these views once to a
 * final field that code can use directly.
 */
package com.sf.mylibrary.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFirst;
    @NonNull
    public final android.widget.ImageView ivSecond;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments are positional. ivFirst and ivSecond share a type, and the three TextView
     * arguments do too, so a swap still compiles but binds the wrong view.
     */
    protected AbstractTwoImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                      android.widget.ImageView ivFirst,
                                      android.widget.ImageView ivSecond,
                                      android.widget.RelativeLayout rlContent,
                                      android.widget.LinearLayout layoutBottom,
                                      android.widget.TextView tvTitle,
                                      TextView textView1,
                                      TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rlContent = rlContent;
        this.layoutBottom = layoutBottom;
        this.tvTitle = tvTitle;
    }
}
