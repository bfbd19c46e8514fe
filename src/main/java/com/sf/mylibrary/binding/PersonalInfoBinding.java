/*
 * Abstract binding for a personal information screen. It holds an included header binding, four
 * CustomItemView rows, three CustomCheckView toggles, an input field, an icon, two relative
 * layouts, a tab bar and two texts. The protected constructor lets ViewDataBinding set up the
 * root, stores the header and registers it as a contained binding, then assigns the remaining
 * views to public final fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomCheckView;
import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class PersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearTextBinding headerBinding;
    @NonNull
    public final CustomItemView itemFirst;
    @NonNull
    public final CustomItemView itemSecond;
    @NonNull
    public final CustomItemView itemThird;
    @NonNull
    public final CustomItemView itemFourth;
    @NonNull
    public final CustomCheckView checkFirst;
    @NonNull
    public final CustomCheckView checkSecond;
    @NonNull
    public final CustomCheckView checkThird;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearTextBinding headerBinding, CustomItemView itemFirst, CustomItemView itemSecond
    , CustomItemView itemThird, CustomItemView itemFourth, CustomCheckView checkFirst
    , CustomCheckView checkSecond, CustomCheckView checkThird, EditText inputEdit, ImageView imageIcon
    , RelativeLayout layoutFirst, RelativeLayout layoutSecond, View tabBarContainer, TabBarView tabBarView
    , TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registering the header means that when this binding executes its pending bindings, the
    // header's are executed too. It must follow the field assignment because it reads the stored
    // field.
    setContainedBinding(this.headerBinding);
    // Rows and check views are passed in first-to-fourth and first-to-third order. A subclass that
    // swaps same-typed arguments would silently bind the wrong views.
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.inputEdit = inputEdit;
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.tabBarView = tabBarView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

}
