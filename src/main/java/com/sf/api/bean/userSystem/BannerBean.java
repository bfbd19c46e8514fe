/*
 * Holds a banner's image path, link path, order number and status as public fields.
 */
package com.sf.api.bean.userSystem;

public class BannerBean {
    public String imagePath;
    public String linkPath;
    public int orderNum;
    public int status;
}
