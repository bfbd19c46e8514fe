/*
 * Shows the replace-sign screen: two wrap views of tag chips and a bottom bar with an edit button
 * and a confirm button, all driven by ReplaceSignPresenter. Each button click passes the button's
 * current label to the presenter, so the label the presenter sets through setEditButton or
 * setConfirmButton also decides what the next click does. The tag adapters and the add-tag dialog
 * are built on first use and reused afterwards, and tag taps and dialog submits go back to the
 * presenter.
 */
package com.sf.business.module.dispatch.send.replaceSign;

import app.common.dialog.BaseDialog;
import app.ui.adapter.SelectTagAdapter;
import app.ui.dialog.AddInsteadInfoDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WordWrapBinding;

import java.util.List;

public class ReplaceSignActivity
        extends BaseMvpActivity<ReplaceSignPresenter>
        implements ReplaceSignView {

    private WordWrapBinding binding;
    private AddInsteadInfoDialog tagDialog;
    private SelectTagAdapter<InsteadInfoBean> typeOneAdapter;
    private SelectTagAdapter<InsteadInfoBean> typeTwoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_replace_sign);
        initView();
    }

    private void initView() {
        // These initial labels are the keys handleAction maps to actions, so changing the text
        // changes what a click does.
        binding.buttonBarBinding.editButton.setText("编辑");
        binding.buttonBarBinding.confirmButton.setText("确认");
        binding.buttonBarBinding.editButton.setSelected(true);

        binding.tabBarView.setLeftClickListener(view -> onFinish());
        binding.buttonBarBinding.editButton.setOnClickListener(view -> presenter.handleAction(binding.buttonBarBinding.editButton.getText().toString().trim()));
        binding.buttonBarBinding.confirmButton.setOnClickListener(view -> presenter.handleAction(binding.buttonBarBinding.confirmButton.getText().toString().trim()));

        // Called after the listeners are attached; it reads the launch intent and starts the tag
        // load that later fills both lists.
        presenter.initData(getIntent());
    }

    @Override
    public void showTagDialog(int tagType) {
        // Built once and added to the inherited dialogs collection; later calls only change its
        // type and show it again.
        if (null == tagDialog) {
            tagDialog = new AddInsteadInfoDialog(this) {
                @Override
                protected void onSubmit(InsteadInfoBean data) {
                    presenter.addTag(data);
                }
            };
            dialogs.add(tagDialog);
        }
        tagDialog.setType(tagType);
        tagDialog.show();
    }

    @Override
    public void showTypeOneList(List<InsteadInfoBean> items) {
        // The adapter keeps the list it was built with, so later calls ignore items and only
        // notify; this works because the model always hands back the same list object.
        if (null == typeOneAdapter) {
            typeOneAdapter = new SelectTagAdapter<InsteadInfoBean>(this, items) {
                @Override
                public void onTagAction(int type, InsteadInfoBean data) {
                    presenter.onItemClick(type, data);
                }
            };
            binding.secondWordWrapView.setAdapter(typeOneAdapter);
        } else {
            typeOneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapterEditable(boolean editable) {
        // Either adapter is null until its list has been shown once, and the call then skips it.
        if (typeTwoAdapter != null) {
            typeTwoAdapter.setDeletable(editable);
        }
        if (typeOneAdapter != null) {
            typeOneAdapter.setDeletable(editable);
        }
    }


    @Override
    public void setConfirmButton(boolean selected, boolean isEnable, String msg) {
        binding.buttonBarBinding.confirmButton.setSelected(selected);
        binding.buttonBarBinding.confirmButton.setEnabled(isEnable);
        binding.buttonBarBinding.confirmButton.setText(msg);
    }

    @NonNull
    @Override
    protected ReplaceSignPresenter createPresenter() {
        return new ReplaceSignPresenterImpl();
    }

    @Override
    public void showTypeTwoList(List<InsteadInfoBean> items) {
        if (null == typeTwoAdapter) {
            typeTwoAdapter = new SelectTagAdapter<InsteadInfoBean>(this, items) {
                @Override
                public void onTagAction(int type, InsteadInfoBean data) {
                    presenter.onItemClick(type, data);
                }
            };
            binding.firstWordWrapView.setAdapter(typeTwoAdapter);
        } else {
            typeTwoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dismissTagDialog() {
        BaseDialog.dismissSafely(tagDialog);
    }

    @Override
    public void setEditButton(boolean selected, String msg) {
        binding.buttonBarBinding.editButton.setSelected(selected);
        binding.buttonBarBinding.editButton.setText(msg);
    }
}
