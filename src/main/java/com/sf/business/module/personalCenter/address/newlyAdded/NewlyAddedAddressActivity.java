/*
 * Android screen for adding or editing a contact address, acting as the view half of an MVP pair.
 * onCreate binds the layout and wires each click to the presenter. The presenter then calls back
 * through the NewlyAddedAddressView methods to switch mode, fill fields and open the area picker.
 * The checked states of the default switch and the address-type checks are set back by the
 * presenter through setDefaultSwitch and setAddressType. Field values are read from the bound
 * items only when the presenter asks for them on save.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import app.common.address.BaseAddressPicker;
import app.util.TextFormats;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.PersonalInfoBinding;

public class NewlyAddedAddressActivity extends BaseMvpActivity<NewlyAddedAddressPresenter> implements NewlyAddedAddressView {

    private PersonalInfoBinding binding;
    /**
     * Passed to setPermissions at the end of initView, after handleIntent has already started
     * locating in new-address mode.
     */
    private final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private BaseAddressPicker areaPicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newly_added_address);
        initView();
    }

    private void initView() {
        binding.headerBinding.deleteButton.setText("删除");
        binding.headerBinding.saveButton.setText("保存");

        binding.tabBarView.setLeftClickListener(view -> finish());
        binding.headerBinding.deleteButton.setOnClickListener(view -> presenter.onDelete());
        binding.headerBinding.saveButton.setOnClickListener(view -> presenter.onSave());
        binding.headerBinding.saveButton.setSelected(true);

        // itemFirst is the area row; the presenter uses its click index to choose between
        // re-locating and opening the area picker.
        binding.itemFirst.setViewClickListener(index -> presenter.onAreaItemClick(index));

        // Sends the negation of the current checked state; the switch widget itself is updated
        // when the presenter calls setDefaultSwitch.
        binding.checkFirst.setViewClickListener(let -> presenter.onDefaultChanged(!binding.checkFirst.isChecked()));
        // checkThird maps to address type 2 and checkSecond to type 1, the same mapping
        // setAddressType uses when checking them.
        binding.checkThird.setViewClickListener(which -> presenter.onAddressTypeChanged(2));
        binding.checkSecond.setViewClickListener(which -> presenter.onAddressTypeChanged(1));
        binding.textFirst.setOnClickListener(let -> {
            String keyword = binding.inputEdit.getText().toString();
            presenter.onSearchAddress(keyword);
        });
        binding.imageIcon.setOnClickListener(var -> presenter.openImagePicker());
        // Runs only after the binding exists, because handleIntent immediately calls back into
        // setEditMode, fillContactsInfo and setAddressType.
        presenter.handleIntent(getIntent());
        setPermissions(locationPermissions);
    }

    @Override
    public void setDefaultSwitch(boolean isChecked) {
        binding.checkFirst.setChecked(isChecked);
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        // Edit mode shows the delete button and hides layoutFirst, layoutSecond and textSecond;
        // add mode reverses each of these, and the save button gets a different background in each
        // mode.
        if (isEditMode) {
            binding.tabBarView.setTitle("编辑地址");
            binding.headerBinding.deleteButton.setVisibility(View.VISIBLE);
            binding.layoutSecond.setVisibility(View.GONE);
            binding.layoutFirst.setVisibility(View.GONE);
            binding.textSecond.setVisibility(View.GONE);
            binding.headerBinding.saveButton.setBackgroundResource(R.drawable.right_whole_round_orange_bg);
            // The right icon resource is set to -1 only in edit mode, where the presenter has no
            // location helper to serve index 3.
            binding.itemFirst.setRightIconResource(-1);
        } else {
            binding.tabBarView.setTitle("新增地址");
            binding.headerBinding.deleteButton.setVisibility(View.GONE);
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.layoutFirst.setVisibility(View.VISIBLE);
            binding.textSecond.setVisibility(View.VISIBLE);
            binding.headerBinding.saveButton.setBackgroundResource(R.drawable.whole_round_orange_bg);
        }
    }

    @Override
    public void showAreaPicker() {
        // The picker is built once and reused; only the first call shows the loading dialog, which
        // onDataReady dismisses before showing the picker.
        if (areaPicker == null) {
            showTipDialog("加载数据...");
            areaPicker = new BaseAddressPicker(this) {

                @Override
                protected void onDataReady() {
                    dismissTipDialog();
                    areaPicker.show();
                }

                @Override
                protected void onAddressSelected(AddressAreaEntity province, AddressAreaEntity city, AddressAreaEntity area) {
                    // Selections go to the presenter, which stores names and ids and writes the
                    // area text back through setAreaText.
                    presenter.onAreaSelected(province, city, area);
                }
            };
        }
        areaPicker.show();
    }

    @Override
    public void setAddressType(int type) {
        // Only type 2 shows the default switch (checkFirst) and checks checkThird; any other type
        // hides the switch and checks checkSecond.
        if (type == 2) {
            binding.checkFirst.setVisibility(View.VISIBLE);
            binding.checkThird.setChecked(true);
            binding.checkSecond.setChecked(false);
        } else {
            binding.checkFirst.setVisibility(View.GONE);
            binding.checkThird.setChecked(false);
            binding.checkSecond.setChecked(true);
        }
    }

    @Override
    public String getName() {
        return binding.itemThird.getText();
    }

    @NonNull
    @Override
    protected NewlyAddedAddressPresenter createPresenter() {
        return new NewlyAddedAddressPresenterImpl();
    }

    @Override
    public void setAreaText(String text) {
        binding.itemFirst.setText(text);
    }

    @Override
    public String getDetailAddress() {
        return binding.itemSecond.getText();
    }

    @Override
    public void fillContactsInfo(ContactsInfo info) {
        // Area text comes from getCountyAddress; the other three fields fall back to empty text
        // when their value is null.
        binding.itemFirst.setText(info.getCountyAddress());
        binding.itemSecond.setText(TextFormats.emptyIfNull(info.address));
        binding.itemFourth.setText(TextFormats.emptyIfNull(info.phone));
        binding.itemThird.setText(TextFormats.emptyIfNull(info.name));
    }

    @Override
    public String getPhone() {
        return binding.itemFourth.getText();
    }

}
