/*
 * Shows a two-button row, each button with an icon and a label. It reuses TaskOperationView's
 * styleable attributes and its OnItemListener. The constructor reads the attributes, inflates the
 * layout, sizes both icons, sets up click forwarding and then applies the stored labels and icons.
 * A left tap reports tag 0 and a right tap reports tag 1, each with its current trimmed label.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

public class TaskNoticeOperationView extends LinearLayout {
    private View leftView;
    private View rightView;
    private TextView leftText;
    private TextView rightText;
    private ImageView leftIcon;
    private ImageView rightIcon;

    private TaskOperationView.OnItemListener itemListener;
    private int leftIconRes;
    private String leftLabel;
    private int leftTextColor;

    private int rightIconRes;
    private String rightLabel;
    private int rightTextColor;

    private int iconWidth;

    public TaskNoticeOperationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TaskNoticeOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // It shares the TaskOperationView styleable, so XML uses the same tov attributes. The
        // operation icon and button-number attributes are not read here.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TaskOperationView, defStyleAttr, 0);
        leftIconRes = typedArray.getResourceId(R.styleable.TaskOperationView_tovLeftIcon, -1);
        rightIconRes = typedArray.getResourceId(R.styleable.TaskOperationView_tovRightIcon, -1);
        leftLabel = typedArray.getString(R.styleable.TaskOperationView_tovLeftText);
        rightLabel = typedArray.getString(R.styleable.TaskOperationView_tovRightText);
        leftTextColor = typedArray.getColor(R.styleable.TaskOperationView_tovLeftColor, Color.WHITE);
        rightTextColor = typedArray.getColor(R.styleable.TaskOperationView_tovRightColor, Color.GRAY);

        // The icon size defaults to dp_24 and is stored as a whole number of pixels.
        iconWidth = typedArray.getDimensionPixelOffset(R.styleable.TaskOperationView_tovIconWidth, ViewUtils.getDimensionOffset(context, R.dimen.dp_24));
        typedArray.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.layout_task_notice_operation_view, this);

        initViews();
    }

    private void initViews() {
        leftView = findViewById(R.id.rlLeftView);
        rightView = findViewById(R.id.rlRightView);
        leftText = findViewById(R.id.tvLeftText);
        rightText = findViewById(R.id.tvRightText);
        leftIcon = findViewById(R.id.ivLeftIcon);
        rightIcon = findViewById(R.id.ivRightIcon);
        findViewById(R.id.lineView);
        setIconWidth(leftIcon);
        setIconWidth(rightIcon);

        leftView.setOnClickListener(v -> {
            if (null != itemListener) {
                // The label is read when the tap happens, so it reflects any later setLeftItem
                // call. Tag 0 here is the left item, while in TaskOperationView tag 0 is the
                // operation button.
                itemListener.onItemClick(leftView, 0, leftText.getText().toString().trim());
            }
        });

        rightView.setOnClickListener(v -> {
            if (null != itemListener) {
                itemListener.onItemClick(rightView, 1, rightText.getText().toString().trim());
            }
        });

        refreshViews();
    }

    /**
     * The colors are applied only here, during construction. The public setters do not touch
     * color.
     */
    private void refreshViews() {
        leftText.setTextColor(leftTextColor);
        rightText.setTextColor(rightTextColor);

        setLeftItem(leftIconRes, leftLabel);
        setRightItem(rightIconRes, rightLabel);
    }

    /**
     * The same value sets both the minimum width and the minimum height. This gives a square
     * floor, which the layout can still make larger.
     */
    private void setIconWidth(View icon) {
        icon.setMinimumWidth(iconWidth);
        icon.setMinimumHeight(iconWidth);
    }

    /**
     * A null text keeps the current label, while "" clears it. -1 keeps the current icon, so an
     * icon can never be removed through this method.
     */
    public void setLeftItem(int iconRes, String text) {
        if (null != text) {
            leftText.setText(text);
        }
        if (iconRes != -1) {
            leftIcon.setImageResource(iconRes);
        }
    }

    /**
     * Follows the same rules as setLeftItem for the right button; null text and an icon of -1 both
     * leave the current content as it is.
     */
    public void setRightItem(int iconRes, String text) {
        if (null != text) {
            rightText.setText(text);
        }
        if (iconRes != -1) {
            rightIcon.setImageResource(iconRes);
        }
    }

    public void setOnItemListener(TaskOperationView.OnItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
