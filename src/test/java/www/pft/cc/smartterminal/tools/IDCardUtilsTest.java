/*
 * Pins down IDCardUtils' rules: validating identity numbers and other document numbers by document
 * type, and taking an age from the birth date inside an identity number under three counting
 * types. It also checks ages against a ticket's age limits and picks the counting type for a
 * rental item. Ages are computed against fixed dates from the date helper, so results don't move
 * with the clock.
 */
package www.pft.cc.smartterminal.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo;

public class IDCardUtilsTest {

    @Test
    public void idNumbersNeedAreaRealBirthDateAndCheckCharacter() {
        // The final X is accepted in either case, and the 15-digit form passes. The first rejected
        // number differs from the first accepted one only in its last character, so a wrong check
        // character alone makes it fail.
        assertTrue(IDCardUtils.IDCardValidate("11010519491231002X"));
        assertTrue(IDCardUtils.IDCardValidate("11010519491231002x"));
        assertTrue(IDCardUtils.IDCardValidate("440306201003151232"));
        assertTrue(IDCardUtils.IDCardValidate("110105491231002"));
        assertFalse(IDCardUtils.IDCardValidate("110105194912310021"));
        assertFalse(IDCardUtils.IDCardValidate("110105194902300023"));
        assertFalse(IDCardUtils.IDCardValidate("990105194912310025"));
        assertFalse(IDCardUtils.IDCardValidate("110105299912310021"));
        assertFalse(IDCardUtils.IDCardValidate("1101051949123100"));
        assertFalse(IDCardUtils.IDCardValidate(null));
    }

    @Test
    public void documentNumbersAreCheckedByTheirType() {
        // Type 1 gives the same answers as IDCardValidate, while type 9 rejects an identity number
        // that type 1 accepts. Type 6 accepts a mixed letter-and-digit number and an 18-digit one,
        // but rejects that same 18-digit number with a different last character.
        assertTrue(IDCardUtils.voucherValidate("11010519491231002X", 1));
        assertFalse(IDCardUtils.voucherValidate("110105194912310021", 1));
        assertTrue(IDCardUtils.voucherValidate("810000199001010019", 9));
        assertFalse(IDCardUtils.voucherValidate("11010519491231002X", 9));
        assertTrue(IDCardUtils.voucherValidate("830000199001010012", 10));
        assertTrue(IDCardUtils.voucherValidate("ABC123456789012", 6));
        assertTrue(IDCardUtils.voucherValidate("910000199001010012", 6));
        assertFalse(IDCardUtils.voucherValidate("910000199001010013", 6));
        // Type 2 refuses the two-character "E1" and a blank number.
        assertTrue(IDCardUtils.voucherValidate("E12345678", 2));
        assertFalse(IDCardUtils.voucherValidate("E1", 2));
        assertFalse(IDCardUtils.voucherValidate(" ", 2));
    }

    @Test
    public void agesAreCountedByTheAgeType() {
        // The birth date here is 2010-03-15. A day before the birthday, day counting gives 9
        // because the birthday isn't reached, month counting gives 10 because the birth month is,
        // and year counting gives 10 from the year difference. In February, month counting drops
        // to 9.
        Date dayBeforeBirthday = date(2020, Calendar.MARCH, 14);
        assertEquals(9, IDCardUtils.getAge("440306201003151232", IDCardUtils.AGE_TYPE_DAY, dayBeforeBirthday));
        assertEquals(10, IDCardUtils.getAge("440306201003151232", IDCardUtils.AGE_TYPE_MONTH, dayBeforeBirthday));
        assertEquals(10, IDCardUtils.getAge("440306201003151232", IDCardUtils.AGE_TYPE_YEAR, dayBeforeBirthday));
        Date monthBefore = date(2020, Calendar.FEBRUARY, 20);
        assertEquals(9, IDCardUtils.getAge("440306201003151232", IDCardUtils.AGE_TYPE_MONTH, monthBefore));
        // Day 32 is no real date, so the age comes back as -1.
        assertEquals(-1, IDCardUtils.getAge("44030620100332123X", IDCardUtils.AGE_TYPE_DAY, monthBefore));
    }

    @Test
    public void ageIsTakenOnlyFromIdNumberDocuments() {
        IDBean passport = new IDBean("张三", 0, "E12345678", "", 2, "护照");
        assertFalse(IDCardUtils.isCalcAge(passport));
        // A bean that isCalcAge refuses keeps its age of 0 through calcAge.
        IDCardUtils.calcAge(passport);
        assertEquals(0, passport.getAge());
        IDBean idCard = new IDBean("李四", 0, "11010519491231002X", "", IDCardUtils.AGE_TYPE_DAY, 1, "身份证");
        assertTrue(IDCardUtils.isCalcAge(idCard));
        IDCardUtils.calcAge(idCard);
        assertEquals(IDCardUtils.getAgeById("11010519491231002X"), idCard.getAge());
        assertTrue(idCard.getAge() > 70);
    }

    @Test
    public void ticketAgeLimits() {
        // A high of 0 leaves the range open above, as 65 passing and the text "60岁以上" show. An
        // empty list lets any age through.
        List<TicketInfo.AgeLimit> limits = Arrays.asList(limit(0, 17), limit(60, 0));
        assertTrue(IDCardUtils.isAgeMeet(10, limits));
        assertFalse(IDCardUtils.isAgeMeet(30, limits));
        assertTrue(IDCardUtils.isAgeMeet(65, limits));
        assertTrue(IDCardUtils.isAgeMeet(30, new ArrayList<TicketInfo.AgeLimit>()));
        TicketInfo ticket = new TicketInfo();
        ticket.setAgeLimit(limits);
        assertEquals("适用年龄：0-17岁、60岁以上", IDCardUtils.getTicketIdCardAgeMeetInfo(ticket));
    }

    @Test
    public void ageTypeOfAnItemFollowsItsAgeSettings() {
        RentSaleInfo item = new RentSaleInfo();
        // An enoughYear of "1" chooses day counting before calcMethod is looked at.
        item.setEnoughYear("1");
        assertEquals(IDCardUtils.AGE_TYPE_DAY, IDCardUtils.getCalcAgeType(item));
        item.setEnoughYear("0");
        item.setCalcMethod("2");
        assertEquals(IDCardUtils.AGE_TYPE_MONTH, IDCardUtils.getCalcAgeType(item));
        item.setCalcMethod("1");
        assertEquals(IDCardUtils.AGE_TYPE_YEAR, IDCardUtils.getCalcAgeType(item));
    }

    private static TicketInfo.AgeLimit limit(int low, int high) {
        TicketInfo.AgeLimit limit = new TicketInfo.AgeLimit();
        limit.setLow(low);
        limit.setHigh(high);
        return limit;
    }

    private static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time, and the noon time is fixed so that no test depends on
        // when it runs.
        c.clear();
        c.set(year, month, day, 12, 0);
        return c.getTime();
    }
}
