/*
 * Holds the state shared by the loggers: a lazily created LogRequest and DeviceInfo kept in static
 * fields, plus a group, context and url on each instance. getCommonData builds the header every
 * event carries from the current time, the device ids, the stored user id and the app id, all read
 * through DeviceInfo using the instance's ctx.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.CommonProto;

public class BaseLogger {
    /**
     * logRequest 全局会话对象
     */
    public static LogRequest logRequest;

    /**
     * deviceInfo 全局设备参数对象
     */
    public static DeviceInfo deviceInfo;

    /**
     * 全局PageTag
     */
    public static final String PAGE_TAG = "SmcicLogger";

    /**
     * 日志类型
     */
    public String group;

    /**
     * 全局Context，建议在Application 声明式保存
     */
    public Context ctx;

    /**
     * 全局URL地址
     */
    public String url = "https://collect.logger.example:8443/logger";

    public BaseLogger() {
        // The static fields are written through this, so every instance shares the same two
        // objects; the first constructor call creates them.
        this.logRequest = getLogRequestInstance();
        this.deviceInfo = getDeviceInfoInstance();
    }

    public void setGroup(String _group) {
        this.group = _group;
    }

    public void setCtx(Context _ctx) {
        this.ctx = _ctx;
    }

    public void setUrl(String _url) {
        this.url = _url;
    }

    public static LogRequest getLogRequestInstance() {
        // Created on first use and then reused for every later call.
        if (logRequest == null) {
            logRequest = LogRequest.getInstance();
        }
        return logRequest;
    }

    public static DeviceInfo getDeviceInfoInstance() {
        if (deviceInfo == null) {
            deviceInfo = DeviceInfo.getInstance();
        }
        return deviceInfo;
    }

    /**
     * 设置全局用户Id，建议登录系统后设置
     *
     * @param _ctx
     * @param _uid
     */
    public void setUserid(Context _ctx, String _uid) {
        // The user id is stored through the shared DeviceInfo, so it applies to every logger, not
        // just this one.
        getDeviceInfoInstance().setUserid(_ctx, _uid);
    }

    /**
     * 清理全局用户Id，退出系统后请执行
     *
     * @param _ctx
     */
    public void cleanUserid(Context _ctx) {
        getDeviceInfoInstance().cleanUserid(_ctx);
    }

    /**
     * 创建公共字段
     *
     * @param event
     * @return
     */
    public CommonProto.Common getCommonData(String event) {
        // Uses the ctx set by setCtx; createtime is the local time formatted as yyyy-MM-dd
        // HH:mm:ss.
        CommonProto.Common common = CommonProto.Common.newBuilder()
                .setCreatetime(Common.getDateTime())
                .setMeid(this.getDeviceInfoInstance().getMEID())
                .setUuid(this.getDeviceInfoInstance().getUUID(ctx))
                .setUserid(this.getDeviceInfoInstance().getUserid(ctx))
                .setEvent(event)
                .setAppid(this.getDeviceInfoInstance().getAppId(ctx))
                .build();
        return common;
    }
}
