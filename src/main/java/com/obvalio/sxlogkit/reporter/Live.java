/*
 * Reports live-room events as protobuf messages, one public method per event type. Every method
 * follows the same sequence: pass its String arguments through StringUtil.checkNull, join any
 * String[] argument with ';', take its own method name from the current stack trace as the event
 * name, and fetch the shared Common header from getCommonData with that name. It then builds the
 * event's Data message, wraps Common and Data in the event message, serializes it with toByteArray
 * and hands the bytes to getLogRequestInstance().sendProtobufData. The only state is the url given
 * at construction plus ctx and group inherited from SmcicLogger; calls need no particular order
 * and return nothing.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.LiveAppointmentProto;
import com.obvalio.sxlogkit.pb.LiveCollectProto;
import com.obvalio.sxlogkit.pb.LiveCommentProto;
import com.obvalio.sxlogkit.pb.LiveConnectProto;
import com.obvalio.sxlogkit.pb.LiveEndProto;
import com.obvalio.sxlogkit.pb.LiveFollowProto;
import com.obvalio.sxlogkit.pb.LiveHeartProto;
import com.obvalio.sxlogkit.pb.LiveHotProto;
import com.obvalio.sxlogkit.pb.LiveInOutProto;
import com.obvalio.sxlogkit.pb.LiveInProto;
import com.obvalio.sxlogkit.pb.LiveOutProto;
import com.obvalio.sxlogkit.pb.LivePKProto;
import com.obvalio.sxlogkit.pb.LiveRewardProto;
import com.obvalio.sxlogkit.pb.LiveShareProto;
import com.obvalio.sxlogkit.pb.LiveStartProto;
import com.obvalio.sxlogkit.pb.LiveSupportProto;
import com.obvalio.sxlogkit.pb.LiveTousuProto;

/**
 * Methods share no per-call state, so each one can be called alone; every send reads url here and
 * ctx and group from SmcicLogger at the time of the call.
 */
public class Live extends SmcicLogger {
	/**
	 * Read on every send, not copied at construction, so assigning a new value changes the
	 * destination of all later events from this instance.
	 */
	public String url;

	/**
	 * _ctx and _group go to the SmcicLogger constructor; _url is the endpoint each event method
	 * passes to sendProtobufData.
	 */
	public Live(Context _ctx, String _group, String _url) {
		super(_ctx, _group);
		url = _url;
	}

	/**
	 * The widest event here: twelve caller values plus a fixed env. The String arguments are
	 * null-checked, but type is not, and protobuf-generated setters throw NullPointerException on
	 * null, so callers must pass a real LiveType; the booleans are primitives and go through as
	 * given.
	 */
	public void LiveInOut(String live_id, String supplier_id, String supplier_name, String live_title, boolean live_review, LiveInOutProto.LiveType type, String[] tag, String channel_id, String channel_name, boolean pageIn, String publisher_id, String publisher_name) {
        live_id = StringUtil.checkNull(live_id);
        supplier_id = StringUtil.checkNull(supplier_id);
        supplier_name = StringUtil.checkNull(supplier_name);
        live_title = StringUtil.checkNull(live_title);
        // tag alone skips checkNull and is flattened with ';' as separator into the single tag
        // field; how a null or empty array comes out depends on StringUtil.join.
        String tag_str = StringUtil.join(tag, ";");
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        publisher_id = StringUtil.checkNull(publisher_id);
        publisher_name = StringUtil.checkNull(publisher_name);
        // Indexes 0 and 1 of the trace are the stack-walking calls (see SmcicLogger.Thread), so
        // index 2 is this method and e_name is "LiveInOut". Reading it in a helper would record
        // the helper's name.
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
		byte[] rs;
		// The Common header is built with the same e_name that later names the request, so header
		// and event name always agree.
		CommonProto.Common common = getCommonData(ctx, e_name);
		// env is not a parameter and is always LiveEnv.CLIENT for events sent through this method;
		// the order of the setter calls does not change the encoded message.
		LiveInOutProto.LiveInOutData data = LiveInOutProto.LiveInOutData.newBuilder()
				.setLiveId(live_id)
				.setSupplierId(supplier_id)
				.setSupplierName(supplier_name)
				.setLiveTitle(live_title)
				.setLiveReview(live_review)
				.setType(type)
				.setTag(tag_str)
				.setChannelId(channel_id)
				.setChannelName(channel_name)
				.setPageIn(pageIn)
				.setPublisherId(publisher_id)
				.setPublisherName(publisher_name)
				.setEnv(LiveInOutProto.LiveEnv.CLIENT)
				.build();
		// The header and the payload travel as one message: LiveInOut holds Common and
		// LiveInOutData, and toByteArray gives its protobuf wire encoding.
		LiveInOutProto.LiveInOut thisLog = LiveInOutProto.LiveInOut.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
		// Arguments are url, the literal "file", the inherited group, the event name and the
		// bytes; nothing is returned, so this method gives its caller no sign of whether the send
		// succeeded.
		getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
	}

