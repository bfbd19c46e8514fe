/*
 * Abstract holder for twelve views of a send task content layout: five text views, five image
 * views, a LinearLayout and a RecyclerView. A subclass finds the views and passes them in one
 * constructor call. Each view is stored once in a final public field, so screens read them
 * directly and the references never change after construction.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout_send_task_content layout that the screens read. A subclass passes them in the order
 * addressText, barcodeButton, callButton, checkIcon, checkLayout, expressIcon, printButton,
 * receiverText, specialListView, statusText, timeText, waybillText.
 */
public abstract class SendTaskContentBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView barcodeButton;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final ImageView printButton;

  @NonNull
  public final TextView receiverText;

  /**
   * This class sets neither an adapter nor a layout manager on specialListView, so the code that
   * uses it must supply both.
   */
  @NonNull
  public final RecyclerView specialListView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView waybillText;

  /**
   * The parameters are positional and several share a type. A subclass that swaps two ImageView or
   * two TextView arguments still compiles, but wires the wrong view to the field.
   */
  protected SendTaskContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView barcodeButton, ImageView callButton, ImageView checkIcon,
      LinearLayout checkLayout, ImageView expressIcon, ImageView printButton, TextView receiverText,
      RecyclerView specialListView, TextView statusText, TextView timeText, TextView waybillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.barcodeButton = barcodeButton;
    this.callButton = callButton;
    this.checkIcon = checkIcon;
    this.checkLayout = checkLayout;
    this.expressIcon = expressIcon;
    this.printButton = printButton;
    this.receiverText = receiverText;
    this.specialListView = specialListView;
    this.statusText = statusText;
    this.timeText = timeText;
    this.waybillText = waybillText;
  }
}
