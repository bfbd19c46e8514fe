/*
 * Abstract binding that exposes a RelativeLayout and a TextView as public final fields; the
 * constructor takes the layout before the text, the reverse of the field declaration order.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final RelativeLayout relativeLayout;

  protected RelativeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

}
