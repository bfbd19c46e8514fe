/*
 * Shows a collection order and lets the user edit it or act on it, with a presenter doing the
 * work. Clicks are forwarded as fixed action strings to onActionClicked, and the presenter answers
 * through the show methods here. showCollectDetails picks the bottom buttons by order state. It
 * switches to an editable layout when from is 1 and to a read-only detail layout otherwise.
 * Dialogs are created on first use, added to the base dialogs list and reused, and their results
 * go back to the presenter with the key of the field being set.
 */
package com.sf.business.module.collect;

import app.util.SystemActions;
import app.util.ViewUtils;
import app.ui.dialog.ExceptionReasonDialog;
import app.ui.dialog.ReasonItem;
import app.ui.dialog.SelectItemDialog;
import app.ui.dialog.SendGoodsTypeDialog;
import app.user.session.UserSession;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.SendReceivedData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.OrderDetailBinding;

import java.util.List;

public class CollectActivity extends BaseMvpActivity<CollectBasePresenter> implements CollectView {
    private OrderDetailBinding binding;
    /**
     * The dialogs below stay null until first needed.
     */
    private SendGoodsTypeDialog goodsTypeDialog;
    private ExceptionReasonDialog cancelDialog;

    private SelectItemDialog selectItemDialog;
    //是否是顺丰快递
    private boolean isSfExpress;
    /**
     * Outlet users see the outlet action view in order states 10 and 20.
     */
    private boolean hasPermission;

