/*
 * Shows a list of scanned orders that the user can check, select all and confirm for signing, and
 * passes every decision to SignListPresenter. onCreate binds the layout, then initView wires the
 * buttons and hands the launching intent to the presenter. The presenter calls back showSignList
 * to build the adapter. Later changes to the same list come back through notifyDataChanged, which
 * only redraws it.
 */
package com.sf.business.module.sign.list;

import app.ui.adapter.ScanSignAdapter2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractListPanelBinding;

import java.util.List;

public class SignListActivity extends BaseMvpActivity<SignListPresenter> implements SignListView, View.OnClickListener {

    private AbstractListPanelBinding binding;
    private ScanSignAdapter2 listAdapter;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llSelectAll.setOnClickListener(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showSignList(List<ScanSignUiData> list) {
        // The adapter wraps the exact list object the presenter passes, which the model keeps
        // changing in place. notifyDataChanged uses listAdapter without a null check, so it needs
        // showSignList to have run first.
        listAdapter = new ScanSignAdapter2(list);
        binding.listView.setAdapter(listAdapter);
    }

    @Override
    public void notifyDataChanged() {
        listAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected SignListPresenter createPresenter() {
        return new SignListPresenterImpl();
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvCancel) {
            finish();

        } else if (i == R.id.tvConfirm) {
            presenter.confirmSign();

        } else if (i == R.id.llSelectAll) {
            // The icon is toggled first and its new state is then read back, so the presenter
            // always receives the state now shown on screen.
            binding.ivSelectAll.setSelected(!binding.ivSelectAll.isSelected());
            presenter.setSelectAll(binding.ivSelectAll.isSelected());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_list);
        initView();
    }
}
