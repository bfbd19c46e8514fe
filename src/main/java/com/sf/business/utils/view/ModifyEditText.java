/*
 * A horizontal row, inflated from a layout, holding a text field and an icon, where the text field
 * stays disabled until the icon is tapped and the icon's selected state doubles as the editing
 * flag. The constructor reads styled attributes into fields, then initViews applies them and
 * setupContentAndListener sets the hint, text, icon and click handler. A tap on an unselected icon
 * enters editing. A tap on a selected icon either toasts on empty input, leaves editing when the
 * input equals confirmedContent, or hands old and new text to ModifyConfirmListener while staying
 * in editing. Taps do nothing until setEnableModify(true) and a listener are both set.
 */
package com.sf.business.utils.view;

import app.common.LogUtils;
import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 自定义 EditText.
 * 可修改的输入框，带有编辑按钮，点击编辑按钮后才可输入
 */
public class ModifyEditText extends LinearLayout {

    /**
     * Attribute values are cached here between the constructor and initViews, which copies them
     * onto the text field and icon.
     */
    private int textColor;
    private int hintTextColor;
    private float textSize;
    private int gravity;
    private String hint;
    private int inputType;
    private String digits;
    private int maxLength;
    private int textStyle;
    /**
     * -1 means no icon is set. Because the attribute read falls back to a built-in drawable, it
     * stays -1 only if reading attributes throws before this point.
     */
    private int iconResId = -1;
    private String text;
    private int iconHeight;

    private EditText inputEditText;
    private ImageView modifyIcon;

    /**
     * 是否可以修改
     */
    private boolean enableModify;

    private ModifyConfirmListener modifyConfirmListener;

    // 确定好的 EditText 的内容
    private String confirmedContent;

    public ModifyEditText(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public ModifyEditText(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Any exception while reading attributes is only logged. Fields not yet read keep their
        // Java defaults (0 or null), and the view is still inflated.
        try {
            int defSize = ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size);
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ModifyEditText, defStyle, 0);
            textColor = typedArray.getColor(R.styleable.ModifyEditText_android_textColor, ViewUtils.getColorFromContext(context, R.color.auto_enable_text));
            hintTextColor = typedArray.getColor(R.styleable.ModifyEditText_android_textColorHint, ViewUtils.getColorFromContext(context, R.color.auto_unable_text));
            textSize = typedArray.getDimensionPixelSize(R.styleable.ModifyEditText_android_textSize, defSize);
            gravity = typedArray.getInteger(R.styleable.ModifyEditText_android_gravity, Gravity.CENTER_VERTICAL);
            hint = typedArray.getString(R.styleable.ModifyEditText_android_hint);
            inputType = typedArray.getInteger(R.styleable.ModifyEditText_android_inputType, InputType.TYPE_CLASS_TEXT);
            digits = typedArray.getString(R.styleable.ModifyEditText_android_digits);
            // Defaults to 20 characters; this is enforced by the LengthFilter in initViews.
            maxLength = typedArray.getInteger(R.styleable.ModifyEditText_android_maxLength, 20);
            textStyle = typedArray.getInteger(R.styleable.ModifyEditText_android_textStyle, 0);
            iconResId = typedArray.getResourceId(R.styleable.ModifyEditText_android_src, R.drawable.sign_modify_selector);
            text = typedArray.getString(R.styleable.ModifyEditText_android_text);
            iconHeight = typedArray.getDimensionPixelSize(R.styleable.ModifyEditText_iconHeight, ViewUtils.getDimensionOffset(context, R.dimen.dp_32));
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        setOrientation(HORIZONTAL);
        // Inflating attaches etInput and ivModify under this view, so it must run before initViews
        // looks them up.
        inflate(context, R.layout.layout_modify_edittext, this);

        initViews();
    }

    private void initViews() {
        inputEditText = findViewById(R.id.etInput);
        modifyIcon = findViewById(R.id.ivModify);

        inputEditText.setTextColor(textColor);
        // textSize already holds pixels, so the PX unit keeps it from being scaled a second time.
        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        inputEditText.setGravity(gravity);
        inputEditText.setHintTextColor(hintTextColor);
        inputEditText.setCursorVisible(true);
        inputEditText.setTypeface(Typeface.defaultFromStyle(textStyle));
        ViewUtils.setCursorDrawable(inputEditText, R.drawable.blue_cursor_color);
        inputEditText.setInputType(inputType);
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(digits)) {
            // This runs after setInputType because the digits key listener replaces the input type
            // with its own, so the allowed digits take precedence.
            inputEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
        }
        // note: 先初始化设置为不可修改，点击后才可编辑
        inputEditText.setEnabled(false);

