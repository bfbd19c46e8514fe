/*
 * Mutable record of one download: source url, save path, total length, bytes read and a progress
 * value, each with a plain getter and setter.
 */
package com.sf.api.bean.upgrade;

/**
 * 下载信息: 地址、保存路径与进度
 */
public class DownloadInfo {

    private String url;
    private String savePath;
    private long contentLength;
    private long readLength;
    /**
     * Stored as given; nothing here derives it from readLength and contentLength, so whoever
     * updates those must also set this value.
     */
    private int progress;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
