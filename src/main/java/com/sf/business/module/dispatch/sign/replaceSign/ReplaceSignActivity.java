package com.sf.business.module.dispatch.sign.replaceSign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.core.business.ui.adapter.WordWrapAdapter;
import app.core.business.utils.dialog.ReplaceSignDialog;
import app.common.dialog.BaseDialog;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityReplaceSignBinding;

import java.util.List;

public class ReplaceSignActivity extends BaseMvpActivity<ReplaceSignPresenter> implements ReplaceSignView {

    private ActivityReplaceSignBinding binding;
    private WordWrapAdapter<InsteadInfoBean> topAdapter;
    private WordWrapAdapter<InsteadInfoBean> bottomAdapter;
    private ReplaceSignDialog signDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because every step there reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_replace_sign);
        initView();
    }

    private void initView() {
        binding.buttonLayout.leftButton.setText("编辑");
        binding.buttonLayout.rightButton.setText("确认");
        // The edit button starts selected; afterwards only updateEditButton changes its selection
        // and label, both in one call.
        binding.buttonLayout.leftButton.setSelected(true);

        binding.titleView.setLeftClickListener(v -> goBack());
        // Each button sends its trimmed current label, so the presenter chooses the action by
        // text, and relabelling a button through updateEditButton or updateConfirmButton changes
        // what a tap on it means.
        binding.buttonLayout.leftButton.setOnClickListener(v -> presenter.onClickAction(binding.buttonLayout.leftButton.getText().toString().trim()));
        binding.buttonLayout.rightButton.setOnClickListener(v -> presenter.onClickAction(binding.buttonLayout.rightButton.getText().toString().trim()));

        // initData runs after all listeners are set, so any view callbacks it triggers find the
        // binding and presenter wiring ready.
        presenter.initData(getIntent());
    }

    @Override
    protected ReplaceSignPresenter createPresenter() {
        return new ReplaceSignPresenterImpl();
    }

    @Override
    public void showTopList(List<InsteadInfoBean> list) {
        // The first call builds the adapter from this list and attaches it. Later calls ignore the
        // list argument and only notify the existing adapter.
        if (topAdapter == null) {
            topAdapter = new WordWrapAdapter<InsteadInfoBean>(ReplaceSignActivity.this, list) {
                @Override
                public void onItemClick(int position, InsteadInfoBean data) {
                    // Both lists report clicks to the same presenter method, so the position alone
                    // does not tell which list was tapped.
                    presenter.onItemClick(position, data);
                }
            };
            binding.topWordView.setAdapter(topAdapter);
        } else {
            topAdapter.notifyDataChanged();
        }
    }

    @Override
    public void showBottomList(List<InsteadInfoBean> list) {
        if (bottomAdapter == null) {
            bottomAdapter = new WordWrapAdapter<InsteadInfoBean>(ReplaceSignActivity.this, list) {
                @Override
                public void onItemClick(int position, InsteadInfoBean data) {
                    presenter.onItemClick(position, data);
                }
            };
            binding.bottomWordView.setAdapter(bottomAdapter);
        } else {
            bottomAdapter.notifyDataChanged();
        }
    }

    @Override
    public void updateEditButton(boolean isEditButton, String buttonName) {
        binding.buttonLayout.leftButton.setSelected(isEditButton);
        binding.buttonLayout.leftButton.setText(buttonName);
    }

    @Override
    public void updateConfirmButton(boolean isConfirmButton, boolean isConfirmEnable, String buttonName) {
        binding.buttonLayout.rightButton.setSelected(isConfirmButton);
        binding.buttonLayout.rightButton.setEnabled(isConfirmEnable);
        binding.buttonLayout.rightButton.setText(buttonName);
    }

    @Override
    public void setListEditable(boolean isEdit) {
        // Either adapter is still null until its show method has run once, so edit mode is applied
        // only to lists already on screen.
        if (bottomAdapter != null) {
            bottomAdapter.setEditMode(isEdit);
        }
        if (topAdapter != null) {
            topAdapter.setEditMode(isEdit);
        }
    }

    @Override
    public void showReplaceDialog(int position) {
        // The dialog is built and added to dialogs only once. Later calls reuse it and just
        // move it to the new position before showing it.
        if (null == signDialog) {
            signDialog = new ReplaceSignDialog(this) {
                @Override
                protected void onSelected(InsteadInfoBean bean) {
                    // The chosen entry goes back to the presenter, which decides what to replace
                    // and when to dismiss the dialog.
                    presenter.onReplaceSelected(bean);
                }
            };
            dialogs.add(signDialog);
        }
        signDialog.setPosition(position);
        signDialog.show();
    }

    @Override
    public void dismissReplaceDialog() {
        // signDialog is still null here if showReplaceDialog has never been called.
        BaseDialog.dismissSafely(signDialog);
    }
}
