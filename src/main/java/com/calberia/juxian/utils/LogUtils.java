/*
 * Wraps android.util.Log and writes every message under the fixed tag "LogUtils", putting the
 * caller's tag and "-->" in front of the message.
 */
package com.calberia.juxian.utils;

import android.util.Log;

/**
 * 打印日志
 */
public class LogUtils {

  /**
   * 总开关
   */
  private static final boolean LOGGER = true;
  /**
   * Because LOGGER is a compile-time constant, setting it to false makes every method skip its log
   * call.
   */
  private static final String TAG = "LogUtils";

  public static void v(String tag,String msg) {
    if (LOGGER)
			Log.v(TAG, tag + "-->" + msg);
   }

  public static void d(String tag,String msg) {
    if (LOGGER)
			Log.d(TAG, tag + "-->" + msg);
   }

  public static void i(String tag,String msg) {
    if (LOGGER)
			Log.i(TAG, tag + "-->" + msg);
   }

  public static void w(String tag,String msg) {
    if (LOGGER)
			Log.w(TAG, tag + "-->" + msg);
   }

  public static void e(String tag,String msg) {
    if (LOGGER)
			Log.e(TAG, tag + "-->" + msg);
   }

  public static void e(String tag,String msg, Throwable tr) {
    if (LOGGER)
			Log.e(TAG, tag + "-->" + msg, tr);
   }

  /**
   * Logs the argument itself as the message, with no "-->" prefix.
   */
  public static void e(String tag) {
    if (LOGGER)
			Log.e(TAG, tag);
   }
}
