package www.pft.cc.smartterminal.utils.edit;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows typed lowercase letters as capitals (an ID number's "x" shows as "X"); the text itself
 * is not changed.
 */
public class TransInformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