    /**
     * Set in editable mode; together with isSfExpress it gates the valuation and added-service
     * rows.
     */
    private boolean mailNoEmpty;//运单号是否为空
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        // Read before the views are wired and before the presenter gets the intent, so it is ready
        // whenever details are shown.
        hasPermission = UserSession.getInstance().isOutletUser();
        initView();
        // The presenter receives the intent only after all listeners are wired.
        presenter.readIntent(getIntent());
    }

    private void initView() {
        binding.titleView.setLeftClickListener(v -> finish());
        binding.ivCallSender.setOnClickListener(v -> {
            // The trimmed mobile text must be non-empty before the dialer opens.
            if (!TextUtils.isEmpty(binding.tvSenderMobile.getText().toString().trim())) {
                SystemActions.dialPhone(this, binding.tvSenderMobile.getText().toString().trim());
            }
        });
        // The string passed is the action key the presenter receives; the goods type dialog
        // reports its result back under this same key.
        binding.goodsTypeView.setViewClickListener(v -> presenter.onActionClicked("选择物品类型"));
        binding.expressCompanyView.setViewClickListener(v -> presenter.onActionClicked("选择物流公司"));
        binding.payMethodView.setViewClickListener(v -> presenter.onActionClicked("选择支付方式"));
        // Valuation and added services open only for an SF order that has no mail number yet;
        // otherwise a toast is shown.
        binding.valuationView.setViewClickListener(v -> {
            if (mailNoEmpty && isSfExpress) {
                presenter.onActionClicked("保价服务");
            } else {
                showToast("运单号已生成不能修改");
            }
        });
        binding.addedServiceView.setViewClickListener(v -> {
            if (mailNoEmpty && isSfExpress) {
                presenter.onActionClicked("增值服务");
            } else {
                showToast("运单号已生成不能修改");
            }
        });
        binding.btnPrintLabel.setOnClickListener(v -> presenter.onCancelOrderClick());
        binding.btnSubmitCollect.setOnClickListener(v -> presenter.onSubmitCollect());
        binding.btnSubmitCollect.setOnClickListener(v -> presenter.onSubmitCollect());
        binding.btnCashPay.setOnClickListener(v -> presenter.onActionClicked("现金支付"));
        binding.btnNonCashPay.setOnClickListener(v -> presenter.onActionClicked("非现支付"));
        binding.productTypeView.setViewClickListener(v -> presenter.onActionClicked("选择产品类型"));
        binding.btnPrintLabel.setOnClickListener(v -> presenter.onActionClicked("物流跟踪"));
    }

    @Override
    public void setSfExpress(boolean sfExpress) {
        //无需实现
    }

    @Override
    public void showExpressCompany(boolean sfExpress, String expressChannelName) {
        // Besides setting the text, saves the SF flag for the valuation and service gates and
        // shows or hides the SF service block.
        int visibility = sfExpress ? View.VISIBLE : View.GONE;
        this.isSfExpress = sfExpress;
        binding.layoutSfService.setVisibility(visibility);
        binding.expressCompanyView.setText(expressChannelName);
    }

    @Override
    public void showProductName(String productName) {
        // The name goes to both the detail text and the edit row, so either layout shows it.
        binding.tvProductType.setText(productName);
        binding.productTypeView.setText(productName);
    }


    @Override
    public void showPayMode(String payModeName) {
        binding.payMethodView.setText(payModeName);
        binding.payMethodView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showValuationFee(String valuationFee) {
        binding.valuationView.setText(valuationFee);
    }

    @Override
    public void showServiceTags(String serviceTags) {
        binding.addedServiceView.setText(serviceTags);
    }

    @Override
    public void showGoodsMsg(String goodsMsg) {
        binding.goodsTypeView.setText(goodsMsg);
        binding.goodsTypeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGoodsTypeDialog(SendReceivedData sendReceivedData, List<SendGoodsTypeBean> goodsTypeList) {
        // Built once; later calls only rebind the current order and the goods type list.
        if (goodsTypeDialog == null) {
            goodsTypeDialog = new SendGoodsTypeDialog(this) {
                @Override
                protected void onConfirm(SendReceivedData data) {
                    // No selected entity is passed; the confirmed SendReceivedData carries the
                    // choice.
                    presenter.onSelectItem("选择物品类型", null, data);
                }
            };
            dialogs.add(goodsTypeDialog);
        }
        goodsTypeDialog.bind(sendReceivedData, goodsTypeList);
        goodsTypeDialog.show();
    }

    @Override
    public void showCancelReasonDialog(List<ReasonItem> reasons, String[] selectedIds) {
        if (cancelDialog == null) {
            // The data object is cast to String[], so anything else handed back would throw
            // ClassCastException.
            cancelDialog = new ExceptionReasonDialog(this) {
                @Override
                protected void onReasonSelected(String tag, Object data, ReasonItem reason) {
                    presenter.onCancelReasonSelected(tag, reason, ((String[]) data));
                }
            };
            dialogs.add(cancelDialog);
        }
        // The confirm text, titles, reasons and selected ids are set afresh on every show of the
        // reused dialog.
        cancelDialog.setConfirmText("确认取消");
        cancelDialog.configure("取消原因",
                "取消订单",
                reasons, selectedIds);
        cancelDialog.show();
    }

    @Override
    public void showPackageMaterials(List<MaterialDetailBean> materialList) {

    }

    @Override
    public void showCollectDetails(CollectDetailsBean collectDetails, int from) {
        // Placeholder shown wherever the order has no product type name or no non-zero
        // added-service fee.
        final String noneStr = "无";
        // Bottom bar by order state. State 10 shows print-label, submit and the total, and hides
        // print and both pay buttons. States 20 and 30 show print, hide print-label, submit and
        // the total, and show the two pay buttons only when isNeedDyPay is true. Outlet actions
        // show for outlet users in 10 and 20 but stay hidden in 30. Any other state hides the
        // whole bar.
        switch (collectDetails.getOrderState()) {
            case 10:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.btnPrintLabel.setVisibility(View.VISIBLE);
                binding.btnSubmitCollect.setVisibility(View.VISIBLE);
                binding.tvTotalAmount.setVisibility(View.VISIBLE);

                binding.btnPrint.setVisibility(View.GONE);
                binding.outletActionView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                binding.btnNonCashPay.setVisibility(View.GONE);
                binding.btnCashPay.setVisibility(View.GONE);
                break;
            case 20:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.tvTotalAmount.setVisibility(View.GONE);
                binding.btnPrint.setVisibility(View.VISIBLE);

                binding.btnPrintLabel.setVisibility(View.GONE);
                binding.btnSubmitCollect.setVisibility(View.GONE);
                binding.outletActionView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
                if (collectDetails.isNeedDyPay()) {
                    binding.btnNonCashPay.setVisibility(View.VISIBLE);
                    binding.btnCashPay.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNonCashPay.setVisibility(View.GONE);
                    binding.btnCashPay.setVisibility(View.GONE);
                }
                break;
            case 30:
                binding.layoutBottom.setVisibility(View.VISIBLE);
                binding.btnPrintLabel.setVisibility(View.GONE);
                binding.btnPrint.setVisibility(View.VISIBLE);

                binding.tvTotalAmount.setVisibility(View.GONE);
                binding.btnSubmitCollect.setVisibility(View.GONE);
                binding.outletActionView.setVisibility(View.GONE);
                if (collectDetails.isNeedDyPay()) {
                    binding.btnNonCashPay.setVisibility(View.VISIBLE);
                    binding.btnCashPay.setVisibility(View.VISIBLE);
                } else {
                    binding.btnNonCashPay.setVisibility(View.GONE);
                    binding.btnCashPay.setVisibility(View.GONE);
                }
                break;
            default:
                binding.layoutBottom.setVisibility(View.GONE);
        }

        // A from value of 1 gives the editable collect mode; any other value gives the read-only
        // details.
        if (from == 1) {
            binding.titleView.setTitle("揽收");
            binding.layoutEdit.setVisibility(View.VISIBLE);
            binding.layoutDetail.setVisibility(View.GONE);
            //保存当前订单是否是顺丰
            isSfExpress = collectDetails.isSF();
            //保存运单号状态
            mailNoEmpty = TextUtils.isEmpty(collectDetails.getMailno());
            if (collectDetails.isSF()) {
                //是顺丰
                binding.layoutSfService.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSfService.setVisibility(View.GONE);
            }

            String productNameShow;
            // An empty product type name shows the 无 placeholder.
            productNameShow = !TextUtils.isEmpty(collectDetails.getExpressTypeName()) ? collectDetails.getExpressTypeName() : noneStr;
            binding.productTypeView.setText(productNameShow);
        } else {
            binding.titleView.setTitle("揽收详情");
            binding.layoutEdit.setVisibility(View.GONE);
            binding.layoutSfService.setVisibility(View.GONE);
            binding.layoutDetail.setVisibility(View.VISIBLE);

            binding.tvExpressName.setText(collectDetails.getExpressName());

            String productTypeShow = TextUtils.isEmpty(collectDetails.getExpressTypeName()) ? noneStr : collectDetails.getExpressTypeName();
            binding.tvProductType.setText(productTypeShow);

            String weightShow = collectDetails.getCargoTotalWeight()+"KG";
            binding.btnPrintLabel.setText(weightShow);

            binding.tvGoodsType.setText(collectDetails.getDragThings());

            binding.tvPayMethod.setText(collectDetails.getPayMethodText());
            // Each non-zero fee is appended with its label and no separator: a sign-back fee of
            // 5.0 and a fresh fee of 2.0 give "签回单￥5.0保鲜￥2.0", and all four at 0.0 give "无".
            StringBuilder stringBuilder = new StringBuilder();
            if (collectDetails.getSignBillReturnFee() != 0.0) {
                stringBuilder.append("签回单￥").append(collectDetails.getSignBillReturnFee());
            }
            if (collectDetails.getFreshFee() != 0.0) {
                stringBuilder.append("保鲜￥").append(collectDetails.getFreshFee());
            }
            if (collectDetails.getValuationFee() != 0.0) {
                stringBuilder.append("保价￥").append(collectDetails.getValuationFee());
            }
            if (collectDetails.getPacking() != 0.0) {
                stringBuilder.append("包装费￥").append(collectDetails.getPacking());
            }
            if (stringBuilder.length() == 0) {
                stringBuilder.append(noneStr);
            }

            binding.tvAddedService.setText(stringBuilder.toString());

            // Both amounts get a ￥ prefix followed by the number as the bean returns it.
            binding.tvDiscountFreight.setText("￥" + collectDetails.getDiscountFreight());
            binding.tvFreightAmount.setText("￥" + collectDetails.getFreightAmount());
        }

        // The span starts at index 3, the ￥ sign, so the sign and the amount are colored: an
        // amount of 12.5 gives "合计:￥12.5", length 8, colored from 3 to 8.
        SpannableString spannableString = new SpannableString("合计:￥" + collectDetails.getAmount());
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.auto_orange_F5AA00)), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTotalAmount.setText(spannableString);

        // The logo and the rows below are filled in both modes.
        ViewUtils.loadExpressLogo(this, binding.ivExpressIcon, collectDetails.getExpressIconUrl());

        //物流公司
        binding.expressCompanyView.setText(collectDetails.getExpressName());
        //物品类型
        binding.goodsTypeView.setText(collectDetails.getDragThings());
        //支付方式
        binding.payMethodView.setText(collectDetails.getPayMethodText());

        // Company name and mail number joined by a space; the mail number can be empty before it
        // is generated.
        String compangMailNo = collectDetails.getExpressName() + " " + collectDetails.getMailno();
        binding.tvExpressMailNo.setText(compangMailNo);

        //发件人信息
        binding.tvSenderMobile.setText(collectDetails.getJmobile());
        binding.tvSenderName.setText(collectDetails.getJcontact());
        // Province, city, county and street are joined with no separators, and the receiver
        // address below is built the same way.
        String fromAddress = collectDetails.getJprovince() + collectDetails.getJcity() + collectDetails.getJcounty() + collectDetails.getJaddress();
        binding.tvSenderAddress.setText(fromAddress);

        //收件人信息
        binding.tvReceiverMobile.setText(collectDetails.getDmobile());
        binding.tvReceiverName.setText(collectDetails.getDcontact());
        String toAddress = collectDetails.getDprovince() + collectDetails.getDcity() + collectDetails.getDcounty() + collectDetails.getDaddress();
        binding.tvReceiverAddress.setText(toAddress);
        // Set on each call, replacing any earlier print listener.
        binding.btnPrint.setOnClickListener(v -> presenter.onPrint());

    }

    @Override
    @NonNull
    protected CollectBasePresenter createPresenter() {
        // CollectPresenter is the concrete CollectBasePresenter for this screen.
        return new CollectPresenter();
    }

    @Override
    public <T extends BaseSelectItemEntity> void showSelectDialog(String title, String key, List<T> datas, boolean search, SendReceivedData original) {
        // One dialog serves every selection. The key passed back tells the presenter which field
        // was picked.
        if (selectItemDialog == null) {
            selectItemDialog = new SelectItemDialog(this) {
                @Override
                protected void onConfirm(String key, BaseSelectItemEntity selected, Object data) {
                    presenter.onSelectItem(key, selected, data);
                }
            };
            dialogs.add(selectItemDialog);
        }
        // Each call rebinds the title, key, items, search flag and current order before showing,
        // so one dialog can serve any field.
        selectItemDialog.setData(title, key, datas, search, original);
        selectItemDialog.show();
    }
}
