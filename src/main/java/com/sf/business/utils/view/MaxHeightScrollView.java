/*
 * A NestedScrollView whose height is capped at max_height, falling back to the dp_500 dimension.
 * It grows with its content up to that height and scrolls beyond it.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.sf.mylibrary.R;

/**
 * 高度过高时显示滚动
 */
public class MaxHeightScrollView extends NestedScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightScrollView_max_height, ViewUtils.getDimensionPixelSize(R.dimen.dp_500));
        typedArray.recycle();
    }

    /**
     * The incoming height spec is replaced. For content 800px tall with maxHeight 600px, the view
     * measures at most 600px and the rest scrolls.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //控件的高不超过 maxHeight，宽度不变
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
