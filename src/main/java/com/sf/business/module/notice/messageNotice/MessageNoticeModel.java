/*
 * Holds the state of the message list screen and runs its network request. Cache entities are kept
 * per string key and created on first use, so the presenter gets the same entity back for each
 * "MessageList" lookup. fetchMessages unwraps the server response and treats any code other than
 * 200 as an error.
 */
package com.sf.business.module.notice.messageNotice;

import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.frame.base.BaseExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

public class MessageNoticeModel extends BaseExecutor {

    private Map<String, DataCacheEntity<MessageListBean>> cacheMap = new HashMap<>();
    private List<MessageListBean> messages = new Vector<>();

    public DataCacheEntity<MessageListBean> getCacheEntity(String key) {
        DataCacheEntity<MessageListBean> entity;
        // A missing key gets a new entity that is stored at once, so later calls with the same key
        // return that same object.
        if (cacheMap.containsKey(key)) {
            entity = cacheMap.get(key);
        } else {
            entity = new DataCacheEntity<>();
            cacheMap.put(key, entity);
        }
        return entity;
    }

    public List<MessageListBean> getMessages() {
        return messages;
    }

    void fetchMessages(int pageNum, int pageSize, ApiCallback<List<MessageListBean>> callback) {
        execute(ApiServices.getInstance().getUserSystemApi()
                .getMessageList(pageNum, pageSize)
                .map(response -> {
                    // Only code 200 passes the data on. Any other code throws an ApiException
                    // carrying the server's code and message inside the map step.
                    if (response.code == 200) {
                        return response.data;
                    }
                    throw new ApiException(response.code, response.msg);
                }), callback);
    }
}
