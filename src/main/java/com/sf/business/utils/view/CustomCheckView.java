/*
 * Shows a check icon beside a text in a horizontal row, styled from XML attributes and inflated
 * from a layout. A tap anywhere on the row is only reported to the listener as item 0. The checked
 * state changes only through setChecked, which updates the field and the icon's selected state
 * together.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;
import app.common.LogUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sf.mylibrary.R;

/**
 * description: 用于添加选择和未选择 可自定义icon 选中/未选择
 */
public class CustomCheckView extends LinearLayout {

    private ImageView checkIcon;
    private TextView textView;
    private View rootView;
    private String text;
    private int textColor, checkIconRes;
    private float textSize;
    private boolean checked;
    private CustomItemView.ViewClickListener clickListener;

    public CustomCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        try {
            // If reading throws, the exception is logged and the fields keep Java defaults (null
            // text, zero color and size, no icon resource, unchecked).
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomCheckView, defStyle, defStyle);
            text = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomCheckView_android_text, null);
            textColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomCheckView_android_textColor, ViewUtils.getColorFromContext(context, R.color.auto_gray));
            textSize = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomCheckView_android_textSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
            checkIconRes = TypedArrayUtils.getResourceIdAttr(typedArray, R.styleable.CustomCheckView_checkIconId, R.drawable.check_circle_selector);
            checked = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomCheckView_android_state_checked, false);
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        // With this view as the root, inflate returns this view itself, so the click listener set
        // in applyState covers the whole row.
        rootView = View.inflate(context, R.layout.layout_custom_check, this);
        setOrientation(LinearLayout.HORIZONTAL);
        bindViews();
        applyState();
    }

    private void applyState() {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text == null ? "" : text);
        textView.setTextColor(textColor);
        checkIcon.setSelected(checked);
        checkIcon.setImageResource(checkIconRes);
        // A click never toggles the check; the listener has to call setChecked to change it.
        rootView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(0);
            }
        });
    }

    private void bindViews() {
        checkIcon = findViewById(R.id.ivCheck);
        textView = findViewById(R.id.tvCheckText);
    }

    /**
     * Reads the field, which only the constructor and setChecked change.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        checked = isChecked;
        checkIcon.setSelected(isChecked);
    }

    public void setText(String text) {
        // Unlike applyState, which turns a null text into an empty string, this passes the value
        // straight to the text view.
        textView.setText(text);
    }

    public void setViewClickListener(CustomItemView.ViewClickListener listener) {
        clickListener = listener;
    }
}
