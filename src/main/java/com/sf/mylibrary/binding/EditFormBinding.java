/*
 * Abstract binding for an edit form. It holds an included header binding, an EditText, a tab bar
 * and two labels, each assigned once in the constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final BottomTwoBinding headerBinding;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , BottomTwoBinding headerBinding, EditText editText, TabBarView tabBarView, TextView labelFirst
    , TextView labelSecond, TextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Registers the included header binding with this one, so that executing this binding's
    // pending bindings also runs the header's; it reads the field, so it must follow the
    // assignment above.
    setContainedBinding(this.headerBinding);
    this.editText = editText;
    this.tabBarView = tabBarView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

}
