/*
 * Exposes eight views of one layout as final fields: two images, two labels, a QR code image, a
 * bottom description, a confirm label and a title. A subclass maps the views and passes them in a
 * single call. The constructor initialises ViewDataBinding and then stores each view under the
 * field of the same name.
 */
package com.sf.mylibrary.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImagePairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFirst;
    @NonNull
    public final android.widget.ImageView ivSecond;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvBottomDesc;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * The first four views come before the last four in the argument list. Three of the arguments
     * are ImageView and five are TextView, so a misordered call compiles but binds, for example,
     * the title label to tvConfirm.
     */
    protected AbstractImagePairBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                       android.widget.ImageView ivFirst,
                                       android.widget.ImageView ivSecond,
                                       TextView tvFirst,
                                       TextView tvSecond
    , ImageView ivQrCode, TextView tvBottomDesc, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ivQrCode = ivQrCode;
        this.tvBottomDesc = tvBottomDesc;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
