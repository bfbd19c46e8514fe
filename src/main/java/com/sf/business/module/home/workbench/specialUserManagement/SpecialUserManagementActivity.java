/*
 * Lists special users in two tabs whose titles carry counts, and lets the user search, add users
 * or labels, edit or delete a user. Data is reloaded from the server in every onResume, so
 * returning from the add and modify screens refreshes the list. A tab click goes through
 * presenter.setTab, which calls back refresh to reload and switch the adapter's tab. Row actions
 * go to modifyUser or, after a confirm dialog, to deleteUser. showUsers creates the adapter on the
 * first data and afterwards only swaps its bean.
 */
package com.sf.business.module.home.workbench.specialUserManagement;

import app.ui.adapter.SpecialUserAdapter;
import app.common.dialog.SimplePromptDialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.UserSpecialBean;
import com.sf.business.module.home.workbench.specialUserManagement.addLabel.AddLabelActivity;
import com.sf.business.module.home.workbench.specialUserManagement.addUser.AddUserActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TopBarListBinding;

public class SpecialUserManagementActivity extends BaseMvpActivity<SpecialUserManagementPresenter> implements SpecialUserManagementView {
    private TopBarListBinding binding;
    private SpecialUserAdapter adapter;
    private SimplePromptDialog deleteDialog;
    /**
     * Remembers the row the dialog was opened for; the single dialog instance reads these fields
     * when confirmed, so a reused dialog deletes the most recently tapped row.
     */
    private int clickedPosition;
    private UserSpecialBean clickedUser;

    @NonNull
    @Override
    protected SpecialUserManagementPresenter createPresenter() {
        return new SpecialUserManagementPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_user_management);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate also picks up users added or changed on the
        // screens opened from this one.
        presenter.loadData();
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts on the first tab, matching the presenter's initial tab of 1.
        binding.firstTopBarView.setChecked(true);
        binding.firstTopBarView.setOnClickListener(v -> {
            // setTab ignores a click on the tab that is already current, but the checked states
            // below are set either way.
            presenter.setTab(1);
            binding.firstTopBarView.setChecked(true);
            binding.secondTopBarView.setChecked(false);
        });
        binding.secondTopBarView.setOnClickListener(v -> {
            presenter.setTab(2);
            binding.firstTopBarView.setChecked(false);
            binding.secondTopBarView.setChecked(true);
        });
        binding.secondButton.setOnClickListener(v -> startActivity(new Intent(this, AddUserActivity.class)));
        binding.firstButton.setOnClickListener(v -> startActivity(new Intent(this, AddLabelActivity.class)));
        binding.searchInputView.setSearchTextListener((type, content) -> {
            // The presenter treats type 0 as a local filter and any other type as a server lookup
            // by phone number.
            presenter.search(type, content);
        });
    }

    @Override
    public void showUsers(UserSpecialBean bean, String tabOneTitle, String tabTwoTitle) {
        binding.firstTopBarView.setText(tabOneTitle);
        binding.secondTopBarView.setText(tabTwoTitle);
        if (adapter == null) {
            adapter = new SpecialUserAdapter(this, bean) {
                @Override
                protected void onItemActionClick(int action, int pos, UserSpecialBean userSpecialBean) {
                    // Action 2 edits and action 1 asks for deletion; other values do nothing.
                    if (action == 2) {
                        SpecialUserManagementActivity.this.presenter.modifyUser(pos, userSpecialBean);
                    } else if (action == 1) {
                        confirmDelete(pos, userSpecialBean);
                    }
                }
            };
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Later loads reuse the adapter and only replace its data.
            adapter.setSpecialBean(bean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh(int tab) {
        // Reloads the data and tells the adapter which tab's users to show.
        presenter.loadData();
        if (adapter != null) {
            adapter.setSpecialType(tab);
            adapter.notifyDataSetChanged();
        }
    }

    public void confirmDelete(int pos, UserSpecialBean bean) {
        clickedPosition = pos;
        clickedUser = bean;
        if (deleteDialog == null) {

            // Created once on first use and then re-shown for later deletions.
            deleteDialog = new SimplePromptDialog(this) {
                @Override
                protected void onButtonClick(int which) {
                    super.onButtonClick(which);
                    // Only which == 0 starts the delete, using the stored position and user.
                    if (which == 0) {
                        SpecialUserManagementActivity.this.presenter.deleteUser(clickedPosition, clickedUser);
                    }
                }
            };
            deleteDialog
                    .setMessage("确认删除当前特殊用户？");
            deleteDialog.setRightButton("取消", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            deleteDialog.setLeftButton("确定", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            dialogs.add(deleteDialog);
            deleteDialog.show();
        } else {
            deleteDialog.show();
        }
    }
}
