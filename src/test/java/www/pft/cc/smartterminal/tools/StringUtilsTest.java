/*
 * Pins down StringUtils' text helpers: blank checks, phone masking, splitting pick-list entries at
 * their last bar, and the identity-number shape check.
 */
package www.pft.cc.smartterminal.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void blankTextIsEmpty() {
        assertTrue(StringUtils.isNullOrEmpty(null));
        // Text of only spaces counts as empty, but "0" does not.
        assertTrue(StringUtils.isNullOrEmpty("  "));
        assertFalse(StringUtils.isNullOrEmpty("0"));
    }

    @Test
    public void printedPhoneNumbersHideTheMiddleDigits() {
        // Eleven digits keep the first three and the last four; shorter text comes back unchanged,
        // and null comes back as an empty string.
        assertEquals("138****5678", StringUtils.formatPhoneNumber("13812345678"));
        assertEquals("12345", StringUtils.formatPhoneNumber("12345"));
        assertEquals("", StringUtils.formatPhoneNumber(null));
    }

    @Test
    public void pickListEntriesSplitIntoNameAndId() {
        // The name is everything before the last bar, so a bar inside the name stays. Without a
        // bar, the whole entry is the name and the id is empty.
        assertEquals("东湖|公园", StringUtils.dealProductName("东湖|公园|12"));
        assertEquals("12", StringUtils.dealProductId("东湖|公园|12"));
        assertEquals("东湖", StringUtils.dealProductName("东湖"));
        assertEquals("", StringUtils.dealProductId("东湖"));
    }

    @Test
    public void idCardShape() {
        assertTrue(StringUtils.isIdCard("11010519491231002X"));
        assertTrue(StringUtils.isIdCard("110105491231002"));
        assertFalse(StringUtils.isIdCard("1101051949123100"));
    }
}
