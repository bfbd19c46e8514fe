/*
 * Holds an outlet's timeout rule: an int rule code, the outlet id, and a list of per-company
 * entries. Each entry gives a logistics company name, image, id and an int timeOutDay count.
 */
package com.sf.api.bean.userSystem;

import java.util.List;

public class NetworkTimeoutRuleBean {

    /**
     * timeOutRule : 4
     * list : [{"logisticsCompanyName":"...","logisticsCompanyImg":"...","id":"...","timeOutDay":2}]
     * networkId : ...
     */

    public int timeOutRule;
    public String networkId;
    /**
     * Stays null when the data carries no list, so iterate only after a null check.
     */
    public List<Entity> list;

    public static class Entity {
        /**
         * logisticsCompanyName : ...
         * logisticsCompanyImg : ...
         * id : ...
         * timeOutDay : 2
         */

        public String logisticsCompanyName;
        public String logisticsCompanyImg;
        public String id;
        public int timeOutDay;
    }
}
