/*
 * Upload result giving the stored image's access URL and file name.
 */
package com.sf.api.bean;

import com.sf.frame.base.BaseResult;

public class ImageResult extends BaseResult<String> {
    public String url;//	访问路径
    public String fileName;//	文件名称
}
