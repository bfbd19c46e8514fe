/*
 * Declares the user actions that NewlyAddedAddressActivity forwards, each as a package-private
 * abstract method implemented by NewlyAddedAddressPresenterImpl. BasePresenter ties it to
 * NewlyAddedAddressView as view and NewlyAddedAddressModel as model.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;
import com.sf.greendao.entity.AddressAreaEntity;

public abstract class NewlyAddedAddressPresenter extends BasePresenter<NewlyAddedAddressView, NewlyAddedAddressModel> {

    abstract void openImagePicker();

    abstract void onSearchAddress(String keyword);

    abstract void onAddressTypeChanged(int type);

    abstract void onAreaSelected(AddressAreaEntity provinceEntity, AddressAreaEntity cityEntity, AddressAreaEntity areaEntity);

    abstract void onDefaultChanged(boolean isChecked);

    abstract void onSave();

    abstract void onDelete();

    abstract void handleIntent(Intent intent);

    abstract void onAreaItemClick(int index);
}
