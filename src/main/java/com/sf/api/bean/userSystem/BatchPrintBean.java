/*
 * Holds six print-related values behind getters and setters: the ints automaticPrinting and
 * msgCode, and the strings modelId, model, programData and paperSize. No constructor is declared,
 * so a new instance starts with both ints at 0 and all four strings null until the setters fill
 * them.
 */
package com.sf.api.bean.userSystem;

public class BatchPrintBean {
    private int automaticPrinting;
    private String modelId;
    private int msgCode;
    private String programData;
    private String model;
    private String paperSize;



    public int getAutomaticPrinting() {
        return automaticPrinting;
    }

    public String getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public String getProgramData() {
        return programData;
    }

    public void setAutomaticPrinting(int automaticPrinting) {
        this.automaticPrinting = automaticPrinting;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public void setPaperSize(String paperSize) {
        this.paperSize = paperSize;
    }

    public void setProgramData(String programData) {
        this.programData = programData;
    }
}
