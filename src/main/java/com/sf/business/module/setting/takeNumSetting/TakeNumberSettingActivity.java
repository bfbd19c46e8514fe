/*
 * Hosts the take-number rule settings screen: it binds the layout, wires clicks to the presenter
 * and shows the rules in a RecyclerView through a CheckItemAdapter created on the first showRules
 * call. The two bottom buttons send their current label text to presenter.onButtonClicked, so
 * relabelling them through setButtonTexts, showAddMode or showConfirmMode changes what a click
 * does. Back presses and the title bar's left button both go through presenter.finishWithResult,
 * so a changed rule list can be handed back to the caller.
 */
package com.sf.business.module.setting.takeNumSetting;

import app.ui.adapter.CheckItemAdapter;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AbstractRecyclerPanelBinding;

import java.util.List;

public class TakeNumberSettingActivity extends BaseMvpActivity<TakeNumberSettingPresenter> implements TakeNumberSettingView{

    private AbstractRecyclerPanelBinding binding;

    /**
     * Null until the first showRules call; refreshList and updateListMode do nothing until then,
     * since switchMode redraws before any rules have loaded.
     */
    private CheckItemAdapter<TakeNumRuleEntity> adapter;
    private void initView(){
        binding.includedRefresh.addButton.setText("新增");
        binding.includedRefresh.printButton.setText("一键打印");
        binding.includedRefresh.addButton.setSelected(true);


        binding.tabBarView.setLeftClickListener(v-> presenter.finishWithResult());
        // rlTop asks for mode 1 (the stored rules) and rlContent for mode 2 (the default rules);
        // switchMode ignores a tap on the mode already shown.
        binding.rlTop.setOnClickListener(v-> presenter.switchMode(1));
        binding.rlContent.setOnClickListener(v-> presenter.switchMode(2));

        // The label is read at click time because the presenter swaps labels, e.g. after "一键打印"
        // the add button reads "打印" and a click prints instead of adding.
        binding.includedRefresh.addButton.setOnClickListener(v->presenter.onButtonClicked(binding.includedRefresh.addButton.getText().toString().trim()));
        binding.includedRefresh.printButton.setOnClickListener(v->presenter.onButtonClicked(binding.includedRefresh.printButton.getText().toString().trim()));
        // Runs last so every listener is in place before the presenter picks the starting mode
        // from the intent and starts loading.
        presenter.onIntentReceived(getIntent());
    }

    @Override
    public void setButtonTexts(String printButtonText, String addButtonText) {
        binding.includedRefresh.printButton.setText(printButtonText);
        binding.includedRefresh.addButton.setText(addButtonText);
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.title_051E37;
    }

    @Override
    public void showAddMode() {
        binding.includedRefresh.addButton.setText("新增");
        binding.includedRefresh.printButton.setText("一键打印");
        binding.tvFirst.setSelected(true);
        binding.tvSecond.setSelected(false);
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    protected TakeNumberSettingPresenter createPresenter() {
        return new TakeNumberSettingPresenterImpl();
    }


    @Override
    public void updateListMode(boolean selectMode, boolean editMode) {
        if (adapter != null) {
            adapter.setSelectable(selectMode);
            adapter.setEditMode(editMode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConfirmMode() {
        binding.includedRefresh.addButton.setText("确定");
        binding.includedRefresh.printButton.setText("返回");
        binding.tvFirst.setSelected(false);
        binding.tvSecond.setSelected(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initView, which dereferences it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_number_setting);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed and routed through finishWithResult so the result
        // intent is set; every other key falls through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                presenter.finishWithResult();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRules(List<TakeNumRuleEntity> rules, boolean selectMode, boolean editMode) {
        // The adapter is built once around the first list; later calls pass the presenter's same
        // shared display list, so only the mode flags change before the redraw.
        if (adapter == null) {
            adapter = new CheckItemAdapter<TakeNumRuleEntity>(this, rules, "删除", "打印") {
                @Override
                protected void onItemAction(int actionId, int position, TakeNumRuleEntity data) {
                    presenter.onRuleAction(actionId, position, data);
                }
            };
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.setSelectable(selectMode);
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
    }
}
