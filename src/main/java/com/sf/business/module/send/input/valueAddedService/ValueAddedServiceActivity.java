/*
 * Lets the user edit value-added services on a fee object: a freshness toggle, packing materials
 * and receipt types. onCreate binds the layout, and initView forwards each control to the
 * presenter. It then has the presenter load the launch intent, which fills the controls through
 * the view methods here. Confirm returns the edited object; cancel and back close without a
 * result.
 */
package com.sf.business.module.send.input.valueAddedService;

import app.ui.dialog.MultiSelectDialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.SettingsBinding2;

import java.util.List;

public class ValueAddedServiceActivity extends BaseMvpActivity<ValueAddedServicePresenter> implements ValueAddedServiceView {

    private SettingsBinding2 binding;
    /**
     * Created on first use and reused, so one dialog instance serves every opening.
     */
    private MultiSelectDialog receiptTypeDialog;

    private void initView() {
        binding.tabBar.setLeftClickListener(v -> finish());

        // 保鲜时效
        binding.checkItem.setCheckedChangeListener(check -> presenter.updateFresh(check));

        // 包材信息
        binding.itemOne.setViewClickListener(v -> presenter.openPackingMaterial());

        // 回单类型
        binding.itemTwo.setViewClickListener(v -> presenter.openReceiptTypeDialog());

        // 取消、确定按钮
        binding.includedCard.leftButton.setOnClickListener(v -> finish());
        binding.includedCard.rightButton.setOnClickListener(v -> presenter.confirm());

        // Runs after every listener is set and binding exists, because loading calls back into the
        // view methods.
        presenter.loadIntent(getIntent());
    }

    @Override
    public void showReceiptTypeNames(String receiptTypeNames) {
        binding.itemTwo.setText(receiptTypeNames);
    }

    @Override
    public void showMaterialDetails(String materialDetails) {
        binding.itemOne.setText(materialDetails);
    }

    @Override
    public void setFresh(boolean fresh) {
        binding.checkItem.setChecked(fresh);
    }

    @NonNull
    @Override
    protected ValueAddedServicePresenter createPresenter() {
        return new ValueAddedServicePresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_value_added_service);
        initView();
    }

    @Override
    public void showReceiptTypeDialog(List<ReceiptTypeEntity> dialogData) {
        if (receiptTypeDialog == null) {
            // Confirming the dialog passes its data to the presenter, which rebuilds both the
            // stored codes and the shown names.
            receiptTypeDialog = new MultiSelectDialog(this) {
                @Override
                protected void onConfirm(String tipString, List<ReceiptTypeEntity> data, Object tipData) {
                    presenter.updateReceiptTypes(data);
                }
            };
            // Added to the inherited dialogs list with the other dialogs the base activity keeps.
            dialogs.add(receiptTypeDialog);
        }
        // The list passed in is the model's cached list, whose selected flags come from the codes
        // loaded earlier.
        receiptTypeDialog.open("选择回单类型", "签回单类型", dialogData, null);
        receiptTypeDialog.show();
    }
}
