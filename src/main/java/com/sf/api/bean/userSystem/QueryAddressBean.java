/*
 * Holds an address split into province, city, county and town names with their codes, plus detail,
 * person, phone number and a long log id. The nested Request class holds only a raw address
 * string.
 */
package com.sf.api.bean.userSystem;

public class QueryAddressBean {
    /**
     * province : 上海市
     * city : 市辖区
     * county : 宝山区
     * province_code : 310000
     * city_code : 310100
     * town_code : 310115101
     */

    public String province;
    public String city;
    public String county;
    public String detail;
    public String person;
    public String phonenum;
    /**
     * The underscore names match the sample's keys, such as province_code.
     */
    public String province_code;
    public String city_code;
    public String county_code;
    public String town;
    public String town_code;
    public long log_id;

    public static class Request {

        public String address;
    }
}
