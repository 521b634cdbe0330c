/*
 * Shows a paged list of community posts for one topic, in one of two modes picked from the Intent
 * "type" extra: a topic-category list with a follow control, or a plate list without one. init
 * fixes the endpoint and query key, then loads page 1 either at once or after fetching the topic
 * header from the server. Refresh, first load and load-more share the page counter, url and
 * topicKey. Child clicks on a post send like, comment or share actions, or open other screens;
 * like and comment responses patch the item bean in place and notify the adapter. Follow state is
 * read by checkFocusStatus, toggled by focusTopic and drawn by setFocusStatus, while PlateZanEvent
 * posts from other screens update like state on the main thread.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityListAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PlateInfoBean;
import tide.juyun.com.bean.TopicWatchStatusBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.PlateZanEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.ui.view.slideback.SlidingLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Extends BaseActivity and overrides its hooks initEarly, init, initView, initListener, initData
 * and setLayoutId; the base class decides when each one runs.
 */
public class TopicListCMActivity extends BaseActivity {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.btnRight) ImageView btnRight;
  @BindView(cn.aldavio.R.id.tv_title) TextView tv_title;
  @BindView(R.id.tv_partnum) TextView tv_partnum;
  @BindView(R.id.tv_sign_tab) TextView tv_sign_tab;
  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.rl_top) RelativeLayout rl_top;
  @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
  @BindView(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
  @BindView(R.id.rv_content) PullToRefreshRecyclerView rv_content;
  @BindView(R.id.btn_upload) ImageView btn_upload;
  @BindView(R.id.iv_top) ImageView iv_top;
  @BindView(R.id.rl_empty) RelativeLayout rl_empty;

  @BindView(R.id.ll_media_focus) LinearLayout ll_media_focus;
  @BindView(R.id.tv_media_focus) TextView tv_media_focus;
  @BindView(R.id.iv_media_focus) ImageView iv_media_focus;

  /**
   * Footer view inflated on first use by showCompleteView and reused on every later call.
   */
  private View notLoadingView;
  CommunityListAdapter communityListAdapter;
  private GoodView mGoodView;
  private TextView myZanView;
  private ImageView  mZanImageView;
  private String topicKey;
  String url;
  /**
   * One-based page index. Refresh and first load reset it to 1. Load-more increments it before
   * sending and decrements it when the request errors or the response status is not 1.
   */
  private int page = 1;
  /**
   * Replaced by the server's result list on a successful first load or refresh, and cleared in
   * place when the response status is 0.
   */
  ArrayList<CommunityListItemBean> mList = new ArrayList<>();
  /**
   * Read only by the position adjustment in onItemChildClick. When this and categoryList are both
   * non-empty, child-click positions other than 0 are shifted down by one.
   */
  private ArrayList<CommunityListItemBean> topList = new ArrayList<>();
  private ArrayList<CommunityListItemBean> categoryList = new ArrayList<>();
  /**
   * Found by matching each zanlist entry's avatar against the stored "avatar" preference. It is
   * assigned only when a match is found.
   */
  private int mZanPosition = -1; // 当前用户头像在点赞列表中的位置
  private ShareUtils shareUtils;
  /**
   * Id from the "topic" extra, default 0. It is sent under topicKey in list requests, as
   * topiccategory in follow requests, and as text to the publish screen.
   */
  private int topic;

  /**
   * True in category mode. initView uses it to decide whether to ask the server for follow status.
   */
  private boolean isSingleTopic = true;

  private String CommentName = "";
  /**
   * Parent comment id sent with every comment; it is reset to "" after a successful submission.
   */
  private String secondComment = "";
  private String plate_title;//这个是需要传到发帖界面显示的入口
  private String plateid;//这个是需要传到发帖界面显示的入口
  /**
   * Mode flag from the Intent; only the value "topic_category_list" selects category mode.
   */
  private String type;
  @Override protected void initEarly() {
    super.initEarly();
    setPageType(1);
  }

  public void setSlideBack() {
    super.setSlideBack();
    SlidingLayout slidingLayout = new SlidingLayout(this);
    slidingLayout.bindActivity(this);
  }

  /**
   * Reads the extras and builds the adapter, then fixes the mode before any request starts the
   * first load. The follow control starts in its not-followed look until checkFocusStatus answers.
   */
  @Override public void init() {
    LogUtil.i("activity_start_tag", "进入 话题列表主页 界面");
    Utils.setStatusBar(this, false, false);
    Utils.setStatusTextColor(false, this);
    plate_title = getIntent().getStringExtra("plate_title");
    topic = getIntent().getIntExtra("topic", 0);
    type = getIntent().getStringExtra("type");

    mGoodView = new GoodView(mContext);
    shareUtils = new ShareUtils(mContext);
    communityListAdapter = new CommunityListAdapter(mContext, null);
    rv_content.setPadding(Utils.dip2px(0), 0, Utils.dip2px(0), 0);
    rv_content.setAdapter(communityListAdapter);
    rv_content.setItemAnimator(new MyItemAnimator());

    // This mode flag decides the list endpoint, the name of the query key that carries topic
    // (topiccategory or plateid), and whether the follow control is shown. Refresh, first load and
    // load-more all reuse url and topicKey, so they must be set before any request goes out.
    if (type != null && type.equals("topic_category_list")){
      url = NetApi.TOPIC_CATEGORY_LIST;
      topicKey = "topiccategory";
      isSingleTopic = true;
      // In category mode the header image comes straight from the "photoTop" extra; in plate mode
      // iv_top is only filled when getTopicInfo succeeds.
      ImageUtils.loadingImage(iv_top,getIntent().getStringExtra("photoTop"));

      ll_media_focus.setVisibility(View.VISIBLE);
    }else{
      url = NetApi.TOPIC_LIST;
      topicKey = "plateid";
      isSingleTopic = false;
      ll_media_focus.setVisibility(View.GONE);
    }

    // With isButton true, the title, participant count, header image, plate_title and plateid all
    // come from the server, and the list loads only after that response arrives with code 200.
    // Otherwise they come from extras and the list loads at once.
    if (getIntent().getBooleanExtra("isButton",false)) { // 先请求话题信息
      getTopicInfo();
    }else {
      tv_title.setText("#" +getIntent().getStringExtra("title"));
      plateid=getIntent().getStringExtra("plateid");
      // Appends the participant suffix to the count, so a participate extra of 12 shows as
      // "12人参与".
      tv_partnum.setText(getIntent().getIntExtra("participate",0) + "人参与");
      getFirstData();
    }

    btn_upload.setVisibility(View.VISIBLE);
    AppStyleMananger.setBgShapeBottonRad(btn_upload);

    iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
    // true selects the "关注" (follow) look: theme-colored text, white background and a visible
    // icon.
    setFocusStatus(true);
  }

  /**
   * Removes the footer from the adapter and from any parent view before adding it back. A view
   * that still has a parent cannot be added to another ViewGroup, so repeated calls would fail
   * without this step.
   */
  private void showCompleteView() {
    if (notLoadingView == null) {
      notLoadingView =
          getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) rv_content.getParent(), false);
    }
    communityListAdapter.removeFooterView(notLoadingView);
    ViewParent viewParent = notLoadingView.getParent();
    if (viewParent != null) {
      ((ViewGroup) viewParent).removeView(notLoadingView);
    }
    communityListAdapter.addFooterView(notLoadingView);
  }

  /**
   * Loads the topic header by topicId and then triggers getFirstData. The session and token
   * preferences identify the user; an empty string is sent when they are absent.
   */
  private void getTopicInfo() {
    Utils.OkhttpGet()
        .url(NetApi.PLATEINFO_BY_ID)
        .addParams("site", "53")
        .addParams("topicId", topic)
        .addParams("site", "53")
        .addParams("session", SharePreUtil.getString(TopicListCMActivity.this, "session_id", ""))
        .addParams("jtoken", SharePreUtil.getString(TopicListCMActivity.this, "token", ""))
        .build()
        .execute(new StringCallback() {
          @Override public void onResponse(Call call, String response) {

            try {
              JSONObject jsonObject = new JSONObject(response);
              //code msg data
              int code = Utils.getRequestCode(response);
              String msg = Utils.getRequestMsg(response);
              if (code == 200) {
                PlateInfoBean plateInfoBean =
                    Utils.fromJson(jsonObject.getString("data"), PlateInfoBean.class);
                // The header is updated only when the inner code is 200 and data is present. The
                // list still loads as long as the outer code was 200.
                if (plateInfoBean.getCode()==200 && plateInfoBean.getData()!=null) {
                  tv_title.setText("#"+plateInfoBean.getData().getTopicname());
                  tv_partnum.setText(plateInfoBean.getData().getParticipate() + "人参与");
                  ImageUtils.loadingImage(iv_top,plateInfoBean.getData().getPhoto());
                  plate_title = plateInfoBean.getData().getTitle();
                  // Concatenation turns the numeric plate id into the String that the upload
                  // button and the more button pass on.
                  plateid=plateInfoBean.getData().getPlateid()+"";
                }
                getFirstData();
              } else {
                Log.e("接口报错", NetApi.PLATEINFO_BY_ID + ": " + msg);
              }
            } catch (Exception ex) {
              Log.e("报错", ex.getMessage());
            }
          }

          @Override public void onError(Call call, Exception e) {
          }
        });
  }

  /**
   * Sets up the toolbar, the collapse listener and the footer. The follow status request goes out
   * only when the user is logged in and the screen is in category mode.
   */
  @Override public void initView() {
    setToolBarReplaceActionBar();
    setTitleToCollapsingToolbarLayout();
    showCompleteView();

    if (Utils.checkLogin()) {
      if (isSingleTopic) {
        checkFocusStatus();
      }
    }
  }

  @Override public void initListener() {
    communityListAdapter.setOnLoadMoreListener(() -> {
      onLoadMore();
    });
    rv_content.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the pull-to-refresh list reports state 1 or 3.
        if(rv_content.getmState()==1||rv_content.getmState()==3)return;
        final CommunityListItemBean newBean = (CommunityListItemBean) adapter.getItem(position);
        if (newBean != null) {
          // Opens the post detail through ARouter with the bean, its list position and
          // isPlateDetail set. greenChannel skips ARouter interceptors for this route.
          ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").
              withSerializable("communityItemBean", newBean).withInt("platePos", position).withBoolean("isPlateDetail", true).greenChannel().navigation();
        }
      }

      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        if(rv_content.getmState()==1||rv_content.getmState()==3)return;
        // When both extra lists are non-empty, any position but 0 moves down by one before the
        // item lookup, so this handler and SimpleOnItemClick can read different items for the same
        // row.
        if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
          if (position != 0) position--;
        }
        final CommunityListItemBean newBean = (CommunityListItemBean) adapter.getItem(position);
        if (newBean != null) {
          // The super handler runs a second time here, with the adjusted position.
          super.onItemChildClick(adapter, view, position);
          switch (view.getId()) {
            case R.id.ll_community_dianzan:    //点赞
              if (Utils.checkLogin()) {
                // The like path passes 0 to checkAuthenticationState, and the comment path passes
                // 1.
                if (AuthenticationManager.checkAuthenticationState(TopicListCMActivity.this, 0)) {
                  // The icon and count views are found through the clicked view's parent and kept
                  // in fields, so the asynchronous like response can animate the right row.
                  mZanImageView = ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                  myZanView = ((View) view.getParent()).findViewById(R.id.tv_community_dianzan);

                  LogUtil.e(Tag, "position=" + position);
                  // contentid is passed as both globalid and id; doDianZan sends only globalid.
                  doDianZan(view, newBean.getContentid(), newBean.getContentid(), newBean, position);
                }
              } else {
                Utils.setLoginDialog(TopicListCMActivity.this);
              }
              break;
            case R.id.ll_community_comment:   //评论
              if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(TopicListCMActivity.this, 1)) {
                  doComment(newBean.getTitle(), newBean.getContentid(), newBean.getContenturl(), newBean, position);
                }
              } else {
                Utils.setLoginDialog(TopicListCMActivity.this);
              }
              break;
            case R.id.ll_community_share:  //分享
              // Picks the share image: the single photo if set, else the first entry of photos,
              // else an empty string.
              String image = "";
              if (newBean.getPhoto() != null && !newBean.getPhoto().isEmpty()) {
                image = newBean.getPhoto();
              } else { // 多图
                if (newBean.getPhotos() != null && !newBean.getPhotos().isEmpty()) {
                  image = newBean.getPhotos().get(0).getPhoto();
                }
              }
              // The subtitle passed to the share panel is two spaces.
              doShare(newBean.getContentid(), newBean.getTitle(), "  ", image, newBean.getShareurl());
              break;
            
            case R.id.iv_icon: //个人信息
              if (Utils.checkLogin()) {
                Intent myIntent = new Intent(mContext, MyPostListActivity.class);
                // type 0 opens the current user's own post list when the post's userid equals the
                // stored "userid"; any other userid, or a null one, gives type 1.
                if (newBean.getUserid() != null && newBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                  myIntent.putExtra("type", 0);
                } else {
                  myIntent.putExtra("type", 1);
                }
                myIntent.putExtra("communityListItemBean", newBean);
                startActivity(myIntent);
              } else {
                Utils.setLoginDialog(TopicListCMActivity.this);
              }
              break;
            case R.id.ll_community_zantotal:
              // 点击头像跳转到点赞人列表
              Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
              // The clicked view id travels as "page_login" so that PublicUseFirstActivity can
              // pick which page to host.
              intent.putExtra("page_login", R.id.ll_community_zantotal);
              // docid is attached only when the position is below the adapter's item count.
              if (position < communityListAdapter.getItemCount()) {
                intent.putExtra("docid", communityListAdapter.getItem(position).getContentid());
              }
              startActivity(intent);
              break;
            case R.id.tv_look_whole: //跳转评论页面
              jumpToCommentDetail(newBean);
              break;
            case R.id.iv_pic_big: // 跳转到图片预览界面
              // doc_type 1 opens the short-video player with the item. Any other type previews
              // only the first photo, at preview index 0.
              if (communityListAdapter.getData().get(position).getDoc_type() == 1) {
                Intent intentNew = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                intentNew.putExtra("SHORT_BEAN", communityListAdapter.getData().get(position));
                startActivity(intentNew);
              } else {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(newBean.getPhotos().get(0).getPhoto());
                Intent previewIntent = new Intent(mContext, PreviewActivity.class);
                previewIntent.putExtra("selected_path_extra", photos);
                previewIntent.putExtra("position_extra", 0);
                startActivity(previewIntent);
              }
              break;
            default:
              break;
          }
        }
      }
    });
    // Reloads page 1 with the same request as getFirstData. This path ends the refresh spinner and
    // shows a toast on network failure, but it never touches the empty view.
    rv_content.setOnRefreshListener(() -> {
      page = 1;
      Utils.OkhttpGet()
          .url(url)
          .addParams("page", page + "")
          .addParams(topicKey, topic)
          .addParams("site", "53")
          .addParams("session", SharePreUtil.getString(TopicListCMActivity.this, "session_id", ""))
          .addParams("jtoken", SharePreUtil.getString(TopicListCMActivity.this, "token", ""))
          .build()
          .execute(new StringCallback() {
            @Override public void onError(Call call, Exception e) {
              showToast("刷新失败");
              rv_content.completeRefresh();
            }

            @Override public void onResponse(Call call, String response) {
              // The spinner stops before parsing, so it ends even when the response cannot be
              // parsed.
              rv_content.completeRefresh();
              try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                  CommunityListBean mListBean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                  if (mListBean.status == 1 && mListBean.getResult() != null) {
                    // mList now refers to the server's list, so later in-place changes to adapter
                    // items go through this same list.
                    mList = mListBean.getResult();
                    communityListAdapter.setNewData(mList);
                    // Drops the end-of-list footer that showCompleteView added.
                    communityListAdapter.removeAllFooterView();
                    communityListAdapter.closeLoadAnimation();
                  } else if (mListBean.status == 0) {
                    mList.clear();
                    communityListAdapter.setNewData(mList);
                    communityListAdapter.removeAllFooterView();
                  }
                } else {
                  Log.e("接口报错", url + code + msg);
                }
              } catch (Exception ex) {
                Log.e("解析异常", ex.getMessage());
              }
            }
          });
    });
  }

  /**
   * One handler for the upload, follow, back and more views bound by ButterKnife.
   */
  @OnClick({ R.id.btn_upload,R.id.ll_media_focus,R.id.rl_back,R.id.tv_more}) public void setClick(View v) {
    switch (v.getId()) {
      case R.id.btn_upload:
        if (Utils.checkLogin()) {
          // A stored forbidden_words flag of 1 blocks posting with a toast.
          if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
            showToast("您已被禁言，暂时不能发帖");
          } else {
            Intent intent = new Intent(mContext, PuplishTopicActivity.class);
            // The concatenations send plateid as the text "null" if it was never set, and topic as
            // its decimal text.
            intent.putExtra("plateid", "" + plateid);
            intent.putExtra("topic", "" + topic);
            intent.putExtra("title", plate_title);
            startActivity(intent);
          }
        } else {
          Utils.setLoginDialog(TopicListCMActivity.this);
        }
        break;
      case R.id.ll_media_focus:
        focusTopic();
        break;

      case R.id.rl_back:
        finish();
        break;
      case R.id.tv_more:
        // With islast true the more button just closes this screen instead of opening the plate
        // page.
        if (getIntent().getBooleanExtra("islast", false)) {
          finish();
        } else {
          // The ARouter extra key is "palteId" as written, and page_login 40 selects the page
          // inside PublicUseFirstActivity.
          ARouter.getInstance()
                  .build("/app/detail/PublicUseFirstActivity")
                  .withString("palteId",plateid)
                  .withString("plate_title",plate_title)
                  .withString("type","CM")
                  .withInt("page_login", 40)
                  .greenChannel()
                  .navigation();
        }
        break;
    }
  }

  private void setToolBarReplaceActionBar() {
    setSupportActionBar(toolbar);
  }

  private void setTitleToCollapsingToolbarLayout() {
    // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses. With
    // rl_top 300 px tall the threshold is -100, so an offset of -120 takes the collapsed branch.
    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
      if (verticalOffset <= -rl_top.getHeight() / 3) {
        // 折叠
        collapsingToolbarLayout.setTitle(getIntent().getStringExtra("title"));
        btnRight.setImageResource(R.mipmap.ic_yuandian_black);
        iv_back.setBackgroundResource(R.drawable.ic_black_back);
        Utils.setStatusTextColor(true, TopicListCMActivity.this);

        // The expanded title is made transparent so the title text shows only in the collapsed
        // bar.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.black));
      } else {
        // 展开
        collapsingToolbarLayout.setTitle(getIntent().getStringExtra("title"));
        iv_back.setBackgroundResource(cn.aldavio.R.drawable.ic_back_white);
        btnRight.setImageResource(cn.aldavio.R.drawable.ic_yuandian);
        // Restores the expanded icons and calls setStatusTextColor with false, the same call init
        // makes.
        Utils.setStatusTextColor(false, TopicListCMActivity.this);
      }
    });
  }

  /**
   * Loads page 1 and fills the adapter. rl_empty is shown on an empty result, on a status other
   * than 1, on a non-200 code and on a parse error. onError does nothing.
   */
  public void getFirstData() {
    page = 1;
    Utils.OkhttpGet()
        .url(url)
        .addParams("page", page + "")
        .addParams(topicKey, topic)
        .addParams("site", "53")
        //增加用户标识
        .addParams("session", SharePreUtil.getString(TopicListCMActivity.this, "session_id", ""))
        .addParams("jtoken", SharePreUtil.getString(TopicListCMActivity.this, "token", ""))
        .build()
        .execute(new StringCallback() {
          @Override public void onResponse(Call call, String response) {
            try {
              JSONObject jsonObject = new JSONObject(response);
              int code = jsonObject.getInt("code");
              String msg = jsonObject.getString("msg");
              if (code == 200) {
                CommunityListBean mListBean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                if (mListBean.status == 1 && mListBean.getResult() != null) {
                  mList = mListBean.getResult();
                  communityListAdapter.setNewData(mList);
                  communityListAdapter.removeAllFooterView();
                  communityListAdapter.closeLoadAnimation();
                  // A successful but empty result still shows the empty view; a non-empty one
                  // hides it.
                  if (mList == null || mList.isEmpty()) {
                    rl_empty.setVisibility(View.VISIBLE);
                  } else {
                    rl_empty.setVisibility(View.GONE);
                  }
                } else {
                  rl_empty.setVisibility(View.VISIBLE);
                  // Within the failure branch, status 0 also clears the adapter, while other
                  // statuses leave the previous rows in place.
                  if (mListBean.status == 0) {
                    mList.clear();
                    communityListAdapter.setNewData(mList);
                    communityListAdapter.removeAllFooterView();
                  }
                }
              } else {
                Log.e("接口报错", url + code + msg);
                rl_empty.setVisibility(View.VISIBLE);
              }
            } catch (Exception ex) {
              Log.e("解析异常", ex.getMessage());
              rl_empty.setVisibility(View.VISIBLE);
            }
          }

          @Override public void onError(Call call, Exception e) {
          }
        });
  }

  /**
   * Advances page before sending. With page 3 showing, this request asks for page 4, and a failure
   * sets page back to 3.
   */
  public void onLoadMore() {
    page++;
    Utils.OkhttpGet()
        .url(url)
        .addParams("page", page + "")
        .addParams(topicKey, topic)
        .addParams("site", "53")
        //增加用户标识
        .addParams("session", SharePreUtil.getString(TopicListCMActivity.this, "session_id", ""))
        .addParams("jtoken", SharePreUtil.getString(TopicListCMActivity.this, "token", ""))
        .build()
        .execute(new StringCallback() {
          @Override public void onError(Call call, Exception e) {
            showLoadCompleteView();
            // Rolls page back so that the next scroll retries the same page.
            page--;
          }

          @Override public void onResponse(Call call, String response) {
            try {
              JSONObject jsonObject = new JSONObject(response);
              int code = jsonObject.getInt("code");
              String msg = jsonObject.getString("msg");
              if (code == 200) {
                CommunityListBean communityListBean =Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                // Status 1 with rows appends them, and status 1 with no rows ends loading. Any
                // other status rolls page back. A non-200 code or a parse error leaves page
                // advanced.
                if (communityListBean.status == 1) {
                  if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                    communityListAdapter.addData(communityListBean.getResult());
                  } else {
                    showLoadCompleteView();
                  }
                } else {
                  page--;
                  showLoadCompleteView();
                }
              } else {
                Log.e("接口报错", url + code + msg);
              }
            } catch (Exception ex) {
              Log.e("解析异常", ex.getMessage());
            }
          }
        });
  }

  private void showLoadCompleteView() {
    // Passes the end of the current load to the adapter's loadComplete.
    communityListAdapter.loadComplete();
  }

  //点赞
  private void doDianZan(final View view, String globalid, String id, final CommunityListItemBean bean, final int position) {
    final TextView tv_community_dianzan = view.findViewById(R.id.tv_community_dianzan);

    if (Utils.checkLogin()) {
      // canzan 1 marks a liked post in this code. The scan runs only then, to find the user's own
      // avatar entry so that an unlike can remove it.
      if (bean.getZanlist() != null && bean.getZanlist().size() > 0 && bean.getCanzan() == 1) {
        for (int i = 0; i < bean.getZanlist().size(); i++) {
          if ((bean.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", "")))) {
            mZanPosition = i;
          }
        }
      }
      Utils.OkhttpGet()
          .url(NetApi.TOPIC_ZAN)
          .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
          .addParams("site", "53")
          .addParams("id", globalid)
          .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
          .build()
          .execute(new StringCallback() {
            @Override public void onError(Call call, Exception e) {
              LogUtil.e("点赞异常", e.toString());
              Utils.showToast(mContext, "访问接口出错！");
            }

            @Override public void onResponse(Call call, String response) {
              try {
                int code = Utils.getRequestCode(response);
                if (code == 200) {
                  ZanBean mZanBean = Utils.fromJson(response, ZanBean.class);
                  // On a like, canzan, the count, the icon and the text color switch to the liked
                  // state and the user's avatar is appended.
                  if (mZanBean.getData().getType() == 1) {
                    bean.setCanzan(1);
                    bean.setZancount(mZanBean.getData().getZan() + "");
                    good2(mZanImageView);
                    tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                    // Keeps at most seven avatars: a full list of 7 drops its first entry, then
                    // gains the new one, staying at 7.
                    if (bean.getZanlist() != null && bean.getZanlist().size() == 7) {
                      bean.getZanlist().remove(0);
                    }
                    bean.getZanlist().add(new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                  } else {
                    bean.setCanzan(0);
                    bean.setZancount(mZanBean.getData().getZan() + "");
                    good(mZanImageView);
                    tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                    // On an unlike, the entry at mZanPosition found by the earlier scan is
                    // removed.
                    if (mZanPosition != -1) {
                      bean.getZanlist().remove(mZanPosition);
                    }
                  }
                  communityListAdapter.notifyItemChanged(position + 1);
                } else {
                  showToast(Utils.getRequestMsg(response));
                }
              } catch (Exception e) {
                Log.e("解析异常", e.getMessage());
              }
            }
          });
    } else {
      Utils.setLoginDialog(TopicListCMActivity.this);
    }
  }

  /**
   * Unliked look: resets the icon and floats "-1" text in red at size 12 above the view.
   */
  public void good(View view) {
    ImageView iv_zan = (ImageView) view;
    iv_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
    mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
    mGoodView.show(view);
  }

  /**
   * Liked look: sets the filled icon and floats the same drawable above the view.
   */
  public void good2(View view) {
    ImageView iv_zan = (ImageView) view;
    iv_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
    mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
    mGoodView.show(view);
  }

  //评论
  private void doComment(final String title, final String contentid, final String contenturl, final CommunityListItemBean newBean,
      final int position) {
    // Only item 0 from the popup submits the comment. The text is passed in as content.
    CommentPuPopCommNoBG2 commentPop = new CommentPuPopCommNoBG2(mContext, "", 0);
    commentPop.showWindow();
    commentPop.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
      @Override public void OnItemClick(int item, String content) {
        if (item == 0) {
          submitComment(content, title, contentid, contenturl, newBean, position);
        }
      }
    });
  }

  //评论提交
  private void submitComment(String comment, String newstitle, final String contentid, String contenturl, final CommunityListItemBean newBean,
      final int position) {
    // Empty text only shows a toast; nothing is sent and the keyboard is not toggled.
    if (!TextUtils.isEmpty(comment)) {
      if (Utils.checkLogin()) {
        HashMap map = new HashMap();
        // A reply is marked by text that starts with CommentName. The prefix up to the first colon
        // is stripped before sending. With CommentName empty every comment matches the parent
        // check, but no text is stripped.
        if (comment.startsWith(CommentName) && !"".equals(secondComment)) {
          // The parent key is put again further down with the same value, so parent is always
          // sent.
          map.put("parent", secondComment);
        }
        String pageUrl = Utils.getSubStringBySign(contenturl, "userid");
        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        //增加用户标识
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));

        //评论
        map.put("title", newstitle);
        map.put("url", pageUrl);
        map.put("itemid", contentid);
        map.put("userid", SharePreUtil.getString(mContext, "userid", ""));
        map.put("username", SharePreUtil.getString(mContext, "username", ""));
        map.put("item_gid", contentid);
        //评论的内容
        String sendContent = !CommentName.isEmpty() && comment.startsWith(CommentName) ? comment.substring(comment.indexOf(":") + 1) : comment;
        map.put("content", sendContent);
        //二级回复的一级评论id
        map.put("parent", secondComment);
        map.put("site", "53");
        //提交评论
        Utils.OkhttpPost(map, mContext).url(NetApi.TOPIC_COMMENT).build().execute(new StringCallback() {
          @Override public void onError(Call call, Exception e) {
            showToast("评论失败");
          }

          @Override public void onResponse(Call call, String response) {
            try {
              JSONObject jsonObject = new JSONObject(response);
              int code = jsonObject.getInt("code");
              String msg = jsonObject.getString("msg");
              if (code == 200) {
                // Coins and experience are credited as soon as the outer code is 200, before
                // errcode is checked.
                UserInfoManager.addCoins("comment", contentid);
                UserInfoManager.addExp("comment", contentid, "");
                String data = jsonObject.getString("data");
                int errcode = Utils.getErrcode(data);//1是成功，其他都是失败
                String errmsg = Utils.getErrMsg(data);

                // The server message is shown and page 1 is reloaded whatever errcode says.
                showToast(errmsg);
                getFirstData();
                if (errcode == 1) {
                  // Only errcode 1 clears the parent id, prepends the comment to the post's
                  // comment list and raises the count, so a count of "4" becomes "5" and a null
                  // count becomes "1".
                  secondComment = "";
                  // 评论成功，增加到评论列表
                  newBean.getCommentlist()
                      .add(0, new FavorBean2(sendContent, SharePreUtil.getString(mContext, "username", ""), newBean.getName()));
                  if (newBean.getCommentcount() == null) {
                    newBean.setCommentcount("1");
                  } else {
                    newBean.setCommentcount((Integer.parseInt(newBean.getCommentcount()) + 1) + "");
                  }
                  communityListAdapter.notifyItemChanged(position + 1);
                }
              } else {
                Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
              }
            } catch (Exception ex) {
              Log.e("解析错误", ex.getMessage());
            }
          }
        });
      } else {
        Utils.setLoginDialog(TopicListCMActivity.this);
      }
      // The keyboard is toggled both after sending and after showing the login dialog.
      Utils.toggleSoftInput(mContext);
    } else {
      CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Fills the share panel with the collect option hidden. Choosing MORE does nothing; any other
   * platform is handed to ShareUtilsNew.onShare with the panel's values.
   */
  private void doShare(String contentid, String title, String secondtitle, String image, String url) {
    shareUtils.setParams(title, secondtitle, image, url);
    shareUtils.setCollectVisible(false);
    shareUtils.shareWindow(false, contentid);
    shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url1) -> {
      if (platform == SHARE_MEDIA.MORE) {
        return;
      }
      ShareUtilsNew.onShare(platform, TopicListCMActivity.this, mImage, mTitle, mContent, url1);
    });
  }

  /**
   * Opens the comment page inside PublicUseFirstActivity, with a NewsBean that carries only the
   * content id and istopiccomment set.
   */
  public void jumpToCommentDetail(CommunityListItemBean item) {
    NewsBean newsBean = new NewsBean();
    newsBean.setContentID(item.getContentid());
    Intent comment = new Intent(mContext, PublicUseFirstActivity.class);
    comment.putExtra("page_login", R.id.rL_message_counnt);
    comment.putExtra("istopiccomment", true);
    comment.putExtra("newsBean", newsBean);
    startActivity(comment);
  }

  /**
   * 广播更新点赞
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowMessageEvent(PlateZanEvent zanEvent) {
    if (communityListAdapter != null) {
      // zanEvent's position indexes the adapter data directly, with no offset applied.
      communityListAdapter.getData().get(zanEvent.getPos()).setZanstatus(zanEvent.isZan());
      communityListAdapter.getData().get(zanEvent.getPos()).setCanzan(zanEvent.isZan() ? 1 : 0);
      // Repeats the avatar scan from doDianZan, so an unlike event removes the user's own entry.
      if (communityListAdapter.getData().get(zanEvent.getPos()).getZanlist() != null
          && communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().size() > 0) {
        for (int i = 0; i < communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().size(); i++) {
          if ((communityListAdapter.getData()
              .get(zanEvent.getPos())
              .getZanlist()
              .get(i)
              .getAvatar()
              .equals(SharePreUtil.getString(mContext, "avatar", "")))) {
            mZanPosition = i;
          }
        }
      }
      if (zanEvent.isZan()) {
        // Creates the avatar list first if it is null, so the add below has a list to work on.
        if (communityListAdapter.getData().get(zanEvent.getPos()).getZanlist() == null) {
          communityListAdapter.getData().get(zanEvent.getPos()).setZanlist(new ArrayList<FavorBean2>());
        }
        communityListAdapter.getData()
            .get(zanEvent.getPos())
            .getZanlist()
            .add(new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
      } else {
        if (mZanPosition != -1) {
          communityListAdapter.getData().get(zanEvent.getPos()).getZanlist().remove(mZanPosition);
        }
      }
      communityListAdapter.getData().get(zanEvent.getPos()).setZancount(zanEvent.getZanCount());
      // Redraws every row, because the event can arrive for any position.
      communityListAdapter.notifyDataSetChanged();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    LogUtil.i("activity_start_tag", "退出 话题列表主页 界面");
  }

  @Override public void initData() {

  }

  @Override public int setLayoutId() {
    return R.layout.activity_topic_list;
  }

  /**
   * Asks whether the user follows this topic category. Only data status 1 with watchstatus
   * non-zero shows the followed look; any other status, a parse failure or a network error shows
   * the follow button.
   */
  private void checkFocusStatus() {
    Utils.OkhttpGet()
            .url(NetApi.TOPIC_WATCH_STATUS)
            .addParams("topiccategory", topic)
            .addParams("session", SharePreUtil.getString(mContext, "session_id", "session"))
            .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
            .addParams("site", "53")
            .build()
            .execute(new StringCallback() {

              @Override
              public void onError(Call call, Exception e) {
                setFocusStatus(true);
              }

              @Override
              public void onResponse(Call call, String response) {
                try {
                  TopicWatchStatusBean bean = Utils.fromJson(response, TopicWatchStatusBean.class);
                  if(bean.getData().getStatus()==1){
                    setFocusStatus(bean.getData().getWatchstatus()==0);
                  }else{
                    setFocusStatus(true);
                  }
                }catch (Exception ignored){
                  setFocusStatus(true);
                }

              }
            });
  }

  /**
   * Toggles following on the server. A success message containing "取消" (cancel) means the topic is
   * now unfollowed, so the follow button comes back; any other success message shows the followed
   * look.
   */
  private void focusTopic() {
    if (Utils.checkLogin()) {
      Utils.OkhttpGet()
              .url(NetApi.TOPIC_WATCH)
              .addParams("topiccategory", topic)
              .addParams("session", SharePreUtil.getString(mContext, "session_id", "session"))
              .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
              .addParams("site", "53")
              .build()
              .execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {

                }

                @Override
                public void onResponse(Call call, String response) {
                  try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                      String data = jsonObject.getString("data");
                      int errcode = Utils.getErrcode(data);//1是成功，其他都是失败
                      String errMsg = Utils.getErrMsg(data);
                      if (errcode == 1) {
                        // Both the control's look and the dialog text are decided by whether the
                        // server message contains "取消".
                        setFocusStatus(errMsg.contains("取消"));
                        if (errMsg.contains("取消")) {
                          SuccessAnimaDialog.showDialog(mContext, "取消关注");
                        } else {
                          SuccessAnimaDialog.showDialog(mContext, "关注成功");
                        }
                      }
                    }

                  } catch (Exception ex) {
                    Log.e("解析异常", ex.getMessage());
                  }
                }
              });
    } else {
      Utils.setLoginDialog(TopicListCMActivity.this);
    }
  }

  /**
   * true draws the not-followed state, false the followed one. The background is colored only when
   * it is a non-null GradientDrawable, and the cast fails if it is some other drawable type.
   */
  private void setFocusStatus(boolean showFollowButton) {
    GradientDrawable drawable = (GradientDrawable) ll_media_focus.getBackground();
    if (showFollowButton) {
      tv_media_focus.setText("关注");
      tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
      if (drawable!=null) {
        drawable.setColor(Color.WHITE);
      }

      iv_media_focus.setVisibility(View.VISIBLE);
    } else {
      tv_media_focus.setText("已关注");
      tv_media_focus.setTextColor(Color.parseColor("#939393"));

      if (drawable!=null) {
        drawable.setColor(Color.parseColor("#ECECEC"));
      }
      iv_media_focus.setVisibility(View.GONE);
    }

  }
}
