/*
 * Builds a form row from XML attributes: a name label, a prompt that shows only when set, an input
 * field, optional left and right icons and a spacing line. The constructor reads attributes into
 * fields, inflates the layout into itself, caches the children in findViews and then calls
 * refreshViews, which pushes the fields onto those children. That order matters because
 * refreshViews uses every cached view without null checks. After construction, the public setters
 * act on the child views directly. The right icon takes one of three roles, chosen once: a given
 * image, a clear button for the field, or hidden.
 */
package com.sf.business.utils.view;

import app.common.LogUtils;
import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sf.mylibrary.R;

/**
 * 自定义Item 样式
 */
public class CustomItemView extends RelativeLayout {

    private TextView nameView;//item名称
    private EditText contentView;
    private TextView promptView;//item提示
    private View spacingLineView;
    private ImageView rightIconView;
    private ImageView leftIconView;
    /**
     * Left icon resource id; -1 marks "no icon", and refreshViews then hides the left icon.
     */
    private int leftIconRes;

    private EditTextWatcher watcher;

    private String name;
    private String prompt;//提示文字

    /**
     * Right icon resource id, with -1 as the "no icon" marker; setRightIconResource also updates
     * it.
     */
    private int rightIconRes;
    private String contentText;//信息
    private String hint;//提示信息
    private float textSize;
    /**
     * Minimum height in pixels of the spacing line; 0 leaves the height to the layout.
     */
    private int spacingHeight;
    private int spacingColor;
    private boolean editable;
    /**
     * Characters the field accepts, applied only when the field is editable and the string is
     * non-empty.
     */
    private String digits;
    private int inputType;
    /**
     * Becomes a LengthFilter when the field is editable; the attribute default is 20 characters.
     */
    private int maxLength;
    private int nameTextColor;
    private int contentTextColor;
    private int gravity;
    /**
     * When true and no right icon is given, the right icon becomes a button that clears the field.
     */
    private boolean enableClear;

    /**
     * Fixed label width in pixels; 0 or less keeps the width from the layout.
     */
    private int nameWidth;
    private Drawable promptIcon;
    /**
     * When true, the spacing line is pinned to the bottom of this layout.
     */
    private boolean spacingBottom;
    private int rightIconWidth;
    private int rightIconRightMargin;


    public interface ViewClickListener {
        // index: 0 名称, 1 提示, 2 内容, 3 右侧图标, 4 左侧图标
        void onItemClick(int index);
    }

    /**
     * Read inside each click lambda at click time, so replacing or clearing it takes effect
     * without attaching the lambdas again.
     */
    private ViewClickListener viewClickListener;

