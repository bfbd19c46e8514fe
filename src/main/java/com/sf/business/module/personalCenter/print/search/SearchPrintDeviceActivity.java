/*
 * Scans for Bluetooth printers and hands the printers the user registered back to the caller.
 * onCreate binds the layout, wires the back arrow and the scan button to the presenter, has the
 * presenter build its broadcast filter, then requests the Bluetooth and location permissions. The
 * presenter pushes status text and the growing list of found devices back through showStatus and
 * showDevices. A tap on a listed device goes to presenter.addDevice. Both the back key and the
 * back arrow go through presenter.submitResult, which ends in finishWithResult, so the saved
 * printers reach the caller as the activity result.
 */
package com.sf.business.module.personalCenter.print.search;

import app.ui.adapter.SearchDeviceAdapter;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabBinding4;

import java.util.List;

/**
 * 搜索打印设备
 */
public class SearchPrintDeviceActivity extends BaseMvpActivity<SearchPrintDevicePresenter> implements
        SearchPrintDeviceView {

    private ListTabBinding4 binding;

    /**
     * Bluetooth plus both location permissions, handed to setPermissions at the end of onCreate;
     * Android ties Bluetooth discovery results to location access on newer versions.
     */
    private final String[] permissions = new String[] {
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private SearchDeviceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_print_device);
        initView();
        // Builds the IntentFilter that the presenter later passes to registerReceiver in
        // onViewResume; the filter is null until this call.
        presenter.initFilter();
        setPermissions(permissions);
    }

    private void initView() {
        binding.tabBar.setLeftClickListener((v) -> {
            presenter.submitResult();
        });
        binding.confirmButton.setOnClickListener((v) -> presenter.startScan());
    }

    @Override
    public void finishWithResult(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void showStatus(String status) {
        binding.label.setText(status);
    }

    @Override
    public void showDevices(List<BluetoothDevice> data) {
        // The adapter is created once, around the model's foundDevices list. Later calls pass that
        // same list, which addFoundDevice grows in place, so notifyDataSetChanged is enough to
        // show new entries.
        if (adapter == null) {
            adapter = new SearchDeviceAdapter(data) {
                @Override
                protected void onDeviceClick(BluetoothDevice device) {
                    presenter.addDevice(device);
                }
            };

            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    @NonNull
    protected SearchPrintDevicePresenter createPresenter() {
        return new SearchPrintDevicePresenterImpl();
    }

    /**
     * A back press is consumed and turned into submitResult, so the screen closes with a result
     * code rather than by the default finish; every other key falls through to normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                presenter.submitResult();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
