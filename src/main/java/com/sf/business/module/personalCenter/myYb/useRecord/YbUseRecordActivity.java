/*
 * Screen listing SMS buy records with pull-to-refresh, load-more and a filter dialog. It forwards
 * refresh and load-more gestures to the presenter and renders whatever list comes back. It keeps
 * the last filter choices so the dialog reopens with them; confirming or resetting the dialog
 * calls presenter.filter, which reloads from page 1.
 */
package com.sf.business.module.personalCenter.myYb.useRecord;

import app.ui.adapter.SmsBuyRecordAdapter2;
import app.ui.dialog.UseDetailsDialog;
import app.util.DateUtil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.finance.GetSmsBuyRecordBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TitleBarContentBinding;

import java.util.List;

public class YbUseRecordActivity extends BaseMvpActivity<UseRecordPresenter> implements UseRecordView, View.OnClickListener {
    private TitleBarContentBinding binding;
    private UseDetailsDialog dateDialog;

    private SmsBuyRecordAdapter2 adapter;
    // 存储上次选择的筛选条件
    private int selectedDateRange = 0; // 时间范围：1 今天，2 昨天，3 本周，4 本月，5 自定义
    private String selectedStartDate; // 开始日期
    private String selectedEndDate;   // 结束日期
    private int selectedTypeId = 0; // 类型ID

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());
        binding.contentText.setOnClickListener(this);
        binding.titleBarBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
        presenter.init(getIntent());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showRecords(List<GetSmsBuyRecordBean> records) {
        // A null or empty list shows the empty view, but the list is still handed to the adapter
        // below.
        if(records==null||records.size()==0){
            binding.titleBarBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.titleBarBinding.emptyView.setVisibility(View.GONE);
        }
        // The first call builds the adapter and a vertical layout manager, and later calls only
        // notify the adapter. The presenter always passes the model's single records list.
        if (adapter == null) {
            adapter = new SmsBuyRecordAdapter2(this, records);
            binding.titleBarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(YbUseRecordActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.titleBarBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.titleBarBinding.refreshLayout.setEnableLoadMore(enabled);
        // The footer is shown exactly when load-more is off, for example after the last page or
        // while a request is in flight. Before the first showRecords there is no adapter, so only
        // the layout flag changes.
        if (adapter != null) {
            adapter.setFooterVisible(!enabled);
        }
    }

    @Override
    public void finishLoading() {
        // Both animations are ended because one callback serves refresh and load-more, and the
        // view is not told which of the two started the request.
        binding.titleBarBinding.refreshLayout.finishRefresh();
        binding.titleBarBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // Only the tvSelect id opens the filter dialog; clicks from other views are ignored.
        if (v.getId() == R.id.tvSelect) {
            showFilterDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yb_use_record);
        initView();
    }

    @NonNull
    @Override
    protected UseRecordPresenter createPresenter() {
        return new UseRecordPresenterImpl();
    }

    public void showFilterDialog() {
        // The dialog is built once and reused. Its callbacks write the chosen filter back into
        // this activity's fields.
        if (dateDialog == null) {
            dateDialog = new UseDetailsDialog(this) {
                @Override
                protected void onConfirm(int dateRange, String startDate, String endDate, Integer useType) {
                    selectedDateRange = dateRange;
                    selectedStartDate = startDate;
                    selectedEndDate = endDate;
                    selectedTypeId = useType;
                    presenter.filter(useType, startDate,endDate);
                }

                @Override
                protected void onReset() {
                    // Reset clears the range and type but leaves selectedStartDate and
                    // selectedEndDate unchanged. The reload uses today's date for both ends and no
                    // type.
                    selectedDateRange = 0;
                    selectedTypeId = 0;
                    presenter.filter(null, DateUtil.formatNow("yyyy-MM-dd"), DateUtil.formatNow("yyyy-MM-dd"));
                }
            };
            dialogs.add(dateDialog);
        }
        // Restores the last confirmed or reset choices each time the dialog opens.
        dateDialog.setData(selectedDateRange, selectedStartDate, selectedEndDate, selectedTypeId);
        dateDialog.show();
    }

}
