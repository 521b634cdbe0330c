/*
 * Collects device, app, network and user identifiers for log reporting and keeps a few of them on
 * disk. The user-info string and the generated UUID go to the private "data" SharedPreferences,
 * while the user id and app id go through ACache. Hardware addresses come from a chain of
 * fallbacks: WifiManager, a shell read of the wlan0 sysfs file, the eth0 sysfs file, then the
 * NetworkInterface list. Every step of that chain ends in a non-null string, which getUUID hashes
 * into a persisted device id. The IMEI readers first pass a READ_PHONE_STATE check and return an
 * empty string when it fails.
 */
package com.obvalio.sxlogkit.reporter;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Display;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Holds no instance fields, so every instance behaves the same; the rest of the SDK reaches it
 * through getInstance.
 */
public class DeviceInfo {
    private static DeviceInfo instance = null;
    private static final String TAG = "DeviceInfo";
    private final static String ETH0_MAC_ADDR = "/sys/class/net/eth0/address";

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static DeviceInfo getInstance() {
        if (instance == null)
            instance = new DeviceInfo();
        return instance;
    }
    /**
     * Serialises the given fields through UserBean.toString and stores that one string under
     * sx_sdk_userinfo. commit writes synchronously, so a getUserInfo call right afterwards sees
     * the new value.
     */
    public void setUserInfo(Context ctx, String userid, String username, String sex, String birthday, String area, String mobile, String email, String extra ){
        SharedPreferences sp = ctx.getSharedPreferences("data", Context.MODE_PRIVATE);
        UserBean cuserinfo = new UserBean()
                .setUserid(userid)
                .setUsername(username)
                .setSex(sex)
                .setBirthday(birthday)
                .setArea(area)
                .setMobile(mobile)
                .setEmail(email)
                .setExtra(extra);

        String userinfo = "undefined";
        if(cuserinfo != null) {
            userinfo = cuserinfo.toString();
        }
        Log.i(TAG, userinfo);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sx_sdk_userinfo", userinfo);
        editor.commit();
    }
    public String getUserInfo(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Returns "undefined" when nothing has been stored, the same placeholder setUserInfo
        // writes.
        return sp.getString("sx_sdk_userinfo", "undefined");
    }
    /**
     * Removes the user info that setUserInfo wrote to the "data" SharedPreferences.
     */
    public boolean cleanUserInfo(Context ctx){
        SharedPreferences sp = ctx.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sp.edit().remove("sx_sdk_userinfo").commit();
    }
    public boolean setUserid( Context ctx, String id ){
        // An empty id leaves any stored id untouched, and the method reports true either way.
        if(!"".equals(id)) {
            ACache cache = ACache.get(ctx);
            cache.put("sx_sdk_userid", id);
        }
        return true;
    }

    public String getUserid(Context ctx){
        String uid = "";
        ACache cache = ACache.get(ctx);
        uid = cache.getAsString("sx_sdk_userid");
        // A missing entry is reported as an empty string, so callers never get null from this
        // method.
        if(uid == null){
            uid = "";
        }
        return uid;
    }

    public boolean cleanUserid(Context ctx){
        ACache cache = ACache.get(ctx);
        return cache.remove("sx_sdk_userid");
    }

