/*
 * A tab-style button for a top bar: a label, an underline and an optional count text. The
 * constructor reads the styled attributes, inflates the layout and calls initViews, which applies
 * text, colours, sizes and margins. Selection lives in the views' selected state: setTabSelected
 * flips it on the label and the underline, so their colour state list and selector background
 * switch together.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 顶部栏按钮
 */
public class CustomTopBarView extends RelativeLayout {

    private TextView textView;
    private View lineView;
    private TextView totalCountView;

    private String text;
    private ColorStateList textColor;
    private int textSize;
    private int lineColorRes;
    private int margin;
    private int lineWidth;
    private int lineHeight;

    /**
     * Initial selection, read only in initViews; setTabSelected does not update it.
     */
    private boolean selected;
    private boolean showTotalCount;

    public CustomTopBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomTopBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomTopBarView,
                defStyleAttr,
                0);
        text = typedArray.getString(R.styleable.CustomTopBarView_btvText);
        textColor = typedArray.getColorStateList(R.styleable.CustomTopBarView_btvTextColor);
        // Text size in pixels, with a default from the auto_default_text_size dimension, applied
        // later with COMPLEX_UNIT_PX.
        textSize = typedArray.getDimensionPixelSize(R.styleable.CustomTopBarView_btvTextSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
        // A drawable resource id used as the underline background; the default is a selector, so
        // it changes with the selected state.
        lineColorRes = typedArray.getResourceId(R.styleable.CustomTopBarView_btvLineColor, R.drawable.bg_transparent_or_orange_selector);
        // Top margin for the underline and, when the count is shown, for the count and the label
        // too.
        margin = typedArray.getDimensionPixelOffset(R.styleable.CustomTopBarView_btvMargin, 0);
        lineWidth = typedArray.getDimensionPixelOffset(R.styleable.CustomTopBarView_btvLineWidth, ViewUtils.getDimensionOffset(context, R.dimen.dp_10));
        lineHeight = typedArray.getDimensionPixelOffset(R.styleable.CustomTopBarView_btvLineHeight, ViewUtils.getDimensionOffset(context, R.dimen.dp_4));
        selected = typedArray.getBoolean(R.styleable.CustomTopBarView_btvSelected, false);
        showTotalCount = typedArray.getBoolean(R.styleable.CustomTopBarView_btvShowTotalCount, false);
        typedArray.recycle();

        inflate(context, R.layout.layout_custom_top_bar_view, this);
        initViews();
    }

    /**
     * Suppresses lint's resource-type check for the R.drawable id passed to getColorStateList
     * below.
     */
    @SuppressLint("ResourceType")
    private void initViews() {
        textView = findViewById(R.id.tvText);
        lineView = findViewById(R.id.lineView);
        totalCountView = findViewById(R.id.tvTotalCount);

        // Without a btvTextColor attribute, the label falls back to the text_color_gray_or_white
        // state list.
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            ColorStateList stateList = getResources().getColorStateList(R.drawable.text_color_gray_or_white);
            textView.setTextColor(stateList);
        }
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Underline width, height and top margin come from the attributes; the cast needs
        // RelativeLayout params.
        LayoutParams params = (LayoutParams) lineView.getLayoutParams();
        params.width = lineWidth;
        params.height = lineHeight;
        params.topMargin = margin;
        lineView.setLayoutParams(params);
        lineView.setBackgroundResource(lineColorRes);
        // Applies the initial selection only after the underline background is set, so the
        // selector shows the right state at once.
        setTabSelected(selected);

        // When the count is shown, the count and the label get the same top margin as the
        // underline.
        if (showTotalCount) {
            totalCountView.setVisibility(VISIBLE);

            LayoutParams totalCountParams = (LayoutParams) totalCountView.getLayoutParams();
            totalCountParams.topMargin = margin;
            totalCountView.setLayoutParams(totalCountParams);

            LayoutParams btvParams = (LayoutParams) textView.getLayoutParams();
            btvParams.topMargin = margin;
            textView.setLayoutParams(btvParams);
        } else {
            totalCountView.setVisibility(GONE);
        }
    }

    /**
     * Both views must get the same state so label colour and underline stay in step.
     */
    public void setTabSelected(boolean selected) {
        lineView.setSelected(selected);
        textView.setSelected(selected);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * The count is visible only when btvShowTotalCount was set.
     */
    public void setTotalCount(String count) {
        totalCountView.setText(count);
    }
}