    public CustomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If reading attributes throws, the error is logged and construction goes on; fields not
        // yet read keep their Java defaults such as null, 0 and false.
        try {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomItemView, defStyleAttr, defStyleAttr);
            name = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomItemView_name, null);
            prompt = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomItemView_prompt, null);

            contentText = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomItemView_contentText, null);
            digits = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomItemView_android_digits, null);
            promptIcon = TypedArrayUtils.getDrawableAttr(typedArray, R.styleable.CustomItemView_promptIcon, null);

            // -1 is the "no icon" marker that refreshViews checks.
            leftIconRes = TypedArrayUtils.getResourceIdAttr(typedArray, R.styleable.CustomItemView_itemLeftIcon, -1);
            rightIconRes = TypedArrayUtils.getResourceIdAttr(typedArray, R.styleable.CustomItemView_rightIcon, -1);

            hint = TypedArrayUtils.getStringAttr(typedArray, R.styleable.CustomItemView_android_hint, null);
            // The default comes from the auto_default_text_size dimension; the value is in pixels
            // and is applied as raw pixels later.
            textSize = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomItemView_android_textSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));

            spacingHeight = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomItemView_spacingHeight, 0);
            spacingColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomItemView_spacingColor, 0);

            editable = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomItemView_android_editable, false);
            inputType = TypedArrayUtils.getIntegerAttr(typedArray, R.styleable.CustomItemView_android_inputType, InputType.TYPE_CLASS_TEXT);
            maxLength = TypedArrayUtils.getIntegerAttr(typedArray, R.styleable.CustomItemView_android_maxLength, 20);

            nameTextColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomItemView_nameTextColor, ViewUtils.getColorFromContext(context, R.color.auto_gray));
            contentTextColor = TypedArrayUtils.getColorAttr(typedArray, R.styleable.CustomItemView_contentTextColor, ViewUtils.getColorFromContext(context, R.color.auto_enable_text));
            // By default the content sits at the right end, centred vertically.
            gravity = TypedArrayUtils.getIntegerAttr(typedArray, R.styleable.CustomItemView_android_gravity, (Gravity.RIGHT | Gravity.CENTER_VERTICAL));
            nameWidth = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomItemView_nameWidth, 0);

            enableClear = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomItemView_enableClear, false);
            spacingBottom = TypedArrayUtils.getBooleanAttr(typedArray, R.styleable.CustomItemView_spacingBottom, false);
            rightIconWidth = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomItemView_rightIconWidth, 0);
            rightIconRightMargin = TypedArrayUtils.getDimensionOffsetAttr(typedArray, R.styleable.CustomItemView_rightIconRightMargin, 0);
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }

        // inflate attaches the layout to this view, so findViews can find the children by id.
        inflate(context, R.layout.layout_custom_item, this);
        findViews();
        refreshViews();
    }

    private void refreshViews() {
        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again as
        // sp.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        nameView.setTextColor(nameTextColor);

        // A missing attribute gives an empty label and field rather than null text.
        nameView.setText(name == null ? "" : name);
        contentView.setText(contentText == null ? "" : contentText);
        contentView.setHint(hint);

        if (nameWidth > 0) {
            nameView.setWidth(nameWidth);
        }

        contentView.setGravity(gravity);
        contentView.setTextColor(contentTextColor);

        // This runs after the content text is set, so the length filter only limits later edits.
        // Initial XML text longer than maxLength is not cut.
        setEditable(editable);

        // The prompt appears only when the attribute is given; otherwise it is GONE and takes no
        // space.
        if (prompt != null) {
            promptView.setVisibility(VISIBLE);
            promptView.setText(prompt);
            if (promptIcon != null) {
                // setCompoundDrawables draws the drawable within its own bounds, so those are set
                // to its minimum size first; with empty bounds nothing would show.
                promptIcon.setBounds(0, 0, promptIcon.getMinimumWidth(), promptIcon.getMinimumHeight());
                // 提示文字右侧显示图标
                promptView.setCompoundDrawables(null, null, promptIcon, null);
            }
        } else {
            promptView.setVisibility(GONE);
            promptView.setText("");
        }

        // An explicit right icon takes priority over enableClear; with neither, the icon is GONE.
        if (rightIconRes != -1) {
            rightIconView.setImageResource(rightIconRes);
            rightIconView.setVisibility(VISIBLE);
            // Makes the icon at least rightIconWidth square and removes padding so the image uses
            // that area.
            if (rightIconWidth > 0) {
                rightIconView.setMinimumWidth(rightIconWidth);
                rightIconView.setMinimumHeight(rightIconWidth);
                rightIconView.setPadding(0, 0, 0, 0);
            }
            if (rightIconRightMargin > 0) {
                // The cast needs the icon's parent to be a RelativeLayout; the margin is only
                // changed when positive.
                LayoutParams params = (LayoutParams) rightIconView.getLayoutParams();
                params.rightMargin = rightIconRightMargin;
                rightIconView.setLayoutParams(params);
            }
        } else if (enableClear) {
            rightIconView.setImageResource(R.drawable.svg_close_1);
            // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift when
            // the watcher shows it. That watcher is only added when the field is editable.
            rightIconView.setVisibility(INVISIBLE);
            // Clearing the text fires the watcher, which hides the icon again.
            rightIconView.setOnClickListener(v -> contentView.getText().clear());
        } else {
            rightIconView.setVisibility(GONE);
        }

        if (leftIconRes != -1) {
            leftIconView.setImageResource(leftIconRes);
            leftIconView.setVisibility(VISIBLE);
        } else {
            leftIconView.setVisibility(GONE);
        }

        // Spacing line height and colour; a colour of 0 comes from a missing attribute.
        spacingLineView.setMinimumHeight(spacingHeight);
        spacingLineView.setBackgroundColor(spacingColor);

        if (spacingBottom) {
            // Adds the bottom rule to the line's existing layout params.
            LayoutParams params = (LayoutParams) spacingLineView.getLayoutParams();
            params.addRule(ALIGN_PARENT_BOTTOM);
            spacingLineView.setLayoutParams(params);
        }


    }

    /**
     * Must run after inflate; every id has to exist in layout_custom_item.
     */
    private void findViews() {
        nameView = findViewById(R.id.tvName);
        contentView = findViewById(R.id.etContent);
        promptView = findViewById(R.id.tvPrompt);
        spacingLineView = findViewById(R.id.spacingLineView);
        rightIconView = findViewById(R.id.ivRightIcon);
        leftIconView = findViewById(R.id.ivLeftIcon);
    }

    public ImageView getIvRightIcon() {
        return rightIconView;
    }

    public EditText getContentView() {
        return contentView;
    }

    public void clearText() {
        contentView.getText().clear();
    }

    /**
     * Returns the text without leading or trailing whitespace, so "  ab " gives "ab" and only
     * spaces give "".
     */
    public String getText() {
        return contentView.getText().toString().trim();
    }

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setNameTextColor(int color) {
        nameView.setTextColor(color);
    }

    /**
     * Cursor and focus are switched together. false also sets TYPE_NULL so no soft keyboard opens,
     * and true rebuilds the input settings from the fields.
     */
    public void setEditable(boolean setEditable) {
        contentView.setCursorVisible(setEditable);
        contentView.setFocusable(setEditable);
        contentView.setFocusableInTouchMode(setEditable);
        if (setEditable) {
            contentView.setInputType(inputType);
            // Replaces any filters already on the field with one length limit.
            contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            if (!TextUtils.isEmpty(digits)) {
                // setKeyListener also sets the input type from the listener, so a digits string
                // overrides the inputType set just above.
                contentView.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
            contentView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Each call with true adds another watcher. It shows the clear icon when there is text
            // and then forwards the change to the watcher field if one is set.
            contentView.addTextChangedListener(new EditTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (enableClear) {
                        // Whitespace-only text counts as empty, so the clear icon stays invisible.
                        if (!TextUtils.isEmpty(s.toString().trim())) {
                            rightIconView.setVisibility(VISIBLE);
                        } else {
                            rightIconView.setVisibility(INVISIBLE);
                        }
                    }

                    if (watcher != null) {
                        watcher.afterTextChanged(s);
                    }
                }
            });
        } else {
            contentView.setInputType(InputType.TYPE_NULL);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the enabled state on to the field, which this layout's own setEnabled would not
        // do.
        contentView.setEnabled(enabled);
    }

    public void setHint(String content) {
        contentView.setHint(content);
    }

    /**
     * Html.fromHtml turns the markup into styled text before it is shown in the field.
     */
    public void setHtmlText(String content) {
        contentView.setText(Html.fromHtml(content));
    }

    public void setInputOnFocusChangeListener(View.OnFocusChangeListener listener) {
        contentView.setOnFocusChangeListener(listener);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setNameHtmlText(String content) {
        nameView.setText(Html.fromHtml(content));
    }

    public void setPrompt(String prompt) {
        promptView.setText(prompt);
    }

    /**
     * true moves focus to the field; false takes it away.
     */
    public void setRequestFocus(boolean isFocus) {
        if (isFocus) {
            contentView.requestFocus();
        } else {
            contentView.clearFocus();
        }
    }

    /**
     * -1 hides the icon. No click handler is attached here, so call this before
     * setViewClickListener to get index 3 callbacks.
     */
    public void setRightIconResource(int resId) {
        rightIconRes = resId;
        if (resId == -1) {
            rightIconView.setVisibility(GONE);
        } else {
            rightIconView.setImageResource(resId);
            rightIconView.setVisibility(VISIBLE);
        }
    }

    /**
     * For a 25-character string with maxLength 20 on an editable field, the cursor goes to 20, not
     * 25.
     */
    public void setText(String text) {
        contentView.setText(text);
        if (!TextUtils.isEmpty(text)) {
            // 输入长度过滤可能截断文本，以实际文本长度定位光标
            contentView.setSelection(contentView.getText().length());
        }
    }

    /**
     * Name, prompt and content always get handlers, but each icon gets one only if it is VISIBLE
     * at this moment. Passing null clears the field so the lambdas already attached do nothing.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
        if (viewClickListener != null) {
            // On a visible clear-button icon, this handler replaces the clear-text action.
            if (rightIconView.getVisibility() == VISIBLE) {
                rightIconView.setOnClickListener(v -> {
                    if (this.viewClickListener != null) {
                        this.viewClickListener.onItemClick(3);
                    }
                });
            }
            nameView.setOnClickListener(v -> {
                if (this.viewClickListener != null) {
                    this.viewClickListener.onItemClick(0);
                }
            });
            promptView.setOnClickListener(v -> {
                if (this.viewClickListener != null) {
                    this.viewClickListener.onItemClick(1);
                }
            });

            contentView.setOnClickListener(v -> {
                if (this.viewClickListener != null) {
                    this.viewClickListener.onItemClick(2);
                }
            });

            if (leftIconView.getVisibility() == VISIBLE) {
                leftIconView.setOnClickListener(v -> {
                    if (this.viewClickListener != null) {
                        this.viewClickListener.onItemClick(4);
                    }
                });
            }

        }
    }
}
