/*
 * Abstract binding for a header with two images and a text; it keeps no fields and passes only the
 * component, root and field count upward.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextHeaderBinding extends ViewDataBinding {

  protected ImageTextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageFirst, ImageView imageSecond, TextView textFirst) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
