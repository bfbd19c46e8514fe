/*
 * TextWatcher that takes focus away from its EditText when one change inserts more than eight
 * characters at once, such as a paste, while single keystrokes (count 1) leave focus alone.
 */
package app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入监听，当一次输入的字符数超过8个时，清除输入框焦点
 */
public class FocusClearingWatcher implements TextWatcher
{
    private EditText editText;

    public FocusClearingWatcher(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // count is the number of characters just inserted: pasting 12 characters gives 12 and
        // clears focus, and the isFocused check skips the call when focus is already elsewhere.
        if (!TextUtils.isEmpty(s) && count > 8 && editText.isFocused())
        {
            editText.clearFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
