/*
 * Fixed list of six feedback reasons, each built from an id, a value and a label, created once
 * when the class loads.
 */
package app.util;

import app.ui.dialog.ReasonItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackReasonList
{
    public static List<ReasonItem> feedbackReasons = new ArrayList<>();

    static
    {
        feedbackReasons.add(new ReasonItem("1", "1", "信息填错"));
        feedbackReasons.add(new ReasonItem("2", "2", "临时有事，不方便出门"));
        feedbackReasons.add(new ReasonItem("3", "3", "想去其他网点寄件"));
        feedbackReasons.add(new ReasonItem("4", "4", "店员一直没上门"));
        feedbackReasons.add(new ReasonItem("5", "5", "不想寄了"));
        ReasonItem reason = new ReasonItem("6", "6", "其他");
        // Only the last reason, "其他", sets needsInput, so it is the one entry flagged for extra
        // text.
        reason.needsInput = true;
        feedbackReasons.add(reason);
    }
}
