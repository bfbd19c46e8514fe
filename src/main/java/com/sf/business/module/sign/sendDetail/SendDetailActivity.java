/*
 * Shows one dispatched order's details and routes every button to
 * SendDetailPresenter.onActionClick, often passing the button's current label as the action name.
 * onCreate binds the layout, and initView wires listeners and hands the intent to the presenter,
 * which calls showSendDetail. showSendDetail fills the fields, sets the sign label and ends in
 * updateStatusView, which picks the visible layouts by order status. Edits to the take code or
 * phone, a chosen clerk and a chosen exception reason go back to the presenter. The clerk and
 * exception dialogs are built once and reused.
 */
package com.sf.business.module.sign.sendDetail;

import app.ui.adapter.ImageListAdapter;
import app.ui.adapter.SpecialItemAdapter;
import app.util.ViewUtils;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.ReasonItem;
import app.ui.dialog.TransferListDialog;
import app.common.CollectionUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.business.image.ReadBigImageActivity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TakeCodeBindingBase;

import java.util.ArrayList;
import java.util.List;

public class SendDetailActivity extends BaseMvpActivity<SendDetailPresenter> implements SendDetailView {
    private TakeCodeBindingBase binding;

    /**
     * Both dialogs are created on first show, added to dialogs, and reused afterwards with new
     * data each time.
     */
    private TransferListDialog clerkDialog;
    private ExceptionReasonDialog exceptionDialog;
    /**
     * Set only when the order has sign images.
     */
    private ImageListAdapter signImageAdapter;


    /**
     * Fills the signer panel for a handled order. The 3-column image grid is set up only when
     * signImgList is not empty; otherwise the grid keeps whatever it showed before. A tap reports
     * just the position to the presenter.
     */
    private void bindSignImages(ScanSignUiData item) {
        binding.tvSendTypeDescribe.setText(item.sendTypeDescribe);
        binding.signInfoLayout.setVisibility(View.VISIBLE);
        binding.tvSignAccount.setText(item.signAccount);
        binding.tvSignUserName.setText(item.signUserName);
        if (!CollectionUtils.isCollectionEmpty(item.signImgList)) {
            signImageAdapter = new ImageListAdapter(this, item.signImgList) {
                @Override
                protected void onItemClick(int position) {
                    presenter.onSignImageClick(position);
                }
            };
            binding.rvSignImage.setLayoutManager(new GridLayoutManager(this, 3));
            binding.rvSignImage.setAdapter(signImageAdapter);
        }
    }

