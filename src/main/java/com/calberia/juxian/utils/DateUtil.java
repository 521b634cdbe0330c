/*
 * Converts between epoch timestamps and formatted date strings with SimpleDateFormat in the
 * default time zone. getTime, getStrTime and getStrTime2 work in milliseconds, while timeStamp,
 * timeStamp2Date and date2TimeStamp work in whole seconds, so values from one group must not be
 * passed to the other. A new formatter is built on each call.
 */
package com.calberia.juxian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	public static String getTime(String stringDate) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		Date date = null;
		String data = null;
		try {
			date = simpleDateFormat.parse(stringDate);
			// Returns epoch milliseconds as text; on a parse failure the trace is printed and null
			// is returned.
			data = String.valueOf(date.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return data;
	}
	public static String getStrTime(String cc_time) {
		String re_StrTime = null;
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		// 毫秒时间戳
		long lcc_time = Long.valueOf(cc_time);
		// cc_time must be a numeric millisecond string; anything else throws NumberFormatException
		// from Long.valueOf.
		re_StrTime = sdf.format(new Date(lcc_time));

		return re_StrTime;

	}
	public static String getStrTime2(String cc_time) {
		String re_StrTime = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
		// 毫秒时间戳
		long lcc_time = Long.valueOf(cc_time);
		re_StrTime = sdf.format(new Date(lcc_time));

		return re_StrTime;

	}
	public static String getTime3(long time){
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		// Formats with no separators, for example 20240105 style, from a millisecond value.
		return simpleDateFormat.format(new Date(time));
	}

	public static String getUserDate(String format) {

		String re_StrTime = null;

		Date d = new Date();

		SimpleDateFormat sdf = new SimpleDateFormat(format);

		re_StrTime = sdf.format(d);

		return re_StrTime;

	}

	/**
	 * 时间戳转换成字符窜
	 *
	 * @param timeStampstr 秒级时间戳
	 * @param format 日期格式，为空时使用 yyyyMMdd
	 */

	public static String timeStamp2Date(String timeStampstr, String format) {
		if (timeStampstr == null || timeStampstr.isEmpty()
				|| timeStampstr.equals("null")) {
			return "";
		}
		if (format == null || format.isEmpty()) {
			format = "yyyyMMdd";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Appending "000" turns seconds into milliseconds as text, e.g. "1500000000" becomes
		// 1500000000000; non-numeric input throws.
		return sdf.format(new Date(Long.valueOf(timeStampstr + "000")));
	}

	/**
	 * 日期转换成时间戳
	 *
	 * @param date
	 * @param timeStampFormat
	 * @return 秒级时间戳，解析失败时返回空串
	 */
	public static String date2TimeStamp(String date, String timeStampFormat) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(timeStampFormat);
			long ts = sdf.parse(date).getTime();
			// Integer division drops the milliseconds, so the result is in whole seconds.
			return String.valueOf(ts / 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 取得当前时间戳（精确到秒）
	 */
	public static String timeStamp() {
		long time = System.currentTimeMillis();
		return String.valueOf(time / 1000);
	}

	public static void main(String[] args) {
		String timeStampFormat = "yyyyMMdd";
		String ts = timeStamp(); // 得到当前日期时间戳
		System.out.println("timeStamp=" + ts);
		String date = timeStamp2Date(ts, timeStampFormat);
		System.out.println("date=" + date);
		// With the yyyyMMdd format the date keeps only the day, so ts2 is that day's midnight and
		// differs from ts.
		String ts2 = date2TimeStamp(date, timeStampFormat);
		System.out.println(ts2);

	}
}
