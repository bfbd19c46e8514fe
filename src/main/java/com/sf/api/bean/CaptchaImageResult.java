/*
 * Captcha response that adds a uuid and an image field to BaseResult.
 */
package com.sf.api.bean;

import com.sf.frame.base.BaseResult;

public class CaptchaImageResult extends BaseResult<String> {

    public String uuid;
    public String img;

}
