/*
 * Shows the label list and a text-input dialog for creating a label. onCreate binds the layout,
 * wires the back button and list layout, then asks the presenter to load labels. The presenter
 * answers through showLabels, which builds the adapter once and refreshes it afterwards. Adapter
 * selection events go back to the presenter, which may call showAddDialog, and the dialog's button
 * hands the entered text to presenter.saveLabel.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addLabel;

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
import com.sf.mylibrary.binding.RecyclerTabBinding2;

import java.util.List;

public class AddLabelActivity extends BaseMvpActivity<AddLabelPresenter> implements AddLabelView {
    private RecyclerTabBinding2 binding;
    private UserLabelAdapter listAdapter;
    private InputDialog addDialog;

    @NonNull
    @Override
    protected AddLabelPresenter createPresenter() {
        return new AddLabelPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_label);
        initView();
        // Runs after initView so the binding and layout manager exist before the asynchronous
        // answer reaches showLabels.
        presenter.loadData();
    }

    private void initView() {
        binding.tabBarView.setLeftClickListener(v->finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showLabels(List<UserLabelBean> labels) {
        // The first call creates and attaches the adapter; later calls, such as the reload after a
        // saved label, swap the data in place and redraw every row.
        if (listAdapter == null) {
            listAdapter = new UserLabelAdapter(this, labels) {
                @Override
                public void onSelectionChanged(boolean isAddTag, int markType, List<Integer> selectedMarkType, List<Integer> selectedType, List<String> selectedLabels) {
                    presenter.onSelectionChanged(isAddTag, markType, selectedMarkType, selectedType,  selectedLabels);
                }
            };
            // Stable IDs must be requested before setAdapter, because RecyclerView rejects the
            // change once the adapter has observers.
            listAdapter.setHasStableIds(true);
            listAdapter.setSelectable(false);
            binding.recyclerView.setAdapter(listAdapter);
        } else {
            listAdapter.setLabels(labels);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddDialog() {
        // The dialog is built lazily and reused; on later calls only show() runs, keeping the
        // title and buttons set below.
        if (addDialog == null) {
            addDialog = new InputDialog(this) {
                @Override
                protected void onButtonClick(int which) {
                    String inputText = addDialog.getInputText();
                    // Empty text is refused and the dialog stays open, so nothing reaches the
                    // presenter.
                    if (inputText.isEmpty()) {
                        showMessage("输入的标签内容不能为空");
                        return;
                    }
                    presenter.saveLabel(inputText);
                    addDialog.hide();

                    // Only a button value of 1 closes the screen, right after the save request is
                    // sent; any other value leaves it open for another label.
                    if (which == 1) {
                        finish();
                    }
                }
            };
            // Registers the dialog in the dialogs list inherited from BaseMvpActivity.
            dialogs.add(addDialog);
            addDialog.setTitle("添加新标签");
            addDialog.setRightButton("保存", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
            addDialog.setLeftButton("保存并继续", R.color.auto_orange_F5A623, R.drawable.whole_round_stroke_orange_no_bg);
        } else {
            addDialog.show();
        }
    }
}
