/*
 * Holds business statistics split by courier company: one LogisticssDTO row per company in
 * logisticss, plus a TotalDTO summary in total. All state sits in private fields behind plain
 * getters and setters, with no logic between them. The row counts are strings while the summary
 * counts are ints, so code that adds rows up or compares them with the total must parse each row
 * value first.
 */
package com.sf.api.bean.sendOrder;

import java.util.List;

public class BusinessStatisticsV2CourierCompanyBean {

    /**
     * One row per courier company; null until setLogisticss is called.
     */
    private List<LogisticssDTO> logisticss;
    /**
     * Summary figures; null until setTotal is called.
     */
    private TotalDTO total;

    public List<LogisticssDTO> getLogisticss() {
        return logisticss;
    }

    public TotalDTO getTotal() {
        return total;
    }

    public void setLogisticss(List<LogisticssDTO> logisticss) {
        this.logisticss = logisticss;
    }

    public void setTotal(TotalDTO total) {
        this.total = total;
    }

    /**
     * Per-company row. Every value, including the counts, the id and the image, is held as a
     * String, so a missing count reads as null rather than zero.
     */
    public static class LogisticssDTO {

        /**
         * Only the rows carry a backups count; TotalDTO has no matching field.
         */
        private String backupsQuantity;
        private String failQuantity;
        private String id;
        private String inputQuantity;
        /**
         * The company image reference, kept as the raw string with no URL handling here.
         */
        private String logisticsCompanyImg;
        private String logisticsCompanyName;
        private String outQuantity;
        private String pendingQuantity;
        /**
         * The processed figure is a String in both the rows and the total.
         */
        private String processed;

        public String getBackupsQuantity() {
            return backupsQuantity;
        }

        public String getFailQuantity() {
            return failQuantity;
        }


        public String getId() {
            return id;
        }

        public String getInputQuantity() {
            return inputQuantity;
        }

        public String getLogisticsCompanyImg() {
            return logisticsCompanyImg;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getOutQuantity() {
            return outQuantity;
        }

        public String getPendingQuantity() {
            return pendingQuantity;
        }

        public String getProcessed() {
            return processed;
        }

        public void setBackupsQuantity(String backupsQuantity) {
            this.backupsQuantity = backupsQuantity;
        }

        public void setFailQuantity(String failQuantity) {
            this.failQuantity = failQuantity;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setInputQuantity(String inputQuantity) {
            this.inputQuantity = inputQuantity;
        }

        public void setLogisticsCompanyImg(String logisticsCompanyImg) {
            this.logisticsCompanyImg = logisticsCompanyImg;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public void setOutQuantity(String outQuantity) {
            this.outQuantity = outQuantity;
        }

        public void setPendingQuantity(String pendingQuantity) {
            this.pendingQuantity = pendingQuantity;
        }

        public void setProcessed(String processed) {
            this.processed = processed;
        }
    }

    /**
     * Summary counts are primitive ints, so any count the data never sets reads as 0, not null.
     */
    public static class TotalDTO {

        private int failQuantity;
        private int inputQuantity;
        private int outQuantity;
        private int pendingQuantity;
        /**
         * Held as a String, unlike the four int counts beside it.
         */
        private String processed;

        public int getFailQuantity() {
            return failQuantity;
        }

        public int getInputQuantity() {
            return inputQuantity;
        }

        public int getOutQuantity() {
            return outQuantity;
        }

        public int getPendingQuantity() {
            return pendingQuantity;
        }

        public String getProcessed() {
            return processed;
        }

        public void setFailQuantity(int failQuantity) {
            this.failQuantity = failQuantity;
        }

        public void setInputQuantity(int inputQuantity) {
            this.inputQuantity = inputQuantity;
        }

        public void setOutQuantity(int outQuantity) {
            this.outQuantity = outQuantity;
        }

        public void setPendingQuantity(int pendingQuantity) {
            this.pendingQuantity = pendingQuantity;
        }

        public void setProcessed(String processed) {
            this.processed = processed;
        }
    }
}
