/*
 * Abstract binding for a profile header made of images, relative and linear layouts, texts, and an
 * action area. The action area holds primary, secondary, first, second and extra actions along
 * with their icons and labels. Twenty-five views arrive through the protected constructor, and
 * each is stored in a public final field of the same name, giving callers typed access without
 * lookups.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView extraAction;
    @NonNull
    public final TextView firstAction;
    @NonNull
    public final ImageView firstActionIcon;
    @NonNull
    public final TextView firstActionText;
    @NonNull
    public final TextView menuAnchor;
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondAction;
    @NonNull
    public final ImageView secondActionIcon;
    @NonNull
    public final TextView secondActionText;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView vAction;
  /**
   * Thirteen of the parameters are TextViews and seven are ImageViews, so the compiler cannot
   * catch an argument passed in the wrong position. A subclass must follow this exact order or the
   * fields will point at the wrong views.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RelativeLayout layoutFirst
    , RelativeLayout layoutSecond, LinearLayout linearLayout, TextView textFirst, TextView textSecond,
    LinearLayout actionRow, LinearLayout actionsLayout, TextView extraAction,
    TextView firstAction, ImageView firstActionIcon, TextView firstActionText,
    TextView menuAnchor, TextView primaryButton, ImageView primaryIcon, TextView primaryText,
    TextView secondAction, ImageView secondActionIcon, TextView secondActionText,
    TextView secondaryButton, ImageView secondaryIcon, TextView secondaryText, TextView vAction) {
    // The fields are set only after the base constructor returns, so code reached from it cannot
    // see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.linearLayout = linearLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    // The fields from actionRow onward belong to the action area; each is assigned from the
    // parameter of the same name.
    this.actionRow = actionRow;
    this.actionsLayout = actionsLayout;
    this.extraAction = extraAction;
    this.firstAction = firstAction;
    this.firstActionIcon = firstActionIcon;
    this.firstActionText = firstActionText;
    this.menuAnchor = menuAnchor;
    this.primaryButton = primaryButton;
    this.primaryIcon = primaryIcon;
    this.primaryText = primaryText;
    this.secondAction = secondAction;
    this.secondActionIcon = secondActionIcon;
    this.secondActionText = secondActionText;
    this.secondaryButton = secondaryButton;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
    this.vAction = vAction;
  }

}
