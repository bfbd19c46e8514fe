/*
 * Keeps a layout's icon, label and container in final fields for subclasses, along with a company
 * logo, a company name and a selection layout.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Parameter names differ from field names: image becomes icon, linearLayout becomes container
   * and texView becomes label, while the last three keep their names.
   */
  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout linearLayout, TextView texView, ImageView companyLogo,
      TextView companyNameText, LinearLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = image;
    this.container = linearLayout;
    this.label = texView;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.selectLayout = selectLayout;
  }
}
