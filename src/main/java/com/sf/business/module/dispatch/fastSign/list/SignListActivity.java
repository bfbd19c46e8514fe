/*
 * Shows a list of ScanSignUiData rows for batch signing, with cancel, confirm and select-all
 * controls. initView wires the controls and asks SignListPresenter to initData from the Intent;
 * the presenter then hands over the list through setSignList and asks for redraws through
 * refreshList. Selection and signing logic live in the presenter.
 */
package com.sf.business.module.dispatch.fastSign.list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import lib.app.base.ui.adapter.SignListAdapter;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivitySignListBinding;

import java.util.List;

public class SignListActivity extends BaseMvpActivity<SignListPresenter> implements SignListView, View.OnClickListener {
    private ActivitySignListBinding binding;

    private SignListAdapter adapter;

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.llSelectAll.setOnClickListener(this);

        presenter.initData(getIntent());
    }

    @Override
    protected SignListPresenter createPresenter() {
        return new SignListPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_list);
        initView();
    }

    /**
     * The adapter is built only on the first call and keeps that list; later calls only redraw, so
     * the presenter must change that same list in place rather than pass a new one.
     */
    @Override
    public void setSignList(List<ScanSignUiData> list) {
        if (adapter == null) {
            adapter = new SignListAdapter(list);
            binding.lvList.setAdapter(adapter);
        }
        refreshList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {// 取消
            finish();
        } else if (view.getId() == R.id.tvConfirm) {// 确定签收
            presenter.onConfirmSign();
        } else if (view.getId() == R.id.llSelectAll) {// 全选
            // The select-all icon is flipped locally first, and the new state is what the
            // presenter receives.
            binding.ivSelectAll.setSelected(!binding.ivSelectAll.isSelected());
            presenter.onSelectAll(binding.ivSelectAll.isSelected());
        }
    }

    /**
     * The null check lets the presenter ask for a redraw before any list has been set.
     */
    @Override
    public void refreshList() {
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
}
