/*
 * Shows one content channel in one of two modes: a web page in an embedded WebView, or a paged
 * news list with an optional looping top banner and advert rows merged in. init reads the
 * CategoryMore argument and derives the URL prefix used for paging. initView picks web mode when
 * the channel is an external link or has link type "1"; otherwise getFirstData fetches page 1,
 * then the advert feed, and getFirst merges adverts into that list, builds the adapter and then
 * starts onRefresh. Refresh (onRefresh, then onRefreshOriginal) and load-more (onLoadMore) both
 * end in getArticalInfos, which attaches per-article info and then sets or appends rows depending
 * on page and isRefresh. The network callbacks share page, totalPage, isRefresh,
 * recyclerViewMoreBean and the three advert lists, which parseAdvertData rebuilds on every call;
 * EventBus events for font, login, comment success and web back presses arrive between init and
 * onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.utils.LogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.GalleryPagerAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.AdvertBean;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.Channel;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.WebviewGobackEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.activitys.AdvancedPlayActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.UPPayActivity;
import tide.juyun.com.ui.view.lib.ChildViewPager;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.SortComparator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Acts as the pull-to-refresh listener, the adapter's load-more listener and, through the
 * registration in init, the comment permission listener of the live SDK, which calls userLogin and
 * onFailure.
 */
public class RecyViewMorHeadVideoCastFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
      OnLoadMoreListener, CommentPermissionListener {
   private static final String TAG = "RecyViewMorHeadVideoCastFrag";
   /**
    * Static, so it is shared by every instance of this fragment. The WebViewClient sets it to
    * false on the first in-page navigation; reloads from onKeyDown and onDestroy set it back to
    * true.
    */
   public static boolean isFirstFloorWeb = true;
   private static final int AUTO_SWITCH_INTERVAL = 5000;
   /**
    * Shared match-parent layout params, used both for the fullscreen holder added to the decor
    * view and for the video view placed inside that holder.
    */
   protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
         ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   /**
    * Static share texts, shared by every instance of the fragment; doShare hands all four to
    * ShareUtils.
    */
   private static String juxianShareTitle = "";
   private static String juxianShareUrl = "";
   private static String juxianShareSummary = "";
   private static String juxianSharePhoto = "";

   private int currentAdvertPosition;
   private int currentPosition;
   private LinearLayoutManager mLinearLayoutManager;
   private NewsAdapterHeadN newsAdapter;
   String prefix;
   private View headView;
   private CircleIndicator indicator;
   private TextView textview;
   private TextView banner_topTitle;
   private ChildViewPager banner_newsGallery;
   private LoopViewPager viewpager;
   private GalleryPagerAdapter mGalleryPagerAdapter;
   private LinearLayoutManager mCartLinearLayoutManager;
   /**
    * Item id that the page reports through shareData (gid, or globalid when gid is empty); the
    * comment box posts under this id.
    */
   private String mItemId = "";
   private ShareItem mShareItem;
   /**
    * When true, init derives no prefix and getMoreUrl returns the unchanged list URL, so paging
    * relies only on the "page" query parameter.
    */
   private boolean watch;
   /**
    * Filled only by parseData, and only while isFirstLoad is true, from the "channel" entry of the
    * parsed map.
    */
   private ArrayList<NewsBean> channelList = new ArrayList();
   private boolean isFirstLoad = true;
   /**
    * While false, getMoreUrl builds paged URLs from prefix; when true, it builds them from
    * clickPrefix and checks secondClumnClickUrl to pick the file name.
    */
   private boolean isSecondClumnClick = false;
   /**
    * Set by onRefresh and read by getArticalInfos on page 1: true replaces the adapter data in
    * place, false attaches the adapter through initAdapter. Both callbacks of getArticalInfos
    * reset it to false.
    */
   private boolean isRefresh;

   private String secondClumnClickUrl = "";
   private String clickPrefix = "";

   /**
    * Channel id copied from the argument in init; getText returns it.
    */
   private String channelId = "";
   @BindView(R.id.loadingView)
   RelativeLayout loadingView;
   @BindView(R.id.swipeLayout)
   SwipeRefreshLayout swipeLayout;
   @BindView(R.id.recyclerview)
   RecyclerView recyclerview;
   @BindView(R.id.report_img)
   ImageView mReportImg;
   private boolean externalLink;
   CategoryMore categoryMore;
   /**
    * "1" selects web mode in initView and makes getFirstData return at once, the same as
    * externalLink being true.
    */
   private String linkType = "-1";
   /**
    * "4" shows the report button and loads its icon in initView; "5" makes the WebViewClient open
    * any URL other than the list URL in a new CommonWebActivity.
    */
   private String mType = "0";
   private boolean isBaoLiao;
   private String mTitle = "";
   private boolean isTv;
   @BindView(R.id.btn_comment)
   ImageView btn_comment;
   @BindView(R.id.btn_favor)
   ImageView btn_favor;
   @BindView(R.id.btn_share)
   ImageView btn_share;
   @BindView(R.id.webview)
   WebView mWebView;
   private RelativeLayout banner_framlayout;
   private List<NewsBean> topList = new ArrayList<>();
   @BindView(R.id.comment)
   EditText comment;
   @BindView(R.id.bottom_bar)
   RelativeLayout mBottomBar;
   private List<NewsBean> mList = new ArrayList<>();
   /**
    * Last URL the WebView navigated to. initView records it before the user id, session and token
    * are appended, and the login event handler rebuilds it with the new credentials.
    */
   private String finalUrl = "";
   /**
    * One-based page index. onLoadMore raises it before requesting and lowers it again on failure;
    * onRefresh sets it back to 1.
    */
   private int page = 1;
   private List<CategoryBean> categoryList = new ArrayList();
   private List<ImageView> viewList = new ArrayList<>();
   private CirclePageIndicator banner_indicator_news;
   private int top_position = 0;
   private String from = "";
   private boolean mIsAutoSwitch = true;
   private Handler mHandler = new Handler();
   private ArrayList<NewsBean> mTopBannerList = new ArrayList<>();
   /**
    * Taken from "pagecount" of each list response. Until a response arrives it is 0, so the first
    * onLoadMore (page 2 > 0) only schedules the end of loading.
    */
   private int totalPage = 0;
   private DisplayImageOptions mOptions;
   /**
    * The most recent parsed list response. getRefreshData and onRefreshOriginal replace it;
    * parseAdvertData reads its list id, and the report button reads its doc type and photo.
    */
   RecyclerViewMoreBean recyclerViewMoreBean;
   private NewsBean mNewBean;
   /**
    * Footer shown when a load-more response cannot be parsed; showCompleteView inflates it on
    * first use.
    */
   private View notLoadingView;

   // 广告位
   private ArrayList<AdvertBean> advertBeanList = new ArrayList<>();
   /**
    * Adverts that lost their listposition to another advert, kept sorted by listposition and
    * inserted into the list after the primary ones.
    */
   private ArrayList<AdvertBean> advertBeanListSecound = new ArrayList<>();
   /**
    * listpositions already held by an entry of advertBeanList, so a second advert for the same
    * position takes the conflict path in parseAdvertData.
    */
   private ArrayList<Integer> advertbeanPosiList = new ArrayList<>();

   // 提示用户先登录
   private Handler mLoginHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         Utils.showToast(mContext, "请先登录");
      }
   };

   // 没有更多数据时结束加载更多
   private Handler viewShowHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         if (newsAdapter != null) {
            newsAdapter.getLoadMoreModule().loadMoreEnd();
         }
      }
   };

   /**
    * Stores the channel under "category_more"; init reads it back and needs it to be present and
    * non-null.
    */
   public static RecyViewMorHeadVideoCastFrag getInstance(CategoryMore categoryMore) {
      RecyViewMorHeadVideoCastFrag frag = new RecyViewMorHeadVideoCastFrag();
      Bundle bundle = new Bundle();
      bundle.putSerializable("category_more", categoryMore);
      frag.setArguments(bundle);
      return frag;
   }

   /**
    * Same as the single-argument factory, and also stores a news item under "mNewBean", which init
    * reads into mNewBean.
    */
   public static RecyViewMorHeadVideoCastFrag getInstance(CategoryMore categoryMore, NewsBean newsBean) {
      RecyViewMorHeadVideoCastFrag frag = new RecyViewMorHeadVideoCastFrag();
      Bundle bundle = new Bundle();
      bundle.putSerializable("category_more", categoryMore);
      bundle.putSerializable("mNewBean", newsBean);
      frag.setArguments(bundle);
      return frag;
   }

   @Override
   public void init() {
      // Registers this fragment with the live SDK so its comment permission callbacks (userLogin,
      // onFailure) reach it.
      JxSdkListenerUtils.setCommentPermissionListener(this);
      // Image options for the report button icon: the app logo while loading, for an empty URI and
      // on failure, with memory and disk caching and RGB_565 bitmaps to halve memory use per
      // pixel.
      mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.logo_jushi)
            .showImageForEmptyUri(R.mipmap.logo_jushi).showImageOnFail(R.mipmap.logo_jushi).cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

      /**
       * 注册订阅者
       */
      EventBus.getDefault().register(this);

      // Both arguments come from the factory methods; categoryMore feeds every later step that
      // builds a URL, so init stops early when it or its list URL is missing.
      mNewBean = (NewsBean) getArguments().getSerializable("mNewBean");
      categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
      channelId = categoryMore.getChannelID();
      if (categoryMore == null || categoryMore.getListUrl() == null) {
         return;
      }
      String listUrl = categoryMore.getListUrl();
      watch = categoryMore.isWatch();
      if (!watch) {
         if (listUrl.endsWith("list.shtml")) {
            prefix = categoryMore.getListUrl().split("list.shtml")[0];
         } else if (listUrl.endsWith("list_news.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
         } else if (listUrl.endsWith("list_v1_7.shtml")) {
            prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
         } else if (listUrl.endsWith("list.json")) {
            prefix = categoryMore.getListUrl().split("list.json")[0];
         } else if (listUrl.endsWith("list_news_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
         } else if (listUrl.endsWith("list_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
         } else if (listUrl.endsWith("news.shtml")) {
            prefix = categoryMore.getListUrl().split("news.shtml")[0];
         } else if (listUrl.endsWith("list_new_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
         } else if (listUrl.endsWith("list_news_4_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
         } else if (listUrl.endsWith("list_1_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
         } else {
            prefix = categoryMore.getListUrl().substring(0, categoryMore.getListUrl().lastIndexOf('/') + 1);
         }
      }
      mTitle = categoryMore.getTitle();
      externalLink = categoryMore.isExlink();
      linkType = categoryMore.getLinkType();
      mType = categoryMore.getType();
      isBaoLiao = categoryMore.isBaoliao();
      watch = categoryMore.isWatch();

      isTv = true;
   }

   /**
    * @param advert 解析广告位的数据
    */
   private void parseAdvertData(String advert) {
      // Rebuilds the three advert lists from the advert feed JSON array. Required fields are read
      // with getString and getInt, so one advert missing any of them throws JSONException and ends
      // the loop, keeping the adverts accepted before it. Optional groups (flags, share texts,
      // display settings, buttons, nested list, notices) sit in their own try blocks, so a failure
      // there leaves only that group unset. An advert is kept only if it targets this list and
      // position "0" and passes the time or type test below. On refresh this runs before
      // onRefreshOriginal replaces recyclerViewMoreBean, so filtering uses the list id of the
      // previously loaded response.
      Log.d("parseAdvertData", "----:" + advert);
      Date currentdata = new Date();
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String currentDate = dateFormat.format(currentdata);

      // All three lists are cleared first, so each feed response fully replaces the adverts from
      // the one before; a feed that fails to parse at its first advert leaves them empty.
      advertBeanListSecound.clear();
      advertBeanList.clear();
      advertbeanPosiList.clear();

      try {
         JSONArray jsonArray = new JSONArray(advert);

         for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = (JSONObject) jsonArray.get(i);

            AdvertBean advertBean = new AdvertBean();
            advertBean.Title = jsonObject.getString("Title");
            advertBean.onlinetime = jsonObject.getString("onlinetime");
            advertBean.Photo = jsonObject.getString("Photo");
            advertBean.Photo1 = jsonObject.getString("Photo1");
            advertBean.Photo2 = jsonObject.getString("Photo2");
            advertBean.Revoketime = jsonObject.getString("Revoketime");
            advertBean.dropchannel_id = jsonObject.getString("dropchannel_id");
            advertBean.href = jsonObject.getString("href");
            advertBean.item_type = jsonObject.getString("item_type");
            // listposition is a one-based slot in the news list; getFirst inserts an advert at
            // index listposition - 1, or at index 0 when it is 0.
            advertBean.listposition = jsonObject.getInt("listposition");
            advertBean.position = jsonObject.getString("position");
            advertBean.id = jsonObject.optString("id");
            advertBean.advert = jsonObject.optBoolean("advert");
            advertBean.recommen = jsonObject.optBoolean("recommen");

            try {
               advertBean.notice = jsonObject.optBoolean("notice");
               advertBean.IsAddMoreButton = jsonObject.optString("IsAddMoreButton");
               advertBean.list_num = jsonObject.optInt("list_num");
            } catch (Exception e) {
               advertBean.notice = false;
            }

            // 添加分享
            try {
               advertBean.shareImages = jsonObject.optString("shareImages");
               advertBean.shareUrl = jsonObject.optString("shareUrl");
               advertBean.shareSummary = jsonObject.optString("shareSummary");
            } catch (Exception e) {
               advertBean.notice = false;
            }

            try {
               advertBean.IsTitleHide = jsonObject.optString("IsTitleHide");
               advertBean.PublishDate = jsonObject.optString("PublishDate");
               advertBean.ShowType = jsonObject.optString("ShowType");
               advertBean.OrderType = jsonObject.optString("OrderType");
               advertBean.module_type = jsonObject.optString("module_type");
            } catch (Exception e) {
            }

            try {
               // When "btnList" is missing, new JSONArray("") throws, the exception is caught and
               // btnList stays null; getFirst tests for null before copying it.
               JSONArray btnArray = new JSONArray(jsonObject.optString("btnList"));
               advertBean.btnList = new ArrayList<NewsBean>();
               for (int k = 0; k < btnArray.length(); k++) {
                  // Each button is read again through optJSONArray rather than from btnArray; both
                  // walk the same array, and one bad button abandons the rest of the list while
                  // the buttons already added stay.
                  JSONObject btnObject = (JSONObject) jsonObject.optJSONArray("btnList").get(k);
                  NewsBean newsBean = new NewsBean();
                  newsBean.setTitle(btnObject.getString("title"));
                  newsBean.setPdf(btnObject.getString("pdf"));
                  newsBean.setPhoto(btnObject.getString("photo"));
                  newsBean.setContentID(btnObject.getString("contentID"));
                  newsBean.setContentUrl(btnObject.getString("contentUrl"));
                  newsBean.setDoc_type(btnObject.getString("doc_type"));
                  newsBean.setJumptype(btnObject.getString("jumptype"));
                  newsBean.setFrame(btnObject.getString("frame"));
                  newsBean.setAllowcomment(btnObject.getString("allowcomment"));
                  newsBean.setSecondcategory(btnObject.getString("secondcategory"));
                  advertBean.btnList.add(newsBean);
               }
            } catch (Exception e) {
            }

            try {
               // The nested items sit two levels deep, as {"list": {"list": [...]}}; the outer
               // entry arrives as a string that is parsed into an object first.
               JSONObject listObject = new JSONObject(jsonObject.optString("list"));
               JSONArray listArray = new JSONArray(listObject.optString("list"));
               advertBean.list = new ArrayList<NewsBean>();
               for (int j = 0; j < listArray.length(); j++) {
                  JSONObject itemObject = (JSONObject) listObject.optJSONArray("list").get(j);
                  NewsBean newsBean = new NewsBean();
                  newsBean.setContentID(itemObject.getString("contentID"));
                  newsBean.setTitle(itemObject.getString("title"));
                  newsBean.setItem_type(itemObject.getString("item_type"));
                  newsBean.setPhoto(itemObject.getString("photo"));
                  newsBean.setPhoto2(itemObject.getString("photo2"));
                  newsBean.setPhoto3(itemObject.getString("photo3"));
                  newsBean.setContentUrl(itemObject.getString("contentUrl"));
                  newsBean.setDoc_type(itemObject.getString("doc_type"));
                  newsBean.setParent(itemObject.getString("parent"));
                  newsBean.setJuxian_liveid(itemObject.getString("juxian_liveid"));
                  newsBean.setJuxian_companyid(itemObject.getString("juxian_companyid"));

                  newsBean.setShareUrl(itemObject.getString("sharewapurl"));
                  advertBean.list.add(newsBean);
               }
            } catch (Exception e) {
            }

            // The notice list is parsed only for adverts flagged as notices; other adverts keep
            // noticelist null.
            if (advertBean.notice) {
               try {
                  JSONArray noticeArray = new JSONArray(jsonObject.optString("noticelist"));
                  advertBean.noticelist = new ArrayList<NewsBean>();
                  for (int k = 0; k < noticeArray.length(); k++) {
                     JSONObject noticeObject = (JSONObject) jsonObject.optJSONArray("noticelist").get(k);
                     NewsBean newsBean = new NewsBean();
                     newsBean.setTitle(noticeObject.getString("title"));
                     newsBean.setPhoto(noticeObject.getString("photo"));
                     newsBean.setContentUrl(noticeObject.getString("contentUrl"));
                     newsBean.setGlobalID(noticeObject.getString("globalid"));
                     newsBean.setContentID(noticeObject.getString("globalid"));
                     newsBean.setWenzheng_entrance(noticeObject.getString("wenzheng_entrance"));
                     newsBean.setParent(noticeObject.getString("parent"));
                     newsBean.setRelation_doctype(noticeObject.getString("relation_doctype"));
                     advertBean.noticelist.add(newsBean);
                  }
               } catch (Exception e) {
               }
            }

            // dropchannel_id is matched with a substring test, so it can carry several list ids
            // and the advert is shown on each of those lists. Nothing is kept until a list
            // response with a non-empty list id has been loaded.
            if (recyclerViewMoreBean != null
                  && !TextUtils.isEmpty(recyclerViewMoreBean.getList_id())
                  && advertBean.dropchannel_id.contains(recyclerViewMoreBean.getList_id())) {
               LogUtil.e(TAG, "recyclerViewMoreBean.getList_id--contains");
               if (advertBean.position.equals("0")) {
                  // 只保留在上线时间内的广告
                  if ((Utils.compare_date(currentDate, advertBean.onlinetime) == 1
                        && Utils.compare_date(currentDate, advertBean.Revoketime) == -1) ||
                        (advertBean.module_type != null && (advertBean.module_type.equals("3")
                              || advertBean.module_type.equals("4")))|| ((advertBean.onlinetime == null || advertBean.onlinetime.isEmpty()) && advertBean.href.contains("xiaochengxu"))) {
                     // Conflict on a listposition that is already held: the held advert moves to
                     // the secondary list and the new one takes the slot, unless compare_date
                     // returns 1 for the held advert's online time against the new one's, or the
                     // new advert has module_type "3" or "4"; in those cases the new advert goes
                     // to the secondary list instead.
                     if (!ListUtil.isEmpty(advertbeanPosiList)
                           && advertbeanPosiList.contains(jsonObject.getInt("listposition"))) {
                        for (int advertpositer = 0; advertpositer < advertBeanList.size(); advertpositer++) {
                           if (advertBeanList.get(advertpositer).listposition == jsonObject.getInt("listposition")) {
                              if (Utils.compare_date(advertBeanList.get(advertpositer).onlinetime,
                                    advertBean.onlinetime) != 1
                                    && (advertBean.module_type == null || (!advertBean.module_type.equals("3")
                                    && !advertBean.module_type.equals("4")))) {
                                 advertBeanListSecound.add(advertBeanList.get(advertpositer));
                                 // The winner is appended at the end rather than put back at the
                                 // same index; order does not matter here because getFirst and
                                 // onRefreshOriginal sort advertBeanList before inserting.
                                 advertBeanList.remove(advertpositer);
                                 advertBeanList.add(advertBean);
                                 break;
                              } else {
                                 advertBeanListSecound.add(advertBean);
                              }
                           }
                        }
                     } else {
                        advertbeanPosiList.add(jsonObject.getInt("listposition"));
                        advertBeanList.add(advertBean);
                     }
                  }
               }
            }

         }
      } catch (JSONException e) {
         LogUtil.e(TAG, "advertBeanList解析错误==" + e.getMessage());
         e.printStackTrace();
      }

      // Secondary adverts are inserted in list order, so sorting by listposition ascending makes
      // lower slots go in first, just as for the primary list.
      if (!ListUtil.isEmpty(advertBeanListSecound)) {
         Collections.sort(advertBeanListSecound, new Comparator<AdvertBean>() {
            @Override
            public int compare(AdvertBean dataBean, AdvertBean t1) {
               return dataBean.listposition - t1.listposition;
            }
         });
      }

      LogUtil.e("Collections_mhfh", "advertBeanListSecound==" + advertBeanListSecound);
   }

   public String getText() {
      return channelId;
   }

   @Override
   public void initView() {

      // The banner header is inflated once with no parent; initBanner and parseData detach it from
      // any earlier parent before adding it to a new adapter.
      headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
      banner_framlayout = headView.findViewById(R.id.banner_framlayout);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
      // Keeps the banner at a 16:9 ratio with integer division, for example a 1080 pixel wide
      // screen gives 1080 * 9 / 16 = 607 pixels of height.
      layoutParams.height = Utils.getScreenWidth(mContext) * 9 / 16;
      banner_framlayout.setLayoutParams(layoutParams);
      // 设置banner的背景
      banner_framlayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_banner));

      viewpager = headView.findViewById(R.id.viewpager);
      textview = (TextView) headView.findViewById(R.id.textview);
      indicator = (CircleIndicator) headView.findViewById(R.id.indicator);

      swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());

      if ("4".equals(mType)) {
         mReportImg.setVisibility(View.VISIBLE);
         getIconUrl();
      }
      mBottomBar.setVisibility("5".equals(mType) ? View.GONE : View.GONE);

      // Web mode: the list URL is loaded as a page and the refreshable list is hidden. The
      // RecyclerView is still configured below, but getFirstData returns at once for this mode, so
      // no list request is made.
      if (externalLink || "1".equals(linkType)) {
         mWebView.setVisibility(View.VISIBLE);
         swipeLayout.setVisibility(View.GONE);
         loadingView.setVisibility(View.VISIBLE);
         WebSettings settings = mWebView.getSettings();
         // 允许网页自动播放媒体
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
         }
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
         }

         settings.setJavaScriptEnabled(true);
         settings.setAllowFileAccess(true);
         settings.setAppCacheEnabled(true);
         settings.setDomStorageEnabled(true);
         settings.setDatabaseEnabled(true);
         settings.setBuiltInZoomControls(true);
         // A fixed text zoom of 100 keeps page text independent of the system font scale;
         // getConfig reports the app's own font setting to the page instead.
         settings.setTextZoom(100);
         settings.setUseWideViewPort(true);
         settings.setSupportZoom(true);
         settings.setLoadWithOverviewMode(true);
         settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
         AudioManager mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
         AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
               Log.d("onAudioFocusChange", "----:" + focusChange);
            }
         };
         mAudioManager.abandonAudioFocus(afChangeListener);
         // Every navigation is handled here and the method returns true, so the WebView itself
         // never follows a link; each case either hands the URL elsewhere or calls loadUrl. Cases
         // are checked in order: telephone links, mode "5" detail pages, adding credentials, then
         // payment and redirect schemes.
         mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               isFirstFloorWeb = false;
               finalUrl = url;
               mWebView.addJavascriptInterface(new JS(), "android");
               view.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
               categoryMore.getShare();
               if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith("TEL:"))) {
                  //do call
                  String[] telParts = url.split(":");
                  if (telParts != null && telParts.length == 2) {
                     CommonUtils.dail(getActivity(), telParts[1]);
                  }
                  return true;
               }

               // type为5时，详情页在新的页面中打开
               if ("5".equals(mType) && !url.equals(categoryMore.getListUrl())) {
                  LogUtil.i(TAG, "房产详情页面");

                  Intent intent = new Intent(mContext, CommonWebActivity.class);
                  CategoryMore newcategoryMore = new CategoryMore();
                  newcategoryMore.setListUrl(url);
                  newcategoryMore.setShare("1");
                  newcategoryMore.setChannelID(categoryMore.getChannelID());
                  intent.putExtra("category_more", newcategoryMore);
                  startActivity(intent);
                  return true;
               }

               String session_id = SharePreUtil.getString(mContext, "session_id", "");
               String userId = SharePreUtil.getString(mContext, "userid", "");
               if (CommonUtils.isNull(userId)) {
                  userId = "0";
               }
               if (!url.contains("userid=") && isChannelHost(url)) {
                  if (url.contains("?")) {
                     url = url + "&userid=" + userId + "&session=" + session_id;
                  } else {
                     url = url + "?userid=" + userId + "&session=" + session_id;
                  }
               }
               // A URL marked isuppay=1 opens UPPayActivity only for a logged-in user; otherwise
               // mLoginHandler shows the login toast and the page stays where it is.
               if (url.contains("isuppay=1")) {
                  if (CommonUtils.isNull(userId) || "0".equals(userId)) {
                     mLoginHandler.sendEmptyMessage(0);
                  } else {
                     Intent intent = new Intent(mContext, UPPayActivity.class);
                     intent.putExtra("url", url);
                     mContext.startActivity(intent);
                  }
                  return true;
               } else if (url.startsWith("weixin://wap/pay?")) {

                  Intent intent = new Intent();
                  intent.setAction(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse(url));
                  startActivity(intent);
                  return true;
               } else if (url.startsWith("https://wx")) {
                  Map<String, String> myHeads = new HashMap<String, String>();
                  myHeads.put("Referer", "http://test.media-portal.example/");
                  view.loadUrl(url, myHeads);
                  return true;
               }
               view.loadUrl(url);

               return true;

            }
         });
         mWebView.setWebChromeClient(new WebChromeClient() {

            // Fullscreen video from the page is moved into a holder on the activity's decor view;
            // see showCustomView and hideCustomView.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
               showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
               hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
               // Only a progress callback reporting exactly 90 hides the loading view, and for one
               // named channel also shows the bottom bar.
               if (newProgress == 90) {
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
                  // 展示底部的Bar
                  if (categoryMore.getChannelName() != null && categoryMore.getChannelName().equals("E购商城")) {
                     mBottomBar.setVisibility(View.VISIBLE);
                  }
               }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
               LogUtil.i("resu.......", "js result->" + message);
               dialog(message).show();
               result.confirm();
               return true;
            }
         });
         LogUtil.i("categoryMore.getListUrl()", "categoryMore.getListUrl()->" + categoryMore.getListUrl());
         String listUrl = categoryMore.getListUrl();
         LogUtil.i("qqqqq", listUrl);
         // A list URL without "http" is relative and gets the home URL in front.
         if (!listUrl.startsWith("http")) {
            listUrl = NetApi.getHomeURL() + listUrl;
         }
         String session_id = SharePreUtil.getString(mContext, "session_id", "");
         String userId = SharePreUtil.getString(mContext, "userid", "");
         String token = SharePreUtil.getString(mContext, "token", "");
         if (CommonUtils.isNull(userId)) {
            userId = "0";
         }
         // finalUrl keeps the URL before credentials are added, so the login handler can append
         // the credentials for the new user. The first load also adds jtoken, and uses
         // Utils.isAppHost rather than isChannelHost to decide whether to add them.
         finalUrl = listUrl;
         if (!listUrl.contains("userid=") && Utils.isAppHost(listUrl, null)) {
            if (listUrl.contains("?")) {
               listUrl = listUrl + "&userid=" + userId + "&session=" + session_id + "&jtoken=" + token;
            } else {
               listUrl = listUrl + "?userid=" + userId + "&session=" + session_id + "&jtoken=" + token;
            }
         }

         JavaScriptInterface webJSInterface = new JavaScriptInterface();

         RecyViewMorHeadVideoCastFrag.JS js = new RecyViewMorHeadVideoCastFrag.JS();

         //  注入接口

         mWebView.addJavascriptInterface(this, "pay");
         mWebView.addJavascriptInterface(new TideAppJSObject(), "TideApp");
         mWebView.addJavascriptInterface(webJSInterface, "JSInterface");
         mWebView.addJavascriptInterface(js, "android");
         mWebView.addJavascriptInterface(this, "share");
         mWebView.loadUrl(listUrl);
      } else {
         mWebView.setVisibility(View.GONE);
      }

      // The list is set up in both modes; in web mode getFirstData returns without a request, so
      // the list stays empty.
      mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
      recyclerview.setLayoutManager(mCartLinearLayoutManager);
      recyclerview.setItemAnimator(new MyItemAnimator());
      getFirstData();
   }

   private boolean isChannelHost(String url) {
      // A URL without a host, such as a relative path or "tel:" link, gives null and counts as
      // foreign. The list URL's host is compared only when that URL is absolute.
      String host = Uri.parse(url).getHost();
      if (host == null) {
         return false;
      }
      if (host.equalsIgnoreCase(Uri.parse(NetApi.getHomeURL()).getHost())) {
         return true;
      }
      String listUrl = categoryMore.getListUrl();
      if (listUrl == null || !listUrl.startsWith("http")) {
         return false;
      }
      return host.equalsIgnoreCase(Uri.parse(listUrl).getHost());
   }

   private void getFirstData() {
      // Web mode never loads list data; the page itself provides the content.
      if (externalLink || "1".equals(linkType)) {
         return;
      }
      String cachedData = "";
      String listUrl = "";
      System.out.println("-===" + cachedData);
      if (categoryMore != null) {
         listUrl = categoryMore.getListUrl();
      }
      if (TextUtils.isEmpty(cachedData)) {
         System.out.println("-===走json为空了");
         // A list URL that already contains "http" is used as it is; otherwise the home URL is put
         // in front of the channel's list URL.
         if (!TextUtils.isEmpty(listUrl) && listUrl.contains("http")) {

         } else {
            if (categoryMore != null) {
               listUrl = NetApi.getHomeURL() + categoryMore.getListUrl();
            }
         }
         getRefreshData(listUrl);

      } else {
         HashMap<String, Object> resultMap = new HashMap<>();
         try {
            resultMap = JsonUtils.objectMapper
                  .readValue(cachedData, new TypeReference<HashMap<String, Object>>() {
                  });
         } catch (JsonParseException e) {
            e.printStackTrace();
         } catch (JsonMappingException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }
         boolean isParse = true;
         if (resultMap == null || resultMap.isEmpty()) {
            isParse = false;
            System.out.println("-===读取内存数据失败-----重新获取数据");
            getRefreshData(listUrl);
         }
         if (isParse) {
            parseData(resultMap);
         }
      }
   }

   private void getRefreshData(String finalUrl) {
      // Requests the first list page with the current page number. Its response sets
      // recyclerViewMoreBean before the advert feed is requested, so parseAdvertData can filter
      // adverts by this list's id. Both advert callbacks continue with getFirst, so a failed
      // advert feed only means no adverts.
      Utils.OkhttpGet()
            .url(finalUrl)
            .addParams("page", page + "")
            .build()
            .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
               @Override
               public void onError(Call call, Exception e) {
                  // On failure the loading view is hidden and both containers get a white
                  // background; no adapter is built, so the list stays empty until a
                  // pull-to-refresh.
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
                  swipeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                  recyclerview.setBackgroundColor(getResources().getColor(R.color.white));
               }

               @Override
               public void onResponse(okhttp3.Call call, String response) {
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
                  try {
                     recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);

                     if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                        // pagecount arrives as a string; an empty value keeps the previous
                        // totalPage, and a non-numeric one throws into the catch below.
                        totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                     }

                     // The report button is shown from list data only when the list is flagged for
                     // reports and its location is 0; a photo path without "http" is resolved
                     // against the home URL.
                     if (recyclerViewMoreBean != null
                           && recyclerViewMoreBean.isBaoliao()
                           && recyclerViewMoreBean.getLocation() == 0) {
                        mReportImg.setVisibility(View.VISIBLE);
                        String url = recyclerViewMoreBean.getPhoto();
                        ImageLoader.getInstance()
                              .displayImage(url.startsWith("http") ? recyclerViewMoreBean.getPhoto()
                                          : NetApi.getHomeURL() + recyclerViewMoreBean.getPhoto(), mReportImg,
                                    mOptions);
                     }
                     // 置顶的List
                     topList = recyclerViewMoreBean.getList_slide();
                     // 请求广告位数据
                     GlobalNIManager.getInstance().getAdvertData(false, new GlobalNIManager.GetDataListener() {
                        @Override
                        public void onError() {
                           getFirst();
                        }

                        @Override
                        public void onResponse(String response) {
                           if (!TextUtils.isEmpty(response)) {
                              parseAdvertData(response);
                           }
                           getFirst();
                        }
                     });

                  } catch (Exception e) {
                     swipeLayout.setBackgroundColor(getResources().getColor(R.color.white));
                     recyclerview.setBackgroundColor(getResources().getColor(R.color.white));
                     LogUtil.e(TAG, "getrefresh=" + e.getMessage());
                     e.printStackTrace();

                  }
               }
            });
   }

   private void getFirst() {
      // Builds the first adapter from the response's own list, which is changed in place: primary
      // adverts are inserted first in listposition order, then secondary adverts. An advert whose
      // listposition exceeds the current size is appended, otherwise it goes to index listposition
      // - 1 (index 0 for position 0). For example, with 10 items and adverts at 3, 5 and 15:
      // position 3 goes to index 2 (11 items), position 5 to index 4 (12 items), and 15 > 12 is
      // appended. Later positions therefore count the adverts already inserted.
      List<NewsBean> newsBeanList = new ArrayList<>();
      newsBeanList.clear();
      ArrayList<NewsBean> recycleviewList = recyclerViewMoreBean.getList();
      Date currentdata = new Date();
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String formatstartTime = format.format(currentdata);
      LogUtils.e(TAG, "currentdata==" + formatstartTime);

      if (recycleviewList != null && !ListUtil.isEmpty(advertBeanList)) {
         // SortComparator with "POSTION" orders primary adverts ascending, so lower slots are
         // filled before higher ones, as in the example above.
         Collections.sort(advertBeanList, new SortComparator(SortComparator.SortEnum.ASC, "POSTION"));
         for (int i = 0; i < advertBeanList.size(); i++) {
            int change = advertBeanList.get(i).listposition == 0 ? 0 : 1;
            LogUtils.e(TAG, "advertBeanList" + advertBeanList.get(i).listposition);
            AdvertBean advertBean = advertBeanList.get(i);
            if (!ListUtil.isEmpty(recycleviewList) || recycleviewList.size() > 0) {
               int size = recycleviewList.size();
            }
            if (advertBeanList.get(i).listposition > recycleviewList.size()) {
               NewsBean adertnewsBean = new NewsBean();
               adertnewsBean.setTitle(advertBean.Title);
               adertnewsBean.setItem_type(advertBean.item_type);
               adertnewsBean.setPhoto(advertBean.Photo);
               adertnewsBean.setPhoto2(advertBean.Photo1);
               adertnewsBean.setPhoto3(advertBean.Photo2);
               adertnewsBean.setContentUrl(advertBean.href);
               adertnewsBean.setContentID(advertBean.id);//广告id和新闻id
               adertnewsBean.setRecommen(advertBean.recommen);
               adertnewsBean.setListAdvert(advertBean.advert);
               adertnewsBean.setItemList(true);
               adertnewsBean.setList(advertBean.list);
               adertnewsBean.setParent("0");
               adertnewsBean.setJuxian_liveid("0");
               adertnewsBean.setJuxian_companyid("0");
               adertnewsBean.setAdvert(advertBean.advert);
               adertnewsBean.setNotice(advertBean.notice);
               adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
               adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
               adertnewsBean.setBtnShowType(advertBean.ShowType);
               adertnewsBean.setOrderType(advertBean.OrderType);
               adertnewsBean.setModule_type(advertBean.module_type);
               if (advertBean.btnList != null) {
                  adertnewsBean.setBtnList(advertBean.btnList);
               }
               if (advertBean.noticelist != null) {
                  adertnewsBean.setNoticelist(advertBean.noticelist);
               }
               adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
               adertnewsBean.setList_num(advertBean.list_num);
               adertnewsBean.setShareUrl(advertBean.shareUrl);
               adertnewsBean.setShareImages(advertBean.shareImages);
               adertnewsBean.setShareSummary(advertBean.shareSummary);
               recycleviewList.add(adertnewsBean);
               LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                     + "----:" + adertnewsBean.getContentUrl());
            } else {
               NewsBean adertnewsBean = new NewsBean();
               adertnewsBean.setTitle(advertBean.Title);
               adertnewsBean.setItem_type(advertBean.item_type);
               adertnewsBean.setPhoto(advertBean.Photo);
               adertnewsBean.setPhoto2(advertBean.Photo1);
               adertnewsBean.setPhoto3(advertBean.Photo2);
               adertnewsBean.setContentUrl(advertBean.href);
               adertnewsBean.setContentID(advertBean.id);
               adertnewsBean.setRecommen(advertBean.recommen);
               adertnewsBean.setListAdvert(advertBean.advert);
               adertnewsBean.setItemList(true);
               adertnewsBean.setList(advertBean.list);
               adertnewsBean.setParent("0");
               adertnewsBean.setJuxian_liveid("0");
               adertnewsBean.setJuxian_companyid("0");
               adertnewsBean.setNotice(advertBean.notice);
               adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
               adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
               adertnewsBean.setBtnShowType(advertBean.ShowType);
               adertnewsBean.setOrderType(advertBean.OrderType);
               adertnewsBean.setModule_type(advertBean.module_type);
               if (advertBean.btnList != null) {
                  adertnewsBean.setBtnList(advertBean.btnList);
               }
               if (advertBean.noticelist != null) {
                  adertnewsBean.setNoticelist(advertBean.noticelist);
               }
               adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
               adertnewsBean.setList_num(advertBean.list_num);
               adertnewsBean.setShareUrl(advertBean.shareUrl);
               adertnewsBean.setShareImages(advertBean.shareImages);
               adertnewsBean.setShareSummary(advertBean.shareSummary);
               adertnewsBean.setAdvert(advertBean.advert);

               recycleviewList.add(advertBeanList.get(i).listposition - change, adertnewsBean);
               LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle() + "----:" + adertnewsBean.getContentUrl());
            }
         }
      }

      // 第二份数据
      if (recycleviewList != null && !ListUtil.isEmpty(advertBeanListSecound)) {
         for (int i = 0; i < advertBeanListSecound.size(); i++) {
            int change = advertBeanListSecound.get(i).listposition == 0 ? 0 : 1;
            LogUtils.e(TAG, "advertBeanList" + advertBeanListSecound.get(i).listposition);
            AdvertBean advertBean = advertBeanListSecound.get(i);
            if (!ListUtil.isEmpty(recycleviewList) || recycleviewList.size() > 0) {
               int size = recycleviewList.size();
            }
            if (advertBeanListSecound.get(i).listposition > recycleviewList.size()) {
               NewsBean adertnewsBean = new NewsBean();
               adertnewsBean.setTitle(advertBean.Title);
               adertnewsBean.setItem_type(advertBean.item_type);
               adertnewsBean.setPhoto(advertBean.Photo);
               adertnewsBean.setPhoto2(advertBean.Photo1);
               adertnewsBean.setPhoto3(advertBean.Photo2);
               adertnewsBean.setContentUrl(advertBean.href);
               adertnewsBean.setContentID(advertBean.id);//广告id和新闻id
               adertnewsBean.setRecommen(advertBean.recommen);
               adertnewsBean.setListAdvert(advertBean.advert);
               adertnewsBean.setItemList(true);
               adertnewsBean.setList(advertBean.list);
               adertnewsBean.setParent("0");
               adertnewsBean.setJuxian_liveid("0");
               adertnewsBean.setJuxian_companyid("0");
               adertnewsBean.setAdvert(advertBean.advert);
               adertnewsBean.setNotice(advertBean.notice);
               adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
               adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
               adertnewsBean.setBtnShowType(advertBean.ShowType);
               adertnewsBean.setOrderType(advertBean.OrderType);
               adertnewsBean.setModule_type(advertBean.module_type);
               if (advertBean.noticelist != null) {
                  adertnewsBean.setNoticelist(advertBean.noticelist);
               }
               if (advertBean.btnList != null) {
                  adertnewsBean.setBtnList(advertBean.btnList);
               }
               adertnewsBean.setShareUrl(advertBean.shareUrl);
               adertnewsBean.setShareImages(advertBean.shareImages);
               adertnewsBean.setShareSummary(advertBean.shareSummary);
               adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
               adertnewsBean.setList_num(advertBean.list_num);

               recycleviewList.add(adertnewsBean);
               LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                     + "----:" + adertnewsBean.getContentUrl());
            } else {
               NewsBean adertnewsBean = new NewsBean();
               adertnewsBean.setTitle(advertBean.Title);
               adertnewsBean.setItem_type(advertBean.item_type);
               adertnewsBean.setPhoto(advertBean.Photo);
               adertnewsBean.setPhoto2(advertBean.Photo1);
               adertnewsBean.setPhoto3(advertBean.Photo2);
               adertnewsBean.setContentUrl(advertBean.href);
               adertnewsBean.setContentID(advertBean.id);
               adertnewsBean.setRecommen(advertBean.recommen);
               adertnewsBean.setListAdvert(advertBean.advert);
               adertnewsBean.setItemList(true);
               adertnewsBean.setList(advertBean.list);
               adertnewsBean.setParent("0");
               adertnewsBean.setJuxian_liveid("0");
               adertnewsBean.setJuxian_companyid("0");
               adertnewsBean.setNotice(advertBean.notice);
               if (advertBean.noticelist != null) {
                  adertnewsBean.setNoticelist(advertBean.noticelist);
               }
               if (advertBean.btnList != null) {
                  adertnewsBean.setBtnList(advertBean.btnList);
               }
               adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
               adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
               adertnewsBean.setBtnShowType(advertBean.ShowType);
               adertnewsBean.setOrderType(advertBean.OrderType);
               adertnewsBean.setModule_type(advertBean.module_type);
               adertnewsBean.setAdvert(advertBean.advert);
               adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
               adertnewsBean.setList_num(advertBean.list_num);
               adertnewsBean.setShareUrl(advertBean.shareUrl);
               adertnewsBean.setShareImages(advertBean.shareImages);
               adertnewsBean.setShareSummary(advertBean.shareSummary);

               recycleviewList.add(advertBeanListSecound.get(i).listposition - change, adertnewsBean);
            }
         }
      }

      // The adapter is created here but attached to the RecyclerView only later, by initAdapter,
      // from getArticalInfos. onRefresh is then started, which requests the adverts and page 1
      // again and replaces the rows through getArticalInfos with isRefresh set to true.
      newsAdapter = new NewsAdapterHeadN(false);
      newsAdapter.setActivity((AppCompatActivity) getActivity());
      newsAdapter.setNewInstance(recycleviewList);

      getArticalInfos(recyclerViewMoreBean);

      onRefresh();
   }

   //设置字体的监听
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onShowMessageEvent(FontChangeEvent bindPhoneEvent) {
      // Rebinds every visible row so the adapter can apply the newly chosen font.
      if (newsAdapter != null) {
         newsAdapter.notifyDataSetChanged();
      }
   }

   private void getArticalInfos(final RecyclerViewMoreBean recyclerViewMoreBean) {
      // Sends the ids of the list's items (global ids, parents and live ids, joined by
      // Utils.processGetArticInfoData) to the article info service, then updates the adapter
      // whatever the result. Page 1 with isRefresh set replaces data in the existing adapter; page
      // 1 without it attaches the adapter through initAdapter; later pages append the given list.
      // The response only adds per-item info alongside the rows.
      Map<String, String> ids = Utils.processGetArticInfoData(recyclerViewMoreBean.getList());
      String globalids = ids.get("globalids");
      String parents = ids.get("parents");
      String juxian_liveids = ids.get("juxian_liveids");
      Utils.OkhttpGet()
            .url(NetApi.GET_ARTICAL_INFO)
            .addParams("globalids", globalids)
            .addParams("parents", parents)
            .addParams("juxian_liveid", juxian_liveids)
            .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
            .addParams("site", "53")
            .build()
            .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
               @Override
               public void onError(Call call, Exception e) {
                  // Without article info the rows are still shown: later pages are appended, and
                  // page 1 goes through initAdapter.
                  isRefresh = false;
                  if (page > 1) {
                     LogUtil.e(TAG, "哈哈哈---错了");
                     if (newsAdapter != null) {
                        newsAdapter.addData(recyclerViewMoreBean.getList());
                     }
                  } else {

                     initAdapter(recyclerViewMoreBean);

                  }
               }

               @Override
               public void onResponse(okhttp3.Call call, String response) {
                  try {
                     ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);

                     if (newsAdapter != null) {
                        // Info for page 1 replaces the adapter's info list, while info for later
                        // pages is added to it, in step with how the rows are replaced or appended
                        // below.
                        if (articalInfoResponse.getData().getResult() != null
                              && articalInfoResponse.getData().getResult().size() > 0) {
                           if (page > 1) {
                              newsAdapter.addArticalInfoList(articalInfoResponse.getData().getResult());
                           } else {
                              newsAdapter.setArticalInfoList(articalInfoResponse.getData().getResult());
                           }
                        }
                     }

                     if (page > 1 && newsAdapter != null) {
                        newsAdapter.addData(recyclerViewMoreBean.getList());
                     } else {

                        // A refresh swaps the data inside the adapter that is already attached and
                        // rebuilds or removes the banner header to match the new slides.
                        if (isRefresh) {
                           newsAdapter.setNewData(recyclerViewMoreBean.getList());

                           if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0) {
                              initBanner(recyclerViewMoreBean);
                           } else {
                              newsAdapter.removeAllHeaderView();
                           }

                        } else {
                           initAdapter(recyclerViewMoreBean);
                        }
                        isRefresh = false;
                     }
                  } catch (Exception e) {
                     Log.e("报错", e.getMessage());
                     // A malformed or failing info response still attaches the adapter with its
                     // rows.
                     initAdapter(recyclerViewMoreBean);
                  }
               }
            });
   }

   private void initBannerViewNew(final ArrayList<NewsBean> list_slide) {
      if (ListUtil.isEmpty(list_slide)) {
         return;
      }
   }

   public void setFrom(String from) {
      this.from = from;
   }

   /**
    * 拼接加载更多的url
    *
    * @return
    */
   private String getMoreUrl() {
      // Builds the URL of the next page from prefix and the current page. The list file name picks
      // the paged name, for example ".../ch/list_news.shtml" on page 3 gives
      // ".../ch/list_news_3.shtml" and "list.json" gives "list_3.json". A prefix without "http" is
      // relative and gets the home URL in front. Suffixes are checked in the same order as in
      // init, so the file name matched here is the one that was cut off to form prefix.
      if (watch) {
         return categoryMore.getListUrl();
      }
      String moreUrl;
      if (categoryMore.getListUrl().endsWith("list.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_news_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_news_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_v1_7_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("list.json")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_" + page + ".json";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".json";
         }
      } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_news_2_0_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_2_0_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
         if (prefix.contains("http")) {
            moreUrl = prefix + "news_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "news_" + page + ".shtml";
         }
      } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
         // Once a second column was chosen, the paged URL comes from clickPrefix, which gets no
         // home URL added.
         if (isSecondClumnClick) {
            if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
               moreUrl = clickPrefix + "list_news_2_" + page + ".shtml";
            } else {
               moreUrl = clickPrefix + "list_" + page + ".shtml";
            }

         } else {
            if (prefix.contains("http")) {
               moreUrl = prefix + "list_new_3_" + page + ".shtml";
            } else {
               moreUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + page + ".shtml";
            }
         }
      } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
         if (isSecondClumnClick) {
            if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
               moreUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
            } else {
               moreUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
            }

         } else {
            if (prefix.contains("http")) {
               moreUrl = prefix + "list_news_4_3_" + page + ".shtml";
            } else {
               moreUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + page + ".shtml";
            }
         }
      } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
         if (isSecondClumnClick) {
            if (secondClumnClickUrl.contains("list_1_0.shtml")) {
               moreUrl = clickPrefix + "list_1_0_" + page + ".shtml";
            } else {
               moreUrl = clickPrefix + "list_1_0_" + page + ".shtml";
            }

         } else {
            if (prefix.contains("http")) {
               moreUrl = prefix + "list_1_0_" + page + ".shtml";
            } else {
               moreUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + page + ".shtml";
            }
         }
      } else {
         if (prefix.contains("http")) {
            moreUrl = prefix + "list_" + page + ".shtml";
         } else {
            moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
         }
      }
      LogUtil.i(TAG, "moreUrl->" + moreUrl);
      return moreUrl;
   }

   public void initAdapter(RecyclerViewMoreBean recyclerViewMoreBean) {
      // Attaches the adapter and load-more listener once data is ready. With slides, both
      // containers turn transparent so the banner layout's background shows, and the banner is
      // built; without slides, any header left from an earlier load is removed.
      if (newsAdapter == null || recyclerview == null || recyclerview == null) {
         return;
      }
      recyclerview.setAdapter(newsAdapter);
      newsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
      if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0) {
         swipeLayout.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));
         recyclerview.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));

         mTopBannerList = recyclerViewMoreBean.getList_slide();

         initBanner(recyclerViewMoreBean);
      } else {
         swipeLayout.setBackgroundColor(getResources().getColor(R.color.white));
         recyclerview.setBackgroundColor(getResources().getColor(R.color.white));
         newsAdapter.removeAllHeaderView();
      }
   }

   private void initBanner(RecyclerViewMoreBean recyclerViewMoreBean) {
      // A view can have only one parent, and adding headView while it is still inside an older
      // adapter's header would throw, so it is detached first.
      ViewParent parent = headView.getParent();
      if (parent != null) {
         ((ViewGroup) parent).removeView(headView);
      }
      newsAdapter.addHeaderView(headView);
      viewList.clear();
      initBannerViewNew(recyclerViewMoreBean.getList_slide());

      initBannerSuperLib(recyclerViewMoreBean.getList_slide());
   }

   /**
    * 使用SuperIndicatorLibray实现可循环轮播的banner
    *
    * @param list_slide
    */
   private void initBannerSuperLib(final ArrayList<NewsBean> list_slide) {
      // Sets up the looping banner: looping is turned on only for more than one slide, and the
      // caption starts with the first slide's title.
      if (ListUtil.isEmpty(list_slide)) {
         return;
      }
      PicAdapter picAdapter = new PicAdapter((AppCompatActivity) getActivity(), list_slide);
      viewpager.setAdapter(picAdapter);
      if (list_slide.size() > 1) {
         viewpager.setLooperPic(true);
      } else {
         viewpager.setLooperPic(false);
      }
      //设置指示器
      indicator.setViewPager(viewpager);
      //添加ViewPager切换的监听
      textview.setText(list_slide.get(0).getTitle());
      viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int i, float v, int i1) {
         }

         @Override
         public void onPageSelected(int i) {
            // The looping pager can report positions past the list size, so the caption index
            // wraps; with 3 slides, position 4 shows the title of index 1.
            textview.setText(list_slide.get(i % list_slide.size()).getTitle());
         }

         @Override
         public void onPageScrollStateChanged(int i) {
         }
      });
   }

   /**
    * 解析出服务器的json值
    *
    * @param resultMap
    */
   void parseData(HashMap<String, Object> resultMap) {

      // Builds the list from an already parsed JSON map instead of a list bean. Each entry is used
      // only when it is present, not "" and not "[]"; a failed conversion leaves the earlier value
      // (mList, topList) in place. It then creates and attaches a new adapter, adds the banner
      // header when there are slides, and ends with the list visible and isFirstLoad false.
      LogUtil.e(TAG, "走读取缓存了。。。。。");
      String listStr = null;
      if (resultMap.get("list") != null
            && !"".equals(resultMap.get("list"))
            && !"[]".equals(resultMap.get("list").toString())) {
         try {
            // The map holds generic Jackson values, so each entry is written back to JSON and read
            // again as the typed list.
            listStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list"));
         } catch (JsonProcessingException e) {
            e.printStackTrace();
         }
         try {
            mList = JsonUtils.objectMapper.readValue(listStr, new TypeReference<List<NewsBean>>() {
            });
         } catch (JsonParseException e) {
            e.printStackTrace();
         } catch (JsonMappingException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      if (resultMap.get("list_name") != null && !"".equals(resultMap.get("list_name")) && !"[]".equals(resultMap.get("list_name").toString())) {
         String listName = "";
         try {
            listName = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_name"));
         } catch (JsonProcessingException e) {
            e.printStackTrace();
         }
         LogUtil.i("listViewMore", "listName->" + listName);
      }
      if (resultMap.get("list_slide") != null
            && !"".equals(resultMap.get("list_slide"))
            && !"[]".equals(resultMap.get("list_slide").toString())) {
         String topStr = null;
         try {
            topStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_slide"));
         } catch (JsonProcessingException e) {
            e.printStackTrace();
         }
         try {
            // The old slide list is cleared before being replaced, so if the read below fails
            // topList is left empty rather than stale.
            if (topList != null) {
               topList.clear();
            }
            topList = JsonUtils.objectMapper.readValue(topStr, new TypeReference<List<NewsBean>>() {
            });
         } catch (JsonParseException e) {
            e.printStackTrace();
         } catch (JsonMappingException e) {
            e.printStackTrace();
         } catch (IOException e) {
            e.printStackTrace();
         }

      }
      if (mList != null) {
         for (NewsBean newsBean : mList) {
            LogUtil.i(TAG, "newsBean->" + newsBean);
         }
      }
      if (topList != null) {
         for (NewsBean newsBean : topList) {
            LogUtil.i(TAG, "newsBean->" + "----toplist" + newsBean);
         }
      }

      // The channel list is read only on the first parse and kept for later calls.
      if (isFirstLoad) {
         if (channelList != null) {
            channelList.clear();
         }
         String channelStr = null;
         if (resultMap.get("channel") != null
               && !"".equals(resultMap.get("channel"))
               && !"[]".equals(resultMap.get("channel").toString())) {
            try {
               channelStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("channel"));
            } catch (JsonProcessingException e) {
               e.printStackTrace();
            }
            try {
               channelList = (ArrayList) JsonUtils.objectMapper.readValue(channelStr, new TypeReference<List<CategoryMore>>() {
               });
            } catch (JsonParseException e) {
               e.printStackTrace();
            } catch (JsonMappingException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            }

            if (channelList == null || channelList.size() == 0) {
               LogUtil.e(TAG, "channelList的size==0");
            } else {
               LogUtil.e(TAG, "channelList的size==" + channelList.size());
            }
         }
      }

      newsAdapter = new NewsAdapterHeadN(false);
      newsAdapter.setActivity((AppCompatActivity) getActivity());
      newsAdapter.setNewInstance(mList);

      newsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
      // 为RecyclerVIew添加Adapter
      if (recyclerview != null) {
         recyclerview.setAdapter(newsAdapter);
      }

      // 头部的banner处理
      if (topList != null && topList.size() > 0) {
         viewList.clear();
         ViewParent parent = headView.getParent();
         if (parent != null) {
            ((ViewGroup) parent).removeView(headView);
         }
         newsAdapter.addHeaderView(headView);
         initBannerViewNew((ArrayList) topList);
      }

      loadingView.setVisibility(View.GONE);
      swipeLayout.setVisibility(View.VISIBLE);
      isFirstLoad = false;
   }

   /**
    * Fullscreen video state. While customView is set, a fullscreen holder is on the decor view and
    * the status bar is hidden; onKeyDown checks it to close fullscreen on back.
    */
   private View customView;

   private FrameLayout fullscreenContainer;

   private WebChromeClient.CustomViewCallback customViewCallback;

   private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
      // if a view already exists then immediately terminate the new one
      if (customView != null) {
         callback.onCustomViewHidden();
         return;
      }
      Activity activity1 = getActivity();
      activity1.getWindow().getDecorView();

      FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
      fullscreenContainer = new RecyViewMorHeadVideoCastFrag.FullscreenHolder(getActivity());
      // The video view goes into a black holder that takes all touches, and the holder covers the
      // whole decor view above the activity's content.
      fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
      decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
      customView = view;
      setStatusBarVisibility(false);
      customViewCallback = callback;
   }

   private void hideCustomView() {
      // Reverses showCustomView: restores the status bar, removes the holder and clears the state
      // before telling the WebView, through the saved callback, that the fullscreen view has
      // closed.
      if (customView == null) {
         return;
      }

      setStatusBarVisibility(true);
      FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
      decorView.removeView(fullscreenContainer);
      fullscreenContainer = null;
      customView = null;
      customViewCallback.onCustomViewHidden();
      mWebView.setVisibility(View.VISIBLE);
   }

   @Override
   public void onLoadMore() {
      // The page is raised before the check, so with totalPage 3 the requests are for pages 2 and
      // 3, and the fourth call only schedules loadMoreEnd one second later. On request or parse
      // failure the page is lowered again, so the next attempt asks for the same page.
      page++;
      if (page > totalPage) {
         viewShowHandler.sendEmptyMessageDelayed(0, 1000);
         return;
      }

      Map<String, String> parmas = new HashMap<>();
      parmas.put("page", page + "");
      // OkhttpGet receives the page as a parameter in addition to the page inside the URL from
      // getMoreUrl; in watch mode that parameter is what selects the page.
      Utils.OkhttpGet(parmas, mContext).url(getMoreUrl()).build()
            .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
               @Override
               public void onError(Call call, Exception e) {
                  newsAdapter.getLoadMoreModule().loadMoreEnd();
                  page--;
               }

               @Override
               public void onResponse(okhttp3.Call call, String response) {
                  LogUtil.e(TAG, "加载更多的数据:" + response);

                  try {
                     RecyclerViewMoreBean recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);

                     if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                        totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                     }
                     // An empty page or one beyond the server's page count ends loading; otherwise
                     // getArticalInfos appends the rows once its own request finishes. Pages after
                     // the first are appended without merging adverts.
                     if (page > totalPage || recyclerViewMoreBean.getList() == null
                           || recyclerViewMoreBean.getList().size() <= 0) {
                        newsAdapter.getLoadMoreModule().loadMoreEnd();
                     } else {
                        getArticalInfos(recyclerViewMoreBean);
                        newsAdapter.getLoadMoreModule().loadMoreComplete();
                     }
                  } catch (Exception e) {
                     // A response that cannot be parsed rolls back the page, ends loading and
                     // shows the footer from showCompleteView.
                     page--;
                     showToast("json格式错误");
                     newsAdapter.getLoadMoreModule().loadMoreEnd();
                     showCompleteView();
                  }
               }
            });

   }

   private void setStatusBarVisibility(boolean visible) {
      // setFlags changes only the bits in the mask, so 0 clears FLAG_FULLSCREEN and the flag
      // itself sets it.
      int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
      getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
   }

   /**
    * 为WebView中的js提供调用接口
    *
    * @param data
    */
   @JavascriptInterface
   public void shareData(String data) {
      // Called by page script through "share" or "pay". Input that is empty or not JSON is
      // ignored; otherwise the share item is kept and its gid, or globalid when gid is empty,
      // becomes the item id for comments.
      LogUtil.i("from js", "data-3>" + data);
      if (CommonUtils.isNull(data) || !CommonUtils.isJsonFormat(data)) {
         return;
      }
      mShareItem = Utils.fromJson(data, ShareItem.class);
      if (mShareItem != null) {
         mItemId = mShareItem.getGid();
         if (CommonUtils.isNull(mItemId)) {
            mItemId = mShareItem.getGlobalid();
         }
      }
      LogUtil.i(TAG, "mshareItem->" + mShareItem);
   }

   @JavascriptInterface
   public void getImageUrl(String data) {
      // Called by page script to show a tapped image in ImageDisplayActivity; an empty URL is
      // ignored.
      LogUtil.i("from getImageUrl", "imageUrl->" + data);
      if (CommonUtils.isNull(data)) {
         return;
      }
      Intent intent = new Intent(mContext, ImageDisplayActivity.class);
      intent.putExtra("image_url", data);
      startActivity(intent);
   }

   /**
    * 未登录时提示用户先登录
    *
    * @param orderId
    * @param type
    */
   @JavascriptInterface
   public void payment(String orderId, String type) {
      // Reads the user id from the default shared preferences under "uid", with "0" as default,
      // and shows the login toast when it is empty or "0". The toast goes through mLoginHandler
      // because this runs on the WebView's bridge thread.
      PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
      String userId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
      if (CommonUtils.isNull(userId) || "0".equals(userId)) {
         mLoginHandler.sendEmptyMessage(0);
      }
   }

   /**
    * WebView的JavaScriptInterface
    */
   public class JavaScriptInterface {

      /**
       * 网页中点击视频时调用的方法，调用本地播放
       *
       * @param videoAddress
       */
      @JavascriptInterface
      public void startVideo(String videoAddress) {
         // Called by page script through "JSInterface" when a video is tapped, so it plays
         // natively instead of inside the page.
         playVideo(videoAddress);
      }

      @JavascriptInterface
      public void toAndroidLogin() throws UnsupportedEncodingException {
         // Shows the app's login dialog when the page asks for a login.
         Utils.setLoginDialog(getActivity());
      }
   }

   /**
    * 跳转到视频播放页面
    *
    * @param videoAddress 为视频资源的地址
    */
   private void playVideo(String videoAddress) {
      // Addresses ending in "mp4", and any address on API 14 or later, go to
      // CommonUtils.startVideo; only older devices use AdvancedPlayActivity, which also gets the
      // channel photo and title. An empty address is ignored.
      if (CommonUtils.isNull(videoAddress)) {
         return;
      }
      int apiVersion = Build.VERSION.SDK_INT;
      LogUtil.i(TAG, "videoAddress->" + videoAddress);
      LogUtil.i(TAG, "apiVersion->" + apiVersion);
      if (videoAddress.endsWith("mp4")) {
         CommonUtils.startVideo(mContext, videoAddress);
         return;
      } else {
         if (apiVersion >= 14) {
            CommonUtils.startVideo(mContext, videoAddress);

         } else if (apiVersion < 14) {
            Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
            intent.putExtra("video", videoAddress);
            intent.putExtra("photo", categoryMore.getPhoto());
            intent.putExtra("name", mTitle);
            startActivity(intent);
         }
      }

   }

   class JS {
      public JS() {

      }

      @JavascriptInterface
      public void openPay() {

      }
   }

   /**
    * 为webView注入的对象
    */
   class TideAppJSObject {
      @JavascriptInterface
      public void login() {
         // Exposed to page script as "TideApp"; shows the same login dialog as
         // JavaScriptInterface.
         Utils.setLoginDialog(getActivity());
      }

      /**
       * h5跳转到机构主页面
       *
       * @param companyId
       */
      @JavascriptInterface
      public void company(String companyId) {
         // Opens the organisation page through ARouter; greenChannel skips ARouter interceptors
         // for this route.
         ARouter.getInstance()
               .build("/app/detail/CompanyHomeActivity")
               .withString("company", companyId)
               .greenChannel()
               .navigation();
      }

      /**
       * 使用PublicUseFirstActivity 进行页面的处理
       *
       * @param companyId
       */
      @JavascriptInterface
      public void androidCompanyList(String companyId) {

         // Opens PublicUseFirstActivity with the extra it reads to choose its page; the company id
         // from script is not passed on.
         Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
         intent.putExtra("page_login", 110);
         startActivity(intent);
      }

      /**
       * 把字体大小和字体设置传给h5页面
       */
      @JavascriptInterface
      public void getConfig() {
         // Returns the app's text settings to the page by calling its getConfig function: size
         // defaults to 3, and font is 0 for the default system font and 1 otherwise. For example
         // the call is javascript:getConfig('{"size":3,"font":0}'), the JSON being passed as a
         // quoted string. loadUrl must run on the UI thread, while bridge calls arrive on another
         // thread, hence the post.
         try {
            JSONObject jsonObject = new JSONObject();

            int font_size = SharePreUtil.getInt(mContext, "font_size", 3);
            jsonObject.put("size", font_size);
            // 字体
            boolean is_fong_default = SharePreUtil.getBoolean(mContext, "is_font_defaut", true);
            if (is_fong_default) {
               // 默认的系统字体
               jsonObject.put("font", 0);
            } else {
               jsonObject.put("font", 1);
            }

            String s = "'" + jsonObject.toString() + "'";
            mWebView.post(() -> mWebView.loadUrl("javascript:" + "getConfig" + "(" + s + ")"));
         } catch (Exception e) {
            LogUtil.e(TAG, "字体设置传参给h5出错");
         }
      }
   }

   /**
    * 获取更换图标
    */
   private void getIconUrl() {

      // Loads the report button icon from the icon service; a network error, an empty photo or an
      // unreadable response all fall back to the bundled report icon.
      GlobalNIManager.getInstance().getData(NetApi.IconUrl.ICON_URL, new GlobalNIManager.GetDataListener() {
         @Override
         public void onError() {
            if (mReportImg != null) {
               mReportImg.setImageResource(R.mipmap.ic_report);
            }
         }

         @Override
         public void onResponse(String response) {
            try {
               Channel channel = Utils.fromJson(response, Channel.class);
               if (TextUtils.isEmpty(channel.getPhoto())) {
                  mReportImg.setImageResource(R.mipmap.ic_report);
               } else {
                  ImageUtils.loadingImage(mReportImg, channel.getPhoto());
               }
            } catch (Exception e1) {
               mReportImg.setImageResource(R.mipmap.ic_report);
               e1.printStackTrace();
            }

         }
      });
   }

   static class FullscreenHolder extends FrameLayout {

      public FullscreenHolder(Context ctx) {
         super(ctx);
         // The black background hides the page behind the video while the holder fills the screen.
         setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
      }

      @Override
      public boolean onTouchEvent(MotionEvent evt) {
         // Returning true takes every touch the video view does not handle, so nothing reaches the
         // views under the fullscreen holder.
         return true;
      }

   }

   private AlertDialog finishAlert;

   protected AlertDialog dialog(String e) {
      // Builds, but does not show, an alert with one confirm button that dismisses it; the latest
      // one is also kept in finishAlert.
      AlertDialog.Builder buildre = new AlertDialog.Builder(getActivity());
      buildre.setMessage(e);
      buildre.setTitle("提示");
      buildre.setPositiveButton("确认", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
         }
      });
      return finishAlert = buildre.create();
   }

   @Override
   public int setLayoutId() {
      return R.layout.fragment_recyviewmore_video;
   }

   @Override
   public void initListener() {

      // Wires pull-to-refresh and the two input controls: the comment box, which posts a comment
      // for the item the page reported, and the report button.
      swipeLayout.setOnRefreshListener(this);

      comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Hides the keyboard, ignores blank text and requires login; a failed authentication
            // check returns early and keeps the typed text. A logged-in user's comment is posted
            // under mItemId with the stored session and token, and the box is cleared at once
            // whatever the server later answers.
            if (actionId == 4) {
               InputMethodManager systemService = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
               systemService.hideSoftInputFromWindow(comment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
               if (!comment.getText().toString().trim().equals("")) {
                  String content = comment.getText().toString();
                  SharePreUtil.getString(mContext, "session_id", "");
                  String userid = SharePreUtil.getString(mContext, "userid", "");
                  String nickname = SharePreUtil.getString(mContext, "username", "");
                  if (CommonUtils.isNull(userid)) {
                     userid = "0";
                  }
                  if (Utils.checkLogin()) {
                     if (!AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                        return false;
                     }
                     if (CommonUtils.isNull(userid) || "0".equals(userid)) {
                        CustomToast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                     } else {
                        RecordBehaviorController.customComment(mItemId);
                        HashMap map = new HashMap();
                        map.put("title", "");
                        map.put("itemid", mItemId);
                        map.put("item_gid", mItemId);
                        map.put("userid", userid);
                        map.put("username", nickname);
                        map.put("content", content);
                        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                        Utils.OkhttpPost().url(NetApi.URL_COMMENT)
                              .params(map)
                              .build()
                              .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                                 @Override
                                 public void onError(Call call, Exception e) {
                                    CustomToast.makeText(mContext, "网络错误，评论失败", Toast.LENGTH_SHORT).show();
                                 }

                                 @Override
                                 public void onResponse(okhttp3.Call call, String response) {
                                    try {

                                       JSONObject jsonObject = new JSONObject(response);
                                       int code = jsonObject.getInt("code");
                                       String msg = jsonObject.getString("msg");
                                       // Only code 200 counts as success: experience is added for
                                       // the comment and the message built from "data" is shown;
                                       // any other code is only logged.
                                       switch (code) {
                                          case 200:
                                             UserInfoManager.addExp("comment", mItemId, "");
                                             String data = jsonObject.getString("data");
                                             CustomToast.makeText(mContext, Utils.getErrMsg(data), Toast.LENGTH_SHORT).show();
                                             break;
                                          default:
                                             Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                                             break;
                                       }
                                    } catch (Exception e) {
                                       Log.e("解析错误", e.toString());
                                    }
                                 }
                              });
                     }
                     comment.setText("");
                     comment.clearFocus();
                  } else {
                     Utils.setLoginDialog(getActivity());
                  }
               }
            }
            return false;
         }
      });

      mReportImg.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // When the list response is loaded and has a doc type other than empty or "0", the
            // button opens that content (relative URLs are resolved against the home URL).
            // Otherwise it opens the writing screen for logged-in users not barred from posting,
            // passing the list response when loaded and the channel otherwise.
            if (recyclerViewMoreBean != null) {
               if (!TextUtils.isEmpty(recyclerViewMoreBean.getDoc_type()) && !recyclerViewMoreBean.getDoc_type()
                     .equals("0")) {
                  NewsBean newsBean = new NewsBean();
                  newsBean.setContentUrl(recyclerViewMoreBean.getContentUrl().startsWith("http")
                        ? recyclerViewMoreBean.getContentUrl() : NetApi.getHomeURL()
                        + recyclerViewMoreBean.getContentUrl());
                  newsBean.setTitle(recyclerViewMoreBean.getList_name());
                  newsBean.setDoc_type(recyclerViewMoreBean.getDoc_type());
                  newsBean.setExlink(false);
                  RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);
               } else {
                  if (Utils.checkLogin()) {
                     if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发布");
                     } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recyclerview_more", recyclerViewMoreBean);
                        bundle.putString("serial", recyclerViewMoreBean.getSerial());
                        bundle.putInt("showcategory", recyclerViewMoreBean.getShowcategory());
                        CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                     }
                  } else {
                     Utils.setLoginDialog(getActivity());
                  }
               }
            } else {
               if (Utils.checkLogin()) {
                  if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                     showToast("您已被禁言，暂时不能发布");
                  } else {
                     Bundle bundle = new Bundle();
                     bundle.putSerializable("category_more", categoryMore);
                     CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                  }
               } else {
                  Utils.setLoginDialog(getActivity());
               }
            }
         }
      });

   }

   @Override
   public void initData() {

   }

   //分享内容
   private void doShare(final Activity libLiveActivity) {
      // Opens the share panel with the four static share texts; choosing the MORE platform does
      // nothing, and any other platform is shared through ShareUtilsNew.
      ShareUtils share = new ShareUtils(libLiveActivity);
      share.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
      LogUtil.e(TAG, "分享数据==" + juxianShareTitle + "," + juxianShareUrl + "," + juxianShareSummary + "," + juxianSharePhoto);
      share.shareWindow(false, "");

      share.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
         @Override
         public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
            if (platform == SHARE_MEDIA.MORE) {
               return;
            }
            ShareUtilsNew.onShare(platform, libLiveActivity, mImage, mTitle, mContent, url);
         }
      });
   }

   private void onRefreshOriginal(int page, String mListUrl) {
      // Refresh request for the list. The response replaces recyclerViewMoreBean, merges the
      // current adverts into its list with the same rules as getFirst, writes the list back and
      // lets getArticalInfos replace the adapter rows. A response without a list empties the rows
      // instead.
      Utils.OkhttpGet().url(mListUrl).addParams("page", page + "").build().execute(new StringCallback() {
         @Override
         public void onError(Call call, Exception e) {
            isRefresh = false;
            if (swipeLayout != null) {
               swipeLayout.setRefreshing(false);
            }
         }

         @Override
         public void onResponse(Call call, String response) {
            Log.e("3.5.1", response);
            try {
               // Cleared before parsing, so a response that cannot be parsed leaves it null rather
               // than holding the previous page.
               recyclerViewMoreBean = null;

               recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);

               if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                  totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
               }

               if (recyclerViewMoreBean.getList() != null) {

                  topList = recyclerViewMoreBean.getList_slide();

                  List<NewsBean> newsBeanList = new ArrayList<>();
                  newsBeanList.clear();
                  ArrayList<NewsBean> recycleviewList = recyclerViewMoreBean.getList();
                  Date currentdata = new Date();
                  SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                  String formatstartTime = format.format(currentdata);
                  LogUtils.e(TAG, "currentdata==" + formatstartTime);

                  if (!ListUtil.isEmpty(advertBeanList)) {
                     Collections.sort(advertBeanList, new SortComparator(SortComparator.SortEnum.ASC, "POSTION"));
                     for (int i = 0; i < advertBeanList.size(); i++) {
                        int change = advertBeanList.get(i).listposition == 0 ? 0 : 1;
                        LogUtils.e(TAG, "advertBeanList" + advertBeanList.get(i).listposition);
                        AdvertBean advertBean = advertBeanList.get(i);
                        if (!ListUtil.isEmpty(recycleviewList) || recycleviewList.size() > 0) {
                           int size = recycleviewList.size();
                        }
                        if (advertBeanList.get(i).listposition > recycleviewList.size()) {
                           NewsBean adertnewsBean = new NewsBean();
                           adertnewsBean.setTitle(advertBean.Title);
                           adertnewsBean.setItem_type(advertBean.item_type);
                           adertnewsBean.setPhoto(advertBean.Photo);
                           adertnewsBean.setPhoto2(advertBean.Photo1);
                           adertnewsBean.setPhoto3(advertBean.Photo2);
                           adertnewsBean.setContentUrl(advertBean.href);
                           adertnewsBean.setContentID(advertBean.id);//广告id和新闻id
                           adertnewsBean.setParent("0");
                           adertnewsBean.setJuxian_liveid("0");
                           adertnewsBean.setJuxian_companyid("0");
                           adertnewsBean.setAdvert(advertBean.advert);
                           adertnewsBean.setRecommen(advertBean.recommen);
                           adertnewsBean.setListAdvert(advertBean.advert);
                           adertnewsBean.setList(advertBean.list);
                           adertnewsBean.setNotice(advertBean.notice);
                           if (advertBean.btnList != null) {
                              adertnewsBean.setBtnList(advertBean.btnList);
                           }
                           if (advertBean.noticelist != null) {
                              adertnewsBean.setNoticelist(advertBean.noticelist);
                           }
                           adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
                           adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
                           adertnewsBean.setBtnShowType(advertBean.ShowType);
                           adertnewsBean.setOrderType(advertBean.OrderType);
                           adertnewsBean.setModule_type(advertBean.module_type);
                           adertnewsBean.setItemList(true);
                           adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
                           adertnewsBean.setList_num(advertBean.list_num);
                           adertnewsBean.setShareUrl(advertBean.shareUrl);
                           adertnewsBean.setShareImages(advertBean.shareImages);
                           adertnewsBean.setShareSummary(advertBean.shareSummary);

                           recycleviewList.add(adertnewsBean);
                           LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                                 + "----:" + adertnewsBean.getContentUrl());
                        } else {
                           NewsBean adertnewsBean = new NewsBean();
                           adertnewsBean.setTitle(advertBean.Title);
                           adertnewsBean.setItem_type(advertBean.item_type);
                           adertnewsBean.setPhoto(advertBean.Photo);
                           adertnewsBean.setPhoto2(advertBean.Photo1);
                           adertnewsBean.setPhoto3(advertBean.Photo2);
                           adertnewsBean.setContentUrl(advertBean.href);
                           adertnewsBean.setContentID(advertBean.id);
                           adertnewsBean.setParent("0");
                           adertnewsBean.setJuxian_liveid("0");
                           adertnewsBean.setJuxian_companyid("0");
                           adertnewsBean.setAdvert(advertBean.advert);
                           adertnewsBean.setNotice(advertBean.notice);
                           adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
                           adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
                           adertnewsBean.setBtnShowType(advertBean.ShowType);
                           adertnewsBean.setOrderType(advertBean.OrderType);
                           adertnewsBean.setModule_type(advertBean.module_type);
                           if (advertBean.btnList != null) {
                              adertnewsBean.setBtnList(advertBean.btnList);
                           }
                           if (advertBean.noticelist != null) {
                              adertnewsBean.setNoticelist(advertBean.noticelist);
                           }
                           adertnewsBean.setItemList(true);
                           adertnewsBean.setRecommen(advertBean.recommen);
                           adertnewsBean.setListAdvert(advertBean.advert);
                           adertnewsBean.setList(advertBean.list);
                           adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
                           adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
                           adertnewsBean.setBtnShowType(advertBean.ShowType);
                           adertnewsBean.setOrderType(advertBean.OrderType);
                           adertnewsBean.setModule_type(advertBean.module_type);
                           adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
                           adertnewsBean.setList_num(advertBean.list_num);
                           adertnewsBean.setShareUrl(advertBean.shareUrl);
                           adertnewsBean.setShareImages(advertBean.shareImages);
                           adertnewsBean.setShareSummary(advertBean.shareSummary);

                           recycleviewList.add(advertBeanList.get(i).listposition - change, adertnewsBean);
                           LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                                 + "----:" + adertnewsBean.getContentUrl());
                        }
                     }
                  } else {
                     LogUtils.e(TAG, "advertBeanList==为空了");
                  }

                  // 第二份数据
                  if (!ListUtil.isEmpty(advertBeanListSecound)) {
                     for (int i = 0; i < advertBeanListSecound.size(); i++) {
                        int change = advertBeanListSecound.get(i).listposition == 0 ? 0 : 1;
                        LogUtils.e(TAG, "advertBeanList" + advertBeanListSecound.get(i).listposition);
                        AdvertBean advertBean = advertBeanListSecound.get(i);
                        if (!ListUtil.isEmpty(recycleviewList) || recycleviewList.size() > 0) {
                           int size = recycleviewList.size();
                        }
                        if (advertBeanListSecound.get(i).listposition > recycleviewList.size()) {
                           NewsBean adertnewsBean = new NewsBean();
                           adertnewsBean.setTitle(advertBean.Title);
                           adertnewsBean.setItem_type(advertBean.item_type);
                           adertnewsBean.setPhoto(advertBean.Photo);
                           adertnewsBean.setPhoto2(advertBean.Photo1);
                           adertnewsBean.setPhoto3(advertBean.Photo2);
                           adertnewsBean.setContentUrl(advertBean.href);
                           adertnewsBean.setContentID(advertBean.id);//广告id和新闻id
                           adertnewsBean.setRecommen(advertBean.recommen);
                           adertnewsBean.setListAdvert(advertBean.advert);
                           adertnewsBean.setItemList(true);
                           adertnewsBean.setList(advertBean.list);
                           adertnewsBean.setParent("0");
                           adertnewsBean.setJuxian_liveid("0");
                           adertnewsBean.setJuxian_companyid("0");
                           adertnewsBean.setAdvert(advertBean.advert);
                           adertnewsBean.setNotice(advertBean.notice);
                           adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
                           adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
                           adertnewsBean.setBtnShowType(advertBean.ShowType);
                           adertnewsBean.setOrderType(advertBean.OrderType);
                           adertnewsBean.setModule_type(advertBean.module_type);
                           if (advertBean.noticelist != null) {
                              adertnewsBean.setNoticelist(advertBean.noticelist);
                           }
                           if (advertBean.btnList != null) {
                              adertnewsBean.setBtnList(advertBean.btnList);
                           }
                           adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
                           adertnewsBean.setList_num(advertBean.list_num);
                           adertnewsBean.setShareUrl(advertBean.shareUrl);
                           adertnewsBean.setShareImages(advertBean.shareImages);
                           adertnewsBean.setShareSummary(advertBean.shareSummary);

                           recycleviewList.add(adertnewsBean);
                           LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                                 + "----:" + adertnewsBean.getContentUrl());
                        } else {
                           NewsBean adertnewsBean = new NewsBean();
                           adertnewsBean.setTitle(advertBean.Title);
                           adertnewsBean.setItem_type(advertBean.item_type);
                           adertnewsBean.setPhoto(advertBean.Photo);
                           adertnewsBean.setPhoto2(advertBean.Photo1);
                           adertnewsBean.setPhoto3(advertBean.Photo2);
                           adertnewsBean.setContentUrl(advertBean.href);
                           adertnewsBean.setContentID(advertBean.id);
                           adertnewsBean.setRecommen(advertBean.recommen);
                           adertnewsBean.setListAdvert(advertBean.advert);
                           adertnewsBean.setItemList(true);
                           adertnewsBean.setList(advertBean.list);
                           adertnewsBean.setParent("0");
                           adertnewsBean.setJuxian_liveid("0");
                           adertnewsBean.setJuxian_companyid("0");
                           adertnewsBean.setNotice(advertBean.notice);
                           adertnewsBean.setIsTitleHide(advertBean.IsTitleHide);
                           adertnewsBean.setBtnPublishDate(advertBean.PublishDate);
                           adertnewsBean.setBtnShowType(advertBean.ShowType);
                           adertnewsBean.setOrderType(advertBean.OrderType);
                           adertnewsBean.setModule_type(advertBean.module_type);
                           adertnewsBean.setIsAddMoreButton(advertBean.IsAddMoreButton);
                           adertnewsBean.setList_num(advertBean.list_num);
                           if (advertBean.btnList != null) {
                              adertnewsBean.setBtnList(advertBean.btnList);
                           }
                           if (advertBean.noticelist != null) {
                              adertnewsBean.setNoticelist(advertBean.noticelist);
                           }
                           adertnewsBean.setShareUrl(advertBean.shareUrl);
                           adertnewsBean.setShareImages(advertBean.shareImages);
                           adertnewsBean.setShareSummary(advertBean.shareSummary);
                           adertnewsBean.setAdvert(advertBean.advert);

                           recycleviewList.add(advertBeanListSecound.get(i).listposition - change, adertnewsBean);
                           LogUtils.e(TAG, "mOriginalNewBeanList.add----：" + adertnewsBean.getTitle()
                                 + "----:" + adertnewsBean.getContentUrl());
                        }
                     }
                  }

                  recyclerViewMoreBean.setList(recycleviewList);
                  getArticalInfos(recyclerViewMoreBean);
                  // The spinner is stopped as soon as the info request is started; the rows change
                  // later, when getArticalInfos gets its answer.
                  swipeLayout.setRefreshing(false);

               } else {
                  isRefresh = false;
                  // A response without a list clears the shown rows and the banner data stays as
                  // it was.
                  mList.clear();
                  newsAdapter.setNewData(mList);
                  swipeLayout.setRefreshing(false);
               }

            } catch (Exception e) {
               LogUtil.e(TAG, "解析异常" + e.getMessage());
            }
         }
      });
   }

   /**
    * 下拉刷新的数据
    */
   @Override
   public void onRefresh() {
      // Starts a full reload from page 1: adverts are requested first so they can be merged, and
      // the list request follows whether or not the advert feed succeeds.
      isRefresh = true;
      page = 1;
      if (newsAdapter != null) {
         newsAdapter.startRefreshing();
      }
      String finalUrl = categoryMore.getListUrl();

      if (!finalUrl.contains("http")) {
         finalUrl = NetApi.getHomeURL() + categoryMore.getListUrl();
      }
      // A copy that is never reassigned, because the anonymous listener below can only capture
      // effectively final locals.
      String finalUrl1 = finalUrl;
      // 从服务器中取得广告位
      GlobalNIManager.getInstance().getAdvertData(false, new GlobalNIManager.GetDataListener() {
         @Override
         public void onError() {
            // 出错也往下走
            onRefreshOriginal(page, finalUrl1);
         }

         @Override
         public void onResponse(String response) {
            if (!TextUtils.isEmpty(response)) {
               // 取得广告位数据负责解析
               parseAdvertData(response);
            }
            // 走刷新的原始数据
            onRefreshOriginal(page, finalUrl1);
         }
      });

   }

   @Override
   public void onStop() {
      super.onStop();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Resets the shared web flag and drops any delayed loadMoreEnd. Unregistering from EventBus
      // pairs with the register call in init; without it the bus would keep this fragment and
      // deliver events to it after it is gone.
      isFirstFloorWeb = true;
      if (viewShowHandler != null) {
         viewShowHandler.removeMessages(0);
      }
      EventBus.getDefault().unregister(this);
   }

   /**
    * WebView中的返回按钮需要特殊处理一下，不能直接退回到外部的和local的类似
    *
    * @param newsBean
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onShowMessageEvent(WebviewGobackEvent newsBean) {
      // Another screen forwards its key events here, so back and other keys act on this fragment's
      // WebView.
      if (newsBean != null) {
         onKeyDown(newsBean.getKeyCode(), newsBean.getKeyEvent());
      }
   }

   /**
    * Back with history first closes any fullscreen video and otherwise goes back one page. Back
    * without history on its first press reloads the page and resets isFirstFloorWeb. Volume keys
    * and delete are taken with no action, and any other key, including a repeated back without
    * history, reloads the page. Every path returns true.
    */
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
         if (customView != null) {
            hideCustomView();
         } else if (mWebView.canGoBack()) {
            mWebView.goBack();
         } else {
            isFirstFloorWeb = true;
            mWebView.reload();
         }
         return true;
      } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { // 处理按下返回键的事件
         if (mWebView.canGoBack()) {//返回上一页面
            mWebView.goBack();
         } else {
            isFirstFloorWeb = true;
            mWebView.reload();
         }
         return true;
      } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
            keyCode == KeyEvent.KEYCODE_DEL) {
         return true;
      } else {
         isFirstFloorWeb = true;
         mWebView.reload();
         return true;
      }
   }

   // 加载更多出错时在列表底部显示提示
   private void showCompleteView() {
      // The footer is inflated with the RecyclerView's parent only to get layout params and is not
      // attached there. It is removed from the adapter and from any parent before being added, so
      // calling this more than once leaves one footer.
      if (getActivity() == null) {
         return;
      }
      if (notLoadingView == null & getActivity() != null) {
         notLoadingView = getActivity().getLayoutInflater()
               .inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
      }
      newsAdapter.removeFooterView(notLoadingView);
      ViewParent parent = notLoadingView.getParent();
      if (parent != null) {
         ((ViewGroup) parent).removeView(notLoadingView);
      }
      newsAdapter.addFooterView(notLoadingView);
   }

   // 登录状态变化后重新加载网页
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onShowMessageEvent(LoginEventBean loginEventBean) {
      // After login or logout the page is reloaded with the new credentials. A URL without userid
      // gets userid and session appended when Utils.isAppHost accepts it; one that has them gets
      // their values replaced, keeping the ? or & before each. For example
      // "?a=1&userid=5&session=A" becomes "?a=1&userid=7&session=B"; quoteReplacement keeps $ and
      // \ in the values literal, and jtoken is left as it was.
      if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean
            .getMsg())) {

         if (!finalUrl.contains("userid=")) {
            if (Utils.isAppHost(finalUrl, null)) {
               if (finalUrl.contains("?")) {
                  finalUrl = finalUrl + "&userid=" + SharePreUtil.getString(Utils.getContext(), "userid",
                        "") + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "");
               } else {
                  finalUrl = finalUrl + "?userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "")
                        + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "");
               }
            }
            String website = finalUrl;
            mWebView.loadUrl(website);
         } else {
            String website = finalUrl;
            if (Utils.isAppHost(website, null)) {
               website = finalUrl.replaceAll("([?&])userid=[^&#]*", "$1userid=" + Matcher.quoteReplacement(SharePreUtil.getString(Utils.getContext(), "userid", "")))
                     .replaceAll("([?&])session=[^&#]*", "$1session=" + Matcher.quoteReplacement(SharePreUtil.getString(Utils.getContext(), "session_id", "")));
            }
            mWebView.loadUrl(website);
         }
      }
   }

   /**
    * A comment success with status 1 reloads the list so new comment counts are shown.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onShowMessageEvent(CommentSucEvent loginEventBean) {
      if (loginEventBean.getStatus() == 1) {
         onRefresh();
      }
   }

   /**
    * 跳转登录界面
    */
   @Override
   public void userLogin() {
      // Called by the live SDK when commenting needs a login; opens the login screen with
      // isLoginSuccessCallback set to true.
      ARouter.getInstance()
            .build("/app/my/LoginNewActivity")
            .withBoolean("isLoginSuccessCallback", true)
            .greenChannel()
            .navigation();
   }

   /**
    * 可以根据fragment 的position获取数据库的name
    */
   private String getDBName(int position) {
      // Maps positions 0 to 3 to four fixed database names; any other position gives null.
      String dbname = null;
      switch (position) {
         case 0:
            dbname = "search_product";
            break;
         case 1:
            dbname = "search_meal";
            break;
         case 2:
            dbname = "search_artical";
            break;
         case 3:
            dbname = "read_artical";
            break;
      }
      return dbname;
   }

   @Override
   public void onFailure(Activity activity) {

   }

}
