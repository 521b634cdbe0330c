/*
 * Reports article, custom-content, form-error and news-detail events as protobuf messages by one
 * sequence: null-check Strings, take the method name from the stack as event name, build Common
 * via getCommonData, build the Data message, wrap, serialize, and send through
 * getLogRequestInstance().sendProtobufData. ArticleExit, ArticleOperation and ViewWebNewsDetail
 * split this in two: the public method checks inputs and captures the name, then a private __
 * method builds and sends. ViewWebNewsDetail also turns its Date into a formatted String before
 * the split. State is url plus the inherited ctx and group.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.ArticleExitProto;
import com.obvalio.sxlogkit.pb.ArticleOperationProto;
import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.EventContentProto;
import com.obvalio.sxlogkit.pb.FormExceptionProto;
import com.obvalio.sxlogkit.pb.ViewWebNewsDetailProto;

import java.util.Date;

/**
 * Holds only the endpoint url; ctx and group come from SmcicLogger and are read on every send.
 */
public class Other extends SmcicLogger {
	public String url;

	public Other(Context _ctx, String _group, String _url) {
		super(_ctx, _group);
		url = _url;
	}

	/**
	 * use_time is an int sent unchanged; its unit is not fixed by this code.
	 */
	public void ArticleExit(String content_show_type, String content_id, String content_title, String channel_id, String channel_name, int use_time) {
        content_show_type = StringUtil.checkNull(content_show_type);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
		// The name is read here rather than inside __ArticleExit. There, index 2 would be
		// __ArticleExit, not ArticleExit.
		String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        __ArticleExit(e_name, content_show_type, content_id, content_title, channel_id, channel_name, use_time);
	}

    /**
     * Private and reached only from ArticleExit: it applies no checkNull of its own and passes its
     * Strings straight to protobuf setters, which throw NullPointerException on null, so any new
     * caller must check inputs first.
     */
    private void __ArticleExit(String event_name, String content_show_type, String content_id, String content_title, String channel_id, String channel_name, int use_time) {
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, event_name);
        ArticleExitProto.ArticleExitData data = ArticleExitProto.ArticleExitData.newBuilder()
                .setContentShowType(content_show_type)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setUseTime(use_time)
                .build();
        ArticleExitProto.ArticleExit thisLog = ArticleExitProto.ArticleExit.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, rs);
    }

    public void ArticleOperation(String content_show_type, String content_id, String content_title, String channel_id, String channel_name, String content_operation) {
        content_show_type = StringUtil.checkNull(content_show_type);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        content_operation = StringUtil.checkNull(content_operation);
        // Captured in the wrapper so that stack index 2 is ArticleOperation, not
        // __ArticleOperation.
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        __ArticleOperation(e_name, content_show_type, content_id, content_title, channel_id, channel_name, content_operation);
    }

    /**
     * Same role as __ArticleExit: no null checks of its own, and the name it sends is whatever the
     * wrapper read from the stack.
     */
    private void __ArticleOperation(String event_name, String content_show_type, String content_id, String content_title, String channel_id, String channel_name, String content_operation) {
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, event_name);
        ArticleOperationProto.ArticleOperationData data = ArticleOperationProto.ArticleOperationData.newBuilder()
                .setContentShowType(content_show_type)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setContentOperation(content_operation)
                .build();
        ArticleOperationProto.ArticleOperation thisLog = ArticleOperationProto.ArticleOperation.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, rs);
    }

    /**
     * The caller's event_name is only a payload field; the name passed to getCommonData and
     * sendProtobufData is e_name, read from the stack, which is EventContent for every call, so
     * custom events share one event name and differ only in event_name and event_param.
     */
    public void EventContent(String event_name, String event_param) {
        event_name = StringUtil.checkNull(event_name);
        event_param = StringUtil.checkNull(event_param);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        EventContentProto.EventContentData data = EventContentProto.EventContentData.newBuilder()
                .setEventName(event_name)
                .setEventParam(event_param)
                .build();
        EventContentProto.EventContent thisLog = EventContentProto.EventContent.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Strings only; type and cur_page are stored as given after the null check, so the meaning of
     * type is up to the caller.
     */
    public void FormException(String msg, String type, String cur_page) {
        msg = StringUtil.checkNull(msg);
        type = StringUtil.checkNull(type);
        cur_page = StringUtil.checkNull(cur_page);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        FormExceptionProto.FormExceptionData data = FormExceptionProto.FormExceptionData.newBuilder()
                .setMsg(msg)
                .setType(type)
                .setCurPage(cur_page)
                .build();
        FormExceptionProto.FormException thisLog = FormExceptionProto.FormException.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * publish_time is the only object argument not passed through checkNull; it goes to
     * DateUtil.ConverToString with the pattern yyyy-MM-dd HH:mm:ss, and what a null Date produces
     * is decided there. read_num is an int copied unchanged.
     */
    public void ViewWebNewsDetail(String content_preseat, String content_show_type, String content_id, String content_title, String channel_id, String channel_name, int read_num, Date publish_time, String journalist_name, String photo_journalist_name, String editor_name) {
        content_preseat = StringUtil.checkNull(content_preseat);
        content_show_type = StringUtil.checkNull(content_show_type);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        journalist_name = StringUtil.checkNull(journalist_name);
        photo_journalist_name = StringUtil.checkNull(photo_journalist_name);
        editor_name = StringUtil.checkNull(editor_name);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        // Formatting happens in the wrapper so that the private method and setPublishTime deal
        // only with a String; the resulting text is sent as the publish_time field.
        __ViewWebNewsDetail(e_name, content_preseat, content_show_type, content_id, content_title, channel_id, channel_name, read_num, DateUtil.ConverToString(publish_time, "yyyy-MM-dd HH:mm:ss"), journalist_name, photo_journalist_name, editor_name);
    }

    /**
     * Takes the event name and an already formatted publish_time; like the other __ methods it
     * applies no null checks before the protobuf setters.
     */
    private void __ViewWebNewsDetail(String event_name, String content_preseat, String content_show_type, String content_id, String content_title, String channel_id, String channel_name, int read_num, String publish_time, String journalist_name, String photo_journalist_name, String editor_name) {
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, event_name);
        ViewWebNewsDetailProto.ViewWebNewsDetailData data = ViewWebNewsDetailProto.ViewWebNewsDetailData.newBuilder()
                .setContentPreseat(content_preseat)
                .setContentShowType(content_show_type)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setReadNum(read_num)
                .setPublishTime(publish_time)
                .setJournalistName(journalist_name)
                .setPhotoJournalistName(photo_journalist_name)
                .setEditorName(editor_name)
                .build();
        ViewWebNewsDetailProto.ViewWebNewsDetail thisLog = ViewWebNewsDetailProto.ViewWebNewsDetail.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, rs);
    }

}
