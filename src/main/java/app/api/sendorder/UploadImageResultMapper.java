/*
 * Passes each upload response, with the UploadImageData held since construction, to
 * SendOrderApi.applyUploadResult, then emits that held object rather than a new one.
 */
package app.api.sendorder;

import io.reactivex.functions.Function;

import com.sf.api.bean.ImageResult;
import com.sf.business.module.data.UploadImageData;

public final class UploadImageResultMapper implements Function<ImageResult, UploadImageData> {

    public final UploadImageData uploadData;

    public UploadImageResultMapper(UploadImageData uploadData){
        this.uploadData = uploadData;
    }

    @Override
    public UploadImageData apply( ImageResult imageResult)
            throws Exception{
        SendOrderApi.applyUploadResult(this.uploadData, imageResult);
        return this.uploadData;
    }
}
