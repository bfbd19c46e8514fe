/*
 * Shows one collection order and lets the user act on it. onCreate reads hasAuthority once, wires
 * every control, then hands the Intent to the presenter. The controls change no data themselves:
 * each forwards to the presenter, mostly through onSelectItem with a label string, and the
 * presenter answers through the show methods here. showDetails picks the layout from the order
 * state: state 10 gives the editable collect form, any other state the read-only details view. The
 * select, cancel and goods-type dialogs are built on first use, added to the inherited dialogs
 * list and reused.
 */
package com.sf.business.module.send.collect;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import lib.core.business.common.data.AppInfoHolder;
import lib.core.business.utils.ClipboardUtils;
import app.util.ViewUtils;
import lib.core.business.utils.NumberUtils;
import lib.core.business.utils.dialog.CancelOrderDialog;
import lib.core.business.utils.dialog.CancelReasonEntity;
import lib.core.business.utils.dialog.GoodsTypeDialog;
import lib.core.business.utils.dialog.SelectDialog;
import lib.core.frame.utils.lang.ObjectUtils;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.UploadImageData;
import com.sf.business.module.home.HomeActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCollectBinding;

import java.util.List;

public class CollectActivity extends BaseMvpActivity<CollectPresenter> implements CollectView {
    private ActivityCollectBinding binding;
    /**
     * Null until showGoodsTypeDialog first runs; setImages checks it before use.
     */
    private GoodsTypeDialog goodsTypeDialog;
    private SelectDialog selectDialog;
    private CancelOrderDialog cancelDialog;
    /**
     * Read once in onCreate. Together with the order's own passed-authority flag, it decides
     * whether the handover button shows for states 20 and 10.
     */
    private boolean hasAuthority;
    /**
     * Only the camera permission, handed to setPermissions at the start of initView.
     */
    private final String[] permissions =
            new String[]{Manifest.permission.CAMERA};

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        // Read before initView and handleIntent, so the value is already set whenever showDetails
        // runs.
        hasAuthority = AppInfoHolder.getInstance().isAuthority();
        initView();
        presenter.handleIntent(getIntent());
    }

    private void initView() {
        setPermissions(permissions);
        binding.titleBar.setLeftClickListener(view -> {
            finish();
        });
        // The right button clears the other pages, opens the home screen and closes this one.
        binding.titleBar.setRightClickListener(view -> {
            closeOtherPages();
            navigateTo(new Intent(this, HomeActivity.class));
            finish();
        });
        binding.copyMobileButton.setOnClickListener(view -> {
            // Nothing is copied when the sender mobile text is blank after trimming.
            if (!TextUtils.isEmpty(binding.senderMobileText.getText().toString().trim())) {
                ClipboardUtils.copy(this, binding.senderMobileText.getText().toString().trim());
            }
        });
        binding.goodsTypeSelector.setViewClickListener(view -> {
            // Each selector passes only its own label string to onSelectItem, so that string alone
            // tells these actions apart.
            presenter.onSelectItem("选择物品类型");
        });
        binding.expressCompanySelector.setViewClickListener(view -> {
            presenter.onSelectItem("选择物流公司");
        });
        binding.payMethodSelector.setViewClickListener(view -> {
            presenter.onSelectItem("选择支付方式");
        });
        binding.expressTypeSelector.setViewClickListener(view -> {
            presenter.onSelectItem("选择产品类型");
        });
        binding.valuationFeeSelector.setViewClickListener(v -> {
            presenter.onSelectItem("保价服务");
        });
        binding.addedServiceSelector.setViewClickListener(v -> {
            presenter.onSelectItem("增值服务");
        });

        binding.modifyButton.setOnClickListener(v -> {
            presenter.onModifyClick();
        });
        binding.cancelButton.setOnClickListener(v -> {
            presenter.onCancelClick();
        });

        // The two pay buttons, handover, tracking and copy-waybill also go through onSelectItem by
        // label. Only sign, modify, cancel and image taps have their own presenter methods.
        binding.cashPayButton.setOnClickListener(v -> {
            presenter.onSelectItem("现金支付");
        });
        binding.nonCashPayButton.setOnClickListener(v -> {
            presenter.onSelectItem("非现支付");
        });
        binding.signButton.setOnClickListener(v -> presenter.onSignClick());
        binding.handoverButton.setOnClickListener(v -> {
            presenter.onSelectItem("交接");
        });
        binding.trackingButton.setOnClickListener(v -> {
            presenter.onSelectItem("物流跟踪");
        });
        binding.copyWaybillButton.setOnClickListener(v -> {
            presenter.onSelectItem("复制运单");
        });
        binding.goodsImagesView.setMyOnClickListener(pos -> {
            presenter.onImageClick(pos);
        });
    }

    /**
     * Builds "合计:¥" followed by the amount, then colours from index 3 (just past the
     * three-character label) to the end. For 12.5 the text is "合计:¥12.5" and "¥12.5" is orange.
     * The double is appended as Java prints it, so 10 shows as "10.0".
     */
    private SpannableString buildTotalText(double totalAmount) {
        String text = "合计:¥" + totalAmount;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.auto_orange_F5AA00)), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void showTotalAmount(double totalAmount) {
        binding.totalAmountText.setText(buildTotalText(totalAmount));
    }

    @Override
    public void showDetails(CollectDetailsBean collectDetailsBean) {
        int state;
        // States 30 and 20 show the sign button, plus the cash and non-cash pay buttons only when
        // isNeedDyPayV2 is true; 30 also shows tracking and 20 does not. State 10 alone selects
        // the editable form (state 1), showing modify, cancel and the total and hiding sign and
        // pay. Any other value only hides tracking and the authority layout and leaves the other
        // buttons as they were.
        switch (collectDetailsBean.getOrderState()) {
            case 30:
                state = 2;
                binding.trackingButton.setVisibility(View.VISIBLE);

                binding.authorityLayout.setVisibility(View.VISIBLE);
                binding.modifyButton.setVisibility(View.GONE);
                binding.signButton.setVisibility(View.VISIBLE);
                binding.totalAmountText.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);
                binding.handoverButton.setVisibility(View.GONE);
                if (collectDetailsBean.isNeedDyPayV2()) {
                    binding.nonCashPayButton.setVisibility(View.VISIBLE);
                    binding.cashPayButton.setVisibility(View.VISIBLE);
                } else {
                    binding.nonCashPayButton.setVisibility(View.GONE);
                    binding.cashPayButton.setVisibility(View.GONE);
                }
                // The authority layout ends up following getHasPassedAuthority alone, whatever was
                // set earlier in the case.
                binding.authorityLayout.setVisibility(collectDetailsBean.getHasPassedAuthority() ? View.VISIBLE : View.GONE);
                break;
            case 20:
                state = 2;
                binding.trackingButton.setVisibility(View.GONE);
                binding.authorityLayout.setVisibility(View.VISIBLE);

                binding.totalAmountText.setVisibility(View.GONE);
                binding.signButton.setVisibility(View.VISIBLE);
                binding.modifyButton.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.GONE);
                if (collectDetailsBean.isNeedDyPayV2()) {
                    binding.nonCashPayButton.setVisibility(View.VISIBLE);
                    binding.cashPayButton.setVisibility(View.VISIBLE);
                } else {
                    binding.nonCashPayButton.setVisibility(View.GONE);
                    binding.cashPayButton.setVisibility(View.GONE);
                }
                // Handover needs both the order's passed-authority flag and the user's
                // hasAuthority; if either is false it is hidden.
                binding.handoverButton.setVisibility(
                        collectDetailsBean.getHasPassedAuthority() && hasAuthority ? View.VISIBLE : View.GONE);
                binding.authorityLayout.setVisibility(collectDetailsBean.getHasPassedAuthority() ? View.VISIBLE : View.GONE);
                break;
            case 10:
                state = 1;
                binding.trackingButton.setVisibility(View.GONE);
                binding.authorityLayout.setVisibility(View.VISIBLE);
                binding.modifyButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.totalAmountText.setVisibility(View.VISIBLE);
                binding.signButton.setVisibility(View.GONE);
                binding.nonCashPayButton.setVisibility(View.GONE);
                binding.cashPayButton.setVisibility(View.GONE);

                binding.handoverButton.setVisibility(
                        collectDetailsBean.getHasPassedAuthority() && hasAuthority ? View.VISIBLE : View.GONE);
                binding.authorityLayout.setVisibility(collectDetailsBean.getHasPassedAuthority() ? View.VISIBLE : View.GONE);
                break;
            default:
                state = 2;
                binding.trackingButton.setVisibility(View.GONE);
                binding.authorityLayout.setVisibility(View.GONE);
                break;
        }
        String empty = "无";
        // State 1 fills the editable selectors and state 2 fills the read-only details texts. Each
        // branch shows one of collectLayout and detailsLayout and hides the other.
        if (state == 1) {
            binding.titleBar.setTitle("揽收");
            binding.collectLayout.setVisibility(View.VISIBLE);
            binding.detailsLayout.setVisibility(View.GONE);
            // The SF-express layout shows only when isSF is true; the details branch always hides
            // it, and showSfExpress can toggle it later.
            if (collectDetailsBean.isSF()) {
                binding.sfExpressLayout.setVisibility(View.VISIBLE);
            } else {
                binding.sfExpressLayout.setVisibility(View.GONE);
            }
            // An empty product type name shows the placeholder held in empty instead of a blank.
            binding.expressTypeSelector.setText(TextUtils.isEmpty(collectDetailsBean.getExpressTypeName()) ? empty : collectDetailsBean.getExpressTypeName());
            binding.valuationFeeSelector.setText(String.valueOf(collectDetailsBean.getValuationDeclareFee()));
            binding.expressCompanySelector.setText(collectDetailsBean.getExpressName());
            binding.goodsTypeSelector.setText(collectDetailsBean.getDragThings() + "/" + NumberUtils.format(collectDetailsBean.getCargoTotalWeight(), "#.#KG"));
            binding.payMethodSelector.setText(collectDetailsBean.getPayMethodText());
        } else {
            binding.titleBar.setTitle("揽收详情");
            binding.collectLayout.setVisibility(View.GONE);
            binding.sfExpressLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.detailsExpressNameText.setText(collectDetailsBean.getExpressName());
            binding.detailsExpressTypeText.setText(TextUtils.isEmpty(collectDetailsBean.getExpressTypeName()) ? empty : collectDetailsBean.getExpressTypeName());
            binding.detailsWeightText.setText(collectDetailsBean.getCargoTotalWeight() + "KG");
            binding.detailsWeightText.setText(NumberUtils.format(collectDetailsBean.getCargoTotalWeight(), "#.#KG"));
            binding.detailsGoodsTypeText.setText(collectDetailsBean.getDragThings());
            binding.detailsPayMethodText.setText(collectDetailsBean.getPayMethodText());
            // The discount and surcharge rows show only for amounts above zero; zero or less hides
            // them, and nothing in this method shows them again.
            if (collectDetailsBean.getDiscountFreight() > 0) {
                binding.discountFreightText.setText("¥" + collectDetailsBean.getDiscountFreight());
            } else {
                binding.discountFreightText.setVisibility(View.GONE);
            }

            if (collectDetailsBean.getAddPriceControlStrategyPrice() > 0) {
                binding.addPriceText.setText("¥" + collectDetailsBean.getAddPriceControlStrategyPrice());
            } else {
                binding.addPriceText.setVisibility(View.GONE);
            }
            binding.freightAmountText.setText("¥" + collectDetailsBean.getFreightAmount());
            binding.amountText.setText("¥" + collectDetailsBean.getAmount());
            // Image names are comma-separated: "a.jpg,b.jpg" gives two images and the title
            // "物品照片(2)". A string of only commas splits to an empty array and hides the images,
            // just as an empty string does.
            if (!TextUtils.isEmpty(collectDetailsBean.getGoodsImages())) {
                String[] goodsImages = collectDetailsBean.getGoodsImages().split(",");
                if (goodsImages.length > 0) {
                    binding.goodsImagesView.setText(String.format("物品照片(%s)", goodsImages.length));
                    binding.goodsImagesView.setImageData(goodsImages);
                } else {
                    binding.goodsImagesView.setVisibility(View.GONE);
                    binding.goodsImagesTitleText.setVisibility(View.GONE);
                }
            } else {
                binding.goodsImagesView.setVisibility(View.GONE);
                binding.goodsImagesTitleText.setVisibility(View.GONE);
            }
        }
        // Joins each non-zero fee as label, "¥" and amount, in the fixed order 签回单, 保鲜, 保价, 包装费,
        // with "/" only between entries. With only the first and last fees set, the text is those
        // two entries joined by one slash.
        StringBuilder addedService = new StringBuilder();
        if (collectDetailsBean.getSignBillReturnFee() != 0) {
            addedService.append("签回单");
            addedService.append("¥");
            addedService.append(collectDetailsBean.getSignBillReturnFee());
        }
        if (collectDetailsBean.getFreshFee() != 0) {
            if (addedService.length() > 0) {
                addedService.append("/");
            }
            addedService.append("保鲜");
            addedService.append("¥");
            addedService.append(collectDetailsBean.getFreshFee());
        }
        if (collectDetailsBean.getValuationFee() != 0) {
            if (addedService.length() > 0) {
                addedService.append("/");
            }
            addedService.append("保价");
            addedService.append("¥");
            addedService.append(collectDetailsBean.getValuationFee());
        }
        if (collectDetailsBean.getPacking() != 0) {
            if (addedService.length() > 0) {
                addedService.append("/");
            }
            addedService.append("包装费");
            addedService.append("¥");
            addedService.append(collectDetailsBean.getPacking());
        }
        // With no fees the fees text is hidden, but the added-service selector is still set, to an
        // empty string.
        if (addedService.length() > 0) {
            binding.feesText.setText(addedService.toString());
        } else {
            binding.feesText.setVisibility(View.GONE);
        }
        binding.addedServiceSelector.setText(addedService.toString());
        // The total line is built from getAmount here and also in showTotalAmount, so whichever
        // runs last decides what shows.
        binding.totalAmountText.setText(buildTotalText(collectDetailsBean.getAmount()));
        ViewUtils.loadImage(this, binding.expressIcon, collectDetailsBean.getExpressIconUrl());
        String copyWaybillText = collectDetailsBean.getExpressName() + " " + collectDetailsBean.getMailno();
        binding.copyWaybillButton.setText(copyWaybillText);
        binding.senderMobileText.setText(collectDetailsBean.getJmobile());
        binding.senderContactText.setText(collectDetailsBean.getJcontact());
        // Address parts (province, city, county and address) are joined with no separator. The
        // getJ fields fill the sender views and the getD fields fill the receiver views.
        String address = collectDetailsBean.getJprovince() + collectDetailsBean.getJcity()
                + collectDetailsBean.getJcounty() + collectDetailsBean.getJaddress();
        binding.senderAddressText.setText(address);

        binding.receiverMobileText.setText(collectDetailsBean.getDmobile());
        binding.receiverContactText.setText(collectDetailsBean.getDcontact());
        String destinationAddress = collectDetailsBean.getDprovince() + collectDetailsBean.getDcity()
                + collectDetailsBean.getDcounty() + collectDetailsBean.getDaddress();
        binding.receiverAddressText.setText(destinationAddress);
    }

    @Override
    public void showValuationFee(String text) {
        binding.valuationFeeSelector.setText(text);
    }

    @Override
    public void showPayMethod(String text) {
        binding.payMethodSelector.setText(text);
        // Also forces the selector visible, as showGoodsType does.
        binding.payMethodSelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddedService(String text) {
        binding.addedServiceSelector.setText(text);
    }

    @Override
    public void showExpressType(String text) {
        // Writes both the details text and the selector, so the name shows in whichever layout
        // showDetails left visible.
        binding.detailsExpressTypeText.setText(text);
        binding.expressTypeSelector.setText(text);
    }

    @Override
    public void showGoodsType(String text) {
        binding.goodsTypeSelector.setText(text);
        binding.goodsTypeSelector.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImages(List<UploadImageData> d) {
        // Images are forwarded only once showGoodsTypeDialog has created the dialog; calls before
        // that are dropped.
        if (!ObjectUtils.isNotNull(goodsTypeDialog)) {
            return;
        }
        goodsTypeDialog.setImages(d);
    }

    @Override
    public <T extends BaseSelectItemEntity> void showSelectDialog(String title, String subTitle, List<T> dataList, boolean
            isMultiSeleteValue, SendReceivedData sendReceivedData) {
        // Created on the first call and added to dialogs only then; every call replaces its data
        // and shows it again. A picked item goes back to presenter.onSelectResult with the title,
        // the root item and the selection.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this) {
                @Override
                protected void onItemSelected(String title, BaseSelectItemEntity rootData, Object selectData) {
                    CollectActivity.this.presenter.onSelectResult(title, rootData, selectData);
                }
            };
            dialogs.add(selectDialog);
        }

        selectDialog.setData(title, subTitle, dataList, isMultiSeleteValue, sendReceivedData);
        selectDialog.show();
    }

    @Override
    public void showSfExpress(boolean sf, String scanCode) {
        // Toggles the SF layout and puts scanCode into the company selector.
        binding.sfExpressLayout.setVisibility(sf ? View.VISIBLE : View.GONE);
        binding.expressCompanySelector.setText(scanCode);
    }

    @Override
    public void showCancelDialog(List<CancelReasonEntity> dialogData, String[] dialogOrderID) {
        // Built once, like the select dialog. On confirm, selectData is cast to String[], the type
        // of dialogOrderID; any other type throws ClassCastException.
        if (cancelDialog == null) {
            cancelDialog = new CancelOrderDialog(this) {
                @Override
                protected void onConfirm(String reason, Object selectData, CancelReasonEntity rootData) {
                    CollectActivity.this.presenter.onCancelOrder(reason, rootData, (String[]) selectData);
                }
            };
            dialogs.add(cancelDialog);
        }
        // The button text and content are reset on every call, since the same dialog instance is
        // reused.
        cancelDialog.setConfirmText("确认取消");
        cancelDialog.setContent("取消原因", "取消订单", dialogData, dialogOrderID);
        cancelDialog.show();
    }

    @Override
    public void showGoodsTypeDialog(SendReceivedData inputData, List<SendGoodsTypeBean> dataList, List<UploadImageData> data) {
        // Confirm reports through onSelectResult under the same goods-type label the selector
        // uses, with a null root item; onItemChanged forwards the changed indexes.
        if (goodsTypeDialog == null) {
            goodsTypeDialog = new GoodsTypeDialog(this) {
                @Override
                protected void onConfirm(SendReceivedData sendReceivedData) {
                    CollectActivity.this.presenter.onSelectResult("选择物品类型", null, sendReceivedData);
                }

                @Override
                protected void onItemChanged(int pos, int indexSecond) {
                    CollectActivity.this.presenter.onItemChanged(pos, indexSecond);
                }
            };
            dialogs.add(goodsTypeDialog);
        }
        // Every call replaces the input, the type list and the images before showing.
        goodsTypeDialog.setData(inputData, dataList, data);
        goodsTypeDialog.show();
    }
}
