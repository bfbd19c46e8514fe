/*
 * Shows a name, a check icon and a spacing line inflated from a layout, and stores the checked
 * state as the icon's selected state. The constructor reads attributes into fields, inflates,
 * binds the children and applies the fields once in applyState; later setters write straight to
 * the child views. A tap on the icon either toggles the state and then reports it, or, when the
 * delay attribute is set, only reports the current state so the listener can decide whether to
 * call setChecked.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;
import app.common.LogUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.mylibrary.R;

/**
 * description: 添加是否选中选择
 *  1.编辑文字
 *  2.编辑选中
 */
public class CustomCheckItemView extends RelativeLayout {

    private TextView nameView;
    private ImageView checkIcon;
    private View spacingLine;

    private boolean checked;
    private int spacingHeight, spacingColor, textColor, textStyle, checkIconRes;
    private String name;
    private CheckedChangeListener listener;
    private float textSize;

    /**
     * 为true时点击不直接改变选中状态，只调用回调方法
     */
    private boolean changeDelay;

    public CustomCheckItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomCheckItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // If reading the attributes throws, the exception is logged and the fields keep their Java
        // defaults (null name, zero sizes and colors, unchecked), so inflation and binding still
        // run.
        try {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCheckItemView, defStyleAttr, 0);

            name = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomCheckItemView_checkName, null);

            textSize = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomCheckItemView_android_textSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));

            spacingHeight = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomCheckItemView_checkSpacingHeight, 0);

            spacingColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomCheckItemView_checkSpacingColor, Color.WHITE);

            checked = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomCheckItemView_android_state_checked, false);

            changeDelay = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomCheckItemView_isChangeDelay, false);

            checkIconRes = TypedArrayUtils.getResourceIdAttr(typedArray, R.styleable.CustomCheckItemView_checkIcon, R.drawable.custom_switch_selector);

            textColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomCheckItemView_android_textColor, ViewUtils.getColorFromContext(context, R.color.auto_gray));

            // textStyle is passed to Typeface.defaultFromStyle, where 0 means normal, 1 bold, 2
            // italic and 3 bold italic.
            textStyle = typedArray.getInteger(R.styleable.CustomCheckItemView_android_textStyle, 0);

            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        View.inflate(context, R.layout.layout_custom_check_item, this);
        bindViews();
        applyState();
    }

    private void applyState() {
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        nameView.setTextColor(textColor);
        nameView.setTypeface(Typeface.defaultFromStyle(textStyle));
        nameView.setText(name == null ? "" : name);
        checkIcon.setImageResource(checkIconRes);
        checkIcon.setSelected(checked);
        // The spacing height is only a minimum height, so the layout can still make the line
        // taller.
        spacingLine.setMinimumHeight(spacingHeight);
        spacingLine.setBackgroundColor(spacingColor);
    }


    private void bindViews() {
        nameView = findViewById(R.id.tvName);
        checkIcon = findViewById(R.id.ivCheck);
        spacingLine = findViewById(R.id.spacingLineView);
        checkIcon.setOnClickListener(v -> {
            if (!changeDelay) {
                // The toggle starts from the icon's own selected state, not the checked field, so
                // it stays correct after any direct change to the icon.
                setChecked(!checkIcon.isSelected());
            }
            if (listener != null) {
                // The listener receives the icon's state after the toggle; with changeDelay set it
                // receives the unchanged state instead.
                listener.onCheckedChanged(checkIcon.isSelected());
            }
        });

    }

    /**
     * The answer comes from the icon rather than the checked field; both stay in step only while
     * changes go through setChecked.
     */
    public boolean isChecked() {
        return checkIcon.isSelected();
    }

    public void setChecked(boolean isChecked) {
        checked = isChecked;
        checkIcon.setSelected(isChecked);
    }

    public void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        listener = checkedChangeListener;
    }

    public void setName(String name) {
        // Only the view is updated; the name field is used solely by applyState during
        // construction.
        nameView.setText(name);
    }

    public void setShowChecked(boolean visible) {
        // The click listener sits on the icon, so hiding it also removes the only way to toggle by
        // touch.
        checkIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