	/**
	 * Logs entering a live room. Stack index 2 is LiveIn itself, as in LiveInOut.
	 */
	public void LiveIn(String live_id, String room_id) {
        live_id = StringUtil.checkNull(live_id);
        room_id = StringUtil.checkNull(room_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveInProto.LiveInData data = LiveInProto.LiveInData.newBuilder()
                .setLiveId(live_id)
                .setRoomId(room_id)
                .build();
        LiveInProto.LiveIn thisLog = LiveInProto.LiveIn.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Logs leaving a live room. Uses the same null handling and naming rule as LiveIn.
     */
    public void LiveOut(String live_id, String room_id) {
        // LiveIn and LiveOut carry the same two fields; only the message type and the event name
        // taken from the stack tell them apart.
        live_id = StringUtil.checkNull(live_id);
        room_id = StringUtil.checkNull(room_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveOutProto.LiveOutData data = LiveOutProto.LiveOutData.newBuilder()
                .setLiveId(live_id)
                .setRoomId(room_id)
                .build();
        LiveOutProto.LiveOut thisLog = LiveOutProto.LiveOut.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * The event name sent is the Java method name itself, so renaming any public method here,
     * LiveStart included, changes the name the receiving side sees.
     */
    public void LiveStart(String live_id, String supplier_id) {
        live_id = StringUtil.checkNull(live_id);
        supplier_id = StringUtil.checkNull(supplier_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveStartProto.LiveStartData data = LiveStartProto.LiveStartData.newBuilder()
                .setLiveId(live_id)
                .setSupplierId(supplier_id)
                .build();
        LiveStartProto.LiveStart thisLog = LiveStartProto.LiveStart.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Same payload shape as LiveStart (live_id, supplier_id); the two events differ only in
     * message type and in the method name read from the stack.
     */
    public void LiveEnd(String live_id, String supplier_id) {
        live_id = StringUtil.checkNull(live_id);
        supplier_id = StringUtil.checkNull(supplier_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveEndProto.LiveEndData data = LiveEndProto.LiveEndData.newBuilder()
                .setLiveId(live_id)
                .setSupplierId(supplier_id)
                .build();
        LiveEndProto.LiveEnd thisLog = LiveEndProto.LiveEnd.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * gift_price and gift_quantity are ints copied as given: zero and negative values are not
     * checked here, and no total is computed from them.
     */
    public void LiveReward(String live_id, String supplier_id, String gift_id, String gift_name, int gift_price, int gift_quantity) {
        live_id = StringUtil.checkNull(live_id);
        supplier_id = StringUtil.checkNull(supplier_id);
        gift_id = StringUtil.checkNull(gift_id);
        gift_name = StringUtil.checkNull(gift_name);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveRewardProto.LiveRewardData data = LiveRewardProto.LiveRewardData.newBuilder()
                .setLiveId(live_id)
                .setSupplierId(supplier_id)
                .setGiftId(gift_id)
                .setGiftName(gift_name)
                .setGiftPrice(gift_price)
                .setGiftQuantity(gift_quantity)
                .build();
        LiveRewardProto.LiveReward thisLog = LiveRewardProto.LiveReward.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Same two fields as LiveIn; the LiveHot message type and the name LiveHot are what mark it as
     * a separate event.
     */
    public void LiveHot(String live_id, String room_id) {
        live_id = StringUtil.checkNull(live_id);
        room_id = StringUtil.checkNull(room_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveHotProto.LiveHotData data = LiveHotProto.LiveHotData.newBuilder()
                .setLiveId(live_id)
                .setRoomId(room_id)
                .build();
        LiveHotProto.LiveHot thisLog = LiveHotProto.LiveHot.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * One method covers both states: is_follow is sent as the caller's boolean, so a false value
     * is reported under the same event name LiveFollow.
     */
    public void LiveFollow(String live_id, boolean is_follow) {
        live_id = StringUtil.checkNull(live_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveFollowProto.LiveFollowData data = LiveFollowProto.LiveFollowData.newBuilder()
                .setLiveId(live_id)
                .setIsFollow(is_follow)
                .build();
        LiveFollowProto.LiveFollow thisLog = LiveFollowProto.LiveFollow.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * content is sent as passed after the null check, with no length limit or trimming applied in
     * this class.
     */
    public void LiveComment(String live_id, String content, String comment_id) {
        live_id = StringUtil.checkNull(live_id);
        content = StringUtil.checkNull(content);
        comment_id = StringUtil.checkNull(comment_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveCommentProto.LiveCommentData data = LiveCommentProto.LiveCommentData.newBuilder()
                .setLiveId(live_id)
                .setContent(content)
                .setCommentId(comment_id)
                .build();
        LiveCommentProto.LiveComment thisLog = LiveCommentProto.LiveComment.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * share_platform is free text here; no check limits it to a known set of values.
     */
    public void LiveShare(String live_id, String share_platform) {
        live_id = StringUtil.checkNull(live_id);
        share_platform = StringUtil.checkNull(share_platform);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveShareProto.LiveShareData data = LiveShareProto.LiveShareData.newBuilder()
                .setLiveId(live_id)
                .setSharePlatform(share_platform)
                .build();
        LiveShareProto.LiveShare thisLog = LiveShareProto.LiveShare.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Unlike the other events it has no live_id; reason is a String[] joined with ';' into one
     * field, like tag in LiveInOut.
     */
    public void LiveTousu(String tousu_id, String[] reason, String category) {
        tousu_id = StringUtil.checkNull(tousu_id);
        category = StringUtil.checkNull(category);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        String reason_str = StringUtil.join(reason, ";");
        LiveTousuProto.LiveTousuData data = LiveTousuProto.LiveTousuData.newBuilder()
                .setTousuId(tousu_id)
                .setReason(reason_str)
                .setCategory(category)
                .build();
        LiveTousuProto.LiveTousu thisLog = LiveTousuProto.LiveTousu.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * live_connect_id is a second id beside live_id; both are null-checked strings and neither is
     * compared to the other.
     */
    public void LiveConnect(String live_id, String live_connect_id) {
        live_id = StringUtil.checkNull(live_id);
        live_connect_id = StringUtil.checkNull(live_connect_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveConnectProto.LiveConnectData data = LiveConnectProto.LiveConnectData.newBuilder()
                .setLiveId(live_id)
                .setLiveConnectId(live_connect_id)
                .build();
        LiveConnectProto.LiveConnect thisLog = LiveConnectProto.LiveConnect.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * Same shape as LiveConnect, with live_pk_id in place of live_connect_id.
     */
    public void LivePK(String live_id, String live_pk_id) {
        live_id = StringUtil.checkNull(live_id);
        live_pk_id = StringUtil.checkNull(live_pk_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LivePKProto.LivePKData data = LivePKProto.LivePKData.newBuilder()
                .setLiveId(live_id)
                .setLivePKId(live_pk_id)
                .build();
        LivePKProto.LivePK thisLog = LivePKProto.LivePK.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * LiveAppointment, LiveCollect and LiveSupport all send live_id plus a boolean status; only
     * the message type and event name separate them.
     */
    public void LiveAppointment(String live_id, boolean status) {
        live_id = StringUtil.checkNull(live_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveAppointmentProto.LiveAppointmentData data = LiveAppointmentProto.LiveAppointmentData.newBuilder()
                .setLiveId(live_id)
                .setStatus(status)
                .build();
        LiveAppointmentProto.LiveAppointment thisLog = LiveAppointmentProto.LiveAppointment.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    public void LiveCollect(String live_id, boolean status) {
        live_id = StringUtil.checkNull(live_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveCollectProto.LiveCollectData data = LiveCollectProto.LiveCollectData.newBuilder()
                .setLiveId(live_id)
                .setStatus(status)
                .build();
        LiveCollectProto.LiveCollect thisLog = LiveCollectProto.LiveCollect.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * The smallest event: just live_id. Each call builds and sends one message, so any repetition
     * or timing is up to the caller.
     */
    public void LiveHeart(String live_id) {
        live_id = StringUtil.checkNull(live_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveHeartProto.LiveHeartData data = LiveHeartProto.LiveHeartData.newBuilder()
                .setLiveId(live_id)
                .build();
        LiveHeartProto.LiveHeart thisLog = LiveHeartProto.LiveHeart.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

    /**
     * status is sent as given; see LiveAppointment for the shared shape.
     */
    public void LiveSupport(String live_id, boolean status) {
        live_id = StringUtil.checkNull(live_id);
        String e_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        byte[] rs;
        CommonProto.Common common = getCommonData(ctx, e_name);
        LiveSupportProto.LiveSupportData data = LiveSupportProto.LiveSupportData.newBuilder()
                .setLiveId(live_id)
                .setStatus(status)
                .build();
        LiveSupportProto.LiveSupport thisLog = LiveSupportProto.LiveSupport.newBuilder().setCommon(common).setData(data).build();
        rs = thisLog.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, e_name, rs);
    }

}
