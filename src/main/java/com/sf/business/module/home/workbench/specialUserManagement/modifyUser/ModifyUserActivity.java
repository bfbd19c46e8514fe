/*
 * Edit screen for one special user's name, remarks and tags, which shows the data and forwards all
 * user actions to the presenter. onCreate binds the layout, then asks the presenter to load the
 * user from the launching Intent; the presenter calls back into showUserInfo, showLabels,
 * showAddLabelDialog and returnResult. The label adapter and the add-label dialog are each created
 * on their first use and reused after that.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import app.ui.adapter.UserLabelAdapter;
import app.ui.dialog.InputDialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.UserEditBinding;

import java.util.List;

/**
 * 工作台->特殊用户修改界面
 */
public class ModifyUserActivity extends BaseMvpActivity<ModifyUserPresenter> implements ModifyUserView {
    /**
     * Set in onCreate before the presenter is started, because showUserInfo runs during initData
     * and reads it straight away.
     */
    private UserEditBinding binding;
    /**
     * Built on the first showLabels call; later calls swap its data instead of attaching a new
     * adapter.
     */
    private UserLabelAdapter labelAdapter;
    /**
     * Created and registered on the first showAddLabelDialog call and reused by later calls.
     */
    private InputDialog labelDialog;

    @NonNull
    @Override
    protected ModifyUserPresenter createPresenter() {
        return new ModifyUserPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initData, since both of them use the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_user);
        initView();
        // The presenter reads the phone number, name and remarks extras from this Intent.
        presenter.initData(getIntent());
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 显示用户
     *
     * @param remarks 备注
     */
    @Override
    public void showUserInfo(String phoneNumber, String name, String remarks) {
        binding.tvName.setText(name);
        binding.tvRemarks.setText(remarks);
        // The name and remarks are read and trimmed when the button is clicked, so any edits since
        // showUserInfo are included; the phone number is the one passed in and cannot be edited
        // here.
        binding.btnSave.setOnClickListener(view -> presenter.saveUser(phoneNumber, binding.tvName.getText().toString().trim(), binding.tvRemarks.getText().toString().trim()));
    }

    @Override
    public void returnResult(SysUserSpecialInfo info) {
        // With a null info the screen still closes, but no RESULT_OK is set, so the caller gets
        // the default cancelled result.
        if (info != null) {
            Intent intent = new Intent();
            // The caller reads the updated user back under this key.
            intent.putExtra("intoData", info);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 显示标签列表
     *
     * @param labels 标签列表
     */
    @Override
    public void showLabels(List<UserLabelBean> labels) {
        if (labelAdapter == null) {
            // Forwards every selection or add-button event to the presenter, which keeps the
            // selection state used when saving.
            labelAdapter = new UserLabelAdapter(this, labels) {
                @Override
                public void onSelectionChanged(boolean addButtonClicked, int markType, List<Integer> selectedMarkTypes, List<Integer> selectedTypes, List<String> selectedTagNames) {
                    presenter.onLabelsChanged(addButtonClicked, markType, selectedMarkTypes, selectedTypes, selectedTagNames);
                }
            };

            binding.recyclerView.setAdapter(labelAdapter);
        } else {
            // Replaces the adapter's data with the new list and redraws every row.
            labelAdapter.setLabels(labels);
            labelAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showAddLabelDialog() {
        if (labelDialog == null) {
            labelDialog = new InputDialog(this) {
                @Override
                protected void onButtonClick(int buttonIndex) {
                    // The tag uses the markType the presenter recorded when the add button was
                    // pressed.
                    String tag = labelDialog.getInputText();
                    if (tag.isEmpty()) {
                        showMessage("输入的标签内容不能为空");
                        return;
                    }
                    presenter.addTag(tag);
                    // Button index 1 also calls finish() after the add request has been sent.
                    if (buttonIndex == 1) {
                        finish();
                    }
                }
            };
            // Registering it with the base activity's dialogs list makes the base class aware of
            // it.
            dialogs.add(labelDialog);
            labelDialog.setTitle("添加新标签");
            labelDialog.setRightButton("保存", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            labelDialog.setLeftButton("保存并继续", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
        } else {
            // Only reached when the dialog already exists.
            labelDialog.show();
        }
    }

}
