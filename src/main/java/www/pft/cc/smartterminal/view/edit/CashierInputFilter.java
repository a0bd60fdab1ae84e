/*
 * Checks each edit by building the text it would produce from dest and the inserted characters. It
 * then returns "" to reject the edit, null to keep it, or a replacement text.
 */
package www.pft.cc.smartterminal.view.edit;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤器: only digits and one decimal point, at most two digits after the point, no
 * leading zero before another digit; a point typed first becomes "0.".
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        if (sourceText.isEmpty()) {
            // deletion
            return null;
        }
        if (!sourceText.matches("[0-9.]+")) {
            return "";
        }
        // Checking the whole result catches a second point or a third decimal even when typed in
        // the middle: appending "3" to "1.2" gives "1.23", which is kept, and one more digit gives
        // "1.234", which is rejected.
        String result = dest.subSequence(0, dstart) + sourceText + dest.subSequence(dend, dest.length());
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex != result.lastIndexOf(POINTER)) {
            return "";
        }
        if (pointIndex >= 0 && result.length() - pointIndex - 1 > POINTER_LENGTH) {
            return "";
        }
        String integerPart = pointIndex >= 0 ? result.substring(0, pointIndex) : result;
        if (integerPart.length() > 1 && integerPart.startsWith("0")) {
            return "";
        }
        // A point typed at the very start gets a leading zero: typing "." into an empty field
        // gives "0.".
        if (pointIndex == 0 && dstart == 0 && sourceText.startsWith(POINTER)) {
            return "0" + sourceText;
        }
        return null;
    }
}
