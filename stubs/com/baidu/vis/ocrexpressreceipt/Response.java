package com.baidu.vis.ocrexpressreceipt;

/**
 * Stand-in for com.baidu.vis.ocrexpressreceipt.Response of Baidu's offline OCR SDK, which no
 * registry serves: one recognised text and its score, as the native predictor returns it. The
 * native library is not available here, so no Response is ever produced.
 */
public class Response {

    public String result;
    public float score;

    @Override
    public String toString() {
        return "Response{result='" + result + "'}";
    }
}
