/*
 * Lists scanned waybills waiting to be warehoused, with select-all, batch delete, submit and two
 * shortcuts to the notice settings. Every user action is forwarded to the presenter. The presenter
 * pushes list data, button texts, the select-all state and the header hint back through the view
 * methods. The adapter is created on the first showWaybills call and is only redrawn after that.
 * Each row action reaches the presenter as a tag plus the waybill.
 */
package com.sf.business.module.dispatch.scanningWarehousing.list;

import app.ui.adapter.EnterWarehousingAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.business.module.data.ScanWaybillEntity;
import com.sf.business.module.notice.noticeSet.NoticeSetActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.CustomItemListBaseBinding;

import java.util.List;

public class EnterWarehousingListActivity extends BaseMvpActivity<EnterWarehousingListPresenter> implements EnterWarehousingListView {
    private CustomItemListBaseBinding binding;
    private EnterWarehousingAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_warehousing_list);
        initView();
    }

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> presenter.onBack());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.titleText.setOnClickListener(v -> presenter.onSubmit());
        // Batch delete goes through the same handleItemAction path as row actions, with a fixed
        // tag and no waybill.
        binding.actionText.setOnClickListener(v -> presenter.handleItemAction("批量删除", null));
        // The requested state is the opposite of the icon's current selected flag, so each tap
        // toggles select-all.
        binding.relativeLayout.setOnClickListener(v -> presenter.selectAll(!binding.icon.isSelected()));

        binding.firstItem.setViewClickListener(v -> {
            // Any open dialogs are closed before leaving for the settings screen.
            dismissDialogs();
            Intent intent = new Intent(this, NoticeSetActivity.class);
            // Both shortcuts open the same notice settings screen and differ only in the integer
            // extra: 0 for the first item and 1 for the second.
            intent.putExtra("intoData", 0);
            startActivity(intent);
        });
        binding.secondItem.setViewClickListener(v -> {
            dismissDialogs();
            Intent intent = new Intent(this, NoticeSetActivity.class);
            intent.putExtra("intoData", 1);
            startActivity(intent);
        });

        presenter.loadData(getIntent());
    }


    @Override
    public void setRightButtonText(String titleText) {
        binding.titleText.setText(titleText);
    }

    @Override
    public void setNoticeButtonTexts(String text1, String text2) {
        binding.firstItem.setText(text1);
        binding.secondItem.setText(text2);
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWaybills(List<ScanWaybillEntity> items) {
        if (adapter == null) {
            adapter = new EnterWarehousingAdapter(this, items);
            adapter.setOnItemActionListener((tag, entity) -> presenter.handleItemAction(tag, entity));
            binding.recyclerList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    protected EnterWarehousingListPresenter createPresenter() {
        // The presenter for this screen is ScanWaybillListPresenter, which subclasses
        // EnterWarehousingListPresenter.
        return new ScanWaybillListPresenter();
    }

    @Override
    public void setSelectAllChecked(boolean checked) {
        binding.icon.setSelected(checked);
    }

    @Override
    public void showHeaderHint(String hint) {
        // The hint is parsed as HTML, so tags in it are rendered as styled text rather than shown
        // literally.
        binding.subText.setText(Html.fromHtml(hint));
    }

}
