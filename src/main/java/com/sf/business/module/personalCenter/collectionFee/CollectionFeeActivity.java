/*
 * Runs the collection-fee screen. It binds the layout, then hands the intent to the presenter,
 * which loads records and calls showRecords. Tapping the filter makes the presenter call
 * showCompanyFilter with the company list. The selected index, date range and company id live in
 * this activity's fields and are pushed into the dialog each time it opens. The dialog's callbacks
 * write them back, so reopening shows the last confirmed or reset filter.
 */
package com.sf.business.module.personalCenter.collectionFee;

import app.ui.adapter.CollectionFeeAdapter2;
import app.ui.dialog.DateRangeDialog;
import app.util.DateUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.business.module.personalCenter.collectionFee.withdraw.CollectionFeeWithdrawActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabBinding2;

import java.util.List;

/**
 * 代收货款
 */
public class CollectionFeeActivity extends BaseMvpActivity<CollectionFeePresenter> implements CollectionFeeView, View.OnClickListener {
    private ListTabBinding2 binding;
    private CollectionFeeAdapter2 adapter;
    /**
     * Built on the first showCompanyFilter call and reused for every later opening.
     */
    private DateRangeDialog dialog;
    /**
     * Holds a yyyy-MM-dd string; both dates start as today in initView and return to today on
     * reset.
     */
    private String startDate;
    private String endDate;
    /**
     * Null means no company filter. It is read back from the dialog after a confirmed query, and
     * cleared on reset.
     */
    private Integer companyId;//当前选中的查询公司ID
    /**
     * Zero is both the initial value and the value restored by reset.
     */
    private int selectedIndex = 0;//当前选中项的序号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee);
        // Runs after setContentView because initView reads views from binding.
        this.initView();
    }

    @NonNull
    @Override
    protected CollectionFeePresenter createPresenter() {
        return new CollectionFeePresenterImpl();
    }

    private void initView() {
        // Start and end both default to today, so the first opening of the filter shows a one-day
        // range.
        endDate = startDate = DateUtil.formatNow("yyyy-MM-dd");

        binding.tabBar.setLeftClickListener(v -> {
            finish();
        });
        binding.container.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        // Comes last so the listeners are in place before the presenter starts loading and calls
        // back into this view.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showCompanyFilter(List<QueryExpressCompanyList> companies) {
        // Only the first call builds the dialog, and its overridden callbacks write back into this
        // activity's fields; later calls just refresh its data.
        if (dialog == null) {
            dialog = new DateRangeDialog(this) {
                @Override
                protected void onQuery(int _selectedIndex, String _startDate, String _endDate, Integer _companyId) {
                    startDate = _startDate;
                    endDate = _endDate;
                    selectedIndex = _selectedIndex;
                    // The presenter gets the callback's company argument, while the stored
                    // companyId is then read from the dialog's own selection.
                    presenter.queryByFilter(_startDate, _endDate, _companyId);
                    companyId = dialog.getSelectedId();
                }

                @Override
                protected void onReset() {
                    selectedIndex = 0;
                    endDate = startDate = DateUtil.formatNow("yyyy-MM-dd");
                    companyId = null;
                    // Queries today to today with no company, matching the fields just cleared
                    // above.
                    presenter.queryByFilter(DateUtil.formatNow("yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"), null);
                }
            };
            // Registered in the inherited dialogs list.
            dialogs.add(dialog);
        }
        // Pushes the last stored state and the current companies before showing. After a reset,
        // for example, the dialog reopens at index 0, today to today, with no company.
        dialog.updateData(selectedIndex, startDate, endDate, companies, companyId);
        dialog.show();
    }

    @Override
    public void showRecords(List<TestBean> records) {
        // The first call wraps the passed list in a new adapter. Later calls ignore the argument
        // and only notify. The model never reassigns its records list, so the presenter passes the
        // same instance every time.
        if (adapter == null) {
            adapter = new CollectionFeeAdapter2(this, records);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; an id matching neither branch does nothing.
        if (v.getId() == R.id.llToWithdraw) {
            // Explicit intent with no extras opens the withdraw screen.
            this.startActivity(new Intent().setClass(this, CollectionFeeWithdrawActivity.class));//前往代收货款提现
        } else if (v.getId() == R.id.tvSelect) {
            // The presenter either fetches companies first or reuses its cached list.
            presenter.openCompanyFilter();
        }
    }
}
