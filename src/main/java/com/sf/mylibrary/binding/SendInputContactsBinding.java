/*
 * Abstract holder for six views of a contact input layout: an edit icon, two LinearLayouts and
 * three text views. A subclass finds the views and passes them in one constructor call. The
 * constructor sets up ViewDataBinding with the component, root and local field count, then stores
 * each view in a final public field that screens read directly.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_send_input_contacts layout that the screens read. A subclass passes them in the order
 * editView, infoLayout, rootLayout, phoneText, nameText, tagText.
 */
public abstract class SendInputContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  protected SendInputContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editView, LinearLayout infoLayout, LinearLayout rootLayout, TextView phoneText,
      TextView nameText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.tagText = tagText;
  }
}
