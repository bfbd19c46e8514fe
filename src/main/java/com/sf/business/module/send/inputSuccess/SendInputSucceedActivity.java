/*
 * Shows the result screen after a send order is entered. The layout is bound with data binding,
 * and clicks are forwarded to SendInputPresenterImpl. The presenter fills the fields back through
 * the SendInputView methods. Network details and order contacts come from the intent right away,
 * while the fee rows appear only after the collect-details request returns.
 */
package com.sf.business.module.send.inputSuccess;

import app.util.TextFormats;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.SendInputData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.DetailItemsBinding;

public class SendInputSucceedActivity extends BaseMvpActivity<SendInputPresenter> implements SendInputView {
	private DetailItemsBinding binding;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// binding must be set before initView, which reads it on every line.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_send_input_succeed);
		initView();
	}
	
	private void initView() {
		binding.tabBarView.setLeftClickListener(v -> finish());
		
		binding.firstIncludedBinding.tagText.setBackgroundResource(R.drawable.whole_round_orange_bg);
		// The first included contact block is tagged "收" on an orange background, and
		// showInputData fills it from the d-prefixed fields.
		binding.firstIncludedBinding.tagText.setText("收");
		
		binding.firstIncludedBinding.editView.setVisibility(View.GONE);
		binding.secondIncludedBinding.editView.setVisibility(View.GONE);
		
		binding.firstTextView.setOnClickListener(v ->
				presenter.openCollect());
		
		binding.fourthTextView.setOnClickListener(v ->
				presenter.closePage());
		
		binding.imageView.setOnClickListener(v ->
				presenter.dialMobile());
		
		// Called last so the click listeners are in place before the presenter starts binding data
		// and requesting fees.
		presenter.loadIntent(getIntent());
	}
	
	@Override
	public void showNetworkInfo(String networkName, String businessHours) {
		binding.secondTextView.setText(networkName);
		binding.thirdTextView.setText(businessHours);
	}
	
	@Override
	public void showInputData(SendInputData data) {
		// The scroll view is made visible here, once the data is bound.
		binding.scrollView.setVisibility(View.VISIBLE);
		
		// The second included block gets the j-prefixed contact and address: nameText shows the
		// name with the phone, and phoneText shows the full address.
		binding.secondIncludedBinding.nameText.setText(ContactsInfo.getNameAndPhone(data.jcontact, data.jmobile));
		
		binding.secondIncludedBinding.phoneText.setText(ContactsInfo.getCompleteAddress(data.jprovince,
				data.jcity, data.jcounty, data.jaddress));
		
		binding.firstIncludedBinding.nameText.setText(ContactsInfo.getNameAndPhone(data.dcontact, data.dmobile));
		
		binding.firstIncludedBinding.phoneText.setText(ContactsInfo.getCompleteAddress(
				data.dprovince, data.dcity, data.dcounty, data.daddress));
		
		binding.thirdItemView.setText(TextFormats.emptyIfNull(data.expressName));
		binding.seventhItemView.setText(TextFormats.emptyIfNull(data.expressTypeName));
		binding.fourthItemView.setText(TextFormats.emptyIfNull(data.dragThings));
		
		binding.fifthItemView.setText(
				TextFormats.formatDouble(data.cargoTotalWeight, "#.#KG"));
	}
	
	@Override
	public void showFeeDetails(String totalPriceText, String freightText, String
			discountFreightText, String addedServiceFees, String payMethodText) {
		binding.fifthTextView.setText(totalPriceText);
		
		binding.secondItemView.setText(freightText);
		
		// Total and freight are always set. The discount, added-service and pay-method rows are
		// each hidden when their text is null or empty, so an order with no extra services shows
		// no eighth row.
		if (!TextUtils.isEmpty(discountFreightText)) {
			binding.firstItemView.setText(discountFreightText);
			binding.firstItemView.setVisibility(View.VISIBLE);
		} else {
			binding.firstItemView.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(addedServiceFees)) {
			binding.eighthItemView.setText(addedServiceFees);
			binding.eighthItemView.setVisibility(View.VISIBLE);
		} else {
			binding.eighthItemView.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(payMethodText)) {
			binding.sixthItemView.setText(payMethodText);
			binding.sixthItemView.setVisibility(View.VISIBLE);
		} else {
			binding.sixthItemView.setVisibility(View.GONE);
		}
	}
	
	@NonNull
	@Override
	protected SendInputPresenter createPresenter() {
		return new SendInputPresenterImpl();
	}
}
