/*
 * Turns behaviour events into calls on the log kit's logger. initRecord must run first: it builds
 * the single static SmcicLogger from the application context, sends the Init event, installs the
 * crash handler and reports crashes stored earlier. setRecord then matches the event id from
 * RecordConstants in a switch. It calls the matching Systematic, Content, Search, Live or
 * Interactive method with fields read from a RecordBehaviorBean. Ids with no case of their own are
 * sent as a generic event carrying the whole bean as JSON.
 */
package com.minoto.recordbehavior;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.obvalio.sxlogkit.pb.LiveInOutProto;
import com.obvalio.sxlogkit.reporter.CrashHandler;
import com.obvalio.sxlogkit.reporter.SmcicLogger;
import com.obvalio.sxlogkit.reporter.Systematic;

public class RecordBehaviorUtils {

    /**
     * Set by initRecord; until then (no privacy consent yet) nothing is recorded.
     */
    private static SmcicLogger logger;

    /**
     * Starts the log kit: the Init event, the crash handler, and the report of crashes stored by an
     * earlier run.
     */
    public static void initRecord(Context mContext){
        // The application context is used so the logger never holds an Activity. Comparing it lets
        // repeated calls from any screen return early, without sending Init again or reinstalling
        // the crash handler.
        Context ctx = mContext.getApplicationContext();
        if (logger != null && logger.getContext() == ctx) {
            return;
        }
        // Replaces an earlier logger only when the application context differs.
        logger = new SmcicLogger(ctx, ctx.getPackageName());
        logger.Systematic().Init(ctx.getPackageName(), "");
        CrashHandler.getInstance().init(ctx, logger);
        // Stored crash reports are sent after the crash handler is set up, each time a new logger
        // is built.
        logger.CrashReport().report();
    }

