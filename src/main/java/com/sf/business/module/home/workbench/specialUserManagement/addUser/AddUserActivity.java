/*
 * Form screen for adding a special user with phone, name, remarks and labels chosen from a list.
 * Both save buttons pass the trimmed field texts to the presenter, with a flag saying whether the
 * screen should close or be cleared for another entry. That choice comes back through
 * onAddFinished once the request succeeds. Label display and the add-label dialog work as on the
 * add-label screen, with selections forwarded to the presenter.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import app.ui.adapter.UserLabelAdapter;
import app.ui.dialog.InputDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.api.bean.userSystem.UserLabelBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.EditFormBaseBinding;

import java.util.List;

public class AddUserActivity extends BaseMvpActivity<AddUserPresenter> implements AddUserView {
    private EditFormBaseBinding binding;
    private UserLabelAdapter listAdapter;
    private InputDialog addDialog;

    @NonNull
    @Override
    protected AddUserPresenter createPresenter() {
        return new AddUserPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user);
        initView();
        presenter.loadData();
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes true, so a successful save closes the screen.
        binding.btnSave.setOnClickListener(v -> {
            presenter.saveUser(binding.editPhoneNumber.getText().toString().trim(), binding.editName.getText().toString().trim(), binding.editRemarks.getText().toString().trim(), true);
        });
        // Passes false, so a successful save clears the three text fields and keeps the screen
        // open.
        binding.btnSaveAdd.setOnClickListener(v -> {
            presenter.saveUser(binding.editPhoneNumber.getText().toString().trim(), binding.editName.getText().toString().trim(), binding.editRemarks.getText().toString().trim(), false);
        });
    }

    @Override
    public void showLabels(List<UserLabelBean> labels) {
        // The adapter is created once; the reload after a new label replaces its data and redraws
        // all rows.
        if (listAdapter == null) {
            listAdapter = new UserLabelAdapter(this, labels) {
                @Override
                public void onSelectionChanged(boolean isAddTag, int markType, List<Integer> selectedMarkType, List<Integer> selectedType, List<String> selectedLabels) {
                    presenter.onSelectionChanged(isAddTag, markType, selectedMarkType, selectedType, selectedLabels);
                }
            };
            binding.recyclerView.setAdapter(listAdapter);
        } else {
            listAdapter.setLabels(labels);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddDialog() {
        // Created on the first request and reused; later requests only call show().
        if (addDialog == null) {
            addDialog = new InputDialog(this) {
                @Override
                protected void onButtonClick(int which) {
                    String inputText = addDialog.getInputText();
                    // Blank input shows a message and keeps the dialog open without calling the
                    // presenter.
                    if (inputText.isEmpty()) {
                        showMessage("输入的标签内容不能为空");
                        return;
                    }
                    presenter.saveLabel(inputText);
                    addDialog.hide();
                }
            };
            dialogs.add(addDialog);
            addDialog.setTitle("添加新标签");
            // Only the right button is configured here, and any click with text saves the label
            // and hides the dialog.
            addDialog.setRightButton("保存并使用", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            addDialog.setContent("");
        } else {
            addDialog.show();
        }
    }

    @Override
    public void onAddFinished(boolean isFinish) {
        // Called only after the server accepted the user; failures leave the form untouched.
        if (isFinish) {
            finish();
        } else {
            binding.editPhoneNumber.setText("");
            binding.editName.setText("");
            binding.editRemarks.setText("");
        }
    }
}
