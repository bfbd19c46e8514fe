/*
 * Shows one scanned parcel's details and lets the user correct the recipient phone and contact
 * before handing it over. showDetail fills the fields from the presenter's data. The bottom
 * buttons switch the screen between view mode (Edit / Handover labels) and edit mode (Cancel /
 * Done). Every button tap is first reported to the presenter by its current label, and the
 * presenter reads the edited values back through getPhoneNumber and getRecipientConcat. Cancel
 * restores the values saved when edit mode began.
 */
package com.sf.business.module.home.workbench.menu.expressScanHandover.expressScanHandoverDetail;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.ParcelStatusUtil;
import app.util.SystemActions;
import app.util.ViewUtils;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityExpressScanHandoverDetailBinding;

public class ExpressScanHandoverDetailActivity extends BaseMvpActivity<ExpressScanHandoverDetailPresenter> implements ExpressScanHandoverDetailView {

    private ActivityExpressScanHandoverDetailBinding binding;

    /**
     * Both are captured each time edit mode starts, and are written back into the fields when the
     * user cancels.
     */
    private String originalPhone;
    private String originalRecipientConcat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_express_scan_handover_detail);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> {
            finish();
        });

        binding.buttonLayout.leftButton.setText("编辑");
        binding.buttonLayout.rightButton.setText("交接");

        binding.waybillText.setOnClickListener(v -> {
            presenter.onClickAction("复制运单");
        });
        //设置初始状态禁用
        setEditMode(false);

        binding.callButton.setOnClickListener(v -> {
            getContext();
            // The dialled number is whatever the field holds now, trimmed. This includes edits not
            // yet confirmed, though the call button is hidden while editing.
            SystemActions.dialPhone(this, binding.phoneEdit.getText().toString().trim());
        });

        binding.buttonLayout.leftButton.setOnClickListener(v -> {
            // The presenter sees the label before it changes. The label is then read again, so the
            // branch follows whatever text the button holds after the presenter call.
            presenter.onClickAction(binding.buttonLayout.leftButton.getText().toString().trim());
            if ("编辑".equals(binding.buttonLayout.leftButton.getText().toString().trim())) {
                // Snapshots are taken before editing is enabled, so cancel can restore exactly
                // what was shown.
                originalPhone = binding.phoneEdit.getText().toString().trim();
                originalRecipientConcat = binding.recipientView.getText();
                setEditMode(true);
                binding.callButton.setVisibility(View.GONE);
                binding.buttonLayout.leftButton.setText("取消");
                binding.buttonLayout.rightButton.setText("完成");
                // The take-code and creation-time rows are greyed out in edit mode to set them
                // apart from the editable fields. The other branch and the Done handler restore
                // their normal colours.
                binding.takeCodeView.setContentTextColor(ViewUtils.getColor(R.color.btn_gray));
                binding.takeCodeView.setNameTextColor(ViewUtils.getColor(R.color.btn_gray));
                binding.createTimeView.setContentTextColor(ViewUtils.getColor(R.color.btn_gray));
                binding.createTimeView.setNameTextColor(ViewUtils.getColor(R.color.btn_gray));
            } else {
                // Cancel path: the snapshot values are restored first, then editing is turned off,
                // and the view-mode labels and colours come back.
                binding.phoneEdit.setText(originalPhone);
                binding.recipientView.setText(originalRecipientConcat);
                setEditMode(false);
                binding.callButton.setVisibility(View.VISIBLE);
                binding.buttonLayout.leftButton.setText("编辑");
                binding.buttonLayout.rightButton.setText("交接");
                binding.takeCodeView.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));
                binding.takeCodeView.setNameTextColor(ViewUtils.getColor(R.color.auto_gray));
                binding.createTimeView.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));
                binding.createTimeView.setNameTextColor(ViewUtils.getColor(R.color.auto_gray));
            }
        });

        binding.buttonLayout.rightButton.setOnClickListener(v -> {
            // The presenter receives "完成" while the fields still hold the edited values, so it can
            // read them through the getters before the screen leaves edit mode.
            presenter.onClickAction(binding.buttonLayout.rightButton.getText().toString().trim());
            if ("完成".equals(binding.buttonLayout.rightButton.getText().toString().trim())) {
                setEditMode(false);
                binding.callButton.setVisibility(View.VISIBLE);
                binding.buttonLayout.leftButton.setText("编辑");
                binding.buttonLayout.rightButton.setText("交接");
                binding.takeCodeView.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));
                binding.takeCodeView.setNameTextColor(ViewUtils.getColor(R.color.auto_gray));
                binding.createTimeView.setContentTextColor(ViewUtils.getColor(R.color.auto_enable_text));
                binding.createTimeView.setNameTextColor(ViewUtils.getColor(R.color.auto_gray));
                // The success toast is shown right after the presenter call, with no result from
                // it checked here.
                showToast("修改成功");
            }
        });
        //加载数据
        presenter.initData(getIntent());
    }

    @Override
    protected ExpressScanHandoverDetailPresenter createPresenter() {
        return new ExpressScanHandoverDetailPresenter();
    }

    /**
     * 设置当前页面编辑模式
     * cursorVisible 显示游标
     * focusable    获取焦点
     * inputType    输入类型，编辑时为数字输入
     */
    private void setEditMode(boolean isEditMode) {
        if (isEditMode) {
//            开启编辑模式
            binding.phoneEdit.setFocusableInTouchMode(true);
            binding.phoneEdit.requestFocus();
            // Numeric input type brings up a number keyboard for the phone field.
            binding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
//            关闭编辑模式
            binding.phoneEdit.clearFocus();
            // TYPE_NULL stops the soft keyboard from editing the field in view mode.
            binding.phoneEdit.setInputType(InputType.TYPE_NULL);
        }
        binding.phoneEdit.setCursorVisible(isEditMode);
        binding.phoneEdit.setFocusableInTouchMode(isEditMode);
        binding.recipientView.setEditable(isEditMode);
    }

    @Override
    public void showDetail(ScanSignUiData data) {
        binding.companyNameText.setText(data.companyName);
        binding.waybillText.setText(data.waybill);
        getContext();
        ViewUtils.loadImage(this, binding.companyLogo, data.companyNameUrl, R.drawable.svg_express_company_orange);
        // The status code is turned into text. An empty result hides the status label instead of
        // showing a blank one.
        String _status = ParcelStatusUtil.getStockStatusText(data.status);
        if (!TextUtils.isEmpty(_status)) {
            binding.statusText.setText(_status);
            binding.statusText.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setVisibility(View.GONE);
        }
        binding.phoneEdit.setText(data.recipientPhone);
        binding.recipientView.setText(data.recipientConcat);
        binding.takeCodeView.setText(data.takeCode);
        binding.createTimeView.setText(data.warehouseTime);
    }

    @Override
    public String getPhoneNumber() {
        // Trimmed like the dial action, so surrounding spaces never reach the presenter.
        return binding.phoneEdit.getText().toString().trim();
    }

    @Override
    public String getRecipientConcat() {
        return binding.recipientView.getText();
    }


}
