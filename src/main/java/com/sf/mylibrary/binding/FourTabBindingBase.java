/*
 * Holds the 32 views of a dispatch tab strip as public final fields that a subclass sets in one
 * constructor call. The parameters and assignments are in the same order as the fields. It
 * registers no contained bindings and defines no binding logic, so flags, rebinds and view lookup
 * stay with the subclass.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout_dispatch_tab layout that the screens read. A subclass passes them in the order
 * completedCount, completedIndicator, completedLabel, completedTab, doorCount, doorIndicator,
 * doorLabel, doorTab, handoverCount, handoverIndicator, handoverLabel, handoverTab,
 * selfPickupCount, selfPickupIndicator, selfPickupLabel, selfPickupTab, llConnectEnd, llConnection,
 * llReadyInput, llSendBack, tvConnectEnd, tvConnectEndCount, tvConnection, tvConnectionCount,
 * tvReadyInput, tvReadyInputCount, tvSendBack, tvSendBackCount, vConnectEndLine, vConnectionLine,
 * vReadyInputLine, vSendBackLine.
 */
public abstract class FourTabBindingBase extends ViewDataBinding {
  /**
   * The first sixteen fields form four groups of four TextViews each (count, indicator, label and
   * tab), in the order completed, door, handover and self-pickup.
   */
  @NonNull
  public final TextView completedCount;

  @NonNull
  public final TextView completedIndicator;

  @NonNull
  public final TextView completedLabel;

  @NonNull
  public final TextView completedTab;

  @NonNull
  public final TextView doorCount;

  @NonNull
  public final TextView doorIndicator;

  @NonNull
  public final TextView doorLabel;

  @NonNull
  public final TextView doorTab;

  @NonNull
  public final TextView handoverCount;

  @NonNull
  public final TextView handoverIndicator;

  @NonNull
  public final TextView handoverLabel;

  @NonNull
  public final TextView handoverTab;

  @NonNull
  public final TextView selfPickupCount;

  @NonNull
  public final TextView selfPickupIndicator;

  @NonNull
  public final TextView selfPickupLabel;

  @NonNull
  public final TextView selfPickupTab;

  /**
   * From here on the fields are grouped by section rather than by tab: first two LinearLayouts,
   * one EditText and one more LinearLayout, then the texts and counts, then the lines.
   */
  @NonNull
  public final LinearLayout llConnectEnd;

  @NonNull
  public final LinearLayout llConnection;

  @NonNull
  public final EditText llReadyInput;

  @NonNull
  public final LinearLayout llSendBack;

  @NonNull
  public final TextView tvConnectEnd;

  @NonNull
  public final TextView tvConnectEndCount;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvConnectionCount;

  /**
   * tvReadyInput and tvReadyInputCount are EditText fields, unlike the TextView pairs of the other
   * three sections.
   */
  @NonNull
  public final EditText tvReadyInput;

  @NonNull
  public final EditText tvReadyInputCount;

  @NonNull
  public final TextView tvSendBack;

  @NonNull
  public final TextView tvSendBackCount;

  @NonNull
  public final TextView vConnectEndLine;

  @NonNull
  public final TextView vConnectionLine;

  /**
   * This is the only EditText among the four line fields.
   */
  @NonNull
  public final EditText vReadyInputLine;

  @NonNull
  public final TextView vSendBackLine;

  /**
   * The subclass must pass views in exactly this parameter order. Because most parameters share a
   * type, swapping two of them still compiles and binds the wrong view to a field.
   */
  protected FourTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedCount, TextView completedIndicator, TextView completedLabel,
      TextView completedTab, TextView doorCount, TextView doorIndicator, TextView doorLabel,
      TextView doorTab, TextView handoverCount, TextView handoverIndicator, TextView handoverLabel,
      TextView handoverTab, TextView selfPickupCount, TextView selfPickupIndicator,
      TextView selfPickupLabel, TextView selfPickupTab, LinearLayout llConnectEnd,
      LinearLayout llConnection, EditText llReadyInput, LinearLayout llSendBack,
      TextView tvConnectEnd, TextView tvConnectEndCount, TextView tvConnection,
      TextView tvConnectionCount, EditText tvReadyInput, EditText tvReadyInputCount,
      TextView tvSendBack, TextView tvSendBackCount, TextView vConnectEndLine,
      TextView vConnectionLine, EditText vReadyInputLine, TextView vSendBackLine) {
    // The base constructor runs first with the component, the root and the observed field count;
    // the 32 assignments follow, and nothing reads the fields during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.completedCount = completedCount;
    this.completedIndicator = completedIndicator;
    this.completedLabel = completedLabel;
    this.completedTab = completedTab;
    this.doorCount = doorCount;
    this.doorIndicator = doorIndicator;
    this.doorLabel = doorLabel;
    this.doorTab = doorTab;
    this.handoverCount = handoverCount;
    this.handoverIndicator = handoverIndicator;
    this.handoverLabel = handoverLabel;
    this.handoverTab = handoverTab;
    this.selfPickupCount = selfPickupCount;
    this.selfPickupIndicator = selfPickupIndicator;
    this.selfPickupLabel = selfPickupLabel;
    this.selfPickupTab = selfPickupTab;
    this.llConnectEnd = llConnectEnd;
    this.llConnection = llConnection;
    this.llReadyInput = llReadyInput;
    this.llSendBack = llSendBack;
    this.tvConnectEnd = tvConnectEnd;
    this.tvConnectEndCount = tvConnectEndCount;
    this.tvConnection = tvConnection;
    this.tvConnectionCount = tvConnectionCount;
    this.tvReadyInput = tvReadyInput;
    this.tvReadyInputCount = tvReadyInputCount;
    this.tvSendBack = tvSendBack;
    this.tvSendBackCount = tvSendBackCount;
    this.vConnectEndLine = vConnectEndLine;
    this.vConnectionLine = vConnectionLine;
    this.vReadyInputLine = vReadyInputLine;
    this.vSendBackLine = vSendBackLine;
  }
}
