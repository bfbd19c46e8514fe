/*
 * Wraps a nested Body of two public string ids, expressManId and networkId.
 */
package com.sf.api.bean.userSystem;

/**
 * 快递员与网点绑定上传体
 */
public class ExpressManAndNetworkBindBean {

    public static class Body {
        /**
         * 快递员id
         */
        public String expressManId;

        /**
         * 网点id
         */
        public String networkId;
    }
}
