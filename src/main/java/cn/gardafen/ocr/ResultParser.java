package cn.gardafen.ocr;

import com.baidu.vis.ocrexpressreceipt.Response;

/**
 * Picks the receiver's phone number out of the texts the predictor recognised on a receipt.
 */
public class ResultParser {

    /**
     * A mobile number: 11 characters starting with 1, where masked digits may read as '*'.
     */
    private static final String PHONE_PATTERN = "^1[0-9*]{10}$";

    /**
     * Returns the highest-scoring text that reads as a phone number once spaces and dashes are
     * left out. A text equal to the tracking number trackingNo is skipped. When no text
     * qualifies, the result is TextWithPos.empty().
     */
    public static TextWithPos parse(String trackingNo, Response[] responses) {
        TextWithPos best = TextWithPos.empty();
        boolean found = false;
        for (Response response : responses) {
            if (response == null || response.result == null) {
                continue;
            }
            String text = strip(response.result);
            if (text.equals(trackingNo) || !text.matches(PHONE_PATTERN)) {
                continue;
            }
            if (!found || response.score > best.score) {
                best = new TextWithPos();
                best.result = response.result;
                best.score = response.score;
                found = true;
            }
        }
        return best;
    }

    /**
     * Drops the spaces and dashes from the text in place and returns the same object.
     */
    public static TextWithPos normalize(TextWithPos text) {
        if (text.result != null) {
            text.result = strip(text.result);
        }
        return text;
    }

    private static String strip(String text) {
        return text.replaceAll("[\\s-]", "");
    }
}
