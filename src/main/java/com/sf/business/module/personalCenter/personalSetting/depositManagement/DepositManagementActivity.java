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

import lib.core.business.common.adapter.TakeNumRuleDialog;

import lib.core.frame.utils.ListUtils;

import com.sf.api.bean.finance.DepositManagementListBean;
import com.sf.business.module.personalCenter.personalSetting.depositManagement.depositWithdrawal.DepositWithdrawalActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityDepositManagementBinding;

import java.util.List;

/**
 * @description 保证金管理界面
 */
public class DepositManagementActivity extends BaseMvpActivity<BasePresenter> implements DepositManagementView {
    /**
     * Binding is assigned in onCreate, so the view callbacks below expect to run only after
     * onCreate.
     */
    private ActivityDepositManagementBinding binding;

    private TakeNumRuleDialog recordAdapter;
    /**
     * Last value given to showAmount, even if empty. It is null until then, and the withdraw
     * button passes it on as is.
     */
    private String amount;

    @Override
    protected BasePresenter createPresenter() {
        return new DepositManagementPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_management);
        binding.titleBar.setLeftClickListener(view -> finish());

        binding.withdrawButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepositWithdrawalActivity.class);
            // Sends the bare amount string, without the "¥" prefix that showAmount adds for
            // display.
            intent.putExtra("intoData", amount);
            startActivity(intent);
        });
        presenter.loadData();
    }

    @Override
    public void showDepositList(List<DepositManagementListBean.DataDTO> depositList) {
        // Only the empty view and the list swap visibility. The adapter is still created or
        // refreshed below, even for an empty or null list.
        if (ListUtils.isEmpty(depositList)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter and layout manager are set up once, on the first call. Later calls only ask
        // the existing adapter to redraw.
        if (recordAdapter == null) {
            recordAdapter = new TakeNumRuleDialog(this, depositList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(recordAdapter);
        } else {
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAmount(String data) {
        amount = data;
        // A null or empty amount leaves the previous text on screen, but amount above is still
        // overwritten.
        if (!TextUtils.isEmpty(data)) {
            SpannableString spannableString = new SpannableString("¥" + data);
            // Only the first character, the "¥", is drawn at half size. For example, "¥250" keeps
            // "250" at full size.
            spannableString.setSpan(
                    new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            binding.amountText.setText(spannableString);
        }

    }
}
