/*
 * Shows a title bar with an optional left item, a centred title and an optional right item. The
 * constructor reads icon, label and color attributes, with colors defaulting to auto_white, then
 * inflates the layout. initViews then passes those values through the same public setters that
 * callers use later. Each side item is shown when it has an icon or a label and hidden when it has
 * neither. The title is hidden when its label is empty.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.mylibrary.R;

public class TabBarView extends RelativeLayout {
    private View leftView;
    private View rightView;
    private TextView leftText;
    private TextView titleText;
    private TextView rightText;
    private ImageView leftIcon;
    private ImageView rightIcon;

    private int leftIconRes;
    private String leftLabel;
    private int leftTextColor;

    private int rightIconRes;
    private String rightLabel;
    private int rightTextColor;

    private String titleLabel;
    private int titleTextColor;

    public TabBarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TabBarView, defStyleAttr, 0);
        // -1 means no icon; setLeftItem and setRightIconAndText test against it.
        leftIconRes = typedArray.getResourceId(R.styleable.TabBarView_tabLeftIcon, -1);
        rightIconRes = typedArray.getResourceId(R.styleable.TabBarView_tabRightIcon, -1);
        leftLabel = typedArray.getString(R.styleable.TabBarView_tabLeftText);
        rightLabel = typedArray.getString(R.styleable.TabBarView_tabRightText);
        titleLabel = typedArray.getString(R.styleable.TabBarView_tabTitleText);
        leftTextColor = typedArray.getColor(R.styleable.TabBarView_tabLeftTextColor, ViewUtils.getColorFromContext(context, R.color.auto_white));
        titleTextColor = typedArray.getColor(R.styleable.TabBarView_tabTitleTextColor, ViewUtils.getColorFromContext(context, R.color.auto_white));
        rightTextColor = typedArray.getColor(R.styleable.TabBarView_tabRightTextColor, ViewUtils.getColorFromContext(context, R.color.auto_white));

        typedArray.recycle();
        // The layout is inflated only after the attributes are read and recycled; initViews needs
        // the inflated children.
        inflate(context, R.layout.layout_tabbar_view, this);

        initViews();
    }

    private void initViews() {
        leftView = findViewById(R.id.llLeftView);
        rightView = findViewById(R.id.llRightView);
        leftText = findViewById(R.id.tvLeftText);
        rightText = findViewById(R.id.tvRightText);
        titleText = findViewById(R.id.tvTitle);
        leftIcon = findViewById(R.id.ivLeftIcon);
        rightIcon = findViewById(R.id.ivRightIcon);

        // Colors are applied once here. The setters below change only text, icon and visibility,
        // so label colors cannot be changed after construction.
        leftText.setTextColor(leftTextColor);
        rightText.setTextColor(rightTextColor);
        titleText.setTextColor(titleTextColor);

        setLeftItem(leftIconRes, leftLabel);
        setRightIconAndText(rightIconRes, rightLabel);
        setTitle(titleLabel);
    }

    /**
     * Four cases: icon and text, icon only, text only, or neither, which hides the whole left
     * container. No branch clears what was set before. For example, setLeftItem(-1, "Back") after
     * an icon call keeps the old icon next to the new text.
     */
    public void setLeftItem(int iconRes, String text) {
        if (iconRes != -1 && !TextUtils.isEmpty(text)) {
            leftIcon.setImageResource(iconRes);
            leftText.setText(text);
            leftView.setVisibility(VISIBLE);
        } else if (iconRes != -1){
            leftIcon.setImageResource(iconRes);
            leftView.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(text)) {
            leftText.setText(text);
            leftView.setVisibility(VISIBLE);
        } else {
            leftView.setVisibility(GONE);
        }
    }

    /**
     * Uses the same four-case rule as setLeftItem, for the right container. An empty string counts
     * as no text, so ("", -1) hides the item.
     */
    public void setRightIconAndText(int iconRes, String text) {
        if (iconRes != -1 && !TextUtils.isEmpty(text)) {
            rightIcon.setImageResource(iconRes);
            rightText.setText(text);
            rightView.setVisibility(VISIBLE);
        } else if (iconRes != -1){
            rightIcon.setImageResource(iconRes);
            rightView.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(text)) {
            rightText.setText(text);
            rightView.setVisibility(VISIBLE);
        } else {
            rightView.setVisibility(GONE);
        }
    }

    /**
     * The listener goes on the container, so taps on the icon or the label both reach it.
     */
    public void setLeftClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * Null and empty labels both hide the title view, rather than showing a blank one.
     */
    public void setTitle(String label) {
        if (!TextUtils.isEmpty(label)) {
            titleText.setVisibility(VISIBLE);
            titleText.setText(label);
        } else  {
            titleText.setVisibility(GONE);
        }
    }
}
