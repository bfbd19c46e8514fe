/*
 * Every callback is empty, so a subclass can override just the one it needs and the other two do
 * nothing.
 */
package com.sf.business.utils.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听的空实现，使用时只重写需要的回调
 */
public class EditTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
