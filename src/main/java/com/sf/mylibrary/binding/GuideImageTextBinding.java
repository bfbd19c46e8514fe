package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the adapter_task_center_item layout that the screens read. A subclass passes them in the order
 * guideline28, imageView, textView10, textView11, textView9.
 */
public abstract class GuideImageTextBinding extends ViewDataBinding {
  protected GuideImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline28, ImageView imageView, TextView textView10, TextView textView11,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
