/*
 * Screen for adding a team member: it reads a name and a phone number from two input items, hands
 * them to the presenter on confirm, and closes with RESULT_OK once the presenter reports success.
 */
package com.sf.business.module.personalCenter.myTeam.addShopAssistant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabButtonBinding;

public class AddShopAssistantActivity extends BaseMvpActivity<AddShopAssistantPresenter> implements AddShopAssistantView, View.OnClickListener {

    private TabButtonBinding binding;

    private void initView() {
        binding.tabBar.setLeftClickListener(view -> finish());
        binding.confirmButton.setOnClickListener(this);
        // Runs after both listeners are set and passes the launching intent to the presenter.
        presenter.parseIntent(getIntent());
    }

    @Override
    public void onSubmitSuccess() {
        // RESULT_OK tells the calling screen a member was added; leaving through the tab bar
        // finishes without setting a result.
        setResult(RESULT_OK);
        finish();
    }

    @NonNull
    @Override
    protected AddShopAssistantPresenter createPresenter() {
        return new AddShopAssistantPresenterImpl();
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button reaches the presenter, and the text is passed on unchecked
        // because validation happens there.
        if (view.getId() == R.id.btnConfirm) {
            String name = binding.leftItem.getText();
            String phone = binding.rightItem.getText();
            presenter.submit(name, phone);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_shop_assistant);
        initView();
    }
}