        // With a height of 0, for example after a failed attribute read, the icon keeps its layout
        // size; otherwise it becomes a square of that side.
        if (iconHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) modifyIcon.getLayoutParams();
            layoutParams.width = iconHeight;
            layoutParams.height = iconHeight;
            modifyIcon.setLayoutParams(layoutParams);
        }

        setupContentAndListener();

    }

    private void setupContentAndListener() {
        if (!TextUtils.isEmpty(hint)) {
            inputEditText.setHint(hint);
        }
        if (!TextUtils.isEmpty(text)) {
            inputEditText.setText(text);
        }
        if (iconResId != -1) {
            modifyIcon.setImageResource(iconResId);
        }
        // All edit-mode transitions driven by the user go through this handler.
        modifyIcon.setOnClickListener(v -> {
            if (!enableModify || null == modifyConfirmListener) {
                return;
            }
            // The content is trimmed, so input made only of spaces is treated as empty.
            String content = getInputContent();
            if (!modifyIcon.isSelected()) {
                setEditing(true);
            } else {
                if (TextUtils.isEmpty(content)) {
                    showToast("输入内容为空");
                } else {
                    // For example, with confirmed "abc" and typed "abc ", the trimmed value "abc"
                    // matches, so editing ends without a callback. Until setContent or leaving
                    // edit mode assigns it, confirmedContent is null, so any non-empty input
                    // reaches onConfirm with null as the old value.
                    if (content.equals(confirmedContent)) {
                        setEditing(false);
                    } else {
                        // 开始确认
                        modifyConfirmListener.onConfirm(confirmedContent, content);
                    }
                }
            }
        });
    }

    private void showToast(String content) {
        Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
    }

    private void setEditing(boolean isEdit) {
        if (isEdit) {
            modifyIcon.setSelected(true);
            inputEditText.setEnabled(true);
            String content = getInputContent();
            if (!TextUtils.isEmpty(content)) {
                // Uses the trimmed length, which never exceeds the raw length, so the index stays
                // in range. With trailing spaces, the cursor lands before them.
                inputEditText.setSelection(content.length());
            }
            inputEditText.requestFocus();
            ViewUtils.showKeyboard(inputEditText);

        } else {
            // 退出输入，把当前的输入内容存起来
            confirmedContent = getInputContent();
            // Clearing the selection and disabling the field restores the initial locked state.
            modifyIcon.setSelected(false);
            inputEditText.setEnabled(false);
            inputEditText.clearFocus();
            ViewUtils.hideKeyboard(inputEditText);
        }

    }

    /**
     * 获取输入框输入的内容.
     *
     * @return 输入内容
     */
    public String getInputContent() {
        // The text is trimmed of surrounding whitespace, and all comparisons with confirmedContent
        // use this trimmed form.
        return inputEditText.getText().toString().trim();
    }

    /**
     * 设置编辑框内容
     *
     * @param text 文字
     */
    public void setContent(String text) {
        inputEditText.setText(text);
        // Stores the text untrimmed. For example, setContent(" a") followed by confirming "a"
        // compares "a" with " a" and fires onConfirm.
        confirmedContent = text;
    }

    /**
     * 是否可以编辑.
     *
     * @param enable 是否可以编辑
     */
    public void setEnableModify(boolean enable) {
        enableModify = enable;
        // 可修改时才显示修改图标
        modifyIcon.setVisibility(enableModify ? VISIBLE : GONE);
        // Hiding the icon alone would not stop the click handler, which also checks enableModify.
        modifyIcon.setEnabled(enableModify);
    }

    /**
     * 当前输入内容的确认监听.
     *
     * @param modifyConfirmListener {@link ModifyConfirmListener}
     */
    public void setModifyConfirmListener(ModifyConfirmListener modifyConfirmListener) {
        this.modifyConfirmListener = modifyConfirmListener;
    }

    public void setModifyIconStatus(boolean selected) {
        modifyIcon.setSelected(selected);
        // Passing false ends editing and records the current trimmed input as the confirmed
        // content; passing true enters editing and shows the keyboard.
        setEditing(selected);
    }

    /**
     * Fired only for non-empty trimmed input that differs from the confirmed content. The view
     * stays in edit mode during and after the call.
     */
    public interface ModifyConfirmListener {
        /**
         * 点击修改后，点击确定时，确认修改.
         *
         * @param oldContent 原先的内容
         * @param newContent 新输入的内容
         */
        void onConfirm(String oldContent, String newContent);
    }

}
