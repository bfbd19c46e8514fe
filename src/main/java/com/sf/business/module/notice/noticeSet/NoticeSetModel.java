/*
 * Wraps the four settings requests: two fetches that cache the time and type settings for the
 * presenter's getters, and two saves that report only success. Each request maps the response,
 * throws ApiException with the server code and message for any code other than 200, and passes the
 * stream and the callback to execute.
 */
package com.sf.business.module.notice.noticeSet;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.SaveNoticeTimeBody;
import com.sf.api.bean.userSystem.SaveSmsSettingBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTimeBean;
import com.sf.api.bean.userSystem.SmssettingsV2NoticeTypeBean;
import com.sf.frame.base.BaseExecutor;

public class NoticeSetModel extends BaseExecutor{

    /**
     * Both caches start null and are replaced only by a successful fetch; a failed fetch keeps the
     * previous value.
     */
    private SmssettingsV2NoticeTypeBean noticeType;
    private SmssettingsV2NoticeTimeBean noticeTime;

    public SmssettingsV2NoticeTypeBean getNoticeType() {
        return noticeType;
    }

    public SmssettingsV2NoticeTimeBean getNoticeTime() {
        return noticeTime;
    }

    /**
     * 获取发送设置-时间
     */
    void fetchNoticeTime(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSmssettingsNoticeTime().map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            noticeTime = result.data;
            return true;
        }), callback);
    }

    /**
     * 获取发送设置-类型
     */
    void fetchNoticeType(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSmssettingsNoticeType().map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            noticeType = result.data;
            return true;
        }), callback);
    }

    /**
     * 保存发送时间设置
     */
    void saveNoticeTime(SaveNoticeTimeBody body, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().saveNoticeTime(body).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            // The save responses carry no data to keep; the presenter refetches the time settings
            // after a save to refresh the screen.
            return true;
        }), callback);
    }

    /**
     * 保存短信设置
     */
    void saveSmsSettingRequest(SaveSmsSettingBean bean, ApiCallback<Boolean> callback) {
        // Used both for the type confirm, with the chosen mode, and for the auto-notify switch,
        // with mode 20.
        execute(ApiServices.getInstance().getUserSystemApi().saveSmsSetting(bean).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return true;
        }), callback);
    }


}