    /**
     * Sends the behaviour named by eventId (RecordConstants) with the bean's values through the kit.
     */
    public static void setRecord(Context mContext,String eventId,RecordBehaviorBean bean){
        // A null id returns early because switching on a null String throws NullPointerException.
        // CLEAR_USER_INFO is also dropped here when no logger exists, even though its case does
        // not use the logger.
        if (logger == null || eventId == null) {
            return;
        }
        // A null bean becomes an empty bean so the getters below can be called; its fields then
        // hold their defaults.
        RecordBehaviorBean b = bean == null ? new RecordBehaviorBean() : bean;
        switch (eventId) {
            case RecordConstants.EVENT_RECORD_START:
                SharedPreferences sp = mContext.getSharedPreferences("record_behavior", Context.MODE_PRIVATE);
                // True only when the "started" flag has never been written in this private prefs
                // file. The first START gives true and stores true; every later one gives false.
                // The flag is read before apply writes it.
                boolean firstTime = !sp.getBoolean("started", false);
                sp.edit().putBoolean("started", true).apply();
                logger.Systematic().AppStart(firstTime, false);
                break;
            case RecordConstants.EVENT_RECORD_END:
                logger.Systematic().AppEnd(b.getScreenName());
                break;
            case RecordConstants.EVENT_RECORD_CONTENT:
            // These four ids all report AppViewScreen with the same arguments, so only the bean's
            // fields tell them apart.
            case RecordConstants.EVENT_RECORD_LIST:
            case RecordConstants.EVENT_RECORD_CHANNEL:
            case RecordConstants.EVENT_BOTTOM_BAR:
                logger.Systematic().AppViewScreen(b.getTitle(), b.getContentId(), b.getChannelId(), b.getChannelName(), b.isPageIn());
                break;
            case RecordConstants.EVENT_RECORD_DETAIL:
                // Fixed literals ("", null and the two zeros) are passed in the same positions on
                // every detail event.
                logger.Content().CommodityDetail(b.getCommodity_detail_source(), b.getContentId(), b.getTitle(), b.getSupplier_id(), b.getSupplier_name(),
                        b.getContent_type_name(), "", null, b.getChannelId(), b.getChannelName(), b.getTag(), b.getReview_count(),
                        b.getLink(), b.getComment_count(), 0, 0, b.getLike_count(), b.getPublisher_id(), b.getPublisher_name());
                break;
            case RecordConstants.EVENT_RECORD_SET_USER:
                logger.Systematic().SetUserInfo(mContext, b.getUserid(), b.getUsername(), b.getSex(), null, b.getProvince(), b.getCity(),
                        b.getCounty(), b.getMobile(), b.getEmail(), "");
                break;
            case RecordConstants.CLEAR_USER_INFO:
                // Calls the static Systematic.cleanUserInfo with the given context instead of
                // going through the logger.
                Systematic.cleanUserInfo(mContext);
                break;
            case RecordConstants.EVENT_RECORD_COMMENT:
                logger.Content().Comment(b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName());
                break;
            case RecordConstants.EVENT_RECORD_ZAN:
                logger.Content().Support(b.getSupport_target(), b.getSupport_position(), b.getContentId(), b.getTitle(), b.getContent_type(),
                        b.getChannelId(), b.getChannelName(), b.isStatus());
                break;
            case RecordConstants.EVENT_RECORD_VIDEO_PLAY:
                // Video play and audio play pass the same bean fields in the same order; only the
                // logger method differs.
                logger.Content().VideoPlay("", b.getPlay_type(), b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName(),
                        b.getContent_time(), b.getIs_finish(), b.getPlay_duration(), b.getTag(), "", null, b.getPlay_count(),
                        b.getComment_count(), 0, 0, b.getLike_count(), b.isStatus(), b.getPublisher_id(), b.getPublisher_name());
                break;
            case RecordConstants.EVENT_AUDIO_PLAY:
                logger.Content().AudioPlay("", b.getPlay_type(), b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName(),
                        b.getContent_time(), b.getIs_finish(), b.getPlay_duration(), b.getTag(), "", null, b.getPlay_count(),
                        b.getComment_count(), 0, 0, b.getLike_count(), b.isStatus(), b.getPublisher_id(), b.getPublisher_name());
                break;
            case RecordConstants.EVENT_SHARE_CLICK:
                logger.Content().ShareClick(b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName());
                break;
            case RecordConstants.EVENT_SHARE:
                logger.Content().Share(b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName(), b.getShare_type(), b.getIs_success());
                break;
            case RecordConstants.EVENT_SHARE_SUCCESS:
                logger.Content().ShareCommon(b.getShare_type(), b.getChannelName());
                break;
            case RecordConstants.EVENT_COLLECT:
                logger.Content().Collect(b.getContentId(), b.getTitle(), b.getChannelId(), b.getChannelName(), b.isStatus());
                break;
            case RecordConstants.EVENT_FOLLOW:
                logger.Content().Follow(b.getContentId(), b.getTitle(), b.getContent_type(), b.isStatus());
                break;
            case RecordConstants.EVENT_BANNER_CLICK:
                logger.Content().BannerClick(b.getPage_type(), b.getBanner_belong_area(), b.getTitle(), b.getContentId(), b.getBanner_url(), b.getBanner_rank());
                break;
            case RecordConstants.EVENT_SEARCH_REQUEST:
                // The single keyword is wrapped in a one-element array.
                logger.Search().SearchRequest(new String[]{b.getKey_word()}, b.getKeyWordClassify(), b.getIs_history_word_used(),
                        b.getIs_recommend_word_used(), b.getResult_number(), b.getResult_ids());
                break;
            case RecordConstants.EVENT_SEARCH_RESULT_CLICK:
                logger.Search().SearchResultClick(b.getKey_word(), b.getKeyWordClassify(), b.getPosition_number(), b.getContentId(), b.getTitle());
                break;
            case RecordConstants.EVENT_KEYWORDS_CLICK:
                logger.Search().KeywordsTrigger(b.getTitle());
                break;
            case RecordConstants.EVENT_LIVE:
                // Every live event is reported with LiveType TV.
                logger.Live().LiveInOut(b.getContentId(), b.getSupplier_id(), b.getSupplier_name(), b.getTitle(), b.isStatus(),
                        LiveInOutProto.LiveType.TV, b.getTag(), b.getChannelId(), b.getChannelName(), b.isPageIn(), b.getPublisher_id(), b.getPublisher_name());
                break;
            case RecordConstants.EVENT_OPEN:
                logger.Interactive().AppClickCommon(b.getTitle(), b.getBanner_url());
                break;
            case RecordConstants.PUSH_SHOW:
                // PushShow and PushClick take identical arguments, with empty strings in the same
                // fixed positions.
                logger.Interactive().PushShow(b.getTitle(), b.getContentId(), b.getCity(), "", b.getBanner_url(), "", "", "");
                break;
            case RecordConstants.PUSH_CLICK:
                logger.Interactive().PushClick(b.getTitle(), b.getContentId(), b.getCity(), "", b.getBanner_url(), "", "", "");
                break;
            default:
                // login, coins and the other events without a message of their own
                logger.Other().EventContent(eventId, JSON.toJSONString(b));
                break;
        }
    }
}
