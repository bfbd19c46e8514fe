/*
 * Shows the notice account details as a list filtered by a date range. On create it binds the
 * layout and asks the presenter for the default range; the presenter later calls
 * showAccountDetails with the model's list. A date-range dialog, built on first use, is reopened
 * with the last chosen type, dates and index kept in fields. Each selection or reset in it
 * triggers a new presenter load.
 */
package com.sf.business.module.notice.accountDetails;

import app.ui.adapter.NoticeAccountAdapter;
import app.ui.dialog.DateRangeDialog2;
import app.util.DateUtil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.SmssettingsV2AccountDetailBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabThreeTextBinding;

import java.util.List;

/**
 * 通知账户明细
 */
public class NoticeAccountDetailsActivity extends BaseMvpActivity<AccountDetailsPresenter>
        implements AccountDetailsView, View.OnClickListener {
    private ListTabThreeTextBinding binding;
    private NoticeAccountAdapter adapter;
    private DateRangeDialog2 datePicker;
    /**
     * Last chosen range bounds. They stay null until the dialog reports a selection, and a reset
     * leaves them unchanged.
     */
    private String startDate;
    private String endDate;
    /**
     * Range type and index handed to the dialog when it opens. They start at 3 and 0 and become 0
     * and 0 after a reset.
     */
    private int dateType = 3;
    private int dateIndex = 0;

    private void initView() {
        binding.tabBarView.setLeftClickListener((v) -> finish());
        binding.secondText.setOnClickListener(this);
        // The first load starts only after the binding exists, because its result is drawn into
        // the bound views.
        presenter.loadDefaultAccountDetails();
    }

    @Override
    public void showAccountDetails(List<SmssettingsV2AccountDetailBean> list) {
        // The first text view is visible only for a null or empty list.
        if (list == null || list.size() == 0) {
            binding.firstText.setVisibility(View.VISIBLE);
        } else {
            binding.firstText.setVisibility(View.GONE);
        }

        // The adapter is built once on the first list, and later calls only notify it; this relies
        // on the presenter passing the same model list each time.
        if (adapter == null) {
            adapter = new NoticeAccountAdapter(this, list);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The footer is turned on after every load, whether or not rows came back.
        adapter.setFooterVisible(true);
    }

    @Override
    public void onClick(View v) {
        // Only a view with id tvSelect opens the date picker; any other click is ignored.
        if (v.getId() == R.id.tvSelect) {
            showDatePicker();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_account_details);
        initView();
    }

    @NonNull
    @Override
    protected AccountDetailsPresenter createPresenter() {
        return new AccountDetailsPresenterImpl();
    }

    public void showDatePicker() {
        if (datePicker == null) {
            // The dialog is created once, reused on later opens, and added to the base activity's
            // dialogs collection.
            datePicker = new DateRangeDialog2(this) {
                @Override
                protected void onRangeSelected(String label, int dateType, String startDate, String endDate, Integer dateIndex) {

                    // The chosen values are copied into the activity fields before loading, so the
                    // next open call restores this choice.
                    NoticeAccountDetailsActivity.this.dateType = dateType;
                    NoticeAccountDetailsActivity.this.startDate = startDate;
                    NoticeAccountDetailsActivity.this.endDate = endDate;
                    NoticeAccountDetailsActivity.this.dateIndex = dateIndex;
                    binding.thirdText.setText(label);
                    presenter.loadAccountDetails(startDate, endDate, dateIndex);
                }

                @Override
                protected void onReset() {
                    // Reset sets type and index to 0 but leaves the date fields as they were. It
                    // labels the range with a fixed text and reloads the same range as the default
                    // load.
                    NoticeAccountDetailsActivity.this.dateType = 0;
                    NoticeAccountDetailsActivity.this.dateIndex = 0;
                    binding.thirdText.setText("本月");
                    presenter.loadAccountDetails(DateUtil.formatMonthStart(0, "yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"), null);
                }
            };
            dialogs.add(datePicker);
        }
        // open receives the stored choice before show, so the dialog reflects the last selection.
        datePicker.open(dateType, startDate, endDate, dateIndex);
        datePicker.show();
    }
}
