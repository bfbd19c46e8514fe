/*
 * Shows an action bar of up to three tappable areas: an icon-only operation button, a left item
 * and a right item. The constructor reads the attributes, inflates the layout, sets up click
 * forwarding and calls refreshViews, which applies colors, icons and labels and then the button
 * count. setButtonNumber decides which areas are visible and which backgrounds they get. Taps go
 * to OnItemListener with tag 0, 1 or 2 in that order.
 */
package com.sf.business.utils.view;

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

public class TaskOperationView extends LinearLayout {
    private View leftView;
    private View rightView;
    private View operationView;
    private View lineView;
    private TextView leftText;
    private TextView rightText;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ImageView operationIcon;

    private OnItemListener itemListener;
    private int leftIconRes;
    private String leftLabel;
    private int leftTextColor;

    private int rightIconRes;
    private String rightLabel;
    private int rightTextColor;
    private int operationIconRes;
    /**
     * This holds the attribute value from construction only; setButtonNumber does not update it.
     */
    private int buttonNumber;

    public TaskOperationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TaskOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TaskOperationView, defStyleAttr, 0);
        leftIconRes = typedArray.getResourceId(R.styleable.TaskOperationView_tovLeftIcon, -1);
        rightIconRes = typedArray.getResourceId(R.styleable.TaskOperationView_tovRightIcon, -1);
        operationIconRes = typedArray.getResourceId(R.styleable.TaskOperationView_tovOperationIcon, -1);
        leftLabel = typedArray.getString(R.styleable.TaskOperationView_tovLeftText);
        rightLabel = typedArray.getString(R.styleable.TaskOperationView_tovRightText);
        leftTextColor = typedArray.getColor(R.styleable.TaskOperationView_tovLeftColor, Color.WHITE);
        rightTextColor = typedArray.getColor(R.styleable.TaskOperationView_tovRightColor, Color.GRAY);
        // The default of 3 shows all three areas.
        buttonNumber = typedArray.getInt(R.styleable.TaskOperationView_tovButtonNumber, 3);

        typedArray.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.layout_task_operation, this);

        initViews();
    }

    private void initViews() {
        operationView = findViewById(R.id.rlOperationView);
        operationIcon = findViewById(R.id.ivOperationIcon);


        leftView = findViewById(R.id.rlLeftView);
        rightView = findViewById(R.id.rlRightView);
        leftText = findViewById(R.id.tvLeftText);
        rightText = findViewById(R.id.tvRightText);
        leftIcon = findViewById(R.id.ivLeftIcon);
        rightIcon = findViewById(R.id.ivRightIcon);
        lineView = findViewById(R.id.lineView);

        operationView.setOnClickListener(v -> {
            if (null != itemListener) {
                // Passes null text because the operation area has an icon and no label.
                itemListener.onItemClick(operationView, 0, null);
            }
        });

        leftView.setOnClickListener(v -> {
            if (null != itemListener) {
                itemListener.onItemClick(leftView, 1, leftText.getText().toString().trim());
            }
        });

        rightView.setOnClickListener(v -> {
            if (null != itemListener) {
                itemListener.onItemClick(rightView, 2, rightText.getText().toString().trim());
            }
        });

        refreshViews();
    }

    /**
     * setButtonNumber runs last, so its visibility and background choices override anything the
     * inflated layout set.
     */
    private void refreshViews() {
        leftText.setTextColor(leftTextColor);
        rightText.setTextColor(rightTextColor);

        setOperation(operationIconRes);
        setLeftItem(leftIconRes, leftLabel);
        setRightItem(rightIconRes, rightLabel);
        setButtonNumber(buttonNumber);
    }

    public void setLeftItem(int iconRes, String text) {
        if (null != text) {
            leftText.setText(text);
        }
        if (iconRes != -1) {
            leftIcon.setImageResource(iconRes);
        }
    }

    public void setRightItem(int iconRes, String text) {
        if (null != text) {
            rightText.setText(text);
        }
        if (iconRes != -1) {
            rightIcon.setImageResource(iconRes);
        }
    }

    /**
     * 3 shows all three areas with no divider. 2 hides the operation area and shows the divider
     * between the left-rounded gray left area and the right-rounded orange right area. Any other
     * value, such as 1, 0 or a negative number, shows only the right area with a fully rounded
     * orange background.
     */
    public void setButtonNumber(int number) {
        if (number == 3) {
            operationView.setVisibility(VISIBLE);
            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
            lineView.setVisibility(GONE);
            leftView.setBackgroundResource(R.drawable.left_whole_round_gray_bg);
            rightView.setBackgroundResource(R.drawable.right_whole_round_orange_bg);
        } else if(number == 2) {
            operationView.setVisibility(GONE);
            leftView.setVisibility(VISIBLE);
            rightView.setVisibility(VISIBLE);
            lineView.setVisibility(VISIBLE);
            leftView.setBackgroundResource(R.drawable.left_whole_round_gray_bg);
            rightView.setBackgroundResource(R.drawable.right_whole_round_orange_bg);
        } else {
            operationView.setVisibility(GONE);
            leftView.setVisibility(GONE);
            rightView.setVisibility(VISIBLE);
            lineView.setVisibility(GONE);
            rightView.setBackgroundResource(R.drawable.whole_round_orange_bg);
        }
    }

    public void setOnItemListener(OnItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * tag is 0 for the operation area, 1 for the left item and 2 for the right item.
     * TaskNoticeOperationView uses 0 for its left item and 1 for its right item. text is the
     * trimmed label, or null for the operation area.
     */
    public interface OnItemListener {
        void onItemClick(View view, int tag, String text);
    }

    /**
     * -1 keeps the current icon, so this can replace the operation icon but never clear it.
     */
    public void setOperation(int iconRes) {
        if (iconRes != -1) {
            operationIcon.setImageResource(iconRes);
        }
    }
}
