/*
 * Formats and parses dates as text in the device's default time zone, and turns time spans into
 * day, hour and minute counts or Chinese duration text. Several methods share static
 * SimpleDateFormat instances, while others build a new one per call. The UTC parser is the one
 * formatter given its own zone. Parse failures are mostly caught and become null, an empty string
 * or a fallback value, and only parseStrToDate declares ParseException. isCurrentInTimeScope
 * combines the shared Global.buySelectTime with a time of day.
 */
package www.pft.cc.smartterminal.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class DateUtils {

    public static final String formattedTimestamp = "yyyyMMddHHmmssSSS";
    public static final String DF_YYYYMMDD = "yyyyMMdd";
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_YEAR_MONTH_DAY = "yyyy年MM月dd日";
    public static final String DF_YEAR_MONTH_DAY_HH_MM = "yyyy年MM月dd日 HH:mm";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    /**
     * 'T' and 'Z' are literals, so the text is read in the UTC time zone set below.
     */
    private static final SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    static {
        // Runs at class load, so sdfUTC has UTC set before any caller can use it.
        sdfUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * These are shared by every caller of the methods that use them, unlike the per-call
     * formatters elsewhere in this class.
     */
    static SimpleDateFormat dfYmDHmsFormat = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
    static SimpleDateFormat yearMonthFormat = new SimpleDateFormat(DF_YYYY_MM_DD);
    static SimpleDateFormat dfYmDHm = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM);
    static SimpleDateFormat hmsFormat = new SimpleDateFormat(DF_HH_MM_SS);
    static SimpleDateFormat sfformattedTimestamp = new SimpleDateFormat(formattedTimestamp);

    public static String formatCurrentDateToDateTime() {
        return formatDateTime(new Date());
    }

    public static Date formatTimestampToDateTime(long timestamp) {
        try {
            Date date;
            // A 10-digit value is taken as seconds, so 1234567890 becomes 1234567890000 ms. Any
            // other length is used as milliseconds.
            if (String.valueOf(timestamp).length() == 10) {
                date = new Date(timestamp * 1000L);
            } else {
                date = new Date(timestamp);
            }
            return date;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDiffStr(Date beginDate, Date endDate) {
        try {
            Date d1 = beginDate;
            Date d2 = endDate;

            // Whole seconds, truncated. When end is not after begin, every part is zero or
            // negative, so nothing is appended and the result is empty. Null dates land in the
            // catch and also give an empty string.
            long diff = (d2.getTime() - d1.getTime()) / 1000;//求出两个时间差(秒)

            long days = (diff / (60 * 60 * 24));//天数
            long hour = (diff % (60 * 60 * 24)) / (60 * 60);//小时数
            long min = (diff % (60 * 60)) / 60;//分钟数
            long sec = diff % 60;

            StringBuilder sb = new StringBuilder();
            if (days > 0) {
                sb.append((days + "天"));
            }
            if (hour > 0) {
                sb.append((hour + "小时"));
            }
            // Leftover seconds round the minutes up: 3725 s gives hour 1, min 2 and sec 5, and so
            // 1小时3分钟.
            if (min > 0) {
                if (sec > 0) {
                    sb.append((min + 1 + "分钟"));
                } else {
                    sb.append((min + "分钟"));
                }
            } else if (sec > 0) {
                // min is 0 here, so 3605 s gives 1小时1分钟, and a span under a minute gives 1分钟.
                sb.append((min + 1 + "分钟"));
            }
            return sb.toString();
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * 计算剩余时长
     *
     * @param beginDate
     * @param endDate
     * @param limit     总时长(秒)
     * @return
     */
    public static String getDiffStr(Date beginDate, Date endDate, long limit) {
        try {
            Date d1 = beginDate;
            Date d2 = endDate;


            long diff = (d2.getTime() - d1.getTime()) / 1000;//求出两个时间差(秒)
            // Turns elapsed time into time left from limit. At or past the limit the answer is
            // 0分钟.
            diff = limit - diff;
            if (diff <= 0) {
                return "0分钟";
            }
            long days = (diff / (60 * 60 * 24));//天数
            long hour = (diff % (60 * 60 * 24)) / (60 * 60);//小时数
            long min = (diff % (60 * 60)) / 60;//分钟数
            // diff % 60 is below 60, so this is 0 and the leftover seconds are dropped. A limit of
            // 3600 with 1000 s elapsed leaves 2600 s, which is shown as 43分钟.
            long sec = diff % 60 / 60;

            StringBuilder sb = new StringBuilder();
            if (days > 0) {
                sb.append((days + "天"));
            }
            if (hour > 0) {
                sb.append((hour + "小时"));
            }
            if (min > 0) {
                if (sec > 0) {
                    sb.append((min + 1 + "分钟"));
                } else {
                    sb.append((min + "分钟"));
                }
            } else if (sec > 0) {
                sb.append((min + 1 + "分钟"));
            }
            // With under a minute left, for example 30 s, nothing is appended, so 0分钟 is returned
            // instead of an empty string.
            if (StringUtils.isNullOrEmpty(sb.toString())) {
                return "0分钟";
            } else {
                return sb.toString();
            }
        } catch (Exception ignored) {
            // Null dates reach here and also give 0分钟.
            return "0分钟";
        }
    }

    public static String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        // Builds a new formatter per call, unlike the shared static ones.
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        return sdf.format(date);
    }

    public static String formatDateTime(String dateTime) {
        // Round-trips through the full date-time pattern. Text that fails to parse becomes null
        // and then an empty string.
        return formatDateTime(formatStrToDate(dateTime));
    }

    public static Date formatStrToDate(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Date date = null;
        try {
            // A null argument throws inside parse and is caught as well, giving null.
            date = sdf.parse(dateTime);
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        return date;
    }

    /**
     * Takes epoch milliseconds. 0 gives an empty string, and any other value is shown as HH:mm:ss
     * via the shared hmsFormat.
     */
    public static String formatYmdStrToDateHms(long ymdStr) {
        if (ymdStr == 0) {
            return "";
        } else {
            try {
                return hmsFormat.format(new Date(ymdStr));
            } catch (Exception e) {
                L.e(e);
                return "";
            }
        }
    }

    /**
     * Follows the same rule as the method above, but shows the value as yyyy-MM-dd.
     */
    public static String formatYmdStrToDateYmd(long ymdStr) {
        if (ymdStr == 0) {
            return "";
        } else {
            try {
                return yearMonthFormat.format(new Date(ymdStr));
            } catch (Exception e) {
                L.e(e);
                return "";
            }
        }
    }

    public static Date formatYmdStrToDate(String ymdStr) {
        Date date = null;
        try {
            // Any failure, null input included, is caught and leaves null.
            date = yearMonthFormat.parse(ymdStr);
        } catch (Exception e) {
            L.postCatchedException(e);
        }
        return date;
    }

    /**
     * 格式化时间
     *
     * @param date
     * @param formatStr
     * @return
     */
    public static String formatDateTime(Date date, String formatStr) {
        if (date == null) {
            return "";
        }
        // An invalid pattern throws IllegalArgumentException from the constructor, and it is not
        // caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    public static Date formatStrToDate(String dateTime, String formatStr) {
        // A null or empty pattern gives null before parsing. Only ParseException is caught below,
        // so a null dateTime escapes as an exception.
        if (StringUtils.isNullOrEmpty(formatStr)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            L.postCatchedException(e);
        }
        return date;
    }

    public static String formatDate(Object src, String formatStr) {
        try {
            if (src instanceof Date) {
                return formatDateTime((Date) src, formatStr);
            } else {
                // Defaults to the full date-time pattern, which stays in use when no branch below
                // matches.
                String sdf = DF_YYYY_MM_DD_HH_MM_SS;
                String date = String.valueOf(src);
                if (StringUtils.isNullOrEmpty(date)) {
                    return "";
                }
                date = date.trim();
                // Counts colon-separated pieces, so HH:mm:ss gives 3, HH:mm gives 2 and text with
                // no colon gives 1.
                int timeCount = date.split(":").length;
                // Branches are tried in order: dash plus space with 3 or 2 time pieces, then a
                // dash alone for a date, then no dash or space for a bare time, then the slash
                // forms.
                if (date.indexOf("-") > -1 && date.indexOf(" ") > -1 && timeCount == 3) {
                    sdf = DF_YYYY_MM_DD_HH_MM_SS;
                } else if (date.indexOf("-") > -1 && date.indexOf(" ") > -1 && timeCount == 2) {
                    sdf = DF_YYYY_MM_DD_HH_MM;
                } else if (date.indexOf("-") > -1 && date.indexOf(" ") < 0) {
                    sdf = DF_YYYY_MM_DD;
                } else if (date.indexOf("-") < 0 && date.indexOf(" ") < 0 && timeCount == 3) {
                    sdf = DF_HH_MM_SS;
                } else if (date.indexOf("-") < 0 && date.indexOf(" ") < 0 && timeCount == 2) {
                    sdf = DF_HH_MM;
                } else if (date.indexOf("/") > -1 && date.indexOf(" ") > -1 && timeCount == 3) {
                    sdf = "yyyy/MM/dd HH:mm:ss";
                } else if (date.indexOf("/") > -1 && date.indexOf(" ") > -1 && timeCount == 2) {
                    sdf = "yyyy/MM/dd HH:mm";
                } else if (date.indexOf("/") > -1 && date.indexOf(" ") < 0) {
                    sdf = "yyyy/MM/dd";
                } else if (date.indexOf("/") > -1 && date.indexOf("am") > -1 || date.indexOf("pm") > -1) {
                    sdf = "yyyy-MM-dd KK:mm:ss a";
                } else if (date.indexOf("-") > -1 && date.indexOf("am") > -1 || date.indexOf("pm") > -1) {
                    sdf = "yyyy-MM-dd KK:mm:ss a";
                }
                // Parses String.valueOf(src) with the chosen pattern and reformats it with
                // formatStr. A failed parse leaves null, which turns into an empty string.
                return formatDateTime(formatStrToDate(String.valueOf(src), sdf), formatStr);
            }
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    public static String getYearMonth() {
        long curTimeLong = System.currentTimeMillis();
        // Returns today as yyyy-MM-dd through the shared formatter, the same as
        // getCurrentYearMonth.
        return yearMonthFormat.format(new Date(curTimeLong));
    }

    public static String getCurrentYearMonth() {
        return yearMonthFormat.format(new Date());
    }

    public static Date parseStrToDate(String time) throws ParseException {
        // Expects yyyy-MM-dd HH:mm and lets ParseException reach the caller.
        return dfYmDHm.parse(time);
    }

    /***
     * get current date
     *
     * @return
     */
    public static String getDate() {
        long curTimeLong = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        return format.format(new Date(curTimeLong));
    }

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date) {
        return yearMonthFormat.format(date);
    }

    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    public static long getStringToDate(String time, String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        // Starts at now, so text that fails to parse returns the current time in ms instead of an
        // error.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 两个时间比较后的天数
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static long getTimeDiffence(long startTime, long endTime) {
        // There are 86400000 ms per day. The division truncates toward zero, so 36 hours gives 1
        // and minus 36 hours gives -1.
        long aa = 1000 * 60 * 60 * 24;
        long diffence = (endTime - startTime) / aa;
        return diffence;
    }

    public static String currentTime() {
        return dfYmDHmsFormat.format(new Date());
    }

    public static String formatTimeStampToDataStrYmdHms(long timeStamp) {
        // 0 counts as no time and gives an empty string.
        if (timeStamp == 0) {
            return "";
        } else {
            return new SimpleDateFormat(DateUtils.DF_YYYY_MM_DD_HH_MM_SS).format(new Date(timeStamp));
        }
    }

    public static String formatTimeStampToDataStrYmdHm(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        } else {
            return new SimpleDateFormat(DateUtils.DF_YYYY_MM_DD_HH_MM).format(new Date(timeStamp));
        }
    }

    public static String formatTimeStampToDataStr(long timeStamp, String fmtStr) {
        if (timeStamp == 0) {
            return "";
        } else {
            String format = DateUtils.DF_YYYY_MM_DD_HH_MM_SS;
            // A null or empty fmtStr falls back to yyyy-MM-dd HH:mm:ss.
            if (!StringUtils.isNullOrEmpty(fmtStr)) {
                format = fmtStr;
            }
            return new SimpleDateFormat(format).format(new Date(timeStamp));
        }
    }

    /**
     * 判断当前时间是否早于所选日期的指定时间
     *
     * @param timeStr
     * @return
     */
    public static boolean isCurrentInTimeScope(String timeStr) {
        // With no day selected, every time is in scope.
        if (StringUtils.isNullOrEmpty(Global.buySelectTime)) {
            return true;
        }

        // Builds yyyy-MM-dd HH:mm:ss from the selected day and timeStr, so timeStr must be HH:mm.
        // If that fails to parse, getStringToDate returns a moment no later than curTimeLong, so
        // the result is false.
        long beginTimeLong = DateUtils.getStringToDate(Global.buySelectTime + " " + timeStr + ":00", DateUtils.DF_YYYY_MM_DD_HH_MM_SS);
        long curTimeLong = System.currentTimeMillis();
        return curTimeLong < beginTimeLong;
    }

    public static Date getYesterdayDateTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar carries across month and year ends and keeps the current time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    public static int getDayByMinute(int minutes) {
        // For example, 1500 minutes splits into 1 day, 1 hour and 0 minutes across these three
        // methods. Each one takes the remainder after the larger units.
        return minutes / (60 * 24);
    }

    public static int getHourByMinute(int minutes) {
        return minutes % (60 * 24) / 60;
    }

    public static int getMinuteByMinute(int minutes) {
        return minutes % (60 * 24) % 60;
    }

    /**
     * 返回时间的格式化字符串
     *
     * @param date
     * @return
     */
    public static String formatDateTimeUTC(String date) {
        Date newDate;
        try {
            // Reads the text as UTC and formats it in the default zone via formatDateTime.
            // Unparseable text is returned as given.
            newDate = sdfUTC.parse(date);
        } catch (Exception e) {
            L.e(e);
            return date;
        }
        return formatDateTime(newDate);
    }

    public static Date getYesterdayDateTime(int pre) {
        Calendar calendar = Calendar.getInstance();
        // pre is a signed day offset: -1 for yesterday, 1 for tomorrow and 0 for now.
        calendar.add(Calendar.DAY_OF_MONTH, pre);
        return calendar.getTime();
    }

    public static String formatStrToYMDDateTime(String date, String formatStr) {
        // Keeps only the date part. A failed parse gives an empty string.
        return formatDateTime(formatStrToYMDDate(date, formatStr), DateUtils.DF_YYYY_MM_DD);
    }

    public static Date formatStrToYMDDate(String date, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date newDate;
        try {
            newDate = sdf.parse(date);
        } catch (Exception e) {
            L.postCatchedException(e);
            newDate = null;
        }
        return newDate;
    }

    /**
     * 比较两个时间之间的天数 注意：时分秒会被置为0
     *
     * @param start
     * @param end
     * @return
     */
    public static int getDifferenceDays(Date start, Date end) {
        Calendar startC = Calendar.getInstance();
        startC.setTime(start);
        // Both ends are moved to local midnight, so 23:00 on one day to 01:00 the next counts as 1
        // day.
        startC.set(Calendar.HOUR_OF_DAY, 0);
        startC.set(Calendar.MINUTE, 0);
        startC.set(Calendar.SECOND, 0);
        startC.set(Calendar.MILLISECOND, 0);

        Calendar endC = Calendar.getInstance();
        endC.setTime(end);
        endC.set(Calendar.HOUR_OF_DAY, 0);
        endC.set(Calendar.MINUTE, 0);
        endC.set(Calendar.SECOND, 0);
        endC.set(Calendar.MILLISECOND, 0);

        long difMillis = endC.getTime().getTime() - startC.getTime().getTime();
        // The int product 86400000 fits in an int, and the span divides with truncation.
        int days = (int) ((difMillis) / (1000 * 60 * 60 * 24));
        return days;
    }

    public static String getCurrentTimestamp() {
        // yyyyMMddHHmmssSSS gives 17 digits, down to milliseconds.
        return sfformattedTimestamp.format(new Date());
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strtodate = null;
        try {
            // Failures, null included, are swallowed and leave null. Unlike formatStrToDate,
            // nothing is passed to L.postCatchedException.
            strtodate = formatter.parse(strDate);
        } catch (Exception ignored) {
        }
        return strtodate;
    }

}
