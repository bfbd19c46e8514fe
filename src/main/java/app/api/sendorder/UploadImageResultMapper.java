package app.api.sendorder;

import b.a.o.e_2;

import com.sf.api.bean.ImageResult;
import com.sf.business.module.data.UploadImageData;

public final class UploadImageResultMapper implements e_2<ImageResult, UploadImageData> {

    public final UploadImageData uploadData;

    public UploadImageResultMapper(UploadImageData uploadData){
        this.uploadData = uploadData;
    }

    @Override
    public UploadImageData apply( ImageResult imageResult)
            throws Exception{
        // Delegates to SendOrderApi.applyUploadResult and emits the same uploadData instance it
        // was built with, not a new object.
        SendOrderApi.applyUploadResult(this.uploadData, imageResult);
        return this.uploadData;
    }
}
