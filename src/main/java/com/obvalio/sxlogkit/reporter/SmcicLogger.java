/*
 * Base class for the event reporters and the entry point that hands them out. Constructing any
 * logger fills the static LogRequest and DeviceInfo singletons, and getCommonData and getUserid
 * then read those directly, so a constructor must have run before either is used. The accessor
 * methods lazily create one reporter of each kind in static fields, shared by every SmcicLogger
 * instance, while CrashReport() builds a new one on each call. getCommonData assembles the header
 * that every reporter puts in front of its payload.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.util.Log;

import com.obvalio.sxlogkit.pb.CommonProto;

public class SmcicLogger {

    /**
     * Per-instance destination that setUrl changes. Search sends to this field, while Systematic
     * sends to its own field of the same name.
     */
    public String url = "https://collect.example:8443/logger";

    /**
     * Static, so every logger and reporter shares one LogRequest and one DeviceInfo. Subclass
     * constructors also run this code through super, which reassigns the same instances.
     */
    public static LogRequest logRequestInstance = null;
    public static DeviceInfo deviceInfoInstance = null;

    public Context ctx;
    public String group;

    public static Systematic mSystematic = null;
    public static Interactive mInteractive = null;
    public static User mUser = null;
    public static Content mContent = null;
    public static Search mSearch = null;
    public static Live mLive = null;
    public static Other mOther = null;
    public static Ad mAd = null;

    public static final String TAG = "SmcicLogger";
    public static final String LIB_TAG = "Android";
    public static final String LIB_VERSION = "1.0.9";
    public static final String PLATFORM_TYPE = "Android";

    /**
     * The reporters name each event with Thread.currentThread().getStackTrace()[2].getMethodName(),
     * meant as the reporter's own method. That holds on ART, whose trace starts with two frames of
     * its own, but on the JVM, with one, index 2 is the caller. Inside the reporters "Thread" is this
     * class, whose trace is taken in its constructor on every VM: [0] the constructor, [1]
     * currentThread, [2] the method that asked.
     */
    static final class Thread {
        /**
         * Runs as a field initializer inside the constructor, so every currentThread() call walks
         * the stack anew. Reading [2] from the returned array names the method that called
         * currentThread().
         */
        private final StackTraceElement[] trace = new Throwable().getStackTrace();

        static Thread currentThread() {
            return new Thread();
        }

        StackTraceElement[] getStackTrace() {
            return trace;
        }
    }

    /**
     * The getters fill the statics on the first construction and return the existing objects on
     * later ones.
     */
    public SmcicLogger(Context _ctx,String _group) {
        ctx = _ctx;
        group = _group;
        logRequestInstance = getLogRequestInstance();
        deviceInfoInstance = getDeviceInfoInstance();
    }

    public void setUrl(String _url){
        url = _url;
    }

    public void setGroup(String _group){
        group = _group;
    }

    public Context getContext(){
        return ctx;
    }

    /**
     * The first call fixes the cached reporter's ctx, group and url. A later call from a logger
     * with a different group or url returns that same instance unchanged. Content, Search and the
     * other accessors below cache their reporters the same way.
     */
    public Systematic Systematic(){
        if(mSystematic == null) {
            mSystematic = new Systematic(ctx,group,url);
        }
        return mSystematic;
    }

    public Interactive Interactive(){
        if(mInteractive == null) {
            mInteractive = new Interactive(ctx,group,url);
        }
        return mInteractive;
    }

    public User User(){
        if(mUser == null) {
            mUser = new User(ctx,group,url);
        }
        return mUser;
    }

    public Content Content(){
        if(mContent == null) {
            mContent = new Content(ctx,group,url);
        }
        return mContent;
    }

    public Search Search(){
        if(mSearch == null) {
            mSearch = new Search(ctx,group,url);
        }
        return mSearch;
    }

    public Live Live(){
        if(mLive == null) {
            mLive = new Live(ctx,group,url);
        }
        return mLive;
    }

    public Other Other(){
        if(mOther == null) {
            mOther = new Other(ctx,group,url);
        }
        return mOther;
    }

    public Ad Ad(){
        if(mAd == null) {
            mAd = new Ad(ctx,group,url);
        }
        return mAd;
    }

    /**
     * Not cached: each call builds a reporter from this logger's current ctx, group and url.
     */
    public CrashReport CrashReport(){
        return new CrashReport(ctx,group,url);
    }

    /**
     * Reads the static field directly, so it depends on some logger constructor having set
     * deviceInfoInstance.
     */
    public static String getUserid(Context ctx) {
        return deviceInfoInstance.getUserid(ctx);
    }

    public static LogRequest getLogRequestInstance() {
        if(logRequestInstance == null) {
            logRequestInstance = LogRequest.getInstance();
        }
        return logRequestInstance;
    }

    public static DeviceInfo getDeviceInfoInstance() {
        if(deviceInfoInstance == null) {
            deviceInfoInstance = DeviceInfo.getInstance();
        }
        return deviceInfoInstance;
    }

    /**
     * Called once per event by every reporter. The header's meid falls back to the uuid when the
     * device gives an empty meid. For example, meid "" and uuid "u1" put "u1" into both the meid
     * and uuid fields. App version is read through this.ctx, while the other values use the ctx
     * argument.
     */
    public CommonProto.Common getCommonData(Context ctx,String eventName) {

        String createtime = Common.getDateTime();
        String meid = deviceInfoInstance.getMEID();
        String uuid = deviceInfoInstance.getUUID(ctx);
        String mid = "".equals(meid) ? uuid : meid;
        String userid = deviceInfoInstance.getUserid(ctx);
        Log.i(TAG,userid);
        String appid = deviceInfoInstance.getAppId(ctx);
        String event = eventName;
        String appver = deviceInfoInstance.getVersionName(this.ctx);

        CommonProto.Common common = CommonProto.Common.newBuilder()
            .setCreatetime(createtime)
            .setMeid(mid)
            .setUuid(uuid)
            .setUserid(userid)
            .setEvent(event)
            .setAppid(appid)
            .setLib(LIB_TAG)
            .setLibVersion(LIB_VERSION)
            .setAppVersion(appver)
            .build();

        return common;
    }
}
