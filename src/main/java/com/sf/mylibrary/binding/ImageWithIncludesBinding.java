/*
 * Holds an image, a content LinearLayout and the bindings of two included layouts, header and
 * footer, for a subclass to fill through the protected constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageWithIncludesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final IncludedFooterBinding footer;

  @NonNull
  public final LinearLayout contentLayout;

  protected ImageWithIncludesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ProfileHeaderBinding header,
      IncludedFooterBinding footer, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.header = header;
    // Marks the header binding as contained in this one, so its rebind requests pass through this
    // binding; the footer gets the same step below.
    setContainedBinding(this.header);
    this.footer = footer;
    setContainedBinding(this.footer);
    this.contentLayout = contentLayout;
  }
}
