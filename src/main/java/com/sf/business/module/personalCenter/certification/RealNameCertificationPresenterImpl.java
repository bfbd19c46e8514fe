/*
 * Runs the certification screen. handleIntent stores the contact or phone from the intent and
 * selects mode 1, the view's taps change mode or choose photos, and submit validates the current
 * mode's input before sending it through the model. A successful submission shows a toast, returns
 * the contact in the result intent when one was given, and closes the screen.
 */
package com.sf.business.module.personalCenter.certification;

import app.util.ImageUtil;
import app.util.TextFormats;
import app.util.Validators;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.web.WebActivity;

public class RealNameCertificationPresenterImpl extends RealNameCertificationPresenter {
	/**
	 * Starts at 0, so the switchMode(1) call in handleIntent passes the equality check and the
	 * view opens in input mode. After that, a repeated tap on the current tab does nothing.
	 */
	private int mode;
	/**
	 * Set by chooseImage before the picker opens and read when onPhotoPath delivers the chosen
	 * file, so the file goes into the slot that was tapped.
	 */
	private boolean isNationalEmblem;
	private String defaultPhone;

	@Override
	void switchMode(int mode) {
		if (this.mode == mode) {
			return;
		}
		this.mode = mode;
		getView().switchMode(this.mode);
	}

	@Override
	protected RealNameCertificationModel createModel() {
		return new RealNameCertificationModel();
	}

	@Override
	protected void onPhotoPath(String photoPath) {
		if (isNationalEmblem) {
			getModel().setNationalEmblemImage(photoPath);
			getView().loadNationalEmblem("file:///" + photoPath);
		} else {
			getModel().setAvatarImage(photoPath);
			getView().loadAvatar("file:///" + photoPath);
		}
	}

	@Override
	void submit() {
		boolean isAgreed = getView().isAgreed();
		if (mode == 2) {  // 提交图片
			// In image mode the phone sent is the Default_Phone extra, which replaces whatever
			// handleIntent stored in the model.
			getModel().setPhone(defaultPhone);
			// The checks run in order and only the first failure is shown; for example, with no
			// photos at all only the front-side toast appears.
			if (getModel().getAvatarImage() == null) {
				getView().showToast("请先拍摄身份证正面（头像面）照");
			} else if (getModel().getNationalEmblemImage() == null) {
				getView().showToast("请先拍摄身份证背面（国徽面）照");
			} else if (!isAgreed) {
				getView().showToast("请先勾选隐私协议");
			} else {
				submitCertification(true, null, null, null);
			}
		} else {  // 提交信息
			String contactName = getView().getName();
			String contactPhone = getView().getPhone();
			String contactIdCard = getView().getIdCard();
			// For example, a one-character name fails here before the phone or ID number is
			// checked.
			if (contactName.length() < 2) {
				getView().showToast("请输入正确的姓名");
			} else if (!Validators.isPhoneOrTel(contactPhone)) {
				getView().showToast("请输入正确的手机号");
			} else if (!Validators.isIdCard(contactIdCard)) {
				getView().showToast("请输入身份证号码");
			} else if (!isAgreed) {
				getView().showToast("请先勾选隐私协议");
			} else {
				submitCertification(false, contactName, contactPhone, contactIdCard);
			}
		}
	}

	/**
	 * 提交认证信息
	 */
	private void submitCertification(boolean isImage, String name, String phone, String idCard) {
		getView().showTipDialog("上传数据...");
		ApiCallback<Boolean> callback = new ApiCallback<Boolean>() {
			@Override
			protected void onFailure(int code, String msg) throws Exception {
				getView().dismissTipDialog();
				getView().showWaitDialog(msg);
			}

			@Override
			protected void onSuccess(Boolean result) throws Exception {
				getView().dismissTipDialog();
				getView().showToast("认证成功");
				// When intoType is not 1, no contact is set, so the screen closes without a result
				// intent.
				if (getModel().getContact() != null) {
					Intent intent = new Intent();
					intent.putExtra("intoData", getModel().getContact());
					getView().setResultIntent(intent);
				}
				getView().onFinish();
			}
		};
		if (isImage) {
			getModel().submitWithImages(callback);
		} else {
			getModel().submitWithIdCard(name, phone, idCard, callback);
		}
	}

	@Override
	void handleIntent(Intent intent) {
		int intoType = intent.getIntExtra("intoType", 0);
		defaultPhone = intent.getStringExtra("Default_Phone");
		if (intoType == 1) {
			// When intoType is 1, the intoData extra must be a ContactsInfo, because its phone and
			// name are read without a null check.
			ContactsInfo contactsInfo = (ContactsInfo) intent.getSerializableExtra("intoData");
			getModel().setContact(contactsInfo);
			getModel().setPhone(contactsInfo.phone);
			getView().setPhone(TextFormats.emptyIfNull(contactsInfo.phone));
			getView().setName(TextFormats.emptyIfNull(contactsInfo.name));
		} else {
			String phone = intent.getStringExtra("intoData");
			getModel().setPhone(phone);
		}
		switchMode(1);
	}

	@Override
	void openAgreement() {
		Intent intent = new Intent(getView().getContext(), WebActivity.class);
		intent.putExtra("intoData", WebLoadData.getClause(3));
		getView().launchForResult(0, intent);
	}

	@Override
	void chooseImage(boolean isNationalEmblem) {
		this.isNationalEmblem = isNationalEmblem;
		getView().showSelectDialog(ImageUtil.getImageOptions(), 1);
	}
}
