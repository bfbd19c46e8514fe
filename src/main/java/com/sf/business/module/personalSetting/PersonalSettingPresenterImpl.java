/*
 * Carries out the settings actions by calling the model and sending results back to the view. A
 * failed switch save reloads the settings so the screen is redrawn from the server's values.
 * Logout leads to the login screen whether or not the request succeeds, but only success calls
 * UserSession.logout and finishes all tracked activities. Push is switched locally through JPush
 * rather than through the model.
 */
package com.sf.business.module.personalSetting;

import app.frame.AppManager;
import app.frame.UserSession;
import app.frame.error.ApiCallback;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.sf.api.bean.userSystem.NetWorkIdBean;
import com.sf.business.module.user.login.LoginActivity;
import com.sf.frame.base.BaseResult;

public class PersonalSettingPresenterImpl extends PersonalSettingPresenter {

        @Override
        public void updateSetting(boolean isChecked, int itemNum) {
                getModel().saveSetting(isChecked, itemNum, new ApiCallback<Object>() {
                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                                // Reloading after the failed save resets the switch the user just
                                // flipped to the value the server returns.
                                getView().showWaitDialog(msg);
                                loadSettings();
                        }

                        @Override
                        protected void onSuccess(Object data) throws Exception {

                        }
                });
        }

        @Override
        public void logout() {
                getModel().requestLogout(new ApiCallback<BaseResult<Object>>() {
                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                                // On failure the session is left as it is, and only this screen is
                                // finished after the login screen opens.
                                getView().showToast(msg);
                                getView().openIntent(new Intent(getView().getContext(), LoginActivity.class));
                                getView().onFinish();
                        }

                        @Override
                        protected void onSuccess(BaseResult<Object> data) throws Exception {
                                // Shows the server's message, then ends the session and finishes
                                // every tracked activity before opening login, so no settings
                                // screen stays behind it.
                                getView().showToast(data.data.toString());
                                UserSession.logout();
                                AppManager.getInstance().finishAllActivities();
                                getView().openIntent(new Intent(getView().getContext(), LoginActivity.class));
                                getView().onFinish();
                        }
                });
        }

        @Override
        public void loadSettings() {
                getModel().fetchNetworkInfo(new ApiCallback<NetWorkIdBean>() {

                        @Override
                        protected void onSuccess(NetWorkIdBean data) throws Exception {
                                getView().showSettings(data);
                        }

                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                        }
                });
        }

        @Override
        public void initData(Intent intent) {
                // Checked means push is stopped, as the screen passes the inverse of the switch
                // to setPushEnabled.
                getView().showNameAndChecked("关闭消息推送", JPushInterface.isPushStopped(getView().getContext()));
                loadSettings();
        }

        @Override
        public void setPushEnabled(boolean enabled) {
                // True resumes JPush and false stops it; both calls use the view's context.
                if (enabled) {
                        JPushInterface.resumePush(getView().getContext());
                } else {
                        JPushInterface.stopPush(getView().getContext());
                }
        }

        @Override
        protected PersonalSettingModel createModel() {
                return new PersonalSettingModel();
        }
}
