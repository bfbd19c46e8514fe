/*
 * Declares an abstract binding base for a layout with two text views, a linear layout and three
 * wheel views. Its constructor forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.dateSelect.view.WheelView;

public abstract class WheelDateBinding extends ViewDataBinding {
    protected WheelDateBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView textFirst, TextView textSecond, LinearLayout layout,
                               WheelView wheelFirst, WheelView wheelSecond, WheelView wheelThird) {
        super(bindingComponent, root, localFieldCount);
    }
}