    /**
     * Never returns null, because every branch below ends in a string. The fixed 02:00:00:00:00:00
     * value is turned into "" at the end, so getUUID's length check treats it like having no
     * address.
     */
    public static String getMacid(Context ctx) {
        String macid;
        // From Android 6.0 only the file and interface readers are used. Earlier versions try
        // WifiManager first and fall back when it gives nothing or the fixed value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            macid = getMac60();
        } else {
            WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            macid = info.getMacAddress();
            if (TextUtils.isEmpty(macid) || "02:00:00:00:00:00".equals(macid)) {
                macid = getMac60();
            }
        }
        if("02:00:00:00:00:00".equals(macid)){
            macid = "";
        }
        Log.i(TAG, "Get macid: "+macid);
        return macid;
    }

    public String getWireMacAddress(Context ctx) {
        WifiManager mWifiManager = ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE));
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Returns the WifiManager value as is, without any of the fallbacks or filtering that
        // getMacid applies.
        return wifiInfo.getMacAddress();
    }

    private static String getMac60(){
        // Tries the sysfs read first, and scans the interfaces only when that read gives an empty
        // string or the fixed value.
        String macid = getMac60_1();
        if (TextUtils.isEmpty(macid) || "02:00:00:00:00:00".equals(macid)) {
            macid = getMac60_2();
        }
        return macid;
    }

    private static String getMac60_1(){
        String line = "";
        String macSerial = "";
        try {
            // Runs cat as a separate process and keeps only the first line of its output, trimmed.
            // Any failure to start or read is printed and leaves macSerial empty.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // When wlan0 gave nothing, the eth0 file is read, upper-cased and cut to 17 characters,
        // the length of six two-digit hex bytes joined by colons. That value is returned
        // upper-case. A file shorter than 17 characters makes substring throw, so the method falls
        // through and returns "".
        if (macSerial == null || "".equals(macSerial)) {
            try {
                return loadFileAsString("/sys/class/net/eth0/address")
                    .toUpperCase().substring(0, 17);
            } catch (Exception e) {
            }
        }
        // The wlan0 value is lower-cased, matching the case that getMac60_2 produces.
        if (!TextUtils.isEmpty(macSerial))
            macSerial = macSerial.toLowerCase();
        return macSerial;
    }

    private static String getMac60_2(){
        String macAddress = "";
        try {
            // Scans every interface for one named wlan0, compared without regard to case. If no
            // interface matches, the result stays empty.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    // An interface without a hardware address gives "" at once.
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X prints a byte as two unsigned hex digits, so (byte)0xAB becomes
                        // "AB:" and not a negative number.
                        res1.append(String.format("%02X:",b));
                    }

                    if (res1.length() > 0) {
                        // Drops the trailing colon. Bytes 0A, 1B and 2C give "0A:1B:2C:", then
                        // "0A:1B:2C", which is lower-cased below to "0a:1b:2c".
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    macAddress = res1.toString();
                    if (!TextUtils.isEmpty(macAddress))
                        macAddress = macAddress.toLowerCase();
                    break;
                }
            }

        } catch (Exception e) {
            // Any failure while listing the interfaces also yields "".
            return "";

        }
        return macAddress;
    }

    private static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }


    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // Appends 4096-char chunks until read returns -1, so a file of any length is read whole
        // and an empty file gives "".
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getPhoneModel() {
        // Joins brand and model with a single space, so brand B and model M give "B M".
        String actualmodel = Build.BRAND;
        String phonemodel = Build.MODEL;
        Log.w(TAG,"手机型号：" + actualmodel + " " + phonemodel);
        return actualmodel + " " + phonemodel;
    }

    public String getOS() {
        // No space is inserted, so release "10" yields "Android10".
        String os_name = "Android"+ Build.VERSION.RELEASE;
        Log.w(TAG,"操作系统:" +os_name );
        return os_name;
    }
    public String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    public String getCarrier(Context ctx){
        // The "unavailable" default survives only when an exception is thrown. Otherwise the
        // operator name is returned as given, which may be empty.
        String carrier = "unavailable";
        try {
            TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            carrier = manager.getNetworkOperatorName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return carrier;
    }

    public String getIP(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
	    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
	    int ipAddress = wifiInfo.getIpAddress();
	    return Formatter.formatIpAddress(ipAddress);
    }

    public static String getCurrentActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        String runningActivity = "";
        // Reads the top activity of the most recent task. If the manager is missing or the task
        // list is empty, the fixed name "nullactivity" is returned, so callers always get a
        // non-null page name.
        if (am != null && am.getRunningTasks(1) != null &&am.getRunningTasks(1).size() > 0) {
            runningActivity = am.getRunningTasks(1).get(0).topActivity.getClassName();
        }else {
            runningActivity = "nullactivity";
        }
        return runningActivity;
    }

    public static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process by matching its pid in the running-process list, and returns "" when
        // no entry matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    public String getAppName(Context context) {
        String appName = "unavailable";
        try {
            // labelRes is the resource id of the app label. When the label is not a resource,
            // getString throws and "unavailable" is returned.
            int stringId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            appName = context.getResources().getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    public String getVersionName(Context context) {
        String versionName = "unavailable";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public String getBuildVersionCode(Context context) {
        String versioncode = "unavailable";
        try {
            // The int version code is returned as decimal text, so 42 becomes "42"; "unavailable"
            // is returned only when the package lookup fails.
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            versioncode = String.valueOf(versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versioncode;
    }
    public String getResolution(Context context) {
        // The context must be an Activity, because any other Context makes this cast throw a
        // ClassCastException, which is not caught here.
        Activity activity=(Activity)context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        int w = display.getWidth();
        int h = display.getHeight();
        Log.w(TAG, "分辨率：" + w+"*"+h);
        // Returns width and height joined by "*", for example "1080*2340".
        return w+"*"+h;
    }

    public String getUUID(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("data", Context.MODE_PRIVATE);
        // The id is computed only while sx_sdk_uuid is empty, and is then stored. Later calls
        // return the same value even if the MAC or the build fields change.
        String uuid = sp.getString("sx_sdk_uuid", "");
        if (uuid.length() == 0) {
            // getMacid never returns null, so a length check is enough here. A MAC address goes
            // through StringUtil.getMD5Str and the result is upper-cased.
            String macid = getMacid(ctx);
            if (macid.length() > 0) {
                Log.i(TAG, "macid: "+macid);
                uuid = StringUtil.getMD5Str(macid).toUpperCase();
            }else{
                // Without a MAC address, the build-field digits from getDiviceInfo are hashed the
                // same way.
                String deviceid = getDiviceInfo();
                if(deviceid.length() > 0) {
                    Log.i(TAG, "deviceid: " + deviceid);
                    uuid = StringUtil.getMD5Str(deviceid).toUpperCase();
                }else{
                    uuid = UUID.randomUUID().toString().toUpperCase();
                    Log.i(TAG, "randomUUID: "+uuid);
                }
            }
            Log.i(TAG, "UUID: "+ uuid);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("sx_sdk_uuid", uuid);
            // commit writes the new id synchronously before it is returned.
            editor.commit();
        }
        return uuid;
    }

    public boolean setAppId( Context ctx, String appid ){
        ACache cache = ACache.get(ctx);
        cache.put("sx_sdk_appid", appid);
        return true;
    }

    public String getAppId(Context ctx){
        ACache cache = ACache.get(ctx);
        // Returns whatever the cache holds, without the null-to-empty mapping that getUserid
        // applies.
        return cache.getAsString("sx_sdk_appid");
    }

    public String getDiviceInfo() {
        // Builds a digit string: the fixed "35" prefix, then the last digit of the length of each
        // of thirteen Build fields. A BRAND of length 6 adds "6" and a 12-character field adds
        // "2", so the result is always 15 characters long.
        String devIDShort="35";
        devIDShort += Build.BOARD.length()%10;
        devIDShort += Build.BRAND.length()%10;
        devIDShort += Build.CPU_ABI.length() % 10;
        devIDShort += Build.DEVICE.length()%10;
        devIDShort += Build.DISPLAY.length()%10;
        devIDShort += Build.HOST.length()%10;
        devIDShort += Build.ID.length()%10;

        devIDShort += Build.MANUFACTURER.length()%10;
        devIDShort += Build.MODEL.length()%10;
        devIDShort += Build.PRODUCT.length()%10;
        devIDShort += Build.TAGS.length()%10;
        devIDShort += Build.TYPE.length()%10;
        devIDShort += Build.USER.length()%10; //13 digits
        Log.i(TAG, "Get getDiviceInfo: "+devIDShort);
        return devIDShort;
    }

    public String getDeviceNo(Context context) {
        // Without READ_PHONE_STATE this returns "" at once.
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = "";
        // getDeviceId(int) is called with 0, 1 and 2, and only the result for 1 is returned. If a
        // call throws, imei keeps what it held, so a failure on index 0 leaves "".
        try {
            // the default android.telephony.TelephonyManager class has the
            // getDeviceId(int) method hidden
            Method getdeviceId = tm.getClass().getMethod("getDeviceId", int.class);
            // get SIM1 IMEI
            String imei1 = (String) getdeviceId.invoke(tm, 0);
            // get SIM2 IMEI
            imei = (String) getdeviceId.invoke(tm, 1);
            String imei3 = (String) getdeviceId.invoke(tm, 2);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            Log.w(TAG, "唯一设备号imei-NoSuchMethodException: " + e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.w(TAG, "唯一设备号imei-IllegalAccessException: " + e.getMessage());
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the reflected getDeviceId, such as a SecurityException,
            // arrive wrapped in this exception.
            e.printStackTrace();
            Log.w(TAG, "唯一设备号imei-InvocationTargetException: " + e.getMessage());
        }
        return imei;
    }

    public String getNetOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the MCC and MNC as one string. An empty string, as with no SIM,
        // returns "" without any label.
        String IMSI = manager.getSimOperator();
        String operation = "";
        if (IMSI.length() > 0) {
            String PROVIDERS_China_Mobile[] = {"46000", "46002"};
            String PROVIDERS_China_Telecom = "46003";
            String PROVIDERS_China_Union[] = {"46001"};
            // Uses exact string matches only: "46000" or "46002" give the first label, "46003" the
            // second, "46001" the third, and any other code the fourth, unknown label.
            if (IMSI.equals(PROVIDERS_China_Mobile[0]) || IMSI.equals(PROVIDERS_China_Mobile[1])) {
                operation = "中国移动";
            } else if (IMSI.equals(PROVIDERS_China_Telecom)) {
                operation = "中国电信";
            } else if (IMSI.equals(PROVIDERS_China_Union[0])) {
                operation = "中国联通";
            } else {
                operation = "未知";
            }
        }
        Log.w(TAG, "运营商：" + operation);
        return operation;
    }

    public String getNetMode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Starts as "3G", and the 3G subtype cases below keep that value because they only break.
        String netMode = "3G";
        if (activeNetwork != null && activeNetwork.isConnected()) {
            int netType = activeNetwork.getType();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                netMode = "WIFI";
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                // Subtype codes are the TelephonyManager NETWORK_TYPE values named in the
                // comments. For example, subtype 8 falls through to break and keeps "3G", while
                // subtype 13 gives "4G".
                switch (activeNetwork.getSubtype()) {
                    case 1:      //NETWORK_TYPE_GPRS        网络类型
                    case 2:      //NETWORK_TYPE_EDGE
                    case 4:      //NETWORK_TYPE_CDMA
                    case 7:      //NETWORK_TYPE_1xRTT
                    case 11:     //NETWORK_TYPE_IDEN
                        netMode = "2G";
                        break;
                    case 3:      //NETWORK_TYPE_UMTS
                    case 5:      //NETWORK_TYPE_EVDO_0
                    case 6:      //NETWORK_TYPE_EVDO_A
                    case 8:      //NETWORK_TYPE_HSDPA
                    case 9:      //NETWORK_TYPE_HSUPA
                    case 10:     //NETWORK_TYPE_HSPA
                    case 12:     //NETWORK_TYPE_EVDO_B
                    case 14:     //NETWORK_TYPE_eHRPD
                    case 15:     //NETWORK_TYPE_HSPAP
                        break;
                    case 13:     //NETWORK_TYPE_LTE
                        netMode = "4G";
                        break;
                    default:
                        // Codes not listed are mapped by subtype name: the three named families
                        // give "3G", and any other name is returned as is.
                        String subtypeName = activeNetwork.getSubtypeName();
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") || subtypeName.equalsIgnoreCase("WCDMA") || subtypeName.equalsIgnoreCase("CDMA2000")) {
                            netMode = "3G";
                        } else {
                            netMode = subtypeName;
                        }
                }
            } else {
                netMode = "未知";
            }
        } else {
            // A connected network that is neither Wi-Fi nor mobile, and no connection at all, both
            // give the unknown label.
            netMode = "未知";
        }
        Log.w(TAG, "联网方式:" + netMode);
        return netMode;
    }

    /**
     * If permission is missing, this asks for it with request code 10 and returns false right
     * away, without waiting for the user's answer. A context that is not an Activity cannot
     * request it, and false is returned.
     */
    private boolean checkReadPhoneStatePermission(Context context) {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 没有授权，申请授权
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 10);
                return false;
            } else {
                return true;
            }
        } catch (IllegalArgumentException | ClassCastException e) {
        }
        return false;
    }


    public String getMEID() {
        String meid = "";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            // Calls the hidden SystemProperties.get(key, default) through reflection, with "" as
            // the default when the property is unset.
            meid = (String)method.invoke(null, "ril.cdma.meid", "");
            Log.i(TAG,meid);
            if (null != meid && !TextUtils.isEmpty(meid)) {
                Log.d(TAG, "getMEID meid: " + meid);
                return meid;
            }
        } catch (NullPointerException
                | NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException
                | ClassNotFoundException e) {
            // On a reflection failure, returns the value held so far, which is "" unless the
            // invoke call itself succeeded.
            return meid;
        }
        Log.i(TAG+" MEID", meid);
        return meid;
    }

    public String getIMEI(Context context) {
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号-getIMEI: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei1 = "";
        //the default android.telephony.TelephonyManager class has the getDeviceId(int) method hidden
        if(tm != null){
            // From Android 8.0, getImei(slot) is used directly, and a SecurityException is logged
            // and leaves "". Earlier versions try getDeviceIdGemini by reflection, then
            // getDeviceId. These can give null, because getDoubleImei passes a null result on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                try {
                    imei1 = tm.getImei(0);
                } catch (SecurityException e) {
                    Log.e(TAG, "get device id fail: " + e.toString());
                }
                Log.i(TAG, "Android版本大于o-26-优化后的获取---imei-1:"+imei1);
            }else{
                try {
                    imei1 = getDoubleImei(tm, "getDeviceIdGemini", 0);
                } catch (Exception e1) {
                    try {
                        // Reached only when the Gemini method is missing or fails. A failure here
                        // is printed and leaves imei1 as it was.
                        imei1 = getDoubleImei(tm, "getDeviceId", 0);
                    } catch (Exception ex1) {
                        ex1.printStackTrace();
                    }
                    Log.e(TAG, "get device id fail: " + e1.toString());
                }
            }
        }
        Log.i(TAG, "优化后的获取---imei1："+imei1);
        return imei1;
    }

    public String getIMEI2(Context context) {
        if (!checkReadPhoneStatePermission(context)) {
            Log.w(TAG, "获取唯一设备号-getIMEI2: 无权限");
            return "";
        }
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei2 = "";
        //the default android.telephony.TelephonyManager class has the getDeviceId(int) method hidden
        if(tm != null){
            // Follows the same sequence as getIMEI, but for slot 1. Below Android 8.0, the error
            // is logged only when both reflective calls fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                try {
                    imei2 = tm.getImei(1);
                    tm.getMeid();
                } catch (SecurityException e) {
                    Log.e(TAG, "get device id fail: " + e.toString());
                }
                Log.i(TAG, "Android版本大于o-26-优化后的获取---imei-2:"+imei2);
            }else{
                try {
                    imei2 = getDoubleImei(tm, "getDeviceIdGemini", 1);
                } catch (Exception e1) {
                    try {
                        imei2 = getDoubleImei(tm, "getDeviceId", 1);
                    } catch (Exception ex1) {
                        Log.e(TAG, "get device id fail: " + e1.toString());
                    }
                }
            }
        }
        Log.i(TAG, "优化后的获取--- imei2:"+imei2);
        return imei2;
    }



    /**
     * 双卡机兼容，通过反射调用TelephonyManager的指定方法获取指定卡槽的设备号。
     * @param deviceListener TelephonyManager实例
     * @param predictedMethodName 要调用的方法名
     * @param slotID 卡槽序号
     */
    private String getDoubleImei(TelephonyManager deviceListener, String predictedMethodName, int slotID) throws Exception {
        Object object = deviceListener;
        String imei = null;
        // Looks the method up by name on the runtime class, so public methods of a vendor subclass
        // are found. A missing method or a failed call is thrown to the caller, which then tries
        // the next method name.
        Object defaultObj = Class.forName(deviceListener.getClass().getName()).getMethod(predictedMethodName, int.class).invoke(object, slotID);
        // A null result is returned as null, not as "".
        if (defaultObj != null) {
            imei = defaultObj.toString();
        }
        return imei;
    }
}
