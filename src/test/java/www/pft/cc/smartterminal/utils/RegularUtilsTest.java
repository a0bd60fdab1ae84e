/*
 * Pins down RegularUtils' patterns for mobile numbers, codes with a PFT prefix, and digit strings.
 */
package www.pft.cc.smartterminal.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegularUtilsTest {

    @Test
    public void mobileNumbers() {
        assertTrue(RegularUtils.isMobile("13812345678"));
        assertTrue(RegularUtils.isMobile("19912345678"));
        // A second digit of 2 is refused while 3 and 9 pass; ten digits or null fail.
        assertFalse(RegularUtils.isMobile("12812345678"));
        assertFalse(RegularUtils.isMobile("1381234567"));
        assertFalse(RegularUtils.isMobile(null));
    }

    @Test
    public void exchangeCodesAndDigits() {
        assertTrue(RegularUtils.isPft("PFT20210615AB"));
        // The prefix alone fails, and so does a prefix that doesn't start the text.
        assertFalse(RegularUtils.isPft("PFT"));
        assertFalse(RegularUtils.isPft("XPFT123"));
        assertTrue(RegularUtils.isNum("0123456789012345678901234567"));
        assertFalse(RegularUtils.isNum("12 34"));
    }
}
