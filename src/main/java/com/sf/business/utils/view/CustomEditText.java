/*
 * Extends an edit text with a right compound drawable that works as a button in one of two modes:
 * clearing the text or switching between plain and masked display. The constructor reads the two
 * mode flags and the plain-text drawable, then initDrawables keeps the layout's left and right
 * drawables, resizes them and registers the view as its own text watcher. In clear mode, focus and
 * text changes show the right drawable only while the field is focused and not empty. onTouchEvent
 * detects taps near the right edge and either empties the text or flips the display.
 */
package com.sf.business.utils.view;

import app.common.LogUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.sf.mylibrary.R;

/**
 * description:输入框控件
 *  1.支持点击右侧图标清空输入
 *  2.支持点击右侧图标切换明文/密文显示
 */
public class CustomEditText extends EditText implements TextWatcher {

    /**
     * needEmpty selects clear mode and lightDarkSwitch the display switch; the latter flips on
     * each right-edge tap, with true meaning the next tap shows plain text.
     */
    private boolean needEmpty, lightDarkSwitch;
    private boolean focused;
    private Drawable plainDrawable;
    private Drawable leftDrawable = null;
    private Drawable passwordDrawable = null;

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        try {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyleAttr, defStyleAttr);
            lightDarkSwitch = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomEditText_lightDarkTextSwitch, false);
            needEmpty = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomEditText_needEmpty, false);
            plainDrawable = TypedArrayUtils.getDrawableAttr(typedArray, R.styleable.CustomEditText_switchRightDrawable, null);
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        initDrawables();
    }

    private void initDrawables() {
        // With both attributes set, the display switch wins and clear mode is turned off, so one
        // tap never does both.
        if (lightDarkSwitch && needEmpty) {
            needEmpty = false;
        }

        Drawable[] drawables = getCompoundDrawables();
        leftDrawable = drawables[0];
        // Compound drawables are indexed left, top, right, bottom; the right one is kept as the
        // masked-state icon so a later tap can restore it.
        passwordDrawable = drawables[2];
        setDrawables(leftDrawable, passwordDrawable);

        this.addTextChangedListener(this);
    }

    public void setDrawables(Drawable leftDrawable, Drawable rightDrawable) {
        super.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);

        if (leftDrawable != null) {
            // Both drawables are forced to 50 by 50 pixels whatever their intrinsic size or the
            // screen density, and top and bottom drawables are always dropped.
            leftDrawable.setBounds(0, 0, 50, 50);
        }
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, 50, 50);
        }
        this.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        focused = hasFocus;
        if (needEmpty) {
            if (hasFocus) {
                // The clear icon appears when focus arrives with text present and disappears
                // whenever focus leaves.
                setImageVisible(getText().length() > 0);
            } else {
                setImageVisible(false);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (needEmpty) {
            if (focused) {
                setImageVisible(getText().length() > 0);
            } else {
                setImageVisible(false);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable == null) {
                return super.onTouchEvent(event);
            }
            //计算点击事件发生点是否在可点击范围内
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight() - 20))
                    && (event.getX() < ((getWidth() - getPaddingRight()) + 20));
            if (isInnerWidth) {
                //切换明文/密文显示
                if (lightDarkSwitch) {
                    // With the flag true the text is shown plain with plainDrawable; the flag then
                    // flips, so the next tap masks it again with the saved passwordDrawable and
                    // taps alternate.
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    setDrawables(getCompoundDrawables()[0], plainDrawable);
                } else if (!needEmpty) {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    setDrawables(getCompoundDrawables()[0], passwordDrawable);
                }

                // In clear mode the flag stays false, so the tap skips both display branches and
                // only empties the text.
                if (needEmpty) {
                    this.setText("");
                } else {
                    lightDarkSwitch = !lightDarkSwitch;
                }
            }
        }
        // super still receives every event, so cursor placement and focus keep working after a
        // drawable tap.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected void setImageVisible(boolean visible) {
        if (getCompoundDrawables()[2] != null) {
            // The current right drawable is cached before it is hidden, so showing it again brings
            // back the same drawable.
            passwordDrawable = getCompoundDrawables()[2];
        }
        if (visible) {
            setCompoundDrawables(getCompoundDrawables()[0], null, passwordDrawable, null);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0], null, null, null);
        }
    }
}
