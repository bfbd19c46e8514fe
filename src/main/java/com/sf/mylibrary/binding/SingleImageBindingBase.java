package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Views of the adapter_image layout that the screens read. A subclass passes them in the order
 * imageView.
 */
public abstract class SingleImageBindingBase extends ImageViewBaseBinding {
  @NonNull
  public final ImageView imageView;

  protected SingleImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount, imageView);
    this.imageView = imageView;
  }
}
