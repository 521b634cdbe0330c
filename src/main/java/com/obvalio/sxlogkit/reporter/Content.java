/*
 * Turns user-activity calls into protobuf messages and hands each one to the shared request object
 * for upload to a single url. Each public method first passes its strings through
 * StringUtil.checkNull. It flattens any String[] into one ';'-separated string and any Date into
 * formatted text, then takes the event name from its own method name on the call stack. It then
 * asks the inherited getCommonData for the shared Common part, builds the event's Data message,
 * and wraps both in one envelope message. That envelope is serialized and passed to
 * sendProtobufData together with url, the literal "file", the inherited group and the event name.
 * Some events hand the building to a private double-underscore twin and others build inline, but
 * every envelope has the same common-plus-data shape.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import com.obvalio.sxlogkit.pb.AudioPlayProto;
import com.obvalio.sxlogkit.pb.BannerClickProto;
import com.obvalio.sxlogkit.pb.CollectProto;
import com.obvalio.sxlogkit.pb.CommentProto;
import com.obvalio.sxlogkit.pb.CommodityDetailProto;
import com.obvalio.sxlogkit.pb.CommonProto;
import com.obvalio.sxlogkit.pb.DislikeProto;
import com.obvalio.sxlogkit.pb.FollowProto;
import com.obvalio.sxlogkit.pb.ReportInqueueProto;
import com.obvalio.sxlogkit.pb.ShareClickProto;
import com.obvalio.sxlogkit.pb.ShareCommonProto;
import com.obvalio.sxlogkit.pb.ShareProto;
import com.obvalio.sxlogkit.pb.SupportProto;
import com.obvalio.sxlogkit.pb.VideoPlayProto;

import java.util.Date;

/**
 * Relies on SmcicLogger for the ctx and group members and for getCommonData and
 * getLogRequestInstance; this class adds only the destination url and the layout of each event
 * message.
 */
public class Content extends SmcicLogger {
    /**
     * Destination passed to every send in this class; it is public and non-final, and each method
     * reads it at call time, so reassigning it affects only the sends made afterwards.
     */
    public String url;

    /**
     * The context and group go to the superclass unchanged; url is stored with no check, so
     * whatever is given here, null included, is what every later send receives.
     */
    public Content(Context _ctx, String _group, String _url) {
        super(_ctx, _group);
        url = _url;
    }

    /**
     * Strings are normalized here in the public layer so the private builder can take every
     * argument as ready for the protobuf setters; banner_rank is an int and passes straight
     * through.
     */
    public void BannerClick(String page_type, String banner_belong_area, String banner_name, String banner_id, String banner_url, int banner_rank) {
        // Generated protobuf string setters throw NullPointerException on null, which is why every
        // String argument is routed through StringUtil.checkNull before it reaches a builder.
        page_type = StringUtil.checkNull(page_type);
        banner_belong_area = StringUtil.checkNull(banner_belong_area);
        banner_name = StringUtil.checkNull(banner_name);
        banner_id = StringUtil.checkNull(banner_id);
        banner_url = StringUtil.checkNull(banner_url);
        // The event name is taken from the call stack, not from a literal. Frames 0 and 1 are the
        // stack-walking calls (see SmcicLogger.Thread), so frame 2 is this public method. Renaming the
        // method changes the event name that is sent. Moving this call into another helper shifts
        // the frames, so the wrong name gets reported.
        __BannerClick(Thread.currentThread().getStackTrace()[2].getMethodName(), page_type, banner_belong_area, banner_name, banner_id, banner_url, banner_rank);
    }

