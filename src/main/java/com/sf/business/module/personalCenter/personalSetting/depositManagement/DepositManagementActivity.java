/*
 * Shows the site's deposit balance and its list of deposit records, and opens the withdrawal
 * screen. onCreate sets up the title bar and the withdraw button, then asks the presenter to
 * loadSiteMoney. The two view callbacks, showSiteDeposit and showDepositList, draw whatever the
 * presenter passes to them. The amount field links the parts: showSiteDeposit stores it and the
 * withdraw button forwards it as the "intoData" extra.
 */
package com.sf.business.module.personalCenter.personalSetting.depositManagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.CollectionUtils;
import app.ui.adapter.DepositAdapter;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.business.module.personalCenter.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalActivity;
import com.sf.business.module.personalSetting.depositManagement.DepositManagementPresenter;
import com.sf.business.module.personalSetting.depositManagement.DepositManagementPresenterImpl;
import com.sf.business.module.personalSetting.depositManagement.DepositManagementView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityDepositManagementBinding;

import java.util.List;

/**
 * @description 保证金管理界面
 */
public class DepositManagementActivity extends BaseMvpActivity<DepositManagementPresenter> implements DepositManagementView {
    private ActivityDepositManagementBinding binding;

    /**
     * Created on the first showDepositList call and reused after that.
     */
    private DepositAdapter recordAdapter;
    /**
     * Last value given to showSiteDeposit, even if empty. It is null until then, and the withdraw
     * button passes it on as is.
     */
    private String amount;

    @Override
    protected DepositManagementPresenter createPresenter() {
        return new DepositManagementPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_management);
        binding.titleBar.setLeftClickListener(view -> finish());

        binding.withdrawButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepositWithdrawalActivity.class);
            // Sends the bare amount string, without the "¥" prefix that showSiteDeposit adds for
            // display.
            intent.putExtra("intoData", amount);
            startActivity(intent);
        });
        presenter.loadSiteMoney();
    }

    @Override
    public void showDepositList(List<DepositManagementListBean.DataDTO> depositList) {
        // When CollectionUtils reports the list empty, the empty view takes the list's place.
        // Either way the adapter code below still runs, so the adapter may be built from an empty
        // list.
        if (CollectionUtils.isCollectionEmpty(depositList)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter and its layout manager are built only once, from the list given on that
        // first call. Later calls do not pass their list on; they only call notifyDataSetChanged
        // on the existing adapter.
        if (recordAdapter == null) {
            recordAdapter = new DepositAdapter(this, depositList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(recordAdapter);
        } else {
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSiteDeposit(String data) {
        amount = data;
        if (!TextUtils.isEmpty(data)) {
            // The span covers index 0 to 1, the "¥" alone, and draws it at half size, so "200"
            // shows as "¥200" with a small currency sign. Null or empty data leaves the shown text
            // as it was.
            SpannableString spannableString = new SpannableString("¥" + data);
            spannableString.setSpan(
                    new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.amountText.setText(spannableString);
        }

    }
}
