/*
 * Lets the user enter a declared value for insurance, see the fee computed for it, and then choose
 * to insure or not. onCreate builds the data-bound layout and then calls initView. initView wires
 * every control to the presenter, passing the trimmed text of the value field. It ends by having
 * the presenter read the launch intent. The presenter writes back through showInputValue and
 * showDescription, and reads the field through getInputValue.
 */
package com.sf.business.module.send.input.insuredService;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.EditFormBinding;

public class InsuredServiceActivity extends BaseMvpActivity<InsuredServicePresenter> implements InsuredServiceView {

    private EditFormBinding binding;

    private void initView() {
        binding.tabBarView.setLeftClickListener((v) -> finish());

        binding.headerBinding.leftButton.setText("不保价");
        binding.headerBinding.rightButton.setText("保价");
        // The presenter treats the exact text "不保价" as declining; any other option returns the
        // declared value.
        binding.headerBinding.leftButton.setOnClickListener((v) -> presenter.selectOption("不保价"));
        binding.headerBinding.rightButton.setOnClickListener((v) -> presenter.selectOption("保价"));


        // Lets labelSecond scroll when its text is taller than the view.
        binding.labelSecond.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.updateFee(binding.editText.getText().toString().trim());
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs after the fee request.
            return false;
        });
        // Losing focus also recalculates, so leaving the field without pressing Done still
        // refreshes the fee.
        binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.updateFee(binding.editText.getText().toString().trim());
            }
        });
        binding.labelSecond.setOnClickListener((v) -> presenter.updateFee(binding.editText.getText().toString().trim()));

        // Must come last: loadIntent may call showInputValue and starts a fee query, both of which
        // use binding.
        presenter.loadIntent(getIntent());
    }

    @Override
    public void showInputValue(String value) {
        binding.editText.setText(value);
    }

    @Override
    public String getInputValue() {
        return binding.editText.getText().toString().trim();
    }

    @NonNull
    @Override
    protected InsuredServicePresenter createPresenter() {
        return new InsuredServicePresenterImpl();
    }

    @Override
    public void showDescription(String content) {
        // fromHtml renders the font-colour markup that the presenter puts around the fee.
        binding.labelFirst.setText(Html.fromHtml(content));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before initView, which dereferences it on its first line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insured_service);
        initView();
    }

}