    private void initView() {
        binding.titleBar.tvTitle.setText("派件详情");
        binding.layoutBottom.tvLeft.setText("异常");
        binding.layoutBottom.tvRight.setText("签收");
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        // The bottom buttons pass their current label, so changing a label set here or in
        // showSendDetail changes the action name the presenter receives.
        binding.layoutBottom.tvLeft.setOnClickListener(v -> presenter.onActionClick(binding.layoutBottom.tvLeft.getText().toString().trim()));
        binding.layoutBottom.tvRight.setOnClickListener(v -> presenter.onActionClick(binding.layoutBottom.tvRight.getText().toString().trim()));
        // Only the new value is forwarded, and the old content is dropped.
        binding.takeCodeModifyView.setModifyConfirmListener((oldContent, newContent) -> presenter.onTakeCodeChanged(newContent));
        binding.phoneModifyView.setModifyConfirmListener((oldContent, newContent) -> presenter.onRecipientPhoneChanged(newContent));
        // Phone, SMS, transfer, return and resend send fixed action names no matter what their
        // labels show.
        binding.callButton.setOnClickListener(v -> presenter.onActionClick("拨打电话"));
        binding.layoutAction.sendSmsButton.setOnClickListener(v -> presenter.onActionClick("发送短信"));
        binding.layoutAction.tvTransfer.setOnClickListener(v -> presenter.onActionClick("移交订单"));
        // These three pass their labels, which updateActionButtons and showSendDetail set, for
        // example "派件上门" when sendType is 2.
        binding.layoutAction.confirmButton.setOnClickListener(v -> presenter.onActionClick(binding.layoutAction.confirmButton.getText().toString().trim()));
        binding.sendWayButton.setOnClickListener(v -> presenter.onActionClick(binding.sendWayButton.getText().toString().trim()));
        binding.signButton.setOnClickListener(v -> presenter.onActionClick(binding.signButton.getText().toString().trim()));
        binding.returnButton.setOnClickListener(v -> presenter.onActionClick("退回"));
        binding.resendButton.setOnClickListener(v -> presenter.onActionClick("重新派送"));
        // Special tags scroll in a single horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSpecial.setLayoutManager(linearLayoutManager);
        // Called last, so every listener and the layout manager are ready before the presenter
        // pushes data.
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showBigImages(ArrayList<String> images, int position) {
        ReadBigImageActivity.intoActivity(this, images, position);
    }

    /**
     * Statuses 10, 20 and 30 show the waiting layout with action buttons, the SMS button and an
     * editable phone. Status 40 shows the handled layout with signer info and images, and locks
     * both fields. Status 60 shows the exception and handled layouts, locks the take code and
     * keeps the phone editable. Any other status hides all panels.
     */
    public void updateStatusView(ScanSignUiData item) {
        switch (item.status) {
            case 10:
            case 20:
            case 30:
                binding.handledLayout.setVisibility(View.GONE);
                binding.signInfoLayout.setVisibility(View.GONE);
                binding.exceptionLayout.setVisibility(View.GONE);
                binding.tvExceptionDescribe.setVisibility(View.GONE);
                binding.waitSignLayout.setVisibility(View.VISIBLE);
                updateActionButtons(item);
                // For these statuses the SMS state decides whether the take code can be edited.
                updateSmsButton(item);
                setRecipientPhoneEditable(true, false);
                break;
            case 40: {
                binding.waitSignLayout.setVisibility(View.GONE);
                binding.exceptionLayout.setVisibility(View.GONE);
                binding.tvExceptionDescribe.setVisibility(View.GONE);
                binding.handledLayout.setVisibility(View.VISIBLE);
                setTakeCodeEditable(false, false);
                setRecipientPhoneEditable(false, false);
                bindSignImages(item);
                break;
            }
            case 60: {
                binding.signInfoLayout.setVisibility(View.GONE);
                binding.waitSignLayout.setVisibility(View.GONE);
                binding.exceptionLayout.setVisibility(View.VISIBLE);
                binding.handledLayout.setVisibility(View.VISIBLE);
                // The exception text is shown only when the order has one.
                if (!TextUtils.isEmpty(item.exceptionDescribe)) {
                    binding.tvExceptionDescribe.setText(item.exceptionDescribe);
                    binding.tvExceptionDescribe.setVisibility(View.VISIBLE);
                }
                setRecipientPhoneEditable(true, false);
                setTakeCodeEditable(false, false);
                updateActionButtons(item);
                break;
            }
            default:
                binding.exceptionLayout.setVisibility(View.GONE);
                binding.tvExceptionDescribe.setVisibility(View.GONE);
                binding.waitSignLayout.setVisibility(View.GONE);
                binding.signInfoLayout.setVisibility(View.GONE);
                binding.handledLayout.setVisibility(View.GONE);
                break;

        }

        // Runs for every status, so a missing send type shows as blank text.
        binding.tvSendTypeDescribe.setText(TextUtils.isEmpty(item.sendTypeDescribe) ? "" : item.sendTypeDescribe);
    }

    @Override
    public void updateSmsButton(ScanSignUiData item) {
        // Only smsNoticeStatus 3 shows "发送短信" in the enabled color and unlocks the take code. Any
        // other value shows "重发短信" in the disabled color and locks it. Only text and color change,
        // so the button stays clickable.
        if (item.smsNoticeStatus == 3) {
            setTakeCodeEditable(true, false);
            binding.layoutAction.sendSmsButton.setText("发送短信");
            binding.layoutAction.sendSmsButton.setTextColor(ViewUtils.getColor(R.color.auto_enable_text));
        } else {
            binding.layoutAction.sendSmsButton.setTextColor(ViewUtils.getColor(R.color.auto_unable_text));
            binding.layoutAction.sendSmsButton.setText("重发短信");
            setTakeCodeEditable(false, false);
        }
    }

    /**
     * isEnable turns editing on, and isChanged sets the modify icon state. Each call in this class
     * passes false for isChanged.
     */
    @Override
    public void setRecipientPhoneEditable(boolean isEnable, boolean isChanged) {
        binding.phoneModifyView.setEnableModify(isEnable);
        binding.phoneModifyView.setModifyIconStatus(isChanged);
    }

    @Override
    public void showClerkDialog(List<ClerkBean> clerkList, List<NetworkInfoBean> networkList) {
        if (clerkDialog == null) {
            clerkDialog = new TransferListDialog(this) {
                @Override
                protected void onSelected(int transferType, ClerkBean clerk, NetworkInfoBean network, ScanSignUiData data) {
                    presenter.onClerkSelected(transferType, clerk, network);
                }
            };
            dialogs.add(clerkDialog);
        }
        // No order is given to setData, and onSelected forwards only the type, clerk and network.
        clerkDialog.setData(null, clerkList, networkList);
        clerkDialog.show();
    }

    @Override
    public void showSendDetail(ScanSignUiData order) {
        binding.takeCodeModifyView.setContent(order.takeCode);
        // Company name and waybill are joined by one space, for example "ABC 123". A null field
        // prints as "null".
        binding.tvCompanyWaybill.setText(order.companyName + " " + order.waybill);
        binding.tvWarehouseTime.setText(order.warehouseTime);
        binding.tvAddress.setText(order.recipientAddress);
        binding.tvRecipientConcat.setText(order.recipientConcat);
        binding.phoneModifyView.setContent(order.recipientPhone);
        if (!TextUtils.isEmpty(order.orderAttribution)) {
            binding.tvOrderAttribution.setText(order.orderAttribution);
            binding.tvOrderAttribution.setVisibility(View.VISIBLE);
        } else {
            binding.tvOrderAttribution.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(order.productName)) {
            binding.tvProductName.setText(order.productName);
            binding.tvProductName.setVisibility(View.VISIBLE);
        } else {
            binding.tvProductName.setVisibility(View.GONE);
        }
        if (order.wantedCodeState != null && !TextUtils.isEmpty(order.wantedCodeState.wantedInfo)) {
            binding.tvWantedInfo.setText(order.wantedCodeState.wantedInfo);
            binding.tvWantedInfo.setVisibility(View.VISIBLE);
        } else {
            binding.tvWantedInfo.setVisibility(View.GONE);
        }
        // A WPH replacement order shows "揽收" even if it needs payment. Otherwise an order that
        // needs payment shows "收款/签收", and any other order shows "签收". Both sign buttons get this
        // label and pass it back as the action name.
        String orderTypeString = order.isWphReplacement() ? "揽收" : (order.isNeedPay() ? "收款/签收" : "签收");
        binding.layoutBottom.tvRight.setText(orderTypeString);
        binding.signButton.setText(orderTypeString);
        if (!CollectionUtils.isCollectionEmpty(order.specialList)) {
            // A new adapter is made on every call, and the row is hidden when the list is empty.
            SpecialItemAdapter specialAdapter = new SpecialItemAdapter(this, order.specialList);
            binding.rvSpecial.setAdapter(specialAdapter);
            binding.rvSpecial.setVisibility(View.VISIBLE);
        } else {
            binding.rvSpecial.setVisibility(View.GONE);
        }
        // The default company icon is shown while the logo loads and also if loading fails.
        Glide.with(this)
                .load(order.companyNameUrl)
                .placeholder(R.drawable.ic_express_company)
                .error(R.drawable.ic_express_company)
                .into(binding.ivCompany);
        // Runs last, after every field is filled, because it also sets visibility and the action
        // labels.
        updateStatusView(order);
    }

    @Override
    public void setTakeCodeEditable(boolean isEditable, boolean isCodeChanged) {
        binding.takeCodeModifyView.setEnableModify(isEditable);
        binding.takeCodeModifyView.setModifyIconStatus(isCodeChanged);
    }

    @NonNull
    @Override
    protected SendDetailPresenter createPresenter() {
        return new SignSendDetailPresenter();
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_detail);
        initView();
    }

