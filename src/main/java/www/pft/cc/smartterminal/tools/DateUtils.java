/*
 * Static helpers convert between epoch milliseconds, Date objects and formatted text, and split a
 * minute count into days, hours and minutes. The formatting methods create a SimpleDateFormat per
 * call, except formatDate, which reuses one shared yyyy-MM-dd formatter held in a static field.
 * isCurrentInTimeScope joins Global.buySelectTime with a time of day and compares the result with
 * the clock through getStringToDate.
 */
package www.pft.cc.smartterminal.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    static final String DATE_PATTERN_Y_M_D = "yyyy-MM-dd";
    static SimpleDateFormat dateFormatYmd = new SimpleDateFormat(DATE_PATTERN_Y_M_D);

    public static String getDate() {

        long time = System.currentTimeMillis();

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(new Date(time));
    }

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String formatDate(Date date) {
        return dateFormatYmd.format(date);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param milSecond
     * @param pattern
     * @return
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 日期转时间戳
     *
     * @param date
     * @param pattern
     * @return
     */
    public static long getStringToDate(String date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date1 = new Date();
        try {
            // If parsing fails, the exception is only printed and date1 keeps the Date created
            // just above. The method then returns the current time instead of throwing.
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = date1.getTime();  //转化为时间戳
        return time;
    }

    /**
     * 时间戳天数差
     *
     * @param currentTime
     * @param lastTime
     * @return
     */
    public static long getTimeDiffence(long currentTime, long lastTime) {
        // Integer division truncates toward zero, so 1.5 days (129600000 ms) gives 1. A lastTime
        // earlier than currentTime gives a negative count.
        long diff = (lastTime - currentTime) / (1000 * 60 * 60 * 24);
        return diff;
    }

    public static String formatTimeStampToDataStr(long timeStamp, String pattern) {
        // Zero is treated as no timestamp and yields an empty string rather than the epoch start.
        if (timeStamp == 0) return "";
        String formatStr = "yyyy-MM-dd HH:mm:ss";
        if (!StringUtils.isNullOrEmpty(pattern)) {
            formatStr = pattern;
        }
        SimpleDateFormat pdf = new SimpleDateFormat(formatStr);
        return pdf.format(new Date(timeStamp));
    }
    //判断当前时间是否在选择的时间之前

    public static boolean isCurrentInTimeScope(String selectTime) {
        //未选择日期时直接返回 true
        if (StringUtils.isNullOrEmpty(Global.buySelectTime)) return true;
        // selectTime is expected as HH:mm, so "14:30" becomes buySelectTime plus " 14:30:00". If
        // that text does not parse, getStringToDate returns a time taken before the comparison
        // below, so the result is false.
        long selectLong = DateUtils.getStringToDate(Global.buySelectTime + " " + selectTime + ":00", "yyyy-MM-dd HH:mm:ss");
        return (System.currentTimeMillis() < selectLong) ? true : false;

    }

    /**
    * 获取昨天时间
    *
    * @return java.util.Date
    */
    public static Date getYesterdayDateTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
    * 分钟转天
    *
    * @param minute
    * @return int
    */
    public static int getDayByMinute(int minute) {
        return minute / (60 * 24);
    }

    /**
    * 分钟转小时
    *
    * @param minute
    * @return int
    */
    public static int getHourByMinute(int minute) {
        // For 1505 minutes, 1505 % 1440 = 65, so this returns 1 hour. getDayByMinute returns 1 day
        // and getMinuteByMinute returns 5 minutes.
        return (minute % (60 * 24)) / 60;
    }

    /**
    * 获取分钟数
    *
    * @param minute
    * @return int
    */
    public static int getMinuteByMinute(int minute) {
        return minute % (60 * 24) % 60;
    }

}
