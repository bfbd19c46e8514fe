/*
 * Read-only top-up package with getters only; prices, counts and costs are held as strings.
 */
package com.sf.api.bean.finance;

/**
 * 充值金额（套餐）
 */
public class ChargeMoneyBean {

    private int id;
    private String name;
    private String price;
    private String originalPrice;
    private String topUpNumber;
    private String onceCost;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getTopUpNumber() {
        return topUpNumber;
    }

    public String getOnceCost() {
        return onceCost;
    }

    /**
     * 同一套餐（id 相同）视为相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChargeMoneyBean)) return false;
        return id == ((ChargeMoneyBean) o).id;
    }

    @Override
    public int hashCode() {
        // Uses id itself as the hash, matching equals, which compares only id; two packages with
        // id 5 but different prices are equal and both hash to 5.
        return id;
    }
}
