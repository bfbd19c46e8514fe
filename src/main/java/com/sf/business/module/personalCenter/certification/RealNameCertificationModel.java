/*
 * Holds the data for a certification request and sends it in one of two forms: the typed name,
 * phone and encrypted ID number, or two uploaded ID card images. Both paths end in
 * requestCertification, which checks the response code and, on success, marks the stored contact
 * as certified so the presenter can return it. The presenter sets the contact, phone and image
 * paths before submitting.
 */
package com.sf.business.module.personalCenter.certification;

import app.net.ApiServices;
import app.util.AesCrypto;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import io.reactivex.Observable;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.RealNameCertification;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;

public class RealNameCertificationModel extends BaseExecutor {
	private ContactsInfo contact;
	/**
	 * Created on the first setAvatarImage call, after which only its filePath changes, so null
	 * means no photo has been chosen yet.
	 */
	private UploadImageData avatarImage;
	private UploadImageData nationalEmblemImage;
	private String phone;

	Observable<Boolean> requestCertification(RealNameCertification body) {
		return ApiServices.getInstance().getIncomeOrderApi()
			.certifyRealName(body).map(result -> {
				if (result.code != 200) {
					throw new ApiException(result.code, result.msg);
				}
				if (contact != null) {
					// Changes the same ContactsInfo object that the presenter later puts in the
					// result intent.
					contact.certification = "1";
				}
				return Boolean.TRUE;
			});
	}

	public void setContact(ContactsInfo contact) {
		this.contact = contact;
	}

	public ContactsInfo getContact() {
		return contact;
	}

	void setNationalEmblemImage(String filePath) {
		if (nationalEmblemImage == null) {
			nationalEmblemImage = new UploadImageData();
		}
		nationalEmblemImage.filePath = filePath;
	}

	void setAvatarImage(String filePath) {
		if (avatarImage == null) {
			avatarImage = new UploadImageData();
		}
		avatarImage.filePath = filePath;
	}

	UploadImageData getAvatarImage() {
		return avatarImage;
	}

	UploadImageData getNationalEmblemImage() {
		return nationalEmblemImage;
	}

	String getContactName() {
		return contact != null ? contact.name : null;
	}

	/**
	 * 提交身份证号码
	 */
	void submitWithIdCard(String name, String phoneNumber, String idCard, ApiCallback<Boolean> callback) {
		RealNameCertification body = new RealNameCertification();
		// Only the ID number is encrypted; the name, phone and contact name are sent as given.
		body.cardId = AesCrypto.encrypt(idCard);
		body.cardName = name;
		body.pickUpContName = getContactName();
		body.phone = phoneNumber;
		execute(requestCertification(body), callback);
	}

	/**
	 * 提交图片
	 */
	void submitWithImages(ApiCallback<Boolean> callback) {
		// The avatar upload's path goes to index 0 and the emblem upload's path to index 1. With
		// delayError set to true, an error from one upload is held until the other finishes.
		// Certification is sent only after both uploads succeed, and it uses the phone stored by
		// setPhone rather than a typed one.
		Observable<Boolean> fs = Observable.zip(
			ApiServices.getInstance().getUserSystemApi().uploadImage(avatarImage),
			ApiServices.getInstance().getUserSystemApi().uploadImage(nationalEmblemImage),
			(avatarUrl, nationalEmblemUrl) -> new String[]{avatarUrl.imagePath, nationalEmblemUrl.imagePath}, true)
			.flatMap(uploadImages -> {
				RealNameCertification body = new RealNameCertification();
				body.pickUpContName = getContactName();
				body.avatarUrl = uploadImages[0];
				body.nationalEmblemUrl = uploadImages[1];
				body.phone = phone;
				return requestCertification(body);
			});
		execute(fs, callback);
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
