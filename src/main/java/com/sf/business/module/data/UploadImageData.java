/*
 * Serializable state of one image being uploaded: local path, a size limit, a compression opt-out
 * and, after upload, its URL and server file name.
 */
package com.sf.business.module.data;

import java.io.Serializable;

public class UploadImageData implements Serializable {

    public int maxUploadSize = 100; //最大上传尺寸

    public String filePath;  //文件路径

    public String imageUrl; //上传成功后的图片url

    public boolean isUpload; //是否已上传

    public String imagePath;  //上传后的服务器文件名

    public boolean isNotCompress;//是否不需要压缩
}
