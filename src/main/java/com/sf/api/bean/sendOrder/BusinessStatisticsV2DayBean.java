/*
 * Holds business statistics as a list of named entries, each pairing a name with a ValueDTO of
 * counts, plus a TotalDTO summary. The classes are plain getter and setter holders with no logic.
 * Both the entries and the summary keep their counts as ints, so they can be summed directly,
 * while processed stays a String in both.
 */
package com.sf.api.bean.sendOrder;

import java.util.List;

public class BusinessStatisticsV2DayBean {

    /**
     * Kept in the order supplied; null until setList is called.
     */
    private List<ListDTO> list;
    /**
     * Summary counts; null until setTotal is called.
     */
    private TotalDTO total;

    public List<ListDTO> getList() {
        return list;
    }

    public TotalDTO getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(TotalDTO total) {
        this.total = total;
    }

    /**
     * One entry: name is its label and value holds its counts. value is null until setValue is
     * called, so callers reading counts must check it first.
     */
    public static class ListDTO {

        private String name;
        private ValueDTO value;

        public String getName() {
            return name;
        }

        public ValueDTO getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(ValueDTO value) {
            this.value = value;
        }

        /**
         * Counts are primitive ints, so unset counts read as 0. Only this level has
         * backupsQuantity.
         */
        public static class ValueDTO {

            private int backupsQuantity;
            private int failQuantity;
            private int inputQuantity;
            private int outQuantity;
            private int pendingQuantity;
            /**
             * Kept as a String, so unlike the counts it reads null when unset.
             */
            private String processed;

            public int getBackupsQuantity() {
                return backupsQuantity;
            }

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

            public void setBackupsQuantity(int backupsQuantity) {
                this.backupsQuantity = backupsQuantity;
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

    /**
     * Same shape as ValueDTO but without backupsQuantity; the int counts default to 0.
     */
    public static class TotalDTO {

        private int failQuantity;
        private int inputQuantity;
        private int outQuantity;
        private int pendingQuantity;
        /**
         * A String like the per-entry value; null when unset.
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
