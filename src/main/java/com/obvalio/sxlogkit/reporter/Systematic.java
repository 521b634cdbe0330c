/*
 * Reports app lifecycle and identity events and drives a periodic heartbeat. Init stores the app
 * id, sends device and app details, and posts a Handler task that sends a Heartbeat a minute later
 * and every minute after. AppEnd cancels the pending heartbeat. SetUserInfo and cleanUserInfo
 * store and clear user data on the shared DeviceInfo, whose user id and app id then feed the
 * header that getCommonData builds for every later event. Each event goes to this class's own url
 * field, not to SmcicLogger.url.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.obvalio.sxlogkit.pb.AppEndProto;
import com.obvalio.sxlogkit.pb.AppStartProto;
import com.obvalio.sxlogkit.pb.AppViewScreenProto;
import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.HeartbeatProto;
import com.obvalio.sxlogkit.pb.InitProto;
import com.obvalio.sxlogkit.pb.SetUserInfoProto;

import java.util.Date;

public class Systematic extends SmcicLogger {

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object.
     * Heartbeats therefore run on that thread, and constructing it on a thread without a Looper
     * throws.
     */
    private Handler handler = new Handler();

    // Sends a heartbeat every minute and reschedules itself
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            Heartbeat();

            // Reposting from inside run is what makes it repeat. The chain continues until
            // removeCallbacks in AppEnd drops the pending post.
            handler.postDelayed(this, 60000);
        }
    };

    private static final String TAG = "Systematic";
    /**
     * Hides SmcicLogger.url. setUrl writes the parent's field, so it does not change where this
     * class sends.
     */
    public String url;
    
    /**
     * Only this class's url is set here. The parent's field keeps its default.
     */
    public Systematic(Context _ctx, String _group, String _url) {
        super(_ctx, _group);
        url = _url;
    }

    /**
     * The ctx parameter shadows the inherited field and is used for storage and for the header.
     */
    public void SetUserInfo(Context ctx, String userid, String username, String sex, Date birthday, String province, String city, String county, String mobile, String email, String extra) {
        userid = StringUtil.checkNull(userid);
        username = StringUtil.checkNull(username);
        sex = StringUtil.checkNull(sex);
        province = StringUtil.checkNull(province);
        city = StringUtil.checkNull(city);
        county = StringUtil.checkNull(county);
        mobile = StringUtil.checkNull(mobile);
        email = StringUtil.checkNull(email);
        extra = StringUtil.checkNull(extra);

        Log.i(TAG,userid);

        String area = "";
        // Only the three-part form is built when any of the parts is non-empty. For example,
        // province "P" with empty city and county gives "P--", and all three empty leave area as
        // "".
        if (!"".equals(province) || !"".equals(city) || !"".equals(county)) {
            area = province + "-" + city + "-" + county;
        }

        // The user id is stored before getCommonData runs, and that method reads the user id from
        // this same DeviceInfo.
        deviceInfoInstance.setUserid(ctx, userid);
        String birthdayString = DateUtil.ConverToString(birthday, "yyyy-MM-dd");
        deviceInfoInstance.setUserInfo(ctx, userid, username, sex, birthdayString, area, mobile, email, extra);

        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);

        SetUserInfoProto.SetUserInfoData data = SetUserInfoProto.SetUserInfoData.newBuilder()
            .setUserid(userid)
            .setUsername(username)
            .setSex(sex)
            .setBirthday(birthdayString)
            .setArea(area)
            .setMobile(mobile)
            .setEmail(email)
            .setExtra(extra)
            .build();

        byte[] raw = SetUserInfoProto.SetUserInfo.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);
    }

    /**
     * Static and reads the static deviceInfoInstance, so a logger must have been constructed
     * first.
     */
    public static void cleanUserInfo(Context ctx){
        deviceInfoInstance.cleanUserid(ctx);
        deviceInfoInstance.cleanUserInfo(ctx);
    }

    public void Init(String appid, String channel) {
        appid = StringUtil.checkNull(appid); // 申请的代码
        channel = StringUtil.checkNull(channel); // 渠道名称

        // The app id is stored before the header is built, so the Init event's header carries the
        // new app id.
        deviceInfoInstance.setAppId(ctx, appid);

        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);

        String mac = deviceInfoInstance.getWireMacAddress(ctx);
        String manufacturer = deviceInfoInstance.getManufacturer();
        String model = deviceInfoInstance.getPhoneModel();
        String os = deviceInfoInstance.getOS();
        String os_version = deviceInfoInstance.getOSVersion();
        String carrier = deviceInfoInstance.getCarrier(ctx);
        String network_type = NetworkUtil.getNetworkType(ctx);
        String ip = deviceInfoInstance.getIP(ctx);
        String app_name = deviceInfoInstance.getAppProcessName(ctx);

        String version_name = deviceInfoInstance.getVersionName(ctx);
        String version_code = deviceInfoInstance.getBuildVersionCode(ctx);

        // An empty channel is reported as "unknown" rather than as "".
        if (channel.length() == 0) {
            channel = "unknown";
        }

        InitProto.InitData data = InitProto.InitData.newBuilder()
            .setMac(mac)
            .setManufacturer(manufacturer)
            .setModel(model)
            .setOs(os)
            .setOsVersion(os_version)
            .setCarrier(carrier)
            .setNetworkType(network_type)
            .setIp(ip)
            .setAppName(app_name)
            .setAppVersion(version_name)
            .setBuildVersion(version_code)
            .setLib(Systematic.LIB_TAG)
            .setLibVersion(Systematic.LIB_VERSION)
            .setPlatformType(Systematic.PLATFORM_TYPE)
            .setChannel(channel)
            .build();

        byte[] raw = InitProto.Init.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);

        // Every Init call posts another chain. Calling Init twice gives two heartbeats a minute
        // until AppEnd, whose removeCallbacks drops every pending post of this runnable.
        handler.postDelayed(runnable, 60000);
    }

    /**
     * Called only from the runnable. Frame [2] is this method, so the event is "Heartbeat", and
     * the message carries only the header with no data part.
     */
    private void Heartbeat() {
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        byte[] raw = HeartbeatProto.Heartbeat.newBuilder().setCommon(common).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);
    }

    /**
     * Does not restart the heartbeat. After AppEnd, only another Init resumes it.
     */
    public void AppStart(boolean is_first_time, boolean resume_from_background) {
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        AppStartProto.AppStartData data = AppStartProto.AppStartData.newBuilder().setIsFirstTime(is_first_time).setResumeFromBackground(resume_from_background).build();
        byte[] raw = AppStartProto.AppStart.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);
    }

    public void AppEnd(String screen_name) { // 应用切换到后台堆栈中最上层的界面
        // The heartbeat is cancelled before the event is built, so no further Heartbeat follows
        // the AppEnd message.
        handler.removeCallbacks(runnable);

        screen_name = StringUtil.checkNull(screen_name);
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = this.getCommonData(ctx, event_name);

        // Event duration is always sent as 0.
        AppEndProto.AppEndData data = AppEndProto.AppEndData.newBuilder().setEventDuration(0).setScreenName(screen_name).build();
        byte[] raw = AppEndProto.AppEnd.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);
    }

    public void AppViewScreen(String title, String content_id, String channel_id, String channel_name, boolean page_in) {
        title = StringUtil.checkNull(title);
        content_id = StringUtil.checkNull(content_id);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        // The event name is read here, so the event is "AppViewScreen" and not the helper's name.
        this.__AppViewScreen(Thread.currentThread().getStackTrace()[2].getMethodName(), title, content_id, channel_id, channel_name, page_in);
    }

    private void __AppViewScreen(String event_name, String title, String content_id, String channel_id, String channel_name, boolean page_in) {
        // The reported screen name comes from the current activity that DeviceInfo reports, not
        // from any argument.
        String screen_name = getDeviceInfoInstance().getCurrentActivityName(ctx);
        CommonProto.Common common = this.getCommonData(ctx, event_name);
        AppViewScreenProto.AppViewScreenData data = AppViewScreenProto.AppViewScreenData.newBuilder().setScreenName(screen_name).setTitle(title).setContentId(content_id).setChannelId(channel_id).setChannelName(channel_name).setPageIn(page_in).build();
        byte[] raw = AppViewScreenProto.AppViewScreen.newBuilder().setCommon(common).setData(data).build().toByteArray();
        getLogRequestInstance().sendProtobufData(url,"file",group, event_name, raw);
    }
}
