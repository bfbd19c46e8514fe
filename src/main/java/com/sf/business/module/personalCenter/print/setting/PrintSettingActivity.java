/*
 * Printer list screen: shows the printers registered on the server and lets the user delete one,
 * print a label on one, pick one to return to a caller, or open the Bluetooth search screen.
 * onCreate binds the layout, wires the back arrow to finish and the button to
 * presenter.openSearch, passes the launching intent to presenter.initData, then requests Bluetooth
 * and location permissions. The presenter fills the list through showDevices and reports its state
 * through showStatus.
 */
package com.sf.business.module.personalCenter.print.setting;

import app.ui.adapter.PrintDeviceListAdapter;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.PrintDeviceInfo;
import com.sf.business.module.personalCenter.print.search.SearchPrintDeviceActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListPageBinding;

import java.util.List;

public class PrintSettingActivity extends BaseMvpActivity<PrintSettingPresenter>
        implements PrintSettingView {

    private ListPageBinding binding;

    private final String[] permissions = new String[] {
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private PrintDeviceListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print_setting);
        initView();
        // Reads the intent extras into the model and creates the printers list that fetchPrinters
        // writes into, so it has to run before the presenter's first load.
        presenter.initData(getIntent());
        setPermissions(permissions);
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener((v) -> {
            finish();
        });

        binding.button.setOnClickListener((v) -> {
            // 搜索打印设备
            presenter.openSearch();
        });
    }

    @Override
    public void showDevices(List<PrintDeviceInfo> printDeviceInfoList, boolean showLabelButton) {
        // The adapter is built once around the first list it is given. The model returns the same
        // printers list from every fetch and removes deleted entries from it, so later calls only
        // need notifyDataSetChanged, and showLabelButton only counts on the first call.
        if (adapter == null) {
            adapter = new PrintDeviceListAdapter(printDeviceInfoList, showLabelButton) {
                @Override
                protected void onDeleteClick(PrintDeviceInfo info) {
                    presenter.deletePrinter(info);
                }

                @Override
                protected void onLabelClick(PrintDeviceInfo info) {
                    presenter.onPrintClick(info);
                }

                @Override
                protected void onItemClick(PrintDeviceInfo info) {
                    // 选择当前打印机
                    presenter.finishWithPrinter(info);
                }
            };

            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void startSearchActivity(Intent intent, int requestCode) {
        // The target of the caller's empty intent is set here to the search screen; openSearch
        // supplies request code 100.
        intent.setClass(this, SearchPrintDeviceActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void notifyDataChanged() {
        // Called after a delete; showDevices must already have created the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatus(String status, boolean center) {
        // center is true for the empty-list message and false for the 已添加打印机 heading, which is
        // aligned left.
        binding.textTitle.setText(status);
        binding.textTitle.setGravity(center ? Gravity.CENTER
                : (Gravity.CENTER_VERTICAL | Gravity.LEFT));
    }

    @Override
    @NonNull
    protected PrintSettingPresenter createPresenter() {
        return new PrintSettingPresenterImpl();
    }
}
