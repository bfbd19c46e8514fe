/*
 * Combines an icon, a main text and a prompt text, inflated from a layout into this linear
 * container and styled from XML attributes. The constructor reads every attribute with a fallback
 * and applies the orientation before inflating. setupViews then binds the three children, applies
 * icon size, colors, text sizes and spacing, and routes the initial values through setIcon,
 * setContent and setPrompt, which hide a child that has nothing to show. setSelected passes the
 * selected state down to all three children.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * description: 自定义带icon title提示文字button 组合控件
 */
public class CustomButtonView extends LinearLayout {

    private ImageView iconView;
    private TextView contentView, promptView;

    /**
     * An iconRes of -1 means no icon, matching the check in setIcon. Sizes, margins and icon
     * dimensions are held in pixels.
     */
    private int iconRes, contentColor, promptColor, contentSize, promptSize, bottomMargin, iconWidth, iconHeight;
    private String contentText, promptText;

    public CustomButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled only after every value has been copied into the fields,
        // because it must not be read after recycle.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomButtonView, defStyleAttr, 0);
        iconRes = typedArray.getResourceId(R.styleable.CustomButtonView_cbvIcon, -1);
        contentColor = typedArray.getColor(R.styleable.CustomButtonView_cbvContentTextColor, ViewUtils.getColorFromContext(context, R.color.auto_enable_text));
        promptColor = typedArray.getColor(R.styleable.CustomButtonView_cbvPromptTextColor, ViewUtils.getColorFromContext(context, R.color.auto_unable_text));

        // getDimensionPixelSize already returns pixels, which is why setupViews applies these
        // sizes with COMPLEX_UNIT_PX instead of letting them be scaled a second time.
        contentSize = typedArray.getDimensionPixelSize(R.styleable.CustomButtonView_cbvContentTextSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
        promptSize = typedArray.getDimensionPixelSize(R.styleable.CustomButtonView_cbvPromptTextSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));

        contentText = typedArray.getString(R.styleable.CustomButtonView_cbvContentText);
        promptText = typedArray.getString(R.styleable.CustomButtonView_cbvPromptText);

        bottomMargin = typedArray.getDimensionPixelOffset(R.styleable.CustomButtonView_cbvBottomMargin, 0);

        // 用于控制图标宽高
        iconWidth = typedArray.getDimensionPixelOffset(R.styleable.CustomButtonView_cbvIconWidth, ViewUtils.getDimensionOffset(context, R.dimen.dp_24));
        iconHeight = typedArray.getDimensionPixelOffset(R.styleable.CustomButtonView_cbvIconHeight, ViewUtils.getDimensionOffset(context, R.dimen.dp_24));

        // Orientation is read here and set before inflation because setupViews decides between
        // bottom and right margins by calling getOrientation.
        int orientation = typedArray.getInt(R.styleable.CustomButtonView_android_orientation, VERTICAL);
        typedArray.recycle();
        setOrientation(orientation);

        // With this view as the root the layout is attached to it, so findViewById in setupViews
        // can reach the icon, content and prompt children.
        View.inflate(context, R.layout.layout_custom_button_view, this);
        setupViews();
    }

    private void setupViews() {
        iconView = findViewById(R.id.ivIcon);
        contentView = findViewById(R.id.tvContent);
        promptView = findViewById(R.id.tvPrompt);

        // 设置图标宽高
        ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
        iconParams.width = iconWidth;
        iconParams.height = iconHeight;
        iconView.setLayoutParams(iconParams);

        // 设置颜色
        contentView.setTextColor(contentColor);
        promptView.setTextColor(promptColor);

        // 设置字体大小
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, promptSize);

        // One spacing value serves both orientations: vertically it is placed below the icon and
        // below the content, horizontally to their right; the prompt gets none. A value of 0
        // leaves the layout's own margins untouched. The casts to LinearLayout.LayoutParams hold
        // only while the icon and content sit directly inside a LinearLayout.
        if (bottomMargin > 0) {
            LayoutParams iconParams2 = (LayoutParams) iconView.getLayoutParams();
            if (getOrientation() == VERTICAL) {
                iconParams2.bottomMargin = bottomMargin;
            } else {
                iconParams2.rightMargin = bottomMargin;
            }
            iconView.setLayoutParams(iconParams2);
            LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
            if (getOrientation() == VERTICAL) {
                contentParams.bottomMargin = bottomMargin;
            } else {
                contentParams.rightMargin = bottomMargin;
            }
            contentView.setLayoutParams(contentParams);
        }
        setIcon(iconRes);
        setContent(contentText);
        setPrompt(promptText);
    }

    /**
     * 提供外部访问icon的接口
     */
    public ImageView getIvIcon() {
        return iconView;
    }

    /**
     * 提供外部访问content的接口
     */
    public TextView getTvContent() {
        return contentView;
    }

    /**
     * 提供外部访问prompt的接口
     */
    public TextView getTvPrompt() {
        return promptView;
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        // Null and empty strings both hide the text view, and GONE takes no space, so no blank
        // line is left in the button.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * 设置icon
     */
    public void setIcon(int icon) {
        // -1 hides the icon; any other value is loaded as a drawable resource and made visible.
        if (icon != -1) {
            iconView.setImageResource(icon);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * 设置提示
     */
    public void setPrompt(String prompt) {
        if (!TextUtils.isEmpty(prompt)) {
            promptView.setText(prompt);
            promptView.setVisibility(VISIBLE);
        } else {
            promptView.setVisibility(GONE);
        }
    }
    /**
     * 图标和文字的选中状态
     */
    @Override
    public void setSelected(boolean selected) {
        // Giving the children the same selected state lets selector drawables and color state
        // lists inside them follow the button.
        super.setSelected(selected);
        iconView.setSelected(selected);
        promptView.setSelected(selected);
        contentView.setSelected(selected);
    }
}
