/*
 * Pins down NumberUtils' money conversions between yuan text, cents and two-decimal strings, its
 * parsing with fallback defaults, and the digit checks used for search input.
 */
package www.pft.cc.smartterminal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void yuanTextBecomesWholeCentsWithoutFloatingError() {
        assertEquals(500, NumberUtils.rmbCentToRmbCent("5.0"));
        assertEquals(29, NumberUtils.rmbCentToRmbCent("0.29"));
        // 19.99 times 100 in double arithmetic lands just under 1999. Getting exactly 1999 here,
        // and 30 from 0.295, shows the text is converted exactly and rounded half up.
        assertEquals(1999, NumberUtils.rmbCentToRmbCent("19.99"));
        assertEquals(30, NumberUtils.rmbCentToRmbCent("0.295"));
        assertEquals(0, NumberUtils.rmbCentToRmbCent("abc"));
        assertEquals(0, NumberUtils.rmbCentToRmbCent(null));
    }

    @Test
    public void centsBecomeYuan() {
        assertEquals(12.5, NumberUtils.rmbCentToYuan(1250), 0);
        assertEquals(0.01, NumberUtils.rmbCentToYuan("1"), 0);
        assertEquals(0, NumberUtils.rmbCentToYuan(""), 0);
        assertEquals("12.50", NumberUtils.rmbCentToYuanStr(1250));
        assertEquals("0.07", NumberUtils.rmbCentToYuanStr(7));
    }

    @Test
    public void moneyIsShownWithTwoDecimalsRoundedHalfUp() {
        assertEquals("7.00", NumberUtils.formatRmbCentStr(10.0 - 3.0));
        assertEquals("0.30", NumberUtils.formatRmbCentStr(0.1 + 0.2));
        // 2.675 is stored as a double slightly below 2.675, so the expected 2.68 means rounding
        // works on the value as written.
        assertEquals("2.68", NumberUtils.formatRmbCentStr(2.675));
        assertEquals("0.00", NumberUtils.formatMoney(0f));
        assertEquals("12.50", NumberUtils.formatMoney(12.5f));
    }

    @Test
    public void unparsableTextFallsBack() {
        assertEquals(-1, NumberUtils.toInt("x", -1));
        // Spaces around the number are trimmed before parsing, and null or unparsable text gives
        // the default.
        assertEquals(12, NumberUtils.toInt(" 12 ", -1));
        assertEquals(2347, NumberUtils.toInt(null, 2347));
        assertEquals(0f, NumberUtils.toFloat("", 0f), 0);
        assertEquals(3.5, NumberUtils.toDouble("3.5", 0f), 0);
        assertEquals(0, NumberUtils.toDoubleByBigDecimal("-", 0), 0);
    }

    @Test
    public void searchInputIsTakenAsMobileOrOrderNumber() {
        assertTrue(NumberUtils.isElevenDigits("13812345678"));
        assertFalse(NumberUtils.isElevenDigits("1381234567"));
        assertFalse(NumberUtils.isElevenDigits("1381234567a"));
        // An order number must be non-empty and made of digits only.
        assertTrue(NumberUtils.isTBRNumber("2021061512345678"));
        assertFalse(NumberUtils.isTBRNumber("A2021"));
        assertFalse(NumberUtils.isTBRNumber(""));
    }
}
