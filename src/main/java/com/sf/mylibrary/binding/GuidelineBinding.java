/*
 * Abstract base for a layout with a guideline, an image and three text views. Its constructor
 * forwards the binding component, root and observed field count to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {
  protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline mipmap0, ImageView mipmapIcon, TextView mipmapText0, TextView mipmapText1,
      TextView mipmapText2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
