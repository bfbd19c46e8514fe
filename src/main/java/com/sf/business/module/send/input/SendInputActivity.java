/*
 * Hosts the send-order entry form: onCreate binds the layout, wires each row and button to the
 * presenter, then has the presenter read the launching intent. The presenter drives the screen
 * back through the SendInputView methods, which fill the sender and receiver sections, option rows
 * and freight amount. Choices are made in two dialogs that are built on first use and report back
 * through presenter.onSelectResult. Image taps in the goods dialog go to presenter.onImageAction,
 * and the updated list returns through setGoodsImages.
 */
package com.sf.business.module.send.input;

import app.common.dialog.BaseDialog;
import app.ui.dialog.SelectItemDialog;
import app.ui.dialog.SendGoodsTypeDialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ContactFormBaseBinding;

import java.util.List;

public class SendInputActivity extends BaseMvpActivity<SendInputBasePresenter> implements SendInputView {
    private ContactFormBaseBinding mBinding;
    /**
     * Built on the first showGoodsTypeDialog call and reused afterwards; each opening rebinds it
     * with the current draft, goods types and images.
     */
    private SendGoodsTypeDialog mDialog;
    /**
     * One instance serves every list-based row, and setData swaps its title, key and items on each
     * call.
     */
    private SelectItemDialog mSelectItemDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_input);
        initView();
    }

    private void initView() {
        mBinding.tabBar.setLeftClickListener(view -> finish());
        //选择寄件人
        mBinding.sectionBottom.rootLayout.setOnClickListener(view -> {
            // Bottom-section taps pass 2 and top-section taps pass 1; the boolean is false for
            // choosing a contact and true for the edit icons below.
            presenter.openAddressPicker(2, false);
        });
        //选择收件人
        mBinding.sectionTop.rootLayout.setOnClickListener(view -> {
            presenter.openAddressPicker(1, false);
        });
        //修改寄件人
        mBinding.sectionBottom.editView.setOnClickListener(view -> {
            presenter.openAddressPicker(2, true);
        });
        //修改收件人
        mBinding.sectionTop.editView.setOnClickListener(view -> {
            presenter.openAddressPicker(1, true);
        });
        // The top section is given its orange tag and hint at runtime, while the bottom section
        // keeps the layout defaults.
        mBinding.sectionTop.tagText.setBackgroundResource(R.drawable.whole_round_orange_bg);
        mBinding.sectionTop.tagText.setText("收");
        mBinding.sectionTop.nameText.setHint("请填写收件人信息");
        //物品类型
        mBinding.itemPhone.setViewClickListener(i -> {
            // Each row passes a fixed string to identify itself; the goods-type dialog's confirm
            // below reports back with this same string.
            presenter.onOptionChosen("选择物品类型");
        });
        //物流公司
        mBinding.itemName.setViewClickListener(i -> {
            presenter.onOptionChosen("选择物流公司");
        });
        //产品类型
        mBinding.itemDetailAddress.setViewClickListener(i -> {
            presenter.onOptionChosen("选择产品类型");
        });
        //支付方式
        mBinding.itemAreaType.setViewClickListener(i -> {
            presenter.onOptionChosen("选择支付方式");
        });
        //保价服务
        mBinding.itemArea.setViewClickListener(i -> {
            presenter.onOptionChosen("保价服务");
        });
        //增值服务
        mBinding.itemStoreName.setViewClickListener(i -> {
            presenter.onOptionChosen("增值服务");
        });
        mBinding.subtitleText.setOnClickListener(view -> {
            presenter.onSubmitClicked();
        });
        // This passes the state the tap asks for. Only setAgreementChecked changes
        // buttonNext's selection, so the presenter decides the new state.
        mBinding.buttonNext.setOnClickListener(view -> {
            presenter.onAgreementChanged(!mBinding.buttonNext.isSelected());
        });
        // Runs last so any view callbacks the presenter makes while reading the intent find the
        // listeners and the top-section setup already in place.
        presenter.initData(getIntent());
    }

    @Override
    protected @NonNull
    SendInputBasePresenter createPresenter() {
        return new SendInputPresenter();
    }

    @Override
    public void showSenderInfo(String nameAndPhone, String address) {
        mBinding.sectionBottom.phoneText.setText(address);
        mBinding.sectionBottom.nameText.setText(nameAndPhone);
    }

    @Override
    public void showReceiverInfo(String nameAndPhone, String address) {
        mBinding.sectionTop.infoLayout.setVisibility(View.VISIBLE);
        mBinding.sectionTop.phoneText.setText(address);
        mBinding.sectionTop.nameText.setText(nameAndPhone);
        // Showing a receiver also reveals the goods-type row.
        mBinding.itemPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayMode(String title) {
        mBinding.itemAreaType.setText(title);
        mBinding.itemAreaType.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoodsType(String goodsType) {
        mBinding.itemPhone.setText(goodsType);
        mBinding.itemPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductType(String productTypeName) {
        mBinding.itemDetailAddress.setText(productTypeName);
        mBinding.itemDetailAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogisticsCompany(boolean visible, String companyName) {
        mBinding.itemName.setText(companyName);
        int visibility = visible ? View.VISIBLE : View.GONE;
        mBinding.itemAreaType.setVisibility(visibility);
    }

    @Override
    public void showFreightAmount(String amount) {
        mBinding.titleText.setText(amount);
    }

    @Override
    public void showValueAddedService(String s) {
        mBinding.itemStoreName.setText(s);
    }

    @Override
    public void showInsuranceService(String s) {
        mBinding.itemArea.setText(s);
    }

    @Override
    public <T extends BaseSelectItemEntity> void showSelectDialog(String title, String key, List<T> list, boolean search, SendReceivedData data) {
        if (mSelectItemDialog == null) {
            // Confirmations hand the key, item and opaque data straight back to the presenter; the
            // dialog is added to dialogs once, when it is created.
            mSelectItemDialog = new SelectItemDialog(this) {
                @Override
                protected void onConfirm(String key, BaseSelectItemEntity item, Object data) {
                    SendInputActivity.this.presenter.onSelectResult(key, item, data);
                }
            };
            dialogs.add(mSelectItemDialog);
        }
        mSelectItemDialog.setData(title, key, list, search, data);
        mSelectItemDialog.show();
    }

    @Override
    public void setFreightVisible(boolean visible) {
        mBinding.containerTop.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAgreementChecked(boolean checked) {
        mBinding.buttonNext.setSelected(checked);
    }

    @Override
    public void showGoodsTypeDialog(SendReceivedData data, List<SendGoodsTypeBean> goodsTypes, List<UploadImageData> images) {
        if (mDialog == null) {
            mDialog = new SendGoodsTypeDialog(this) {
                @Override
                protected void onConfirm(SendReceivedData data) {
                    // Reuses the goods-type row's key with a null item, because the chosen goods
                    // travel inside the SendReceivedData.
                    SendInputActivity.this.presenter.onSelectResult("选择物品类型", null, data);
                }

                @Override
                protected void onImageChanged(int action, int position) {
                    // Passes the dialog's action code and slot position on; the presenter answers
                    // through setGoodsImages.
                    SendInputActivity.this.presenter.onImageAction(action, position);
                }
            };
            dialogs.add(mDialog);
        }
        mDialog.bindWithImages(data, goodsTypes, images);
        mDialog.show();
    }

    @Override
    public void setGoodsImages(List<UploadImageData> imageDataList) {
        // Updates are dropped unless the goods dialog is showing; the next showGoodsTypeDialog
        // passes the current list again through bindWithImages.
        if (BaseDialog.isShowingDialog(mDialog)) {
            mDialog.setImages(imageDataList);
        }
    }
}
