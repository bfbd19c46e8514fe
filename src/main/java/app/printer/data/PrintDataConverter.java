/*
 * Rewrites command text before it is sent, turning feed keywords into GAP-SENSE and one kind of
 * line-break marker into CRLF, then wraps the result in PrintData.
 */
package app.printer.data;

import app.common.LogUtils;

public class PrintDataConverter {

    public static PrintData convert(final String printType, final String content) throws Exception {

        String tmp = content;
        // Runs only when GAP-SENSE is absent, and POSTFEED takes priority, so text holding both
        // keywords has only POSTFEED replaced.
        if (!tmp.contains("GAP-SENSE")) {
            //替换PostFeed为GAP-SENSE
            if (tmp.contains("POSTFEED")) {
                tmp = tmp.replaceAll("POSTFEED", "GAP-SENSE");
            }
            //替换PreFeed为GAP-SENSE
            else if (tmp.contains("PREFEED")) {
                tmp = tmp.replaceAll("PREFEED", "GAP-SENSE");
            }
        }

        //换行
        if (tmp.contains("[lineFeed]")) {
            tmp = tmp.replaceAll("\\[lineFeed\\]", "\r\n");
        } else if (tmp.contains("换")) {
            tmp = tmp.replaceAll("换", "\r\n");
        } else if (tmp.contains("\\ww")) {
            // Each "\ww" becomes CRLF, and every remaining backslash is then removed.
            tmp = tmp.replaceAll("\\\\ww", "\r\n").replaceAll("\\\\", "");
        }

        PrintData data = new PrintData();
        data.setContent(tmp);
        LogUtils.debug("转换后的打印数据：" + data.getContent());
        return data;

    }

}
