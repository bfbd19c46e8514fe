/*
 * Lets the presenter fill and read the certification form, switch its mode, show chosen photos and
 * read the agreement checkbox.
 */
package com.sf.business.module.personalCenter.certification;

import com.sf.frame.base.BaseView;

public interface RealNameCertificationView extends BaseView {
	void setPhone(String contactPhone);

	void switchMode(int mode);

	String getIdCard();

	String getPhone();

	String getName();

	void setName(String contactName);

	void loadAvatar(String photoPath);

	boolean isAgreed();

	void loadNationalEmblem(String photoPath);
}