    /**
     * The order passes through configure as the dialog's data and comes back in onReasonSelected,
     * so the reason is paired with the order given at show time. Typed text is ignored.
     */
    @Override
    public void showExceptionDialog(List<ReasonItem> reasonCategories, ScanSignUiData order) {
        if (exceptionDialog == null) {
            exceptionDialog = new ExceptionReasonDialog(this) {
                @Override
                protected void onReasonSelected(String inputText, Object data, ReasonItem selected) {
                    presenter.onExceptionSelected(selected, (ScanSignUiData) data);
                }
            };
            dialogs.add(exceptionDialog);
        }
        exceptionDialog.configure("异常原因", "异常", reasonCategories, order);
        exceptionDialog.show();
    }

    /**
     * sendType 2 labels both delivery buttons "派件上门" and hides transfer. Any other sendType labels
     * them "客户自取" and shows transfer. When isEvaluate() is true, both delivery buttons are hidden.
     */
    public void updateActionButtons(ScanSignUiData item) {
        if (item.sendType == 2) {
            binding.layoutAction.confirmButton.setText("派件上门");
            binding.sendWayButton.setText("派件上门");
            binding.layoutAction.tvTransfer.setVisibility(View.GONE);
        } else {
            binding.layoutAction.confirmButton.setText("客户自取");
            binding.sendWayButton.setText("客户自取");
            binding.layoutAction.tvTransfer.setVisibility(View.VISIBLE);
        }
        if (item.isEvaluate()) {
            binding.layoutAction.confirmButton.setVisibility(View.GONE);
            binding.sendWayButton.setVisibility(View.GONE);
        }
    }

}
