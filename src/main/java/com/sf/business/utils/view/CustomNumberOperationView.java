/*
 * A stepper with a minus button, a number field and a plus button. The number field mirrors the
 * text. Plus and minus change number and write the formatted value into the field, and the text
 * watcher then parses the text back into number, updates visibility and notifies the listener.
 * Every change, whether a click, typing or setText, reaches the listener through that watcher. The
 * constructor reads attributes before inflating, because initViews uses them.
 */
package com.sf.business.utils.view;

import app.util.TextFormats;
import app.util.ViewUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 自定义数量增减框
 */
public class CustomNumberOperationView extends LinearLayout {

    private TextView reduceView;//减
    private TextView increaseView;//加
    private EditText numberEdit;//显示当前数量
    /**
     * Starts at 1 unless hideWhenZero resets it to 0; getNumber returns this value until the
     * field's text first changes.
     */
    private double number = 1;

    private boolean hideWhenZero;
    private int textColor;
    private boolean editable;

    private ValueChangeListener valueChangeListener;

    private void initViews() {
        reduceView = findViewById(R.id.tvReduce);
        increaseView = findViewById(R.id.tvIncrease);
        numberEdit = findViewById(R.id.etNumber);

        reduceView.setTextColor(textColor);
        increaseView.setTextColor(textColor);

        // Each click handler changes number and then sets the text, which runs the watcher below.
        reduceView.setOnClickListener(v -> reduce());
        increaseView.setOnClickListener(v -> increase());

        // With editable false the field cannot be typed in, but plus and minus still change it.
        numberEdit.setEnabled(editable);

        numberEdit.addTextChangedListener(new EditTextWatcher() {
            @Override
            public void afterTextChanged(Editable e) {


                // Empty text counts as 0, and so does text that is not a number.
                String count = e.toString().trim();
                if (count.length() == 0) {
                    number = 0;
                } else {
                    try {
                        number = Double.parseDouble(count);
                    } catch (NumberFormatException ex) {
                        number = 0;
                    }
                }
                // Zero or a negative value hides minus and the field when hideWhenZero is set,
                // leaving only the plus button.
                if (number <= 0 && hideWhenZero) {
                    reduceView.setVisibility(GONE);
                    numberEdit.setVisibility(GONE);
                } else {
                    reduceView.setVisibility(VISIBLE);
                    numberEdit.setVisibility(VISIBLE);
                }
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(number);
                }
            }
        });
        // Hidden at start with the number at 0, until the first text change.
        if (hideWhenZero) {
            // Starts hidden at 0, so the first plus gives 1 and the watcher shows minus and the
            // field again.
            number = 0;
            reduceView.setVisibility(GONE);
            numberEdit.setVisibility(GONE);
        }
    }

    private void increase() {
        ++number;
        // Setting the text runs the watcher, which reparses number from the formatted text and
        // notifies the listener.
        String count = TextFormats.formatDouble(number, "#.#");
        numberEdit.setText(count);
    }

    private void reduce() {
        // Zero or below stays at 0, and a positive value drops by one: 3 gives 2, 0 gives 0.
        number = number > 0 ? --number : 0;
        String count = TextFormats.formatDouble(number, "#.#");
        numberEdit.setText(count);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // Also clears the field's focus, which a child can keep after the layout clears its own.
        numberEdit.clearFocus();
    }

    public double getNumber() {
        return number;
    }

    public void setText(String text) {
        numberEdit.setText(text);
    }

    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    public interface ValueChangeListener {
        void onValueChanged(double newValue);
    }

    public CustomNumberOperationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomNumberOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attrs the fields keep Java defaults: hideWhenZero false, textColor 0 and
        // editable false, which differs from the attribute default of true.
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomNumberOperationView,
                    defStyleAttr,
                    0);
            hideWhenZero = typedArray.getBoolean(R.styleable.CustomNumberOperationView_notValueHide, false);
            textColor = typedArray.getColor(R.styleable.CustomNumberOperationView_android_textColor, ViewUtils.getColorFromContext(context, R.color.auto_gray));
            editable = typedArray.getBoolean(R.styleable.CustomNumberOperationView_android_editable, true);
            typedArray.recycle();
        }
        // Lays out minus, field and plus in one row.
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_number_operation, this);
        initViews();
    }
}
