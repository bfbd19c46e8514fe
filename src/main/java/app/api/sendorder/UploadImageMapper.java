/*
 * Maps an upload response onto the UploadImageData given at construction. A code other than 200
 * becomes an ApiException with the response's code and message. Otherwise the server's file name
 * and URL are written into that same object, which is then emitted.
 */
package app.api.sendorder;

import io.reactivex.functions.Function;

import app.frame.error.ApiException;

import com.sf.api.bean.ImageResult;
import com.sf.business.module.data.UploadImageData;

public final class UploadImageMapper implements Function<ImageResult, UploadImageData> {

    public final UploadImageData uploadData;

    public UploadImageMapper(UploadImageData uploadData){
        this.uploadData = uploadData;
    }

    @Override
    public UploadImageData apply( ImageResult imageResult)
            throws Exception{

        if(imageResult.code != 200) {
            throw new ApiException(imageResult.code, imageResult.msg);
        } else {
            uploadData.imagePath = imageResult.fileName;
            uploadData.imageUrl = imageResult.url;
            return uploadData;
        }
    }
}
