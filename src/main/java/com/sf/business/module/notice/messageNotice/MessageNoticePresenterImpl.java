/*
 * Drives the message list by paging through one cache entity, kept in the model under
 * "MessageList". handleIntent and refresh both request page 1 and reset the entity. loadNextPage
 * requests the entity's pageNum plus one without resetting. Each request goes through
 * requestMessages to the model. On success, renderEntity fills the list, stops loading and sets
 * the empty and all-loaded state; on failure, loading stops and the message is shown.
 */
package com.sf.business.module.notice.messageNotice;

import app.scan.sign.flow.ResultCallback;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.MessageListBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.notice.messageNoticeDetails.MessageNoticeDetailsActivity;

import java.util.List;

public class MessageNoticePresenterImpl extends MessageNoticePresenter {

    /**
     * 请求获取消息列表
     *
     * @param entity
     * @param clear
     * @param pageSize
     * @param callback
     */
    protected void requestMessages(int pageNum, DataCacheEntity<MessageListBean> entity, boolean clear, int pageSize, ResultCallback callback) {
        // The entity is handed to the callback's constructor and read back with getData in
        // onSuccess.
        getModel().fetchMessages(pageNum, 20, new ApiCallback<List<MessageListBean>>(entity) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                callback.onResult(false, msg);
            }

            @Override
            protected void onSuccess(List<MessageListBean> data) throws Exception {
                DataCacheEntity<MessageListBean> entity = (DataCacheEntity<MessageListBean>) getData();
                // On a refresh, onReset runs before addList, so page 1 is added to a freshly reset
                // entity.
                if (clear) {
                    entity.onReset();
                }
                entity.addList(pageNum, data, pageSize);
                // The model's message list is updated only when the entity holds data; an empty
                // result leaves it as it was.
                if (!entity.isEmpty) {
                    CollectionUtils.replaceList(getModel().getMessages(), entity.mData);
                }
                callback.onResult(true, entity);
            }
        });
    }

    /**
     * 加载页面
     */
    private void loadPage(int pageNum, DataCacheEntity<MessageListBean> entity, boolean refresh) {
        // The refresh flag becomes the clear flag, so only page-1 loads reset the entity. Example:
        // with pageNum at 2, loadNextPage requests page 3 with clear false.
        requestMessages(pageNum, entity, refresh, 20, (success, data) -> {
            if (success) {
                renderEntity(entity);
            } else {
                getView().stopLoading();
                // On failure, data holds the message. Concatenating it with an empty string makes
                // it text, giving "null" if it is null.
                getView().showWaitDialog(data + "");
            }
        });
    }

    /**
     * 渲染 Entity
     *
     * @param entity entity
     */
    private void renderEntity(DataCacheEntity<MessageListBean> entity) {
        // The list is shown first so the adapter exists when updateLoadState sets its footer.
        // Calling them in the other order would skip the footer on the first page.
        getView().showMessageList(entity.mData);
        getView().stopLoading();
        getView().updateLoadState(entity.isEmpty, entity.isLoadAll);
    }

    @Override
    protected MessageNoticeModel createModel() {
        return new MessageNoticeModel();
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
    }

    @Override
    void handleIntent(Intent intent) {
        DataCacheEntity<MessageListBean> entity = getModel().getCacheEntity("MessageList");
        loadPage(1, entity, true);
    }

    @Override
    public void loadNextPage() {
        DataCacheEntity<MessageListBean> entity = getModel().getCacheEntity("MessageList");
        loadPage(entity.pageNum + 1, entity, false);
    }

    @Override
    public void openDetail(String title, String content, Long id) {
        Intent intent = new Intent();
        intent.setClass(getView().getContext(), MessageNoticeDetailsActivity.class);
        intent.putExtra("messageTitle", title);
        intent.putExtra("msgContent", content);
        intent.putExtra("id", id);
        getView().openIntent(intent);
    }

    @Override
    public void refresh() {
        DataCacheEntity<MessageListBean> entity = getModel().getCacheEntity("MessageList");
        loadPage(1, entity, true);
    }
}
