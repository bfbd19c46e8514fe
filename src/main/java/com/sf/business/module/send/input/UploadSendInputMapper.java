/*
 * An RxJava mapping step: it casts the incoming value to a String array, stores it as
 * batchOrderIds on the upload data it holds, and returns that same upload object.
 */
package com.sf.business.module.send.input;

import io.reactivex.functions.Function;

import com.sf.api.bean.incomeOrder.UploadSendInputData;

public final class UploadSendInputMapper implements Function {
    public final UploadSendInputData uploadData;

    public UploadSendInputMapper(UploadSendInputData uploadSendInputData) {
        this.uploadData = uploadSendInputData;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        UploadSendInputData uploadSendInputData = this.uploadData;
        uploadSendInputData.batchOrderIds = (String[]) obj;
        return uploadSendInputData;
    }
}
