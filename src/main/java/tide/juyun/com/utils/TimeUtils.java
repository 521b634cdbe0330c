/*
 * Turns a yyyy-MM-dd date string into a two-line label: the Chinese weekday name, a newline, then
 * month.day.
 */
package tide.juyun.com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {
    /**
     * 获取星期及日期
     */
    public static String getWeekDay(String dateStr)  {
        String weekDay = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar cal = Calendar.getInstance();
        try {
            // On a parse failure the stack trace is printed and the calendar keeps the current
            // time, so the label describes today.
            cal.setTime(df.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //获取月份
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        //一周的第几天
        int num = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the cases below.
        switch (num) {
            case 1:
                weekDay = "星期日";
                break;
            case 2:
                weekDay = "星期一";
                break;
            case 3:
                weekDay = "星期二";
                break;
            case 4:
                weekDay = "星期三";
                break;
            case 5:
                weekDay = "星期四";
                break;
            case 6:
                weekDay = "星期五";
                break;
            case 7:
                weekDay = "星期六";
                break;
            default:
                throw new IllegalArgumentException("Illegal date format");
        }
        // The month is zero-padded but the day is not: month 3, day 5 gives 03.5, and month 11,
        // day 25 gives 11.25.
        return weekDay + "\n" + (month < 10 ? "0" : "") + month + "." + day;
    }
}
