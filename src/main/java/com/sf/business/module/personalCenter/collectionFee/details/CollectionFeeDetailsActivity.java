/*
 * Runs the collection-fee details screen. After binding, the presenter loads records into a list,
 * and a select text opens a date-and-company filter dialog. The activity keeps the filter's index,
 * dates and company id in fields. It feeds them to the dialog on every opening and takes them back
 * from the dialog's query and reset callbacks.
 */
package com.sf.business.module.personalCenter.collectionFee.details;

import app.ui.adapter.CollectionFeeAdapter;
import app.ui.dialog.DateRangeDialog;
import app.util.DateUtil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TabBarListTextBinding;

import java.util.List;

/**
 * 代收货款详情
 */
public class CollectionFeeDetailsActivity extends BaseMvpActivity<CollectionFeeDetailsPresenter> implements CollectionFeeDetailsView, View.OnClickListener {
    private TabBarListTextBinding binding;
    private CollectionFeeAdapter adapter;
    /**
     * Created lazily by showCompanyFilter and kept for the activity's life.
     */
    private DateRangeDialog dialog;
    /**
     * Holds a yyyy-MM-dd string; it is today's date after initView and after every reset.
     */
    private String startDate;
    private String endDate;
    /**
     * Null means no company filter. It is updated from the dialog after a query is confirmed, and cleared on reset.
     */
    private Integer companyId;//当前选中的查询公司ID
    /**
     * Reset puts this back to zero.
     */
    private int selectedIndex = 0;//当前选中项的序号

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_fee_details);
        // Must follow setContentView, since initView reads views from binding.
        this.initView();
    }

    @NonNull
    @Override
    protected CollectionFeeDetailsPresenter createPresenter() {
        return new CollectionFeeDetailsPresenterImpl();
    }

    private void initView() {
        // Both ends default to today, giving a one-day range the first time the filter opens.
        endDate = startDate = DateUtil.formatNow("yyyy-MM-dd");

        binding.tabBarView.setLeftClickListener(v -> {
            finish();
        });
        binding.selectText.setOnClickListener(this);
        // Runs after the listeners are attached, because the presenter's load ends in a call back
        // to showRecords.
        presenter.handleIntent(getIntent());
    }


    @Override
    public void showCompanyFilter(List<QueryExpressCompanyList> companies) {
        // The anonymous subclass is built once; its callbacks update this activity's fields
        // directly.
        if (dialog == null) {
            dialog = new DateRangeDialog(this) {
                @Override
                protected void onQuery(int _selectedIndex, String _startDate, String _endDate, Integer _companyId) {
                    startDate = _startDate;
                    endDate = _endDate;
                    selectedIndex = _selectedIndex;
                    // The query uses the callback's company argument, while the field below takes
                    // the dialog's current selection.
                    presenter.queryByFilter(_startDate, _endDate, _companyId);
                    companyId = dialog.getSelectedId();
                }

                @Override
                protected void onReset() {
                    selectedIndex = 0;
                    endDate = startDate = DateUtil.formatNow("yyyy-MM-dd");
                    companyId = null;
                    // Requests today to today with no company, consistent with the reset fields.
                    presenter.queryByFilter(DateUtil.formatNow("yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"), null);
                }
            };
            // Added to the inherited dialogs list.
            dialogs.add(dialog);
        }
        // Refreshes the dialog with the stored filter and the given companies each time, so a
        // reopened dialog shows the last confirmed choice.
        dialog.updateData(selectedIndex, startDate, endDate, companies, companyId);
        dialog.show();
    }

    @Override
    public void showRecords(List<TestBean> records) {
        // Only the first call creates the adapter around the given list. Later calls only notify,
        // because the model hands back its same records instance every time.
        if (adapter == null) {
            adapter = new CollectionFeeAdapter(this, records);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the select text id opens the filter; other ids are ignored.
        if (v.getId() == R.id.tvSelect) {
            presenter.openCompanyFilter();
        }
    }
}
