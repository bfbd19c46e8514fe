/*
 * Edits the network timeout rules: a two-tab rule type choice and a list of per-rule day counts,
 * saved with one button. The presenter loads the rules when onIntent is called at the end of
 * initView, then calls setSelectedTab and showRules. Tapping a rule row opens a day picker whose
 * choice goes back to setDays, and the save button sends everything through onSave.
 */
package com.sf.business.module.dispatch.timeoutPiece.editingRules;

import app.ui.adapter.ExpressTimeoutRuleAdapter;
import app.ui.dialog.SimpleSelectDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.AutoSignBaseBinding;

import java.util.List;

public class EditingTimeoutRulesActivity extends BaseMvpActivity<EditingTimeoutRulesPresenter> implements EditingTimeoutRulesView {
    private AutoSignBaseBinding binding;
    private ExpressTimeoutRuleAdapter adapter;
    private SimpleSelectDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editing_timeout_rules);
        initView();
    }

    private void initView() {
        binding.bottomLayout.tvConfirm.setText("保存");
        binding.titleView.setLeftClickListener(v -> finish());
        // Tab values 1 and 2 are the same numbers setSelectedTab compares against to mark the
        // selected tab.
        binding.ruleOneTab.setOnClickListener(v -> presenter.onRuleTypeSelected(1));
        binding.ruleTwoTab.setOnClickListener(v -> presenter.onRuleTypeSelected(2));
        binding.bottomLayout.tvConfirm.setOnClickListener(v -> presenter.onSave());
        binding.ruleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Called last so that all listeners are set before the load calls back into the view.
        presenter.onIntent(getIntent());
    }

    @Override
    public void setSelectedTab(int ruleType) {
        // Any value other than 1 or 2 leaves both tabs unselected.
        binding.ruleOneTab.setSelected(ruleType == 1);
        binding.ruleTwoTab.setSelected(ruleType == 2);
    }

    @Override
    public void notifyListChanged() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected EditingTimeoutRulesPresenter createPresenter() {
        return new EditingTimeoutRulesPresenterImpl();
    }

    @Override
    public void showRules(List<NetworkTimeoutRuleBean.Entity> list) {
        // The adapter is built once with the first list, and later calls only redraw, so edits
        // show only if they change that list's entities in place, as setDays does.
        if (adapter == null) {
            adapter = new ExpressTimeoutRuleAdapter(getContext(), list) {
                @Override
                protected void onRuleClick(NetworkTimeoutRuleBean.Entity data) {
                    presenter.onDayClick(data);
                }
            };
            binding.ruleList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDayPicker(List<String> dayOptions, NetworkTimeoutRuleBean.Entity rule) {
        if (dialog == null) {
            // The dialog is built once. The rule passed to setItemsWithoutTitle comes back as data
            // in onItemSelected, so it is cast back to an Entity and handed to setDays with the
            // chosen index.
            dialog = new SimpleSelectDialog(this) {
                @Override
                protected void onItemSelected(String title, int select, Object key, Object data) {
                    presenter.setDays((NetworkTimeoutRuleBean.Entity) data, select);
                }
            };
            dialogs.add(dialog);
        }
        // Called on each show so the picker targets the rule just tapped.
        dialog.setItemsWithoutTitle("选择天数", dayOptions, rule);
        dialog.show();
    }
}
