/*
 * Turns a news item or push message into a screen launch, mostly through ARouter paths with
 * serialized extras. Each of the three item routers follows the same order. First it resolves an
 * effective doc type from relation_doctype, then doc_type_real, then doc_type. A mini-program link
 * goes to WeChat, and a self-report item goes to one fixed page. Any other item is switched on its
 * doc type, or on module_type when the doc type is null, to choose a page and its extras. The
 * jumpByNewsBeanDoctype overloads only fill in a list position of -1 and a closed comment window
 * before calling jumpByNewBean, and jumpByAliMessage feeds non-direct pushes into that path.
 * Private helpers split mini-program links, open the live-stream share sheet and post a
 * browsing-history record.
 */
package tide.juyun.com.router;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.live.tidemedia.juxian.ui.PlayWebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.BackMainPageEvent;
import tide.juyun.com.bean.event.HideFloatEvent;
import tide.juyun.com.bean.event.JMDChangeEvent;
import tide.juyun.com.constants.AutoPackageConstant;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.StartSDKUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

/**
 * 跳转处理器
 */
public class RouterManager {

    /**
     * Routes one tapped item to a screen, in the same order as jumpByNewBean: mini-program link,
     * self-report item, effective doc type, then module type. It differs in a few branches. Doc
     * types 0 and 7 look at channel_path for "button", doc type 1 posts browsing history when no
     * category is given, and no list position or comment-window flag is passed. Module type 5 has
     * no jumpUrl step. mCategoryMore may be null; channel ids then come from the item itself, and
     * isTv is only forwarded, never read.
     */
    public static void jumpByNewsBeanButtonDoctype(final NewsBean newsB, CategoryMore mCategoryMore, boolean isTv) {
        // A null item opens nothing and posts nothing. Every later step reads fields from newsB
        // without another null check on the bean itself.
        if (newsB == null) {
            return;
        }
        // module_type is read here but only used when no doc type can be resolved, that is when
        // doctype below ends up null.
        String module_type = newsB.getModule_type();
        // The effective doc type prefers relation_doctype, then doc_type_real, then doc_type.
        // Empty strings are skipped, but the last fallback is taken as it is. For example
        // relation_doctype "" with doc_type_real "2" gives "2". All three empty gives "" and so
        // the default branch, while a null doc_type with the other two empty gives null and the
        // module-type path.
        String doctype = "";
        if (!TextUtils.isEmpty(newsB.getRelation_doctype())) {
            doctype = newsB.getRelation_doctype();
        } else if (!TextUtils.isEmpty(newsB.getDoc_type_real())) {
            doctype = newsB.getDoc_type_real();
        } else {
            doctype = newsB.getDoc_type();
        }
        // The link tested for a mini-program comes from contentUrl only when that already contains
        // "xiaochengxu"; otherwise href is used. A marker in href alone is therefore detected too,
        // while a marker in contentUrl wins over href.
        String url = "";
        if (newsB.getContentUrl() != null && newsB.getContentUrl().contains("xiaochengxu")) {
            url = newsB.getContentUrl();
        } else {
            url = newsB.getHref();
        }
        // A mini-program link skips all doc type routing, including the self-report check, and
        // goes straight to WeChat without opening any page in the app.
        if (!TextUtils.isEmpty(url) && url.contains("xiaochengxu")) {
            // The link is split on colons: part 1 becomes the mini-program user name and part 2
            // the page path. A link with exactly three parts, such as xiaochengxu:NAME:PAGE, sets
            // both. With two parts only the name is sent, and with four or more parts the path is
            // left unset.
            List<String> stringList = stringToList(url);
            try {
                // A null or empty list shows the install-WeChat toast instead of sending a
                // request.
                if (stringList != null&&!stringList.isEmpty()) {
                    // A WeChat API object is created from the application context on each jump and
                    // is not kept in a field; the request is sent through it straight away.
                    IWXAPI wxAPI = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // A link with no colon splits into a single part, so get(1) throws
                    // IndexOutOfBoundsException and the catch below shows the toast.
                    req.userName = stringList.get(1);
                    if (stringList.size() == 3) {
                        req.path = stringList.get(2);
                    }
                    // The request always targets the release build of the mini-program, whatever
                    // the link contains.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxAPI.sendReq(req);
                }else{
                    Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
                }
            } catch (Exception e) {
                // Any exception while building or sending the request ends in the same toast
                // asking the user to install the latest WeChat, and no other screen opens.
                Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
            }
        } else {
            // Self-report items ignore their doc type and always open the public-use page with the
            // new-things URL, isSelfReport true and a page_login value of 120. greenChannel()
            // makes ARouter skip its interceptors for this jump, as it does for every navigation
            // in this class.
            if (newsB.isBaoliao()) {
                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                        .withString("url", NetApi.URL_NEWTHINGS)
                        .withBoolean("isSelfReport", true)
                        .withInt("page_login", 120)
                        .greenChannel().navigation();
            } else if (doctype != null) {
                // String switch on the effective doc type. Any value not listed, including "",
                // falls to the default branch, which opens a detail page only when a content URL
                // or url is present.
                switch (doctype) {
                    case "0":
                        // For doc type 0 a channel_path containing "button" opens the item as an
                        // external web page. Any other or empty channel_path opens the native
                        // detail list.
                        if (!TextUtils.isEmpty(newsB.getChannel_path())) {
                            if (newsB.getChannel_path().contains("button")) {
                                // The external-link flag is set on the very bean the caller passed
                                // in, before the bean is serialized into the extras, so the
                                // caller's object carries the flag afterwards.
                                newsB.setExlink(true);
                                ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();
                            } else {
                                // With a category the channel id is the category's; without one it
                                // falls back to the item's own content id. The rest of the extras
                                // are the same in both cases.
                                if (mCategoryMore != null) {
                                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                            .withString("channelid", mCategoryMore.getChannelID())
                                            .withString("type", "news")
                                            .withBoolean("isTv", isTv)
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel().navigation();
                                } else {
                                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                            .withString("type", "news")
                                            .withString("channelid", newsB.getContentID())
                                            .withBoolean("isTv", isTv)
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel().navigation();

                                }
                            }
                        } else {
                            // Same choice of channel id as in the branch above, taken when
                            // channel_path is null or empty.
                            if (mCategoryMore != null) {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("channelid", mCategoryMore.getChannelID())
                                        .withString("type", "news")
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();
                            } else {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("type", "news")
                                        .withString("channelid", newsB.getContentID())
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();

                            }
                        }
                        break;
                    case "1":
                        // Video items open the IJK player. With a category its channel id is
                        // added; without one no channel id is sent at all.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .greenChannel().navigation();
                        } else {
                            // Browsing history is posted only in the no-category branch, just
                            // before the player opens. Its response is ignored, so a failed post
                            // does not stop the jump.
                            initScanHistory(newsB.getContentID(), newsB.getContentUrl());
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .greenChannel().navigation();
                        }

                        break;
                    case "2":
                        // Photo galleries get the category's channel id when a category is given;
                        // isTv is not passed to this page.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "3":
                        // Doc type 3 with no list show type opens the channel list page with a
                        // CategoryMore built from the item.
                        if (newsB.getListShowType() == null) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            // The list URL is contentUrl, or href when contentUrl is null or
                            // empty.
                            if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                categoryBean.setListUrl(newsB.getHref());
                            } else {
                                categoryBean.setListUrl(newsB.getContentUrl());
                            }
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());
                            // The share URL takes the first non-empty of sharewapurl and
                            // sharepicurl, else shareUrl as it is, even when that is null. For
                            // example sharewapurl "" and sharepicurl "p" give "p".
                            if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharewapurl());
                            } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharepicurl());
                            } else {
                                categoryBean.setShareUrl(newsB.getShareUrl());
                            }
                            // Share images fall back to the item's photo when shareImages is null
                            // or empty.
                            if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                categoryBean.setShareImages(newsB.getShareImages());
                            } else {
                                categoryBean.setShareImages(newsB.getPhoto());
                            }
                            // In the doc-type branches the share summary is the item's content,
                            // while the module-type branches use shareSummary instead. The channel
                            // name is not copied here.
                            categoryBean.setShareSummary(newsB.getContent());

                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            // A non-null show type is unboxed and compared: 0 opens the channel
                            // list page, 1 opens the whole-show page, and any other value opens
                            // nothing.
                            switch (newsB.getListShowType()) {
                                case 0:
                                    CategoryMore categoryBean = new CategoryMore();
                                    categoryBean.setChannelID(newsB.getContentID());
                                    if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                        categoryBean.setListUrl(newsB.getHref());
                                    } else {
                                        categoryBean.setListUrl(newsB.getContentUrl());
                                    }
                                    categoryBean.setTitle(newsB.getTitle());
                                    categoryBean.setExlink(newsB.isExlink());
                                    categoryBean.setLinkType(newsB.getType());
                                    if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharewapurl());
                                    } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharepicurl());
                                    } else {
                                        categoryBean.setShareUrl(newsB.getShareUrl());
                                    }
                                    if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                        categoryBean.setShareImages(newsB.getShareImages());
                                    } else {
                                        categoryBean.setShareImages(newsB.getPhoto());
                                    }
                                    categoryBean.setShareSummary(newsB.getContent());

                                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel()

                                            .navigation();
                                    break;
                            }
                        }

                        break;
                    case "4":
                        // Doc type 4 starts the live SDK with the item, posts browsing history for
                        // it, then installs a share listener on the live page; no ARouter page is
                        // opened.
                        StartSDKUtils.startJxLiveManager(MyApplication.getContext(), newsB);
                        initScanHistory(newsB.getContentID(), newsB.getContentUrl());
                        // The lambda captures this newsB, so a share from the live page combines
                        // this item's shareSummary, photo and docfrom with the title, photo and
                        // URL that the live page supplies.
                        PlayWebActivity.setOnShareLiveListener((libLiveActivity, juxianShareUrl, juxianShareTitle, juxianSharePhoto) -> {
                            doJxShare(libLiveActivity, newsB, newsB.getShareSummary(), juxianShareTitle, juxianSharePhoto, juxianShareUrl);
                        });
                        break;
                    case "5":
                        // PDF items pass both the bean and its pdf field, the latter as the url
                        // extra.
                        ARouter.getInstance().build("/app/detail/PDFViewActivity")
                                .withSerializable("newsBean", newsB)
                                .withString("url", newsB.getPdf())
                                .greenChannel()
                                .navigation();
                        break;
                    case "6":
                        // Doc type 6 checks the configured home URL for either of two portal host
                        // names. On a match it opens the community page; otherwise it hands the
                        // item to the main page through events.
                        if (AutoPackageConstant.getHomeURL().indexOf("www.portal.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("info.portal.example") != -1) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            // The list path is a fixed relative JSON path rather than anything
                            // taken from the item. Only the id, title, external-link flag and link
                            // type come from newsB.
                            categoryBean.setListUrl("a/f/channel_list_1_0.json");
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());

                            ARouter.getInstance().build("/app/community/CoordCommunityActivity").withBoolean("fromacticity", true).withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            // No screen is started here. A back-to-main event is posted first,
                            // initPost is set to the item's second category, and then the bean
                            // itself is posted, so initPost already holds that value when the bean
                            // event is sent.
                            Utils.sendEventBus(new BackMainPageEvent());
                            MyApplication.initPost = newsB.getSecondcategory();
                            Utils.sendEventBus(newsB);
                        }
                        break;
                    case "7":
                        // The topic id string is parsed with Integer.parseInt, and a missing or
                        // non-numeric value leaves the item unopened.
                        if (!TextUtils.isEmpty(newsB.getChannel_path()) && newsB.getChannel_path().contains("button")) {
                            // The try wraps only the topic-list navigation. The catch returns from
                            // the whole method, so the web page in the else branch is not tried as
                            // a fallback.
                            try {
                                ARouter.getInstance().build("/app/topic/TopicListCMActivity")
                                        .withBoolean("isButton", true)
                                        .withString("title", newsB.getTitle())
                                        .withString("plate_title", newsB.getSelect_topic())
                                        .withString("type", "topic_category_list")
                                        .withInt("topic", Integer.parseInt(newsB.getSelect_topicID()))
                                        .greenChannel()
                                        .navigation();
                            } catch (NumberFormatException e) {
                                return;
                            }
                        } else {
                            // Without a "button" channel_path the topic item opens as an external
                            // web page, with the external-link flag set on the caller's bean.
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "8": //类型为8的我们按照直播来处理
                        // The live-change event is posted before the switchable live page opens,
                        // whether or not a category is given.
                        Utils.sendEventBus(new JMDChangeEvent(newsB));
                        if (mCategoryMore != null) {
                            // With a category the live page also gets the category's list URL as
                            // totalurl, together with its channel id.
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("totalurl", mCategoryMore.getListUrl())
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        } else {
                            // Without a category the user is credited experience for viewing the
                            // live item, keyed by its content id. Only the bean and type are then
                            // passed to the page.
                            UserInfoManager.addExp("view_live", newsB.getContentID(), "");
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "9": //跳转话题帖子详情
                        // A topic post is opened only when topicDetail has a non-null first entry;
                        // otherwise the method returns without opening anything.
                        if (newsB.getTopicDetail() == null || newsB.getTopicDetail().isEmpty() || newsB.getTopicDetail().get(0) == null) {
                            return;
                        }
                        // The post bean is filled field by field from the first topic detail. The
                        // content id comes from the item's topic_id, and the user id is turned
                        // into text by appending an empty string.
                        CommunityListItemBean postBean = new CommunityListItemBean();
                        postBean.setAvatar(newsB.getTopicDetail().get(0).getTopic_author_avatar());
                        postBean.setName(newsB.getTopicDetail().get(0).getAuthor());
                        postBean.setContentid(newsB.getTopic_id());
                        postBean.setShareurl(newsB.getTopicDetail().get(0).getTopic_url());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        postBean.setPhoto(newsB.getTopicDetail().get(0).getPhoto());
                        postBean.setPhotos(newsB.getTopicDetail().get(0).getPhotos());
                        postBean.setVideourl(newsB.getTopicDetail().get(0).getVideourl());
                        postBean.setUserid(newsB.getTopicDetail().get(0).getUserid() + "");
                        postBean.setDoc_type(newsB.getTopicDetail().get(0).getDoc_type());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getDesignation());
                        postBean.setTitle(newsB.getTopicDetail().get(0).getTitle());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        // Thumbnail sizes are parsed with Integer.valueOf. A null or non-numeric
                        // value such as "abc" becomes 0, while "480" becomes 480, so the post page
                        // always gets a number.
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_height() != null) {
                                postBean.setThumbnail_height(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_height()));
                            } else {
                                postBean.setThumbnail_height(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_height(0);
                        }
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_width() != null) {
                                postBean.setThumbnail_width(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_width()));
                            } else {
                                postBean.setThumbnail_width(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_width(0);
                        }
                        postBean.setGender(newsB.getTopicDetail().get(0).getGender());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getLevel());
                        postBean.setLocaltion(newsB.getTopicDetail().get(0).getBaoliao_localtion());
                        // The post page receives only the built bean; newsB itself is not passed
                        // on.
                        ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                .withSerializable("communityItemBean", postBean)
                                .greenChannel().navigation();
                        break;
                    case "10":
                        // Doc type 10 opens the audio page only when the audio field is exactly
                        // "1"; any other value, empty or null opens the video collection page.
                        if (!TextUtils.isEmpty(newsB.getAudio()) && newsB.getAudio().equals("1")) {//电台
                            ARouter.getInstance().build("/app/detail/FlashAudioActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/VideoCollectionActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }

                        break;
                    default:
                        // The default branch needs at least one of contentUrl and url. With both
                        // null or empty it returns without opening anything.
                        if (TextUtils.isEmpty(newsB.getContentUrl()) && TextUtils.isEmpty(newsB.getUrl())) {
                            return;
                        }
                        // The native detail page with comments is used only when the app config
                        // value allowcomment is 1 and the item's allowcomment is "1". Every other
                        // combination opens the external web page; for example config 1 with item
                        // "0" gives the web page.
                        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(newsB.getAllowcomment()) && newsB.getAllowcomment().equals("1")) {
                            if (mCategoryMore != null) {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("channelid", mCategoryMore.getChannelID())
                                        .withString("type", "news")
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();
                            } else {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("type", "news")
                                        .withString("channelid", newsB.getContentID())
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();

                            }
                        } else {
                            // The web fallback marks the caller's bean as an external link before
                            // it is serialized.
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                }
            } else {//module_type
                // This branch is reached only when doctype is null; a null module type then opens
                // nothing.
                if (module_type == null) {
                    return;
                }
                switch (module_type) {
                    case "0"://频道跳转
                        // Module type 0 opens the content URL as an external web page, and does
                        // nothing when contentUrl is null or empty.
                        if (!TextUtils.isEmpty(newsB.getContentUrl()) && !newsB.getContentUrl().equals("")) {
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "5"://专栏跳转
                        // Module type 5 with a show type of 0 or 1 opens the same two pages as doc
                        // type 3. Any other non-null show type opens nothing, and a null show type
                        // goes to the channel list page in the else branch.
                        if (newsB.getListShowType() != null) {
                            switch (newsB.getListShowType()) {
                                case 0:
                                    CategoryMore categoryBean = new CategoryMore();
                                    categoryBean.setChannelID(newsB.getContentID());
                                    if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                        categoryBean.setListUrl(newsB.getHref());
                                    } else {
                                        categoryBean.setListUrl(newsB.getContentUrl());
                                    }
                                    categoryBean.setTitle(newsB.getTitle());
                                    categoryBean.setExlink(newsB.isExlink());
                                    categoryBean.setLinkType(newsB.getType());
                                    // Unlike the doc-type branches, the module-type channel pages
                                    // copy the channel name and take the share summary from
                                    // shareSummary.
                                    categoryBean.setChannelName(newsB.getChannelName());
                                    if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharewapurl());
                                    } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharepicurl());
                                    } else {
                                        categoryBean.setShareUrl(newsB.getShareUrl());
                                    }
                                    if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                        categoryBean.setShareImages(newsB.getShareImages());
                                    } else {
                                        categoryBean.setShareImages(newsB.getPhoto());
                                    }
                                    categoryBean.setShareSummary(newsB.getShareSummary());

                                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel()
                                            .navigation();
                                    break;
                            }
                        } else {
                            // A null show type builds the same channel list bundle as show type 0.
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                categoryBean.setListUrl(newsB.getHref());
                            } else {
                                categoryBean.setListUrl(newsB.getContentUrl());
                            }
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());
                            categoryBean.setChannelName(newsB.getChannelName());
                            if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharewapurl());
                            } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharepicurl());
                            } else {
                                categoryBean.setShareUrl(newsB.getShareUrl());
                            }
                            if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                categoryBean.setShareImages(newsB.getShareImages());
                            } else {
                                categoryBean.setShareImages(newsB.getPhoto());
                            }
                            categoryBean.setShareSummary(newsB.getShareSummary());

                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                        }
                        break;
                    // Module types 1 to 4 are accepted but open nothing.
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    default:
                        // Other module types go through listShowType, so a null show type counts
                        // as 0 and opens the channel list page. Show type 1 opens the whole-show
                        // page, and other values open nothing.
                        int ListShowType = listShowType(newsB);
                        switch (ListShowType) {
                            case 0:
                                CategoryMore categoryBean = new CategoryMore();
                                categoryBean.setChannelID(newsB.getContentID());
                                if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                    categoryBean.setListUrl(newsB.getHref());
                                } else {
                                    categoryBean.setListUrl(newsB.getContentUrl());
                                }
                                categoryBean.setTitle(newsB.getTitle());
                                categoryBean.setExlink(newsB.isExlink());
                                categoryBean.setLinkType(newsB.getType());
                                if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharewapurl());
                                } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharepicurl());
                                } else {
                                    categoryBean.setShareUrl(newsB.getShareUrl());
                                }
                                if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                    categoryBean.setShareImages(newsB.getShareImages());
                                } else {
                                    categoryBean.setShareImages(newsB.getPhoto());
                                }
                                categoryBean.setShareSummary(newsB.getShareSummary());

                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel()
                                        .navigation();
                                break;
                        }
                        break;
                }
            }
        }
    }


    /**
     * Overload that keeps the list position and leaves the comment window closed.
     */
    public static void jumpByNewsBeanDoctype(final NewsBean newsB, int pos, CategoryMore mCategoryMore, boolean isTv) {
        jumpByNewBean(newsB, pos, mCategoryMore, isTv, false);
    }

    /**
     * Overload that passes both the list position and the comment-window flag straight through.
     */
    public static void jumpByNewsBeanDoctype(final NewsBean newsB, int pos, CategoryMore mCategoryMore, boolean isTv, boolean
            isShowComment) {
        jumpByNewBean(newsB, pos, mCategoryMore, isTv, isShowComment);
    }

    /**
     * Overload without a list position: -1 is passed as the position and the comment window stays
     * closed.
     */
    public static void jumpByNewsBeanDoctype(final NewsBean newsB, CategoryMore mCategoryMore, boolean isTv) {
        jumpByNewBean(newsB, -1, mCategoryMore, isTv, false);
    }

    /**
     * Overload without a list position but with an explicit comment-window flag; the position
     * passed on is -1.
     */
    public static void jumpByNewsBeanDoctype(final NewsBean newsB, CategoryMore mCategoryMore, boolean isTv, boolean
            isShowComment) {
        jumpByNewBean(newsB, -1, mCategoryMore, isTv, isShowComment);
    }

    /**
     * Main router for list items. It passes pos as listAdapterPosition to the native detail page
     * and to the player without a category, and passes isShowComment as openChatWindow to the
     * video player. It posts no browsing history for videos and sends doc type 7 straight to the
     * web page. For module type 5 it tries jumpUrl first. pos is -1 when the caller gave no
     * position.
     */
    public static void jumpByNewBean(final NewsBean newsB, int pos, CategoryMore mCategoryMore, boolean isTv, boolean
            isShowComment) {
        if (newsB == null) {
            return;
        }
        String module_type = newsB.getModule_type();
        String doctype = "";
        if (!TextUtils.isEmpty(newsB.getRelation_doctype())) {//返回的doctype的值
            doctype = newsB.getRelation_doctype();
        } else if (!TextUtils.isEmpty(newsB.getDoc_type_real())) {
            doctype = newsB.getDoc_type_real();
        } else {
            doctype = newsB.getDoc_type();
        }
        String url = "";
        if (newsB.getContentUrl() != null && newsB.getContentUrl().contains("xiaochengxu")) {
            url = newsB.getContentUrl();
        } else {
            url = newsB.getHref();
        }
        // A null or empty link is normalised to "" before the mini-program test; the result of
        // that test is the same either way.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        // Same colon-split mini-program handling as in the button router. A link without a second
        // part throws inside the try and shows the install-WeChat toast.
        if (!TextUtils.isEmpty(url) && url.contains("xiaochengxu")) {
            List<String> stringList = stringToList(url);
            try {
                if (stringList != null&&!stringList.isEmpty()) {
                    IWXAPI wxAPI = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = stringList.get(1);
                    if (stringList.size() == 3) {
                        req.path = stringList.get(2);
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxAPI.sendReq(req);
                }else{
                    Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
                }
            } catch (Exception e) {
                Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
            }
        } else {
            if (newsB.isBaoliao()) {
                // Self-report items open the same fixed public-use page as in the other routers,
                // with a page_login value of 120 and no list position.
                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                        .withString("url", NetApi.URL_NEWTHINGS)
                        .withBoolean("isSelfReport", true)
                        .withInt("page_login", 120)
                        .greenChannel().navigation();
            } else if (doctype != null) {
                switch (doctype) {
                    case "0":
                        // Doc type 0 always opens the native detail list here, with the list
                        // position in both branches; channel_path is not consulted.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withInt("listAdapterPosition", pos)
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                    .withString("type", "news")
                                    .withString("channelid", newsB.getContentID())
                                    .withBoolean("isTv", isTv)
                                    .withInt("listAdapterPosition", pos)
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "1":
                        // With a category the video player gets the channel id but no list
                        // position; without one it gets the position but no channel id. Both
                        // branches send openChatWindow from isShowComment, and neither posts
                        // browsing history.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withBoolean("openChatWindow", isShowComment)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withInt("listAdapterPosition", pos)
                                    .withBoolean("openChatWindow", isShowComment)
                                    .greenChannel().navigation();
                        }

                        break;
                    case "2":
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "3":
                        // Doc type 3 builds the channel list bundle exactly as in the button
                        // router: list URL from contentUrl or href, the share URL chain, and
                        // content as the summary.
                        if (newsB.getListShowType() == null) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                categoryBean.setListUrl(newsB.getHref());
                            } else {
                                categoryBean.setListUrl(newsB.getContentUrl());
                            }
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());
                            if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharewapurl());
                            } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharepicurl());
                            } else {
                                categoryBean.setShareUrl(newsB.getShareUrl());
                            }
                            if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                categoryBean.setShareImages(newsB.getShareImages());
                            } else {
                                categoryBean.setShareImages(newsB.getPhoto());
                            }
                            categoryBean.setShareSummary(newsB.getContent());

                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            switch (newsB.getListShowType()) {
                                case 0:
                                    CategoryMore categoryBean = new CategoryMore();
                                    categoryBean.setChannelID(newsB.getContentID());
                                    if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                        categoryBean.setListUrl(newsB.getHref());
                                    } else {
                                        categoryBean.setListUrl(newsB.getContentUrl());
                                    }
                                    categoryBean.setTitle(newsB.getTitle());
                                    categoryBean.setExlink(newsB.isExlink());
                                    categoryBean.setLinkType(newsB.getType());
                                    if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharewapurl());
                                    } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharepicurl());
                                    } else {
                                        categoryBean.setShareUrl(newsB.getShareUrl());
                                    }
                                    if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                        categoryBean.setShareImages(newsB.getShareImages());
                                    } else {
                                        categoryBean.setShareImages(newsB.getPhoto());
                                    }
                                    categoryBean.setShareSummary(newsB.getContent());

                                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel()
                                            .navigation();
                                    break;
                            }
                        }

                        break;
                    case "4":
                        // The live stream is handled as in the button router: the SDK starts,
                        // history is posted, and the share listener captures this item.
                        StartSDKUtils.startJxLiveManager(MyApplication.getContext(), newsB);
                        initScanHistory(newsB.getContentID(), newsB.getContentUrl());
                        PlayWebActivity.setOnShareLiveListener((libLiveActivity, juxianShareUrl, juxianShareTitle, juxianSharePhoto) -> {
                            doJxShare(libLiveActivity, newsB, newsB.getShareSummary(), juxianShareTitle, juxianSharePhoto, juxianShareUrl);
                        });
                        break;
                    case "5":
                        ARouter.getInstance().build("/app/detail/PDFViewActivity")
                                .withSerializable("newsBean", newsB)
                                .withString("url", newsB.getPdf())
                                .greenChannel()
                                .navigation();
                        break;
                    case "6":
                        // The portal host check and the event hand-off for doc type 6 match the
                        // button router; no hide-float event is posted here.
                        if (AutoPackageConstant.getHomeURL().indexOf("www.portal.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("info.portal.example") != -1) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            categoryBean.setListUrl("a/f/channel_list_1_0.json");
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());

                            ARouter.getInstance().build("/app/community/CoordCommunityActivity").withBoolean("fromacticity", true).withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            Utils.sendEventBus(new BackMainPageEvent());
                            MyApplication.initPost = newsB.getSecondcategory();
                            Utils.sendEventBus(newsB);
                        }
                        break;
                    case "7":
                        // Doc type 7 always opens as an external web page here, with no topic-list
                        // branch and no parsing of a topic id.
                        newsB.setExlink(true);
                        ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                .withSerializable("newsBean", newsB)
                                .greenChannel().navigation();
                        break;
                    case "8": // 类型为8的我们按照直播来处理
                        // The live-change event is posted before either live page opens;
                        // experience is credited only when no category is given.
                        Utils.sendEventBus(new JMDChangeEvent(newsB));
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("totalurl", mCategoryMore.getListUrl())
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        } else {
                            UserInfoManager.addExp("view_live", newsB.getContentID(), "");
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "9": //跳转话题帖子详情
                        // Topic post fields are copied from the first topicDetail entry. An empty
                        // topicDetail list does nothing.
                        if (newsB.getTopicDetail() == null || newsB.getTopicDetail().isEmpty()) {
                            return;
                        }
                        CommunityListItemBean postBean = new CommunityListItemBean();
                        // The avatar comes from the first topic detail; the list is already known
                        // to be non-empty at this point.
                        if (newsB.getTopicDetail() != null && newsB.getTopicDetail().size() > 0) {
                            postBean.setAvatar(newsB.getTopicDetail().get(0).getTopic_author_avatar());
                        }
                        // The post author falls back to the detail's name when author is null or
                        // empty.
                        if (TextUtils.isEmpty(newsB.getTopicDetail().get(0).getAuthor())) {
                            postBean.setName(newsB.getTopicDetail().get(0).getName());
                        } else {
                            postBean.setName(newsB.getTopicDetail().get(0).getAuthor());
                        }
                        // The content id is the item's topic_id, or the detail's globalid when
                        // topic_id is null or empty.
                        if (TextUtils.isEmpty(newsB.getTopic_id())) {
                            postBean.setContentid(newsB.getTopicDetail().get(0).getGlobalid());
                        } else {
                            postBean.setContentid(newsB.getTopic_id());
                        }
                        postBean.setShareurl(newsB.getTopicDetail().get(0).getTopic_url());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        postBean.setPhoto(newsB.getTopicDetail().get(0).getPhoto());
                        postBean.setPhotos(newsB.getTopicDetail().get(0).getPhotos());
                        postBean.setVideourl(newsB.getTopicDetail().get(0).getVideourl());
                        postBean.setUserid(newsB.getTopicDetail().get(0).getUserid() + "");
                        postBean.setDoc_type(newsB.getTopicDetail().get(0).getDoc_type());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getDesignation());
                        postBean.setTitle(newsB.getTopicDetail().get(0).getTitle());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        // As in the other routers, a null or non-numeric thumbnail height or width
                        // becomes 0 rather than failing the jump.
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_height() != null) {
                                postBean.setThumbnail_height(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_height()));
                            } else {
                                postBean.setThumbnail_height(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_height(0);
                        }
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_width() != null) {
                                postBean.setThumbnail_width(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_width()));
                            } else {
                                postBean.setThumbnail_width(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_width(0);
                        }
                        postBean.setGender(newsB.getTopicDetail().get(0).getGender());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getLevel());
                        postBean.setLocaltion(newsB.getTopicDetail().get(0).getBaoliao_localtion());
                        // This router also copies zancount into the post bean, which the other two
                        // routers do not.
                        postBean.setZancount(newsB.getTopicDetail().get(0).getZancount());
                        ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                .withSerializable("communityItemBean", postBean)
                                .greenChannel().navigation();
                        break;
                    case "10":
                        if (!TextUtils.isEmpty(newsB.getAudio()) && newsB.getAudio().equals("1")) {//电台
                            ARouter.getInstance().build("/app/detail/FlashAudioActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/VideoCollectionActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }

                        break;
                    default:
                        if (TextUtils.isEmpty(newsB.getContentUrl()) && TextUtils.isEmpty(newsB.getUrl())) {
                            return;
                        }
                        // The comment-enabled detail page again needs both the app config
                        // allowcomment of 1 and the item flag "1"; otherwise the item opens as an
                        // external web page.
                        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(newsB.getAllowcomment()) && newsB.getAllowcomment().equals("1")) {
                            if (mCategoryMore != null) {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("channelid", mCategoryMore.getChannelID())
                                        .withString("type", "news")
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();
                            } else {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("type", "news")
                                        .withString("channelid", newsB.getContentID())
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();

                            }
                        } else {
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                }
            } else {//module_type
                if (module_type == null) {
                    return;
                }
                switch (module_type) {
                    case "0"://频道跳转
                        if (!TextUtils.isEmpty(newsB.getContentUrl()) && !newsB.getContentUrl().equals("")) {
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "5"://专栏跳转
                        // When jumpUrl is set, module type 5 overwrites the bean's contentUrl with
                        // it and opens it as an external web page. The channel pages are used only
                        // when jumpUrl is null or empty.
                        if (!TextUtils.isEmpty(newsB.getJumpUrl()) && !newsB.getJumpUrl().equals("")) {
                            newsB.setContentUrl(newsB.getJumpUrl());
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            // A null show type is treated as show type 0.
                            switch (listShowType(newsB)) {
                                case 0:
                                    CategoryMore categoryBean = new CategoryMore();
                                    categoryBean.setChannelID(newsB.getContentID());
                                    if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                        categoryBean.setListUrl(newsB.getHref());
                                    } else {
                                        categoryBean.setListUrl(newsB.getContentUrl());
                                    }
                                    categoryBean.setTitle(newsB.getTitle());
                                    categoryBean.setExlink(newsB.isExlink());
                                    categoryBean.setLinkType(newsB.getType());
                                    categoryBean.setChannelName(newsB.getChannelName());
                                    if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharewapurl());
                                    } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharepicurl());
                                    } else {
                                        categoryBean.setShareUrl(newsB.getShareUrl());
                                    }

                                    if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                        categoryBean.setShareImages(newsB.getShareImages());
                                    } else {
                                        categoryBean.setShareImages(newsB.getPhoto());
                                    }
                                    categoryBean.setShareSummary(newsB.getShareSummary());

                                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel()
                                            .navigation();
                                    break;
                            }
                        }
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    default:
                        // Unlisted module types pick the channel list page or the whole-show page
                        // from the show type, counting a null show type as 0.
                        int ListShowType = listShowType(newsB);
                        switch (ListShowType) {
                            case 0:
                                CategoryMore categoryBean = new CategoryMore();
                                categoryBean.setChannelID(newsB.getContentID());
                                if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                    categoryBean.setListUrl(newsB.getHref());
                                } else {
                                    categoryBean.setListUrl(newsB.getContentUrl());
                                }
                                categoryBean.setTitle(newsB.getTitle());
                                categoryBean.setExlink(newsB.isExlink());
                                categoryBean.setLinkType(newsB.getType());
                                if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharewapurl());
                                } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharepicurl());
                                } else {
                                    categoryBean.setShareUrl(newsB.getShareUrl());
                                }

                                if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                    categoryBean.setShareImages(newsB.getShareImages());
                                } else {
                                    categoryBean.setShareImages(newsB.getPhoto());
                                }
                                categoryBean.setShareSummary(newsB.getShareSummary());

                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel()
                                        .navigation();
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Router variant that mirrors jumpByNewBean's doc-type handling without a list position or
     * comment flag. It posts browsing history for videos opened without a category. For doc type 6
     * without a portal host, it also posts a hide-float event half a second after handing the item
     * to the main page.
     */
    public static void jumpByNewsBeanFloatDoctype(final NewsBean newsB, CategoryMore mCategoryMore, boolean isTv) {
        if (newsB == null) {
            return;
        }
        String module_type = newsB.getModule_type();
        String doctype = "";
        if (!TextUtils.isEmpty(newsB.getRelation_doctype())) {//返回的doctype的值
            doctype = newsB.getRelation_doctype();
        } else if (!TextUtils.isEmpty(newsB.getDoc_type_real())) {
            doctype = newsB.getDoc_type_real();
        } else {
            doctype = newsB.getDoc_type();
        }
        String url = "";
        if (newsB.getContentUrl() != null && newsB.getContentUrl().contains("xiaochengxu")) {
            url = newsB.getContentUrl();
        } else {
            url = newsB.getHref();
        }
        if (!TextUtils.isEmpty(url) && url.contains("xiaochengxu")) {
            List<String> stringList = stringToList(url);
            try {
                if (stringList != null&&!stringList.isEmpty()) {
                    IWXAPI wxAPI = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = stringList.get(1);
                    if (stringList.size() == 3) {
                        req.path = stringList.get(2);
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wxAPI.sendReq(req);
                }else{
                    Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
                }
            } catch (Exception e) {
                Utils.showToast(MyApplication.getContext(), "请先安装最新版的微信");
            }
        } else {
            if (newsB.isBaoliao()) {
                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                        .withString("url", NetApi.URL_NEWTHINGS)
                        .withBoolean("isSelfReport", true)
                        .withInt("page_login", 120)
                        .greenChannel().navigation();
            } else if (doctype != null) {
                switch (doctype) {
                    case "0":
                        // Doc type 0 opens the native detail list without consulting channel_path
                        // and without a list position.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                    .withString("type", "news")
                                    .withString("channelid", newsB.getContentID())
                                    .withBoolean("isTv", isTv)
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "1":
                        // Video items follow the button router: with a category the channel id is
                        // passed, otherwise browsing history is posted before the player opens.
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .greenChannel().navigation();
                        } else {
                            initScanHistory(newsB.getContentID(), newsB.getContentUrl());
                            ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withBoolean("isTv", isTv)
                                    .greenChannel().navigation();
                        }

                        break;
                    case "2":
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "3":
                        if (newsB.getListShowType() == null) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                categoryBean.setListUrl(newsB.getHref());
                            } else {
                                categoryBean.setListUrl(newsB.getContentUrl());
                            }
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());
                            if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharewapurl());
                            } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                categoryBean.setShareUrl(newsB.getSharepicurl());
                            } else {
                                categoryBean.setShareUrl(newsB.getShareUrl());
                            }
                            if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                categoryBean.setShareImages(newsB.getShareImages());
                            } else {
                                categoryBean.setShareImages(newsB.getPhoto());
                            }
                            categoryBean.setShareSummary(newsB.getContent());

                            ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            switch (newsB.getListShowType()) {
                                case 0:
                                    CategoryMore categoryBean = new CategoryMore();
                                    categoryBean.setChannelID(newsB.getContentID());
                                    if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                        categoryBean.setListUrl(newsB.getHref());
                                    } else {
                                        categoryBean.setListUrl(newsB.getContentUrl());
                                    }
                                    categoryBean.setTitle(newsB.getTitle());
                                    categoryBean.setExlink(newsB.isExlink());
                                    categoryBean.setLinkType(newsB.getType());
                                    if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharewapurl());
                                    } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                        categoryBean.setShareUrl(newsB.getSharepicurl());
                                    } else {
                                        categoryBean.setShareUrl(newsB.getShareUrl());
                                    }
                                    if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                        categoryBean.setShareImages(newsB.getShareImages());
                                    } else {
                                        categoryBean.setShareImages(newsB.getPhoto());
                                    }
                                    categoryBean.setShareSummary(newsB.getContent());

                                    ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                    break;
                                case 1:
                                    ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                            .withSerializable("newsBean", newsB)
                                            .greenChannel()
                                            .navigation();
                                    break;
                            }
                        }

                        break;
                    case "4":
                        StartSDKUtils.startJxLiveManager(MyApplication.getContext(), newsB);
                        initScanHistory(newsB.getContentID(), newsB.getContentUrl());
                        PlayWebActivity.setOnShareLiveListener((libLiveActivity, juxianShareUrl, juxianShareTitle, juxianSharePhoto) -> {
                            doJxShare(libLiveActivity, newsB, newsB.getShareSummary(), juxianShareTitle, juxianSharePhoto, juxianShareUrl);
                        });
                        break;
                    case "5":
                        ARouter.getInstance().build("/app/detail/PDFViewActivity")
                                .withSerializable("newsBean", newsB)
                                .withString("url", newsB.getPdf())
                                .greenChannel()
                                .navigation();
                        break;
                    case "6":
                        // Doc type 6 opens the community page when the home URL contains either
                        // portal host name; otherwise it goes through the event hand-off below.
                        if (AutoPackageConstant.getHomeURL().indexOf("www.portal.example") != -1 || AutoPackageConstant.getHomeURL().indexOf("info.portal.example") != -1) {
                            CategoryMore categoryBean = new CategoryMore();
                            categoryBean.setChannelID(newsB.getContentID());
                            categoryBean.setListUrl("a/f/channel_list_1_0.json");
                            categoryBean.setTitle(newsB.getTitle());
                            categoryBean.setExlink(newsB.isExlink());
                            categoryBean.setLinkType(newsB.getType());

                            ARouter.getInstance().build("/app/community/CoordCommunityActivity").withBoolean("fromacticity", true).withSerializable("category_more", categoryBean).greenChannel().navigation();
                        } else {
                            Utils.sendEventBus(new BackMainPageEvent());
                            MyApplication.initPost = newsB.getSecondcategory();
                            Utils.sendEventBus(newsB);
                            // The hide-float event is posted on the main looper 500 ms after the
                            // back-to-main and item events have been sent, rather than together
                            // with them.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                Utils.sendEventBus(new HideFloatEvent());
                            }, 500);
                        }
                        break;
                    case "7":
                        // Doc type 7 always opens the external web page here, as in jumpByNewBean.
                        newsB.setExlink(true);
                        ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                .withSerializable("newsBean", newsB)
                                .greenChannel().navigation();
                        break;
                    case "8": //类型为8的我们按照直播来处理
                        Utils.sendEventBus(new JMDChangeEvent(newsB));
                        if (mCategoryMore != null) {
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("totalurl", mCategoryMore.getListUrl())
                                    .withString("channelid", mCategoryMore.getChannelID())
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        } else {
                            UserInfoManager.addExp("view_live", newsB.getContentID(), "");
                            ARouter.getInstance().build("/app/detail/JMDCanSwitchActivity")
                                    .withSerializable("newsBean", newsB)
                                    .withString("type", "news")
                                    .greenChannel().navigation();
                        }
                        break;
                    case "9": //跳转话题帖子详情
                        // The post is built from the first topicDetail entry, as in the button
                        // router, taking author and topic_id directly without the fallbacks
                        // jumpByNewBean uses.
                        if (newsB.getTopicDetail() == null || newsB.getTopicDetail().isEmpty()) {
                            return;
                        }
                        CommunityListItemBean postBean = new CommunityListItemBean();
                        postBean.setAvatar(newsB.getTopicDetail().get(0).getTopic_author_avatar());
                        postBean.setName(newsB.getTopicDetail().get(0).getAuthor());
                        postBean.setContentid(newsB.getTopic_id());
                        postBean.setShareurl(newsB.getTopicDetail().get(0).getTopic_url());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        postBean.setPhoto(newsB.getTopicDetail().get(0).getPhoto());
                        postBean.setPhotos(newsB.getTopicDetail().get(0).getPhotos());
                        postBean.setVideourl(newsB.getTopicDetail().get(0).getVideourl());
                        postBean.setUserid(newsB.getTopicDetail().get(0).getUserid() + "");
                        postBean.setDoc_type(newsB.getTopicDetail().get(0).getDoc_type());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getDesignation());
                        postBean.setTitle(newsB.getTopicDetail().get(0).getTitle());
                        postBean.setContent(newsB.getTopicDetail().get(0).getContent());
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_height() != null) {
                                postBean.setThumbnail_height(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_height()));
                            } else {
                                postBean.setThumbnail_height(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_height(0);
                        }
                        try {
                            if (newsB.getTopicDetail().get(0).getThumbnail_width() != null) {
                                postBean.setThumbnail_width(Integer.valueOf(newsB.getTopicDetail().get(0).getThumbnail_width()));
                            } else {
                                postBean.setThumbnail_width(0);
                            }
                        } catch (Exception e) {
                            postBean.setThumbnail_width(0);
                        }
                        postBean.setGender(newsB.getTopicDetail().get(0).getGender());
                        postBean.setLevel(newsB.getTopicDetail().get(0).getLevel());
                        postBean.setLocaltion(newsB.getTopicDetail().get(0).getBaoliao_localtion());
                        ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                .withSerializable("communityItemBean", postBean)
                                .greenChannel().navigation();
                        break;
                    case "10":
                        if (!TextUtils.isEmpty(newsB.getAudio()) && newsB.getAudio().equals("1")) {//电台
                            ARouter.getInstance().build("/app/detail/FlashAudioActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        } else {
                            ARouter.getInstance().build("/app/detail/VideoCollectionActivity").withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }

                        break;
                    default:
                        // The default branch returns when both contentUrl and url are null or
                        // empty; otherwise the allowcomment rule picks the native or web detail
                        // page.
                        if (TextUtils.isEmpty(newsB.getContentUrl()) && TextUtils.isEmpty(newsB.getUrl())) {
                            return;
                        }
                        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(newsB.getAllowcomment()) && newsB.getAllowcomment().equals("1")) {
                            if (mCategoryMore != null) {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("channelid", mCategoryMore.getChannelID())
                                        .withString("type", "news")
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();
                            } else {
                                ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                        .withString("type", "news")
                                        .withString("channelid", newsB.getContentID())
                                        .withBoolean("isTv", isTv)
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel().navigation();

                            }
                        } else {
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                }
            } else {//module_type
                if (module_type == null) {
                    return;
                }
                switch (module_type) {
                    case "0"://频道跳转
                        if (!TextUtils.isEmpty(newsB.getContentUrl()) && !newsB.getContentUrl().equals("")) {
                            newsB.setExlink(true);
                            ARouter.getInstance().build("/app/detail/NewsDetailX5WebActivity")
                                    .withSerializable("newsBean", newsB)
                                    .greenChannel().navigation();
                        }
                        break;
                    case "5"://专栏跳转
                        // There is no jumpUrl check here, unlike the other routers. A null show
                        // type is treated as show type 0.
                        switch (listShowType(newsB)) {
                            // Show type 0, or a null show type, opens the channel list page with
                            // the channel name and shareSummary copied from the item.
                            case 0:
                                CategoryMore categoryBean = new CategoryMore();
                                categoryBean.setChannelID(newsB.getContentID());
                                if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                    categoryBean.setListUrl(newsB.getHref());
                                } else {
                                    categoryBean.setListUrl(newsB.getContentUrl());
                                }
                                categoryBean.setTitle(newsB.getTitle());
                                categoryBean.setExlink(newsB.isExlink());
                                categoryBean.setLinkType(newsB.getType());
                                categoryBean.setChannelName(newsB.getChannelName());
                                if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharewapurl());
                                } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharepicurl());
                                } else {
                                    categoryBean.setShareUrl(newsB.getShareUrl());
                                }

                                if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                    categoryBean.setShareImages(newsB.getShareImages());
                                } else {
                                    categoryBean.setShareImages(newsB.getPhoto());
                                }
                                categoryBean.setShareSummary(newsB.getShareSummary());

                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel()
                                        .navigation();
                                break;
                        }
                        break;
                    case "1":
                        break;
                    case "2":
                        break;
                    case "3":
                        break;
                    case "4":
                        break;
                    default:
                        // Unlisted module types choose their page from the show type, with null
                        // counted as 0 and values other than 0 or 1 opening nothing.
                        int ListShowType = listShowType(newsB);
                        switch (ListShowType) {
                            case 0:
                                CategoryMore categoryBean = new CategoryMore();
                                categoryBean.setChannelID(newsB.getContentID());
                                if (TextUtils.isEmpty(newsB.getContentUrl())) {
                                    categoryBean.setListUrl(newsB.getHref());
                                } else {
                                    categoryBean.setListUrl(newsB.getContentUrl());
                                }
                                categoryBean.setTitle(newsB.getTitle());
                                categoryBean.setExlink(newsB.isExlink());
                                categoryBean.setLinkType(newsB.getType());
                                if (newsB.getSharewapurl() != null && !newsB.getSharewapurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharewapurl());
                                } else if (newsB.getSharepicurl() != null && !newsB.getSharepicurl().isEmpty()) {
                                    categoryBean.setShareUrl(newsB.getSharepicurl());
                                } else {
                                    categoryBean.setShareUrl(newsB.getShareUrl());
                                }

                                if (!TextUtils.isEmpty(newsB.getShareImages())) {
                                    categoryBean.setShareImages(newsB.getShareImages());
                                } else {
                                    categoryBean.setShareImages(newsB.getPhoto());
                                }
                                categoryBean.setShareSummary(newsB.getShareSummary());

                                ARouter.getInstance().build("/app/topic/RecyclerViewMoreHeadAct").withSerializable("category_more", categoryBean).greenChannel().navigation();
                                break;
                            case 1:
                                ARouter.getInstance().build("/app/detail/WholeShowActivity")
                                        .withSerializable("newsBean", newsB)
                                        .greenChannel()
                                        .navigation();
                                break;

                        }
                        break;
                }
            }
        }
    }

    /**
     * Opens the screen for a push message. push_type "1" maps the push type straight to a page,
     * and other push types are routed as ordinary items with no category and isTv false. A null
     * push, or any exception on the way, opens the welcome page.
     */
    public static void jumpByAliMessage(NewsBean pushh) {
        // Logs the whole push bean to the debug log under a fixed tag before routing.
        Log.d("5656", "---jumpByAliMessage:" + pushh);
        try {
            if (pushh != null) {
                // Only a push_type of exactly "1" is a direct jump. With a null type on such a
                // push nothing opens at all, not even the welcome page.
                if (pushh.getPush_type() != null && pushh.getPush_type().equals("1")) {//直接跳转
                    if (pushh.getType() != null) {

                        switch (pushh.getType()) {
                            // Types "1" to "4" all open the public-use page, each with its own
                            // page_login value: 50, 70, 80 and 60 in that order. No item data is
                            // passed with them.
                            case "1":
                                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                                        .withInt("page_login", 50)
                                        .greenChannel()
                                        .navigation();
                                break;
                            case "2":
                                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                                        .withInt("page_login", 70)
                                        .greenChannel()
                                        .navigation();
                                break;
                            case "3":
                                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                                        .withInt("page_login", 80)
                                        .greenChannel()
                                        .navigation();
                                break;
                            case "4":
                                ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                                        .withInt("page_login", 60)
                                        .greenChannel()
                                        .navigation();
                                break;
                            // Any other type on a direct-jump push opens the welcome page.
                            default:
                                ARouter.getInstance().build("/app/welcome/WelcomeActivity")

                                        .greenChannel()
                                        .navigation();
                                break;
                        }

                    }
                } else {
                    // Other pushes go through jumpByNewsBeanDoctype with a null category. That
                    // reaches jumpByNewBean with position -1 and the comment window closed.
                    jumpByNewsBeanDoctype(pushh, null, false);
                }
            } else {
                ARouter.getInstance().build("/app/welcome/WelcomeActivity")

                        .greenChannel()
                        .navigation();
            }
        } catch (Exception e) {
            // The catch covers the delegated routing too, so an exception anywhere in it opens the
            // welcome page instead.
            ARouter.getInstance().build("/app/welcome/WelcomeActivity")

                    .greenChannel()
                    .navigation();
        }
    }

    /** The item's list show type; a missing one counts as 0. */
    private static int listShowType(NewsBean newsB) {
        // The getter is read twice; for example null gives 0 and 1 gives 1.
        return newsB.getListShowType() == null ? 0 : newsB.getListShowType();
    }

    /**
     * 字符串按照":"转换成list集合
     *
     * @param listText 传递的参数：字符串
     * @return 拆分后的集合，参数为空时返回null
     */
    private static List<String> stringToList(String listText) {
        // Null or empty input returns null. The routers treat that as a failed mini-program link
        // and show the install-WeChat toast.
        if (listText == null || listText.equals("")) {
            return null;
        }
        List<String> listResult = new ArrayList<>();
        // String.split drops trailing empty parts, so "a:b:" gives [a, b], while an empty part in
        // the middle, as in "a::b", stays as "".
        String[] listStr = listText.split(":");
        // The parts are copied into an ArrayList, so the returned list can be changed.
        listResult.addAll(Arrays.asList(listStr));
        return listResult;
    }


    /**
     * Opens the share sheet for a live stream started from doc type 4. Title, summary, photo and
     * URL come from the live page callback. The poster uses the item's photo, or photo1 when photo
     * is null, together with docfrom. The poster option is turned on, and the item's content id is
     * passed to the share window.
     */
    private static void doJxShare(final Activity libLiveActivity, NewsBean newsBean, String juxianShareSummary, String juxianShareTitle, String juxianSharePhoto, String juxianShareUrl) {
        ShareUtils share = new ShareUtils(libLiveActivity);
        share.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        // Only a null photo falls back to photo1; an empty string is kept as the poster image.
        share.setPosterInfo(newsBean.getPhoto() != null ? newsBean.getPhoto() : newsBean.getPhoto1(), newsBean.getDocfrom());
        share.isShowPoster(true);
        share.shareWindow(false, newsBean.getContentID());
        // The platform listener refuses the MORE entry with a toast saying this type cannot be
        // saved to favourites. It passes every other platform, with the image, title, content and
        // URL it receives, to ShareUtilsNew.
        share.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            if (platform == SHARE_MEDIA.MORE) {
                CustomToast.makeText(libLiveActivity, "该类型不允许收藏!", Toast.LENGTH_SHORT).show();
                return;
            }
            ShareUtilsNew.onShare(platform, libLiveActivity, mImage, mTitle, mContent, url);
        });
    }

    /**
     * Posts a browsing-history record for one item. Its result is not used, and the router goes on
     * to open the page whatever happens to the request.
     */
    private static void initScanHistory(String globalId, String mUrl) {
        String url = "";
        // A URL without "http" anywhere in it is treated as relative and prefixed with the home
        // URL; for example "a/b.html" becomes the home URL followed by "a/b.html". A null or empty
        // URL, or one containing "http", is sent as given.
        if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("http")) {
            url = NetApi.getHomeURL() + mUrl;
        } else {
            url = mUrl;
        }
        // The GET carries the stored token and session id, each defaulting to an empty string when
        // absent, plus the global id, a fixed site value of 53, the URL after Utils.checkUrl and
        // the device id.
        Utils.OkhttpGet().url(NetApi.HISTORY)
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("globalid", globalId).addParams("site", "53")
                .addParams("url", Utils.checkUrl(url))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(Utils.getContext()))
                .build().execute(new StringCallback() {
            // Errors are swallowed, so a failed history request has no effect on navigation or on
            // what the user sees.
            @Override
            public void onError(Call call, Exception e) {

            }

            // The response body is ignored; nothing in the router reads it.
            @Override
            public void onResponse(Call call, String response) {

            }
        });
    }
}