    /**
     * Takes already-normalized values plus the event name resolved by the caller; it does no
     * checks of its own, so any new caller must normalize its strings first.
     */
    private void __BannerClick(String event_name, String page_type, String banner_belong_area, String banner_name, String banner_id, String banner_url, int banner_rank) {
        // This call must stay above the local declared on the next line: here ctx still resolves
        // to the inherited context field, but after that declaration the same name means the data
        // message for the rest of the method.
        CommonProto.Common common = getCommonData(ctx, event_name);
        // The payload local reuses the name ctx and so shadows the inherited field from this point
        // on.
        BannerClickProto.BannerClickData ctx = BannerClickProto.BannerClickData.newBuilder()
                .setPageType(page_type)
                .setBannerBelongArea(banner_belong_area)
                .setBannerName(banner_name)
                .setBannerId(banner_id)
                .setBannerUrl(banner_url)
                .setBannerRank(banner_rank)
                .build();
        // The envelope pairs the shared Common header with the event payload; the receiving side
        // gets both in one message.
        BannerClickProto.BannerClick msg = BannerClickProto.BannerClick.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        // Serialized to protobuf wire bytes here, so the request layer gets an opaque body and
        // receives the event name as a separate argument.
        byte[] body = msg.toByteArray();
        // The url, the literal "file", the group and the event name are passed the same way by
        // every event in this class; only the body bytes differ between event types.
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Most inputs are strings normalized below. The payload stores tag and publish_time as single
     * strings, so they are converted to text first. review_count, comment_count, collect_count,
     * share_count and like_count pass through as ints.
     */
    public void CommodityDetail(String commodity_detail_source, String commodity_id, String commodity_name, String supplier_id, String supplier_name, String content_type_name, String author_name, Date publish_time, String channel_id, String channel_name, String[] tag, int review_count, String link, int comment_count, int collect_count, int share_count, int like_count, String publisher_id, String publisher_name) {
        commodity_detail_source = StringUtil.checkNull(commodity_detail_source);
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        supplier_id = StringUtil.checkNull(supplier_id);
        supplier_name = StringUtil.checkNull(supplier_name);
        content_type_name = StringUtil.checkNull(content_type_name);
        author_name = StringUtil.checkNull(author_name);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        link = StringUtil.checkNull(link);
        publisher_name = StringUtil.checkNull(publisher_name);
        publisher_id = StringUtil.checkNull(publisher_id);
        // The tag array becomes one string with ';' as the separator, because the payload has a
        // single tag field; what an empty or null array turns into is decided by StringUtil.join.
        String tagz = StringUtil.join(tag, ";");
        // publish_time does not go through checkNull; DateUtil.ConverToString turns the Date into
        // text using this pattern, and that text is what setPublishTime later receives.
        String publishTimeZ = DateUtil.ConverToString(publish_time, "yyyy-MM-dd HH:mm:ss");
        // Argument order matters here: publisher_name is passed before publisher_id to match the
        // private parameter order, so each value reaches the right setter.
        __CommodityDetail(Thread.currentThread().getStackTrace()[2].getMethodName(), commodity_detail_source, commodity_id, commodity_name, supplier_id, supplier_name, content_type_name, author_name, publishTimeZ, channel_id, channel_name, tagz, review_count, link, comment_count, collect_count, share_count, like_count, publisher_name, publisher_id);
    }

    /**
     * Mirrors the public signature, except that tag and publish_time already arrive as strings.
     */
    private void __CommodityDetail(String event_name, String commodity_detail_source, String commodity_id, String commodity_name, String supplier_id, String supplier_name, String content_type_name, String author_name, String publish_time, String channel_id, String channel_name, String tag, int review_count, String link, int comment_count, int collect_count, int share_count, int like_count, String publisher_name, String publisher_id) {
        // Same ordering rule as in __BannerClick: this call has to come before the local ctx is
        // declared, or the name no longer refers to the inherited field.
        CommonProto.Common common = getCommonData(ctx, event_name);
        CommodityDetailProto.CommodityDetailData ctx = CommodityDetailProto.CommodityDetailData.newBuilder()
                .setCommodityDetailSource(commodity_detail_source)
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .setSupplierId(supplier_id)
                .setSupplierName(supplier_name)
                .setContentTypeName(content_type_name)
                .setAuthorName(author_name)
                .setPublishTime(publish_time)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setTag(tag)
                .setReviewCount(review_count)
                .setLink(link)
                .setCommentCount(comment_count)
                .setCollectCount(collect_count)
                .setShareCount(share_count)
                .setLikeCount(like_count)
                .setPublisherId(publisher_id)
                .setPublisherName(publisher_name)
                .build();
        // The detail payload and the Common header travel together in one CommodityDetail
        // envelope.
        CommodityDetailProto.CommodityDetail msg = CommodityDetailProto.CommodityDetail.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * The boolean named status here arrives in __Collect as is_success and is still written with
     * setStatus.
     */
    public void Collect(String commodity_id, String commodity_name, String channel_id, String channel_name, boolean status) {
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        // Same stack-frame rule as BannerClick: the getStackTrace call sits directly in this
        // method, so frame 2 is Collect and "Collect" becomes the event name.
        __Collect(Thread.currentThread().getStackTrace()[2].getMethodName(), commodity_id, commodity_name, channel_id, channel_name, status);
    }

    /**
     * is_success is used only for the payload's status field.
     */
    private void __Collect(String event_name, String commodity_id, String commodity_name, String channel_id, String channel_name, boolean is_success) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        CollectProto.CollectData ctx = CollectProto.CollectData.newBuilder()
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setStatus(is_success)
                .build();
        CollectProto.Collect msg = CollectProto.Collect.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Comment and ShareClick take the same four commodity and channel strings, but each one builds
     * its own proto type and sends its own event name.
     */
    public void Comment(String commodity_id, String commodity_name, String channel_id, String channel_name) {
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        // The event name is resolved here before delegating; __Comment never reads the stack
        // itself.
        __Comment(Thread.currentThread().getStackTrace()[2].getMethodName(), commodity_id, commodity_name, channel_id, channel_name);
    }

    /**
     * Builds inline instead of delegating, so the getStackTrace call below runs directly in this
     * method. For example, a call to Follow reads "Follow" from frame 2.
     */
    public void Follow(String target_id, String target_name, String type, boolean status) {
        target_id = StringUtil.checkNull(target_id);
        target_name = StringUtil.checkNull(target_name);
        type = StringUtil.checkNull(type);
        // Read once before any building starts, so the same value feeds both getCommonData and
        // sendProtobufData.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        // ctx is still the inherited field here, because the local ctx is declared on the next
        // line; swapping these two statements would change what the name refers to.
        CommonProto.Common common = getCommonData(ctx, event_name);
        // target_id, target_name and type are the normalized strings; status is set as a raw
        // boolean.
        FollowProto.FollowData ctx = FollowProto.FollowData.newBuilder()
                .setTargetId(target_id)
                .setTargetName(target_name)
                .setType(type)
                .setStatus(status)
                .build();
        FollowProto.Follow msg = FollowProto.Follow.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Same build-wrap-serialize-send sequence as the other private builders, with only the four
     * normalized strings as payload.
     */
    private void __Comment(String event_name, String commodity_id, String commodity_name, String channel_id, String channel_name) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        CommentProto.CommentData ctx = CommentProto.CommentData.newBuilder()
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .build();
        CommentProto.Comment msg = CommentProto.Comment.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        // Sent with the same url, "file" literal and group as every other event.
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Five strings are normalized here; is_success stays a plain boolean and goes to setIsSuccess.
     */
    public void Share(String commodity_id, String commodity_name, String channel_id, String channel_name, String share_type, boolean is_success) {
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        share_type = StringUtil.checkNull(share_type);
        // Frame 2 is Share at this point, so "Share" is the event name passed down.
        __Share(Thread.currentThread().getStackTrace()[2].getMethodName(), commodity_id, commodity_name, channel_id, channel_name, share_type, is_success);
    }

    /**
     * Receives share_type already normalized; the only boolean, is_success, is set unchanged.
     */
    private void __Share(String event_name, String commodity_id, String commodity_name, String channel_id, String channel_name, String share_type, boolean is_success) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        ShareProto.ShareData ctx = ShareProto.ShareData.newBuilder()
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setShareType(share_type)
                .setIsSuccess(is_success)
                .build();
        ShareProto.Share msg = ShareProto.Share.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Same four inputs as Comment, reported as a ShareClick message under its own event name.
     */
    public void ShareClick(String commodity_id, String commodity_name, String channel_id, String channel_name) {
        commodity_id = StringUtil.checkNull(commodity_id);
        commodity_name = StringUtil.checkNull(commodity_name);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        // The stack lookup must stay in this public method for frame 2 to name ShareClick.
        __ShareClick(Thread.currentThread().getStackTrace()[2].getMethodName(), commodity_id, commodity_name, channel_id, channel_name);
    }

    /**
     * Builds the ShareClick payload from strings already normalized by the caller.
     */
    private void __ShareClick(String event_name, String commodity_id, String commodity_name, String channel_id, String channel_name) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        ShareClickProto.ShareClickData ctx = ShareClickProto.ShareClickData.newBuilder()
                .setCommodityId(commodity_id)
                .setCommodityName(commodity_name)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .build();
        ShareClickProto.ShareClick msg = ShareClickProto.ShareClick.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * The smallest event, with only two normalized strings and no commodity or channel fields; it
     * is built inline.
     */
    public void ShareCommon(String share_method, String share_from) {
        share_method = StringUtil.checkNull(share_method);
        share_from = StringUtil.checkNull(share_from);
        // Read directly in this method, so frame 2 gives "ShareCommon".
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        // The inherited ctx field is used here, before the local of the same name is declared on
        // the next line.
        CommonProto.Common common = getCommonData(ctx, event_name);
        ShareCommonProto.ShareCommonData ctx = ShareCommonProto.ShareCommonData.newBuilder()
                .setShareMethod(share_method)
                .setShareFrom(share_from)
                .build();
        ShareCommonProto.ShareCommon msg = ShareCommonProto.ShareCommon.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * reason is flattened with ';' in the same way as the tag arrays; content_id and content_type
     * go through checkNull, and the joined reason is used as StringUtil.join returns it.
     */
    public void ReportInqueue(String content_id, String content_type, String[] reason) {
        content_id = StringUtil.checkNull(content_id);
        content_type = StringUtil.checkNull(content_type);
        String reasonZ = StringUtil.join(reason, ";");
        // Resolved inline, so frame 2 names ReportInqueue.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        // The inherited ctx is read here because the shadowing local is declared only on the next
        // line.
        CommonProto.Common common = getCommonData(ctx, event_name);
        ReportInqueueProto.ReportInqueueData ctx = ReportInqueueProto.ReportInqueueData.newBuilder()
                .setContentID(content_id)
                .setContentType(content_type)
                .setReason(reasonZ)
                .build();
        ReportInqueueProto.ReportInqueue msg = ReportInqueueProto.ReportInqueue.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * title is normalized like the other strings and stored as the payload's content title.
     */
    public void Dislike(String content_id, String content_type, String title) {
        content_id = StringUtil.checkNull(content_id);
        content_type = StringUtil.checkNull(content_type);
        title = StringUtil.checkNull(title);
        // Inline lookup, so frame 2 names Dislike.
        String event_name = Thread.currentThread().getStackTrace()[2].getMethodName();
        // The field ctx is still in scope here; the local ctx starts on the next line.
        CommonProto.Common common = getCommonData(ctx, event_name);
        DislikeProto.DislikeData ctx = DislikeProto.DislikeData.newBuilder()
                .setContentId(content_id)
                .setContentType(content_type)
                .setContentTitle(title)
                .build();
        DislikeProto.Dislike msg = DislikeProto.Dislike.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Seven strings are normalized here; status passes through as a boolean.
     */
    public void Support(String support_target, String support_position, String content_id, String content_title, String content_show_type, String channel_id, String channel_name, boolean status) {
        support_target = StringUtil.checkNull(support_target);
        support_position = StringUtil.checkNull(support_position);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        content_show_type = StringUtil.checkNull(content_show_type);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        // Frame 2 is Support here, so "Support" is the name given to __Support.
        __Support(Thread.currentThread().getStackTrace()[2].getMethodName(), support_target, support_position, content_id, content_title, content_show_type, channel_id, channel_name, status);
    }

    /**
     * Fills the Support payload from values the caller has already normalized; status goes to
     * setStatus unchanged.
     */
    private void __Support(String event_name, String support_target, String support_position, String content_id, String content_title, String content_show_type, String channel_id, String channel_name, boolean status) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        SupportProto.SupportData ctx = SupportProto.SupportData.newBuilder()
                .setSupportTarget(support_target)
                .setSupportPosition(support_position)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setContentShowType(content_show_type)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setStatus(status)
                .build();
        SupportProto.Support msg = SupportProto.Support.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * VideoPlay and AudioPlay take the same parameter lists and perform the same conversions; only
     * the message types they build differ.
     */
    public void VideoPlay(String content_preseat, String play_type, String content_id, String content_title, String channel_id, String channel_name, int content_time, boolean is_finish, int play_duration, String[] tag, String author, Date publish_time, int play_count, int comment_count, int collect_count, int share_count, int like_count, boolean status, String publisher_id, String publisher_name) {
        content_preseat = StringUtil.checkNull(content_preseat);
        play_type = StringUtil.checkNull(play_type);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        author = StringUtil.checkNull(author);
        publisher_id = StringUtil.checkNull(publisher_id);
        publisher_name = StringUtil.checkNull(publisher_name);
        // Tags are joined with ';' into the single tag string the payload expects.
        String tagZ = StringUtil.join(tag, ";");
        // The Date becomes text through DateUtil.ConverToString with the same pattern that
        // CommodityDetail uses.
        String publishTimeZ = DateUtil.ConverToString(publish_time, "yyyy-MM-dd HH:mm:ss");
        // publisher_id is passed before publisher_name here, the reverse of CommodityDetail, and
        // the private signature uses this same order.
        __VideoPlay(Thread.currentThread().getStackTrace()[2].getMethodName(), content_preseat, play_type, content_id, content_title, channel_id, channel_name, content_time, is_finish, play_duration, tagZ, author, publishTimeZ, play_count, comment_count, collect_count, share_count, like_count, status, publisher_id, publisher_name);
    }

    /**
     * content_time, play_duration and the five counters are ints, and is_finish and status are
     * booleans; all of them are set as received, and only the strings were prepared by the caller.
     */
    private void __VideoPlay(String event_name, String content_preseat, String play_type, String content_id, String content_title, String channel_id, String channel_name, int content_time, boolean is_finish, int play_duration, String tag, String author, String publish_time, int play_count, int comment_count, int collect_count, int share_count, int like_count, boolean status, String publisher_id, String publisher_name) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        // The local payload shadows the inherited ctx from here, after getCommonData has already
        // used the field.
        VideoPlayProto.VideoPlayData ctx = VideoPlayProto.VideoPlayData.newBuilder()
                .setContentPreseat(content_preseat)
                .setPlayType(play_type)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setContentTime(content_time)
                .setIsFinish(is_finish)
                .setPlayDuration(play_duration)
                .setTag(tag)
                .setAuthor(author)
                .setPublishTime(publish_time)
                .setPlayCount(play_count)
                .setCommentCount(comment_count)
                .setCollectCount(collect_count)
                .setShareCount(share_count)
                .setLikeCount(like_count)
                .setStatus(status)
                .setPublisherId(publisher_id)
                .setPublisherName(publisher_name)
                .build();
        // The VideoPlay envelope carries the Common header and the play payload together.
        VideoPlayProto.VideoPlay msg = VideoPlayProto.VideoPlay.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }

    /**
     * Same inputs and conversions as VideoPlay; only the resulting message type and the event name
     * differ.
     */
    public void AudioPlay(String content_preseat, String play_type, String content_id, String content_title, String channel_id, String channel_name, int content_time, boolean is_finish, int play_duration, String[] tag, String author, Date publish_time, int play_count, int comment_count, int collect_count, int share_count, int like_count, boolean status, String publisher_id, String publisher_name) {
        content_preseat = StringUtil.checkNull(content_preseat);
        play_type = StringUtil.checkNull(play_type);
        content_id = StringUtil.checkNull(content_id);
        content_title = StringUtil.checkNull(content_title);
        channel_id = StringUtil.checkNull(channel_id);
        channel_name = StringUtil.checkNull(channel_name);
        author = StringUtil.checkNull(author);
        publisher_id = StringUtil.checkNull(publisher_id);
        publisher_name = StringUtil.checkNull(publisher_name);
        // Same ';' join of the tag array as in VideoPlay.
        String tagZ = StringUtil.join(tag, ";");
        String publishTimeZ = DateUtil.ConverToString(publish_time, "yyyy-MM-dd HH:mm:ss");
        // Frame 2 is AudioPlay here, so the event name sent is "AudioPlay".
        __AudioPlay(Thread.currentThread().getStackTrace()[2].getMethodName(), content_preseat, play_type, content_id, content_title, channel_id, channel_name, content_time, is_finish, play_duration, tagZ, author, publishTimeZ, play_count, comment_count, collect_count, share_count, like_count, status, publisher_id, publisher_name);
    }

    /**
     * Parameter order matches VideoPlay's private builder, including publisher_id before
     * publisher_name.
     */
    private void __AudioPlay(String event_name, String content_preseat, String play_type, String content_id, String content_title, String channel_id, String channel_name, int content_time, boolean is_finish, int play_duration, String tag, String author, String publish_time, int play_count, int comment_count, int collect_count, int share_count, int like_count, boolean status, String publisher_id, String publisher_name) {
        CommonProto.Common common = getCommonData(ctx, event_name);
        // The local ctx payload is declared only after getCommonData has already read the
        // inherited field.
        AudioPlayProto.AudioPlayData ctx = AudioPlayProto.AudioPlayData.newBuilder()
                .setContentPreseat(content_preseat)
                .setPlayType(play_type)
                .setContentID(content_id)
                .setContentTitle(content_title)
                .setChannelId(channel_id)
                .setChannelName(channel_name)
                .setContentTime(content_time)
                .setIsFinish(is_finish)
                .setPlayDuration(play_duration)
                .setTag(tag)
                .setAuthor(author)
                .setPublishTime(publish_time)
                .setPlayCount(play_count)
                .setCommentCount(comment_count)
                .setCollectCount(collect_count)
                .setShareCount(share_count)
                .setLikeCount(like_count)
                .setStatus(status)
                .setPublisherId(publisher_id)
                .setPublisherName(publisher_name)
                .build();
        AudioPlayProto.AudioPlay msg = AudioPlayProto.AudioPlay.newBuilder()
                .setCommon(common)
                .setData(ctx)
                .build();
        byte[] body = msg.toByteArray();
        // Sent the same way as every other event; only the AudioPlay body differs.
        getLogRequestInstance().sendProtobufData(url, "file", group, event_name, body);
    }
}
