/*
 * Combines a name label, an edit text and optional left and right icons inflated from a layout,
 * all configured from XML attributes. The constructor copies the attributes into fields and
 * bindViews applies them: name styling and left icon first, then setupInput for the edit text,
 * then setupRightIcon, which picks the right icon and its click action. The right icon toggles
 * plain and masked text when cipher switching is on, and otherwise clears the field when clearing
 * is enabled. A text watcher shows the clear icon only while the trimmed text is non-empty and
 * forwards each change to the textWatcher field when it is set.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * description: 自定义带名称输入框,value也可动态设置
 * 1.存在清理功能
 * 2.存在密码显示功能
 */

public class CustomInputView extends RelativeLayout {
    private TextView nameView;
    private EditText inputView;
    private ImageView leftIconView, rightIconView;

    private TextWatcher textWatcher;
    private String nameText, inputText, hint, digits;
    private boolean enableClear, cipherSwitch;
    /**
     * Icon resources use -1 for none; widths and text sizes are pixels read with
     * getDimensionPixelOffset or getDimensionPixelSize.
     */
    private int nameColor, inputColor, inputType, nameWidth, nameSize, inputSize, maxLength, gravity, rightIconRes, leftIconRes;

    public CustomInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomInputView, defStyleAttr, defStyleAttr);

        nameWidth = ta.getDimensionPixelOffset(R.styleable.CustomInputView_civNameWidth, 0);
        nameColor = ta.getColor(R.styleable.CustomInputView_civNameTextColor, ViewUtils.getColorFromContext(context, R.color.auto_unable_text));
        nameSize = ta.getDimensionPixelSize(R.styleable.CustomInputView_civNameTextSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
        nameText = ta.getString(R.styleable.CustomInputView_civNameText);

        inputColor = ta.getColor(R.styleable.CustomInputView_civInputTextColor, ViewUtils.getColorFromContext(context, R.color.auto_enable_text));
        inputSize = ta.getDimensionPixelSize(R.styleable.CustomInputView_civInputTextSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
        inputText = ta.getString(R.styleable.CustomInputView_civInputText);

        hint = ta.getString(R.styleable.CustomInputView_android_hint);
        inputType = ta.getInteger(R.styleable.CustomInputView_android_inputType, 1);
        digits = ta.getString(R.styleable.CustomInputView_android_digits);
        // Without the attribute the input is limited to 20 characters through the length filter in
        // setupInput.
        maxLength = ta.getInteger(R.styleable.CustomInputView_android_maxLength, 20);

        // Clearing is on and cipher switching off by default; when both are on, cipher switching
        // takes precedence in setupRightIcon, the click handler and the watcher.
        enableClear = ta.getBoolean(R.styleable.CustomInputView_civEnableClear, true);
        rightIconRes = ta.getResourceId(R.styleable.CustomInputView_civRightIcon, -1);
        leftIconRes = ta.getResourceId(R.styleable.CustomInputView_civLeftIcon, -1);
        gravity = ta.getInteger(R.styleable.CustomInputView_android_gravity, Gravity.CENTER_VERTICAL);
        cipherSwitch = ta.getBoolean(R.styleable.CustomInputView_civCipherOrPlainSwitch, false);
        ta.recycle();

        inflate(context, R.layout.layout_custom_input_view, this);
        bindViews();
    }


    private void bindViews() {
        nameView = findViewById(R.id.tvName);
        inputView = findViewById(R.id.etInput);
        rightIconView = findViewById(R.id.ivRightIcon);
        leftIconView = findViewById(R.id.ivLeftIcon);

        // 设置名称颜色和大小
        nameView.setTextColor(nameColor);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        setLeftIcon(leftIconRes);

        setupInput();
        setNameText(nameText);
        setupRightIcon();
    }


    private void setupInput() {
        inputView.setInputType(inputType);
        // setFilters replaces any filters already on the edit text, so this length filter is the
        // only one left.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        inputView.setGravity(gravity);
        // 设置内容颜色和大小
        inputView.setTextColor(inputColor);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize);

        if (!TextUtils.isEmpty(digits)) {
            // This runs after setInputType, and setKeyListener applies the listener's own input
            // type, so a digits restriction takes over from inputType.
            inputView.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        if (!TextUtils.isEmpty(hint)) {
            inputView.setHint(hint);
        }
        if (!TextUtils.isEmpty(inputText)) {
            // The initial text is set before the watcher is added and setupRightIcon hides the
            // clear icon afterwards, so a preset value shows no clear icon until the first edit.
            inputView.setText(inputText);
        }
        inputView.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!cipherSwitch && enableClear) {
                    // The text is trimmed, so whitespace-only input such as two spaces keeps the
                    // icon hidden. With cipher switching off this also shows and hides an
                    // explicitly set right icon.
                    setRightIcon(!TextUtils.isEmpty(s.toString().trim()));
                }
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });
    }

    private void setupRightIcon() {
        // Icon priority is an explicit resource, then the cipher selector, then the clear icon,
        // which starts hidden until text appears. With none of these the icon keeps the layout's
        // setting and its clicks do nothing.
        if (rightIconRes != -1) {
            rightIconView.setImageResource(rightIconRes);
        } else if (cipherSwitch) {
            rightIconView.setImageResource(R.drawable.cipher_text_status_selector);
        } else if (enableClear) {
            rightIconView.setImageResource(R.drawable.svg_close_1);
            rightIconView.setVisibility(GONE);
        }
        rightIconView.setOnClickListener(v -> {
            if (cipherSwitch) {
                // The selected state means plain text is shown, so the first tap reveals the text
                // and the second masks it again; the selector drawable follows the same state.
                boolean changed = !rightIconView.isSelected();
                rightIconView.setSelected(changed);
                if (changed) {
                    inputView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (enableClear) {
                // Clearing the editable fires the watcher, which hides the clear icon again.
                inputView.getText().clear();
            }
        });
    }

    private void setLeftIcon(int leftIconRes) {
        if (leftIconRes != -1) {
            leftIconView.setImageResource(leftIconRes);
            leftIconView.setVisibility(VISIBLE);
        } else {
            leftIconView.setVisibility(GONE);
        }
    }

    private void setRightIcon(boolean visible) {
        rightIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public String getInputContent() {
        // The value is trimmed, so callers never see leading or trailing spaces and
        // whitespace-only input comes back as an empty string.
        return inputView.getText().toString().trim();
    }

    public void setInputText(String inputText) {
        inputView.setText(inputText);
    }

    public void setNameText(String name) {
        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
            nameView.setVisibility(VISIBLE);
            // A minimum width is set only when the attribute is positive; with 0 the label just
            // wraps its text.
            if (nameWidth > 0) {
                nameView.setMinWidth(nameWidth);
            }
        } else {
            nameView.setVisibility(GONE);
        }
    }

}
