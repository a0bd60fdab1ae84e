/*
 * Wraps a native text layout routine: mixPrint splits text into lines, encodes each line as
 * GB18030 bytes and passes it with the layout settings to mixPrintC, then joins the string arrays
 * returned for each line into one list. The native library loads when the class is first
 * initialized, so both native methods need it present.
 */
package com.quadarix.font.util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontUtil {
    static {
        System.loadLibrary("font_util");
    }

    public native static void init();
    private native static String[] mixPrintC(byte[] data, int len, int textSize,
                                              int charGap, int lineGap, int alignMode,
                                              boolean isBold, boolean isTilt,
                                              boolean isUnderline, int maxWidth);

    /**
     * Shorthand that passes false for isUnderline and 384 for maxWidth to the full overload.
     */
    public static List<String> mixPrint(String text, int textSize,
                                        int charGap, int lineGap, int alignMode,
                                        boolean isBold, boolean isTilt) {
        return mixPrint(text, textSize, charGap, lineGap, alignMode, isBold,
                isTilt, false, 384);
    }

    public static List<String> mixPrint(String text, int textSize,
                                        int charGap, int lineGap, int alignMode,
                                        boolean isBold, boolean isTilt,
                                        boolean isUnderline, int maxWidth) {
        List<String> result = new ArrayList<>();
        // Null or empty text returns an empty list without reaching native code.
        if(text == null || text.isEmpty()){
            return result;
        }

        int textLength = text.length();

        //解析换行符
        String[] splits = text.split("\r\n|\r|\n");
        // split drops trailing empty strings, so text made only of breaks, such as "\n\n", splits
        // to nothing; rewriting each break as " \n" makes it [" ", " "], one blank line per break.
        if(splits.length == 0 && textLength != 0){
            text = text.replaceAll("\r\n","\n");
            text = text.replaceAll("\r","\n");
            text = text.replaceAll("\n"," \n");
            splits = text.split("\n|\r\n|\r");
        }
        for (String line : splits) {
            String[] tmp = null;
            try {
                // Blank interior lines, as in "a\n\nb", become one space so the native call still
                // receives a line.
                if(line.isEmpty()){
                    line = " ";
                }

                tmp = mixPrintC(line.getBytes("GB18030"), line.length(), textSize,
                        charGap, lineGap, alignMode, isBold, isTilt,
                        isUnderline, maxWidth);
            } catch (UnsupportedEncodingException e) {
                // If GB18030 is unavailable, tmp stays null and this line adds nothing to the
                // result.
                e.printStackTrace();
            }
            if (tmp != null && tmp.length > 0) {
                result.addAll(Arrays.asList(tmp));
            }
        }

        return result;
    }


}
