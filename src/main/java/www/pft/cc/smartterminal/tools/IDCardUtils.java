package www.pft.cc.smartterminal.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;
import www.pft.cc.smartterminal.utils.idcard.DateRule;

/**
 * Document numbers of visitors: checks by document type, the mainland ID number (area, birth date
 * and check digit), ages from the birth date in the number, and the age limits of tickets.
 *
 * Voucher (document) types: 1 身份证, 2 护照, 3 军官证, 4 回乡证, 5 台胞证, 6 外国人永久居留证,
 * 7 港澳通行证, 8 台湾通行证, 9 港澳居民居住证, 10 台湾居民居住证, 99 其他.
 *
 * Age types (calcAgeType) say how an age is counted from the birth date: 1 in full years on the
 * birthday (DateRule.DAY), 2 counted from the birth month (DateRule.MONTH), 3 by the year of birth
 * alone (DateRule.YEAR).
 */
public class IDCardUtils {
    public static final int VOUCHER_ID_CARD = 1;
    public static final int VOUCHER_HK_MACAO_RESIDENCE = 9;
    public static final int VOUCHER_TAIWAN_RESIDENCE = 10;
    public static final int VOUCHER_FOREIGNER_RESIDENCE = 6;

    public static final int AGE_TYPE_DAY = 1;
    public static final int AGE_TYPE_MONTH = 2;
    public static final int AGE_TYPE_YEAR = 3;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] AREA_CODES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33",
            "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "83", "91"};
    private static final Pattern ID15 = Pattern.compile("^\\d{15}$");
    private static final Pattern ID18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern FOREIGNER_OLD = Pattern.compile("^[A-Za-z]{3}\\d{12}$");
    private static final Pattern OTHER_DOCUMENT = Pattern.compile("^[0-9A-Za-z()（）\\-]{4,30}$");

    /**
     * Product id to age type, filled as the sale screens open a product.
     */
    private static final Map<String, Integer> calcAgeTypeMap = new HashMap<>();

    // ---- document numbers ----

    public static boolean matches(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }

    /**
     * True for a valid mainland ID number: 18 characters with a known area, a real birth date not
     * in the future and the right check character (X in either case), or the old 15 digits with a
     * real 19yy birth date.
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        if (ID15.matcher(id).matches()) {
            return isArea(id.substring(0, 2)) && birthDate(id) != null;
        }
        if (!ID18.matcher(id).matches()) {
            return false;
        }
        if (!isArea(id.substring(0, 2)) || birthDate(id) == null) {
            return false;
        }
        return checkCode(id) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * True when the number fits the document type: ID-number documents (身份证, both residence
     * permits, and the new 18-digit foreigner's permit) must pass IDCardValidate; the old
     * foreigner's permit is three letters and twelve digits; other documents 4 to 30 letters,
     * digits, brackets or dashes. An empty number never fits.
     */
    public static boolean voucherValidate(String number, int voucherType) {
        if (StringUtils.isNullOrEmpty(number)) {
            return false;
        }
        String id = number.trim();
        switch (voucherType) {
            case VOUCHER_ID_CARD:
                return IDCardValidate(id);
            case VOUCHER_HK_MACAO_RESIDENCE:
                return (id.startsWith("81") || id.startsWith("82")) && IDCardValidate(id);
            case VOUCHER_TAIWAN_RESIDENCE:
                return id.startsWith("83") && IDCardValidate(id);
            case VOUCHER_FOREIGNER_RESIDENCE:
                if (FOREIGNER_OLD.matcher(id).matches()) {
                    return true;
                }
                return id.length() == 18 && id.startsWith("9") && ID18.matcher(id).matches()
                        && birthDate(id) != null && checkCode(id) == Character.toUpperCase(id.charAt(17));
            default:
                return OTHER_DOCUMENT.matcher(id).matches();
        }
    }

    /**
     * The name of a document type: from the list the server sent (Global.voucherTypeInfo), else
     * the built-in names.
     */
    public static String getVoucherTypeName(int voucherType) {
        if (Global.voucherTypeInfo != null) {
            for (VoucherTypeInfo info : Global.voucherTypeInfo) {
                if (info != null && String.valueOf(voucherType).equals(String.valueOf(info.getVoucherType()))
                        && !StringUtils.isNullOrEmpty(info.getName())) {
                    return info.getName();
                }
            }
        }
        switch (voucherType) {
            case VOUCHER_ID_CARD:
                return "身份证";
            case 2:
                return "护照";
            case 3:
                return "军官证";
            case 4:
                return "回乡证";
            case 5:
                return "台胞证";
            case VOUCHER_FOREIGNER_RESIDENCE:
                return "外国人永久居留证";
            case 7:
                return "港澳通行证";
            case 8:
                return "台湾通行证";
            case VOUCHER_HK_MACAO_RESIDENCE:
                return "港澳居民居住证";
            case VOUCHER_TAIWAN_RESIDENCE:
                return "台湾居民居住证";
            default:
                return "其他";
        }
    }

    // ---- ages ----

    /**
     * The age in full years (on the birthday) of the holder of an ID number; -1 when the number
     * holds no valid birth date.
     */
    public static int getAgeById(String idCard) {
        return getAge(idCard, AGE_TYPE_DAY, new Date());
    }

    /**
     * The age by the given age type on the given day; -1 when the number holds no valid birth
     * date.
     */
    static int getAge(String idCard, int calcAgeType, Date today) {
        if (idCard == null) {
            return -1;
        }
        String id = idCard.trim();
        if (!ID15.matcher(id).matches() && !ID18.matcher(id).matches()) {
            return -1;
        }
        Date birth = birthDate(id);
        if (birth == null) {
            return -1;
        }
        Calendar b = Calendar.getInstance();
        b.setTime(birth);
        Calendar t = Calendar.getInstance();
        t.setTime(today);
        int age = t.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        switch (DateRule.fromRule(rule(calcAgeType))) {
            case DAY:
                if (t.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                        || (t.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                        && t.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
                break;
            case MONTH:
                if (t.get(Calendar.MONTH) < b.get(Calendar.MONTH)) {
                    age--;
                }
                break;
            default:
                break;
        }
        return Math.max(age, 0);
    }

    /**
     * True when an age can be read from the visitor's document: an ID-number document with a
     * valid number.
     */
    public static boolean isCalcAge(IDBean idBean) {
        if (idBean == null) {
            return false;
        }
        int type = idBean.getVoucherType();
        boolean idNumberDocument = type == VOUCHER_ID_CARD || type == VOUCHER_HK_MACAO_RESIDENCE
                || type == VOUCHER_TAIWAN_RESIDENCE;
        return idNumberDocument && IDCardValidate(idBean.getId());
    }

    /**
     * Sets the visitor's age from the document number by the visitor's age type; a document that
     * holds no age is left as it is.
     */
    public static void calcAge(IDBean idBean) {
        if (!isCalcAge(idBean)) {
            return;
        }
        idBean.setAge(getAge(idBean.getId(), idBean.getCalcAgeType(), new Date()));
    }

    /**
     * True when the age is inside one of the ticket's limits (low to high, both included; a high
     * of 0 or less has no upper bound). A ticket without limits takes every age.
     */
    public static boolean isAgeMeet(int age, List<TicketInfo.AgeLimit> ageLimits) {
        if (ageLimits == null || ageLimits.isEmpty()) {
            return true;
        }
        for (TicketInfo.AgeLimit limit : ageLimits) {
            if (limit == null) {
                continue;
            }
            if (age >= limit.getLow() && (limit.getHigh() <= 0 || age <= limit.getHigh())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ticket's age limits as text for the error tip: "适用年龄：0-17岁、60岁以上".
     */
    public static String getTicketIdCardAgeMeetInfo(TicketInfo ticketInfo) {
        if (ticketInfo == null || ticketInfo.getAgeLimit() == null || ticketInfo.getAgeLimit().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("适用年龄：");
        boolean first = true;
        for (TicketInfo.AgeLimit limit : ticketInfo.getAgeLimit()) {
            if (limit == null) {
                continue;
            }
            if (!first) {
                sb.append("、");
            }
            first = false;
            if (limit.getHigh() <= 0) {
                sb.append(limit.getLow()).append("岁以上");
            } else {
                sb.append(limit.getLow()).append("-").append(limit.getHigh()).append("岁");
            }
        }
        return sb.toString();
    }

    // ---- age types of products ----

    /**
     * The product's age type from its age settings: enough_year "0" (full years not required)
     * counts by the year of birth, or from the birth month when calc_method is "2"; otherwise ages
     * are in full years on the birthday.
     */
    public static int getCalcAgeType(ProductInfo productInfo) {
        if (productInfo == null) {
            return AGE_TYPE_DAY;
        }
        return calcAgeType(productInfo.getCalcMethod(), productInfo.getEnoughYear());
    }

    /**
     * The age type of a rental item from its own age settings; an item without them takes the
     * type remembered for its product (addCalcAgeTypeMap).
     */
    public static int getCalcAgeType(RentSaleInfo rentSaleInfo) {
        if (rentSaleInfo == null) {
            return AGE_TYPE_DAY;
        }
        if (StringUtils.isNullOrEmpty(rentSaleInfo.getCalcMethod()) && StringUtils.isNullOrEmpty(rentSaleInfo.getEnoughYear())) {
            return calcAgeTypeOfProduct(rentSaleInfo.getLid());
        }
        return calcAgeType(rentSaleInfo.getCalcMethod(), rentSaleInfo.getEnoughYear());
    }

    /**
     * Remembers the product's age type under its id.
     */
    public static void addCalcAgeTypeMap(ProductInfo productInfo) {
        if (productInfo == null || productInfo.getId() == null) {
            return;
        }
        synchronized (calcAgeTypeMap) {
            calcAgeTypeMap.put(productInfo.getId(), getCalcAgeType(productInfo));
        }
    }

    private static int calcAgeTypeOfProduct(String productId) {
        synchronized (calcAgeTypeMap) {
            Integer type = productId == null ? null : calcAgeTypeMap.get(productId);
            return type == null ? AGE_TYPE_DAY : type;
        }
    }

    static int calcAgeType(String calcMethod, String enoughYear) {
        if ("0".equals(enoughYear)) {
            return "2".equals(calcMethod) ? AGE_TYPE_MONTH : AGE_TYPE_YEAR;
        }
        return AGE_TYPE_DAY;
    }

    // ---- inside ----

    private static DateRule rule(int calcAgeType) {
        switch (calcAgeType) {
            case AGE_TYPE_MONTH:
                return DateRule.MONTH;
            case AGE_TYPE_YEAR:
                return DateRule.YEAR;
            default:
                return DateRule.DAY;
        }
    }

    private static boolean isArea(String code) {
        for (String area : AREA_CODES) {
            if (area.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static char checkCode(String id18) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id18.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    /**
     * The birth date in an ID number (yyyyMMdd at 6 in 18 digits, yyMMdd of the 1900s in 15),
     * or null when it is no real date, before 1900 or after today.
     */
    private static Date birthDate(String id) {
        String text = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            if (date.after(new Date()) || Integer.parseInt(text.substring(0, 4)) < 1900) {
                return null;
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
}
