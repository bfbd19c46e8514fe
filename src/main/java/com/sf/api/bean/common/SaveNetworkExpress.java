/*
 * Request body holding a list of ExpressInfoBean entries submitted together.
 */
package com.sf.api.bean.common;

import java.util.List;

/**
 * 提交网点关联的快递公司
 */
public class SaveNetworkExpress {

    public List<ExpressInfoBean> networkExpressV2VOs;
}
