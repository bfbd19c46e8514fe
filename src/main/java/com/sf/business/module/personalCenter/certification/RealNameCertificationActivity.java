/*
 * Screen for real-name certification in one of two modes: mode 1 shows fields for name, phone and
 * ID number, and mode 2 shows two image slots for the ID card's photo side and emblem side.
 * initView routes every click to RealNameCertificationPresenter and then passes it the launch
 * intent, which fills any known contact details and selects mode 1. The presenter reads the
 * entered values and the agreement checkbox back through the getters, and pushes chosen photos in
 * through the two load methods.
 */
package com.sf.business.module.personalCenter.certification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityRealNameCertificationBinding;

public class RealNameCertificationActivity extends BaseMvpActivity<RealNameCertificationPresenter> implements RealNameCertificationView {
	private ActivityRealNameCertificationBinding binding;

	private void initView() {
		binding.titleView.setLeftClickListener(v -> finish());
		binding.btnSubmit.setOnClickListener(v -> presenter.submit());
		binding.tvModeInfo.setOnClickListener(v -> presenter.switchMode(1));
		binding.tvModeImage.setOnClickListener(v -> presenter.switchMode(2));
		binding.ivAvatar.setOnClickListener(v -> presenter.chooseImage(false));
		binding.ivNationalEmblem.setOnClickListener(v -> presenter.chooseImage(true));
		binding.tvAgreement.setOnClickListener(v -> presenter.openAgreement());
		// The checkbox toggles itself by hand on each click, and isAgreed reads that state at
		// submit time.
		binding.cbAgreement.setViewClickListener(i -> binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked()));
		presenter.handleIntent(getIntent());
	}

	@Override
	public void setPhone(String contactPhone) {
		binding.etPhone.setText(contactPhone);
	}

	@Override
	public void switchMode(int mode) {
		// Only mode 2 selects the image layout. Any other value, including 1, shows the input
		// fields and highlights the info tab.
		if (mode == 2) {
			binding.llInputInfo.setVisibility(View.GONE);
			binding.llUploadImage.setVisibility(View.VISIBLE);
			binding.tvModeTitle.setText("方式二：上传图片");
			binding.tvModeInfo.setSelected(false);
			binding.tvModeImage.setSelected(true);
		} else {
			binding.llInputInfo.setVisibility(View.VISIBLE);
			binding.llUploadImage.setVisibility(View.GONE);
			binding.tvModeTitle.setText("方式一：填写信息");
			binding.tvModeInfo.setSelected(true);
			binding.tvModeImage.setSelected(false);
		}
	}

	@Override
	public String getIdCard() {
		// The value is trimmed, so input made only of spaces reads as empty and fails the
		// presenter's checks.
		return binding.etIdCard.getText().toString().trim();
	}

	@Override
	public String getPhone() {
		return binding.etPhone.getText().toString().trim();
	}

	@Override
	public String getName() {
		return binding.etName.getText().toString().trim();
	}

	@NonNull
	@Override
	protected RealNameCertificationPresenter createPresenter() {
		return new RealNameCertificationPresenterImpl();
	}

	@Override
	public void setName(String contactName) {
		binding.etName.setText(contactName);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_certification);
		initView();
	}

	@Override
	public void loadAvatar(String photoPath) {
		// Receives the local file path with the file scheme prefix the presenter adds, and
		// centerCrop fills the image slot.
		Glide.with(this).load(photoPath).centerCrop().into(binding.ivAvatar);
	}

	@Override
	public boolean isAgreed() {
		return binding.cbAgreement.isChecked();
	}

	@Override
	public void loadNationalEmblem(String photoPath) {
		Glide.with(this).load(photoPath).centerCrop().into(binding.ivNationalEmblem);
	}
}
