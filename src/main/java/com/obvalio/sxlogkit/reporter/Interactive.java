/*
 * Builds protobuf records for app-click, push-show and push-click events and hands the serialised
 * bytes to LogRequest.sendProtobufData. Each send also passes the constructor's url, the fixed
 * field name "file", the group and the event name. Each public method passes its strings through
 * StringUtil.checkNull and takes the event name from the call stack. It then joins the common
 * block from the inherited getCommonData with an event-specific data block, while ctx and group
 * come from SmcicLogger.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.AppClickCommonProto;
import com.obvalio.sxlogkit.pb.AppClickProto;
import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.PushClickProto;
import com.obvalio.sxlogkit.pb.PushShowProto;

public class Interactive extends SmcicLogger {
    /**
     * Endpoint for every record this logger sends. It is public and mutable, so changing it
     * affects every later send.
     */
    public String url;
    /**
     * The context and group are passed to SmcicLogger, and only the url is kept here.
     */
    public Interactive(Context _ctx, String _group, String _url){
        super( _ctx, _group);
        url = _url;
    }
    public void AppClick(String event_type){
        // Protobuf builder setters throw NullPointerException on null, so each string passes
        // through StringUtil.checkNull first.
        event_type = StringUtil.checkNull(event_type);
        DeviceInfo deviceinfo = getDeviceInfoInstance();
        // getCurrentActivityName falls back to "nullactivity", so setPageName never receives null.
        String page_name = deviceinfo.getCurrentActivityName(ctx);
        // The event name is the method name at stack index 2, read directly in this public method,
        // and it depends on how the runtime numbers frames. The same name goes to getCommonData
        // and to sendProtobufData.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        CommonProto.Common common = getCommonData(ctx, event_name);
        AppClickProto.AppClickData.Builder acdb = AppClickProto.AppClickData.newBuilder()
                .setPageName(page_name)
                .setEventType(event_type);
        AppClickProto.AppClick.Builder appclick = AppClickProto.AppClick.newBuilder()
                .setCommon(common)
                .setData(acdb);
        LogRequest lr = getLogRequestInstance();
        // The built message is serialised to bytes once and sent with the literal field name
        // "file".
        byte[] obuf = appclick.build().toByteArray();
        lr.sendProtobufData(url, "file", group, event_name, obuf);
    }
    public void AppClickCommon(String event_type, String options){
        event_type = StringUtil.checkNull(event_type);
        options = StringUtil.checkNull(options);
        // Read here, before __AppClickCommon is entered, so the helper's own frame does not shift
        // stack index 2.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        __AppClickCommon(event_name, event_type,options);
    }
    private void __AppClickCommon(String event_name, String event_type, String event_option){
        DeviceInfo deviceinfo = getDeviceInfoInstance();
        String page_name = deviceinfo.getCurrentActivityName(ctx);
        CommonProto.Common common = getCommonData(ctx, event_name);
        AppClickCommonProto.AppClickCommonData.Builder acdb = AppClickCommonProto.AppClickCommonData.newBuilder()
                .setPageName(page_name)
                .setEventType(event_type)
                .setEventOption(event_option);
        AppClickCommonProto.AppClickCommon.Builder appclick = AppClickCommonProto.AppClickCommon.newBuilder()
                .setCommon(common)
                .setData(acdb);
        LogRequest lr = getLogRequestInstance();
        byte[] obuf = appclick.build().toByteArray();
        lr.sendProtobufData(url, "file", group, event_name, obuf);
    }

    public void PushShow(String push_title, String push_resource_id, String push_content, String push_type, String link_url, String push_target_type, String segmentation_id, String segmentation_name){
        push_title = StringUtil.checkNull(push_title);
        push_resource_id = StringUtil.checkNull(push_resource_id);
        push_content = StringUtil.checkNull(push_content);
        push_type = StringUtil.checkNull(push_type);
        link_url = StringUtil.checkNull(link_url);
        push_target_type = StringUtil.checkNull(push_target_type);
        segmentation_id = StringUtil.checkNull(segmentation_id);
        segmentation_name = StringUtil.checkNull(segmentation_name);

        // Uses the same stack read as AppClickCommon, done before __PushShow adds a frame.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        __PushShow(event_name, push_title, push_resource_id, push_content, push_type, link_url, push_target_type, segmentation_id, segmentation_name);
    }

    private void __PushShow(String event_name, String push_title, String push_resource_id, String push_content, String push_type, String link_url, String push_target_type, String segmentation_id, String segmentation_name){
        CommonProto.Common common = getCommonData(ctx, event_name);
        // The eight push fields are copied one to one into the data block. The order of the
        // setters does not change the bytes, which follow field numbers.
        PushShowProto.PushShowData.Builder pushshowdata = PushShowProto.PushShowData.newBuilder()
                .setPushTitle(push_title)
                .setPushResourceId(push_resource_id)
                .setPushContent(push_content)
                .setPushType(push_type)
                .setLinkUrl(link_url)
                .setPushTargetType(push_target_type)
                .setSegmentationId(segmentation_id)
                .setSegmentationName(segmentation_name);
        PushShowProto.PushShow.Builder pushshow = PushShowProto.PushShow.newBuilder()
                .setCommon(common)
                .setData(pushshowdata);
        LogRequest lr = getLogRequestInstance();
        byte[] obuf = pushshow.build().toByteArray();
        lr.sendProtobufData(url, "file", group, event_name, obuf);
    }

    public void PushClick(String push_title, String push_resource_id, String push_content, String push_type, String link_url, String push_target_type, String segmentation_id, String segmentation_name){
        push_title = StringUtil.checkNull(push_title);
        push_resource_id = StringUtil.checkNull(push_resource_id);
        push_content = StringUtil.checkNull(push_content);
        push_type = StringUtil.checkNull(push_type);
        link_url = StringUtil.checkNull(link_url);
        push_target_type = StringUtil.checkNull(push_target_type);
        segmentation_id = StringUtil.checkNull(segmentation_id);
        segmentation_name = StringUtil.checkNull(segmentation_name);
        // Mirrors PushShow with the same eight fields and stack read, but __PushClick builds
        // PushClick messages.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        __PushClick(event_name, push_title, push_resource_id, push_content, push_type, link_url, push_target_type, segmentation_id, segmentation_name);

    }
    private void __PushClick(String event_name, String push_title, String push_resource_id, String push_content, String push_type, String link_url, String push_target_type, String segmentation_id, String segmentation_name){
        CommonProto.Common common = getCommonData(ctx, event_name);
        PushClickProto.PushClickData.Builder pushclickdata = PushClickProto.PushClickData.newBuilder()
                .setPushTitle(push_title)
                .setPushResourceId(push_resource_id)
                .setPushContent(push_content)
                .setPushType(push_type)
                .setLinkUrl(link_url)
                .setPushTargetType(push_target_type)
                .setSegmentationId(segmentation_id)
                .setSegmentationName(segmentation_name);
        PushClickProto.PushClick.Builder pushclick = PushClickProto.PushClick.newBuilder()
                .setCommon(common)
                .setData(pushclickdata);
        LogRequest lr = getLogRequestInstance();
        byte[] obuf = pushclick.build().toByteArray();
        // Sent through the LogRequest from getLogRequestInstance, to the same url and group as the
        // other events.
        lr.sendProtobufData(url, "file", group, event_name, obuf);
    }
}
