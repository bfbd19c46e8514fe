/*
 * Builds a horizontal search bar by inflating a layout that holds an input field, a clear icon and
 * a search button. The constructor reads the XML attributes into fields, and initView applies
 * them. setEditable then sets up input rules and listeners: each text change reports onSearch(0,
 * trimmed text), and search button clicks that clickThrottle allows report onSearch(1, trimmed
 * text). setOnClickListener and setViewClickListener replace the button's click handler, so
 * whichever of them or setEditable runs last decides what the button does.
 */
package com.sf.business.utils.view;

import app.util.ViewUtils;
import app.util.RateLimiter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

public class SearchInputView extends LinearLayout {
    private View inputContainer;
    private EditText editText;
    private TextView searchButton;
    private ImageView clearIcon;
    private float textSize;
    private String hint;
    private int searchIcon;
    private int searchBackground;
    private int inputType;
    private String digits;
    private String searchText;
    private int inputBackground;
    private int searchLeftMargin;
    private int searchRightMargin;
    private boolean editable;
    private int textColor;
    private int maxLength;
    private SearchListener searchListener;
    private EditTextWatcher textWatcher;
    private CustomItemView.ViewClickListener viewClickListener;
    private RateLimiter clickThrottle = new RateLimiter(1000L);

    public interface SearchListener {
        /**
         *
         * @param type 1 搜索按钮点击 0 实时搜索
         */
        void onSearch(int type, String text);
    }

    public SearchInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SearchInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All attributes are read before inflate and initView run, because initView and
        // setEditable use only these fields. Defaults: number input type, a length of 20, and
        // editable true.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SearchInputView, defStyleAttr, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.SearchInputView_android_textSize, ViewUtils.getDimensionOffset(context, R.dimen.auto_default_text_size));
        inputType = typedArray.getInteger(R.styleable.SearchInputView_android_inputType, InputType.TYPE_CLASS_NUMBER);
        maxLength = typedArray.getInteger(R.styleable.SearchInputView_android_maxLength, 20);
        digits = typedArray.getString(R.styleable.SearchInputView_android_digits);
        hint = typedArray.getString(R.styleable.SearchInputView_android_hint);
        searchText = typedArray.getString(R.styleable.SearchInputView_sivSearchText);
        // -1 marks "no icon" and "no background"; initView tests against it before applying
        // either.
        searchIcon = typedArray.getResourceId(R.styleable.SearchInputView_sivSearchIcon, -1);
        searchBackground = typedArray.getResourceId(R.styleable.SearchInputView_sivSearchBg, -1);
        searchBackground = typedArray.getResourceId(R.styleable.SearchInputView_sivSearchBg, -1);
        inputBackground = typedArray.getResourceId(R.styleable.SearchInputView_sivInputBg, R.drawable.whole_round_gray_stroke_bg);
        searchLeftMargin = typedArray.getDimensionPixelSize(R.styleable.SearchInputView_sivSearchLeftMargin, 0);
        searchRightMargin = typedArray.getDimensionPixelSize(R.styleable.SearchInputView_sivSearchRightMargin, 0);
        editable = typedArray.getBoolean(R.styleable.SearchInputView_android_editable, true);
        textColor = typedArray.getColor(R.styleable.SearchInputView_android_textColor, ViewUtils.getColorFromContext(context, R.color.auto_enable_text));
        typedArray.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls in initView can find them.
        inflate(context, R.layout.layout_search_order_input, this);
        initView();
    }

    private void initView() {
        inputContainer = findViewById(R.id.rlInputView);
        editText = findViewById(R.id.etInput);
        searchButton = findViewById(R.id.tvSearch);
        inputContainer.setBackgroundResource(inputBackground);
        clearIcon = findViewById(R.id.ivClose);
        // textSize was read as a pixel dimension, so COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        // The button is hidden only when there is neither text nor icon. With an icon but no text
        // it shows the icon and an empty label.
        if (TextUtils.isEmpty(searchText) && searchIcon == -1) {
            searchButton.setVisibility(GONE);
        } else {
            if (searchIcon != -1) {
                Drawable drawable = getContext().getResources().getDrawable(searchIcon);
                // setCompoundDrawables draws a drawable at its own bounds, so without these bounds
                // the icon would have zero size. Here it is fixed at dp_28 square.
                drawable.setBounds(0, 0, ViewUtils.getDimensionOffset(getContext(), R.dimen.dp_28), ViewUtils.getDimensionOffset(getContext(), R.dimen.dp_28));
                searchButton.setCompoundDrawables(drawable, null, null, null);
            }
            if (searchBackground != -1) {
                searchButton.setBackgroundResource(searchBackground);
            }
            if (searchLeftMargin != 0 || searchRightMargin != 0) {
                // LayoutParams resolves to LinearLayout.LayoutParams by inheritance, so this cast
                // needs the button's parent in the inflated layout to be a LinearLayout.
                LayoutParams params = (LayoutParams) searchButton.getLayoutParams();
                params.leftMargin = searchLeftMargin;
                params.rightMargin = searchRightMargin;
                searchButton.setLayoutParams(params);
            }
            searchButton.setText(null == searchText ? "" : searchText);
            searchButton.setVisibility(VISIBLE);
        }
        setEditable(editable);

    }

    /**
     * The hint is applied in both modes. Only the editable branch sets the input type, the length
     * filter, the digit filter and the listeners, so it must run after the attribute fields are
     * set.
     */
    public void setEditable(boolean editable) {
        editText.setCursorVisible(editable);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (editable) {
            editText.setInputType(inputType);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            if (!TextUtils.isEmpty(digits)) {
                // This is set after setInputType, because setting a key listener also changes the
                // field's input type; the allowed-character list therefore wins.
                editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
            // Removing the earlier watcher stops repeated setEditable(true) calls from stacking
            // watchers that would each fire onSearch.
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            editText.addTextChangedListener(textWatcher = new EditTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Trimming means whitespace-only input hides the clear icon and reports an
                    // empty string.
                    String inputText = editable.toString().trim();
                    if (!TextUtils.isEmpty(inputText)) {
                        clearIcon.setVisibility(VISIBLE);
                    } else {
                        clearIcon.setVisibility(GONE);
                    }

                    if (searchListener != null) {
                        // This fires on every change, including changes from setText and the clear
                        // icon, not only on typing.
                        searchListener.onSearch(0, inputText);
                    }
                }
            });
            // This replaces any click listener that setOnClickListener or setViewClickListener put
            // on the button earlier.
            searchButton.setOnClickListener(v -> {
                if (!clickThrottle.tryAcquire()) {
                    return;
                }
                if (searchListener != null) {
                    searchListener.onSearch(1, editText.getText().toString().trim());
                }
            });
            clearIcon.setOnClickListener(v -> {
                // Clearing starts afterTextChanged, which hides the icon and reports onSearch(0,
                // "").
                editText.getText().clear();
            });
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        editText.setOnClickListener(l);
        searchButton.setOnClickListener(l);
    }

    public void setSearchButton(String text) {
        searchButton.setText(text);
    }

    public void setSearchTextListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Reports tag 0 for input clicks and tag 1 for button clicks. A later setEditable(true) puts
     * back the button's search handler but leaves this input listener in place.
     */
    public void setViewClickListener(CustomItemView.ViewClickListener listener) {
        this.viewClickListener = listener;
        editText.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemClick(0);
            }
        });
        searchButton.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onItemClick(1);
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
