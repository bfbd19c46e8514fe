/*
 * Callbacks the presenter uses to redraw the registration screen, on top of BaseView's dialogs and
 * toasts.
 */
package com.sf.business.module.user.register;

import com.sf.frame.base.BaseView;

public interface RegisterView extends BaseView {

    void loadImage(String path, int imageType);

    void showDeliveryMode(String mode);

    void showRegisterSuccess();

    void showAddressPicker();

    void showSelectedMode(int selectedTab);

    void showAddress(String address);
}
