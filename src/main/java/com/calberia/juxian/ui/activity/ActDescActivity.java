/*
 * Shows the details of one live activity and lets the manager start, preview, edit, share, end or
 * delete it. onCreate reads the activity id, falling back to a stored id, then binds the views.
 * initData fetches the details, processData turns the JSON into an ActdescBean, and setActContent
 * copies that bean into the views and into plain fields that toastEdit later hands to the edit
 * screen. The push, edit, preview, share and dynamic handlers all read the shared bean, so they
 * depend on a load having finished. Ending a stream takes two server calls: endLive with type 0,
 * then endLiveTwo with type 1 after the user confirms, and a successful second call reloads the
 * page.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alivc.live.pusher.AlivcResolutionEnum;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.R;
import com.calberia.juxian.bean.ActdescBean;
import com.calberia.juxian.bean.SeatBean;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.network.Constants;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DateUtil;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PreActUtil;
import com.calberia.juxian.utils.PreCreateLiveUtil;
import com.calberia.juxian.utils.ProgressDialogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;
import com.calberia.juxian.view.ManagerExitDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取活动描述介绍的activity
 */

public class ActDescActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Entry mode comes from the "id" extra and defaults to 1. Value 1 makes the first successful
     * load show the start-live prompt, value 2 suppresses it, and any other value leaves ifDialog
     * set without ever showing the prompt.
     */
    private int dialogId;//从哪个地方进入的Descact

    private String TAG = "ActDescActivity-->";
    //上一个页面传入的活动id
    private int actId;
    ActDescActivity actDescActivity = this;
    private ImageView imageCover;
    private TextView tvtoptitle;
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvstate;
    private TextView tvdate;
    private TextView tvWatch;
    private TextView tvMachine;
    private TextView tvdynamic;
    private TextView tvappoint;
    private TextView tvcolumn;
    private TextView tvPushLive;
    private TextView tvendLive;
    private TextView tvpreview;
    private TextView tvshare;
    private TextView tvdelete;
    private TextView tvDynamicMan;
    private LoadingView loadingView;
    private String title;
    private String content;
    private String machine;
    private String dynamic;
    private String column;
    private String watch;
    /**
     * Start time in seconds, as the server returns it; setActContent multiplies it by 1000 before
     * formatting.
     */
    long date;
    private TextView tvedit;
    private String time;
    private String picture;
    private String video;
    private String password;
    /**
     * Raw display flag (0 or 1), kept beside the text form in video; both values are passed to the
     * edit screen.
     */
    int videoid;
    private String appoint;
    int appointid;
    int columnid;
    /**
     * Set true in onCreate and cleared after the first successful load for entry modes 1 and 2, so
     * the start-live prompt can appear at most once per activity instance.
     */
    private boolean ifDialog;
    private int type;
    private OnJXShareClickCallBack onJXShareClickCallBack;
    int watchid;
    /**
     * Sum of the comma-separated numbers in the interaction field, for example "1,2,4" gives 7; it
     * is sent to the edit screen as Interactionid.
     */
    int dynamicsum;
    /**
     * Holds the number of seats in the loaded list, not a seat id.
     */
    int seatId;
    /**
     * Stream quality from the server, forwarded unchanged to both the live screen and the edit
     * screen.
     */
    int quality;
    /**
     * Result of the last successful parse. It is null until a load succeeds and is replaced on
     * every reload.
     */
    ActdescBean actdescBean;
    int money;
    /**
     * Fallback activity id read from stored preferences. Every request uses it when the "actid"
     * extra is missing, which leaves actId at -1.
     */
    int idfromcreat;
    private int activityId;
    private int actlid;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Holds the most recently built confirmation dialog; exitDialog, openLiveDialog and
     * deleteDialog each overwrite it.
     */
    private ManagerExitDialog managerExitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_act_desc);
        ifDialog = true;
        Intent intent = getIntent();
        // -1 marks an absent extra, which makes every request send idfromcreat instead.
        actId = intent.getIntExtra("actid", -1);
        dialogId = intent.getIntExtra("id", 1);
        idfromcreat = PreActUtil.getInt(actDescActivity, "id", 0);
        // Order matters here: init must bind the views before setListener attaches handlers to
        // them and before initData drives loadingView.
        init();
        setListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        // The share callback comes from JxEntryManager. When it is null the share button is hidden
        // below, and the click handler skips it as well.
        onJXShareClickCallBack = JxEntryManager.mJxShare;
        imageCover = (ImageView) findViewById(R.id.iv_actdes_logo);
        tvtoptitle = (TextView) findViewById(R.id.my_top_title);
        tvBack = (TextView) findViewById(R.id.my_top_back);
        // The back arrow is drawn as an icon-font glyph, so this text view needs the icon typeface
        // to render it.
        Typeface typeface = IconfontUtils.getTypeface(actDescActivity);
        tvBack.setTypeface(typeface);
        tvTitle = (TextView) findViewById(R.id.tv_actdes_title);
        tvstate = (TextView) findViewById(R.id.tv_actdesc_state);
        tvdate = (TextView) findViewById(R.id.tv_actdes_date);
        tvWatch = (TextView) findViewById(R.id.tv_actdes_watch);
        tvMachine = (TextView) findViewById(R.id.tv_actdes_machine);
        tvdynamic = (TextView) findViewById(R.id.tv_actdes_dyna);
        tvappoint = (TextView) findViewById(R.id.tv_desc_appoint);
        tvcolumn = (TextView) findViewById(R.id.tv_actdes_column);
        tvPushLive = (TextView) findViewById(R.id.tv_act_cover_livepush);
        tvpreview = (TextView) findViewById(R.id.tv_act_cover_see);
        tvshare = (TextView) findViewById(R.id.tv_act_cover_share);
        if (onJXShareClickCallBack == null) {
            tvshare.setVisibility(View.GONE);
        } else {
            tvshare.setVisibility(View.VISIBLE);
        }
        tvdelete = (TextView) findViewById(R.id.tv_act_cover_delete);
        tvendLive = (TextView) findViewById(R.id.tv_act_cover_endlive);
        tvedit = (TextView) findViewById(R.id.tv_act_cover_edit);
        tvDynamicMan = (TextView) findViewById(R.id.tv_act_cover_dynamic);
        loadingView = (LoadingView) findViewById(R.id.column_desc_loading_view);
        mImageLoader = ImageLoader.getInstance();
        // The view starts in the loading state; initData's callbacks later switch it to success or
        // to failure.
        loadingView.loading();
    }

    /**
     * Parses text in the year-month-day hour:minute pattern below with the China locale and
     * returns the epoch milliseconds as a decimal string. If parsing fails, the exception is only
     * printed and null is returned.
     */
    public String dataChange(String str) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        //日期字符串转成毫秒时间戳
        String datetime = null;
        try {
            datetime = String.valueOf(df.parse(str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datetime;
    }

    /**
     * All buttons share this activity as their listener, and onClick tells them apart by view id.
     */
    private void setListener() {
        tvBack.setOnClickListener(actDescActivity);
        tvPushLive.setOnClickListener(actDescActivity);
        tvpreview.setOnClickListener(actDescActivity);
        tvendLive.setOnClickListener(actDescActivity);
        tvdelete.setOnClickListener(actDescActivity);
        tvshare.setOnClickListener(actDescActivity);
        tvedit.setOnClickListener(actDescActivity);
        tvDynamicMan.setOnClickListener(actDescActivity);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.my_top_back) {
            finish();
        } else if (v.getId() == R.id.tv_act_cover_livepush) {
            //判断是否为直播结束或者关闭,结束和关闭时点击无效
            if (tvstate.getText().toString().equals("已结束") || tvstate.getText().toString().equals("已关闭")) {
                return;
            }
            //进入直播
            Intent intent = new Intent(actDescActivity, LiveParameterActivity.class);
            // Builds the same bundle as openliveNow but sets no resolution. The screen is started
            // with request code 10, so when it returns with data onActivityResult reloads the
            // details.
            int id = actdescBean.getId();
            String title = actdescBean.getTitle();
            String summary = actdescBean.getSummary();
            String coverpicture = actdescBean.getCoverpicture();
            String url = actdescBean.getUrl();
            // The first seat supplies both the push address and the seat id, so the list needs at
            // least one entry.
            int seat_id = actdescBean.getList().get(0).getSeat_id();
            String seat_url = actdescBean.getList().get(0).getSeat_url();
            Bundle bundle = new Bundle();
            // The cast relies on the list being Serializable; processData builds an ArrayList,
            // which is.
            bundle.putSerializable("list", (Serializable) actdescBean.getList());
            bundle.putString("address", seat_url);
            bundle.putInt("live_id", id);
            bundle.putString("live_title", title);
            bundle.putInt("detail_name", seat_id);
            // Reads the orientation that initData stored: "视频直播" gives 0 and anything else gives
            // 1. A load with vr 6 stored the other value, so it gives 1.
            bundle.putInt("screen_state", PreCreateLiveUtil.getString(this,"watchNumStr","视频直播").equals("视频直播") ? 0 : 1);
            bundle.putInt("video_bitrate", 1000);
            bundle.putString("share_url", url);
            bundle.putString("share_summary", summary);
            bundle.putString("share_photo", coverpicture);
            bundle.putInt("quality", quality);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10);
        } else if (v.getId() == R.id.tv_act_cover_edit) {
            toastEdit(actdescBean);
        } else if (v.getId() == R.id.tv_act_cover_see) {
            PreviewActivity.startActivity(actDescActivity, actdescBean.getTitle(), actdescBean.getUrl(), actdescBean.getCoverpicture(), actdescBean.getSummary());
        } else if (v.getId() == R.id.tv_act_cover_endlive) {
            // Only the ended state blocks this button. A closed activity still goes through the
            // end flow, unlike the push button, which also blocks "已关闭".
            if (tvstate.getText().toString().equals("已结束")) {
                return;
            }
            // Type 0 is the first of two end requests. The follow-up with type 1 runs only after
            // the user confirms in exitDialog.
            endLive(0);
        } else if (v.getId() == R.id.tv_act_cover_share) {
            if(onJXShareClickCallBack != null){
                onJXShareClickCallBack.onShareOpen(actDescActivity, actdescBean.getUrl(), actdescBean.getTitle(), actdescBean.getSummary(), actdescBean.getCoverpicture());
            }
        } else if (v.getId() == R.id.tv_act_cover_delete) {
            // Delete asks for confirmation first, and only when details have loaded.
            if (actdescBean != null) {
                deleteDialog().show();
            } else {
                ToastUtils.displayToast(actDescActivity, "该活动不存在");
            }
        } else if (v.getId() == R.id.tv_act_cover_dynamic) {
            Intent intent = new Intent(actDescActivity, DynamicManActivity.class);
            intent.putExtra("id", actdescBean.getId());
            startActivity(intent);
        }
    }

    //获取活动描述内容
    private void initData() {
        //获取网络链接地址
        RequestParams params = new RequestParams(Constants.URL_ACT_DES);
        //设定超时时间
        params.setConnectTimeout(10000);
        //获取登录的sessionid
        boolean login = LoginUtils.isLogin(actDescActivity);
        // Without a login the method stops here. No callback will run, so the loading view stays
        // in its loading state.
        if (!login) {
            ToastUtils.displayToast(actDescActivity, "您尚未登录");
            return;
        }
        String userSession = LoginUtils.getUserSession(actDescActivity);
        // The token return value is discarded; only the session id goes into the request.
        LoginUtils.getUserToken(actDescActivity);
        params.addBodyParameter("sessionid", userSession);
        // Chooses the request id: the passed-in actId when it is present, otherwise the stored
        // idfromcreat. endLive, endLiveTwo and deleteLive use the same rule.
        if (actId < 0) {
            params.addBodyParameter("id", "" + idfromcreat);
        } else {
            params.addBodyParameter("id", "" + actId);
        }
        params.addBodyParameter("action","1");
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "请求地址:" + Constants.URL_ACT_DES + "\n请求结果:" + result.toString());
                //解析方法
                actdescBean = processData(result);
                if (actdescBean == null) {
                    loadingView.loadFailed();
                    return;
                }
                // Stores the orientation in shared preferences for the live screens. For example,
                // vr 6 saves "竖屏直播", which later becomes screen_state 1; any other vr saves
                // "视频直播", which becomes 0.
                if(actdescBean.getVr() == 6){
                    PreCreateLiveUtil.setString(ActDescActivity.this,"watchNumStr","竖屏直播");
                }else {
                    PreCreateLiveUtil.setString(ActDescActivity.this,"watchNumStr","视频直播");
                }
                setActContent(actdescBean);
                loadingView.loadSuccess();
                // Mode 1 shows the start-live prompt once, mode 2 only clears the flag, and any
                // other mode shows nothing. Reloads after edits or ending never show the prompt
                // again, because ifDialog is already false.
                if (ifDialog && dialogId == 1) {
                    openLiveDialog().show();
                    ifDialog = false;
                } else if (ifDialog && dialogId ==2) {
                    ifDialog = false;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A NumberFormatException is only logged and leaves the view in its current state.
                // Any other error switches the view to failed, which enables the retry tap below.
                if (ex instanceof NumberFormatException) {
                    LogUtils.e(TAG, "onError:" + ex.toString());
                } else {
                    loadingView.loadFailed();
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        //加载失败时点击重新请求
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    //解析方法
    private ActdescBean processData(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // getString throws when "message" is missing, so such a response ends in the catch
            // block and returns null without showing a toast.
            String message = json.getString("message");
            // optInt yields 0 for a missing code, which falls into the failure branch.
            int code = json.optInt("code");
            if (code == 200) {
                //获取成功
                JSONObject jsonObject = json.getJSONObject("result");
                int id = jsonObject.getInt("id");
                ActdescBean actdescBean = new ActdescBean();
                String title = jsonObject.getString("title");
                String state = jsonObject.getString("state");
                int vr = 0;
                // vr is optional: a missing key or a JSON null keeps 0, so only an explicit value
                // can select portrait mode.
                if(!jsonObject.isNull("vr")){
                    vr = jsonObject.getInt("vr");
                }
                // Every other field is required. Any missing key or wrong type throws
                // JSONException, and the whole parse then returns null.
                long date = jsonObject.getLong("date");
                String coverpicture = jsonObject.getString("coverpicture");
                String summary = jsonObject.getString("summary");
                JSONArray seat = jsonObject.getJSONArray("seat");
                List<SeatBean> list = new ArrayList<>();
                // Seats keep their server order; the first one becomes the push address on both
                // live-start paths.
                for (int i = 0; i < seat.length(); i++) {
                    SeatBean seatBean = new SeatBean();
                    JSONObject jsonObjectseat = seat.getJSONObject(i);
                    int seat_id = jsonObjectseat.getInt("seat_id");
                    String seat_url = jsonObjectseat.getString("seat_url");
                    seatBean.setSeat_id(seat_id);
                    seatBean.setSeat_url(seat_url);
                    list.add(seatBean);
                }
                int type = jsonObject.getInt("type");
                String type_desc = jsonObject.getString("type_desc");
                int money = jsonObject.getInt("money");
                String password = jsonObject.getString("password");
                String interaction = jsonObject.getString("interaction");
                String interaction_desc1 = jsonObject.getString("interaction_desc1");
                String interaction_desc2 = jsonObject.getString("interaction_desc2");
                int display = jsonObject.getInt("display");
                int subscribe = jsonObject.getInt("subscribe");
                int lid = jsonObject.getInt("lid");
                String lid_desc = jsonObject.getString("lid_desc");
                String url = jsonObject.getString("url");
                int quality = jsonObject.getInt("quality");
                actdescBean.setId(id);
                actdescBean.setTitle(title);
                actdescBean.setState(state);
                actdescBean.setDate(date);
                actdescBean.setCoverpicture(coverpicture);
                actdescBean.setSummary(summary);
                actdescBean.setList(list);
                actdescBean.setType(type);
                actdescBean.setType_desc(type_desc);
                actdescBean.setMoney(money);
                actdescBean.setPassward(password);
                actdescBean.setInteraction(interaction);
                actdescBean.setInteraction_desc1(interaction_desc1);
                actdescBean.setInteraction_desc2(interaction_desc2);
                actdescBean.setDisplay(display);
                actdescBean.setSubscribe(subscribe);
                actdescBean.setLid(lid);
                actdescBean.setLid_desc(lid_desc);
                actdescBean.setUrl(url);
                actdescBean.setQuality(quality);
                actdescBean.setVr(vr);
                return actdescBean;
            } else {
                //失败
                ToastUtils.displayToast(actDescActivity, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    //处理文字内容
    private void setActContent(ActdescBean actdescBean) {
        //栏目名称,用于移动时使用
        column = actdescBean.getLid_desc();
        //文章标题
        title = actdescBean.getTitle();
        // The plain fields filled in here (title, column, time and the rest) are what toastEdit
        // sends, so the edit screen shows whatever the last load left in them.
        tvtoptitle.setText(title);
        tvTitle.setText(title);
        //活动状态
        String state = actdescBean.getState();
        // onClick later compares this text with "已结束" and "已关闭", so the server string is shown
        // unchanged. Any state not listed falls to the else branch and gets the ended colour.
        if (state.equals("未直播")) {
            tvstate.setText(state);
            tvstate.setTextColor(getResources().getColor(R.color.juxian_manager_live_no));
        } else if (state.equals("直播中")) {
            tvstate.setText(state);
            tvstate.setTextColor(getResources().getColor(R.color.juxian_manager_live_yes));
        } else if (state.equals("已结束")) {
            tvstate.setText(state);
            tvstate.setTextColor(getResources().getColor(R.color.juxian_manager_live_end));
        } else {
            tvstate.setText(state);
            tvstate.setTextColor(getResources().getColor(R.color.juxian_manager_live_end));
        }
        //判断是否为直播结束或者关闭,结束和关闭时将直播和结束的底色修改为灰色
        if (tvstate.getText().toString().equals("已结束")) {
            tvendLive.setBackgroundResource(R.drawable.juxian_bottom_actinfo_normal_round);
            tvPushLive.setBackgroundResource(R.drawable.juxian_bottom_actinfo_normal_round);
        } else if (tvstate.getText().toString().equals("已关闭")) {
            tvPushLive.setBackgroundResource(R.drawable.juxian_bottom_actinfo_normal_round);
        } else {
            tvendLive.setBackgroundResource(R.drawable.juxian_bottom_actinfo_round);
            tvPushLive.equals(R.drawable.juxian_bottom_actinfo_round);
            tvpreview.setBackgroundResource(R.drawable.juxian_bottom_actinfo_round);
        }
        //活动时间
        date = actdescBean.getDate();
        // Converts seconds from the server into a millisecond string before formatting, for
        // example 1500000000 becomes "1500000000000".
        time = DateUtil.getStrTime("" + date * 1000);
        tvdate.setText(time);
        //图片路径
        picture = actdescBean.getCoverpicture();
        //加载网络图片
        mImageLoader.displayImage(picture,imageCover,mOptions);

        //谁可以看
        watch = actdescBean.getType_desc();
        watchid = actdescBean.getType();
        tvWatch.setText("谁可以看 : " + watch + " | ");
        //机位
        List<SeatBean> list = actdescBean.getList();
        // Each pass overwrites the text, so only the last seat's id remains. Seats 1, 2 and 3
        // leave "机位 : 3机位", and an empty list leaves the label unchanged.
        for (int i = 0; i < list.size(); i++) {
            int seat_id = list.get(i).getSeat_id();
            tvMachine.setText("机位 : " + seat_id + "机位");
        }
        // Both fields store the seat count, for example three seats give 3 and "3机位".
        seatId = list.size();
        machine = list.size() + "机位";
        //互动组件
        dynamic = actdescBean.getInteraction_desc2();
        tvdynamic.setText("互动组件 : " + actdescBean.getInteraction_desc1() + " | ");
        //预约功能
        int subscribe = actdescBean.getSubscribe();
        appointid = subscribe;
        // Values other than 0 or 1 leave both appoint and the label as they were before this load.
        if (subscribe == 0) {
            appoint = "关闭";
            tvappoint.setText("显示预约功能 : 关闭");
        } else if (subscribe == 1) {
            appoint = "开启";
            tvappoint.setText("显示预约功能 : 开启");
        }
        //所属栏目
        tvcolumn.setText("所属栏目 : " + actdescBean.getLid_desc());
        content = actdescBean.getSummary();
        int display = actdescBean.getDisplay();
        videoid = display;
        // As with subscribe, values other than 0 or 1 keep the previous text in video.
        if (display == 0) {
            video = "关闭";
        } else if (display == 1) {
            video = "开启";
        }
        money = actdescBean.getMoney();
        password = actdescBean.getPassward();
        String interaction = actdescBean.getInteraction();
        // When CommonUtils.isNull rejects the value, dynamicsum keeps its previous value.
        // Otherwise the parts are summed, so "1,2,4" gives 7; a non-numeric part makes stringToInt
        // throw NumberFormatException.
        if (!CommonUtils.isNull(interaction)) {
            int[] ints = stringToInt(interaction.split(","));
            int sum = 0;
            for (int i = 0; i < ints.length; i++) {
                sum += ints[i];
            }
            dynamicsum = sum;
        }

        columnid = actdescBean.getLid();
        activityId = actdescBean.getId();
        quality = actdescBean.getQuality();
        //返回结果
        Intent intent = new Intent();
        intent.putExtra("lid", columnid);
        intent.putExtra("lidname", column);
        // Each load replaces the pending result with a cancelled one carrying the column id and
        // name, so the starting screen receives the latest column even when the user just backs
        // out.
        actDescActivity.setResult(RESULT_CANCELED, intent);
    }

    //关闭直播请求
    private void endLive(int type) {
        // mDialog is shared by endLive, endLiveTwo and deleteLive. A later call replaces the
        // reference, and dismissDialog closes only the current one.
        mDialog = ProgressDialogUtils.creatProgressDialog(actDescActivity, "请稍后...", true);
        RequestParams params = new RequestParams(Constants.URL_ACT_END);
        boolean login = LoginUtils.isLogin(actDescActivity);
        if (!login) {
            ToastUtils.displayToast(actDescActivity, "您尚未登录");
            return;
        }
        String userSession = LoginUtils.getUserSession(actDescActivity);
        LoginUtils.getUserToken(actDescActivity);
        params.addBodyParameter("sessionid", userSession);
        if (actId < 0) {
            params.addBodyParameter("id", "" + idfromcreat);
        } else {
            params.addBodyParameter("id", "" + actId);
        }
        // This call sends type 0. Confirming exitDialog sends the same request with type 1 through
        // endLiveTwo.
        params.addBodyParameter("type", "" + type);
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "请求地址:" + Constants.URL_ACT_END + "\n请求结果:" + result.toString());
                // The progress dialog is closed on success and on error, but not on cancel.
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    int code = jsonObject.optInt("code");
                    // Both outcomes open the same confirmation dialog: a fixed resource message on
                    // 200, otherwise the server message. Confirming either one sends the type 1
                    // request.
                    if (code == 200) {
                        //关闭成功
                        exitDialog(getResources().getString(R.string.juxian_manager_dialog)).show();
                    } else {
                        //失败
                        exitDialog(message).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i(TAG, "onError:" + ex.toString());
                dismissDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //关闭直播二级验证
    private void endLiveTwo(int type) {
        // This is the second step of ending. It uses the same endpoint and id rule as endLive and
        // is reached only from exitDialog's confirm button, with type 1.
        mDialog = ProgressDialogUtils.creatProgressDialog(actDescActivity, "请稍后...", true);
        RequestParams params = new RequestParams(Constants.URL_ACT_END);
        boolean login = LoginUtils.isLogin(actDescActivity);
        if (!login) {
            ToastUtils.displayToast(actDescActivity, "您尚未登录");
            return;
        }
        String userSession = LoginUtils.getUserSession(actDescActivity);
        LoginUtils.getUserToken(actDescActivity);
        params.addBodyParameter("sessionid", userSession);
        if (actId < 0) {
            params.addBodyParameter("id", "" + idfromcreat);
        } else {
            params.addBodyParameter("id", "" + actId);
        }
        params.addBodyParameter("type", "" + type);
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG, "请求地址:" + Constants.URL_ACT_END + "\n请求结果:" + result.toString());
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        //关闭成功,刷新界面
                        ToastUtils.displayToast(actDescActivity, "活动结束成功");
                        // Reloading refreshes the state text and the button backgrounds so they
                        // show the ended activity.
                        initData();
                    } else {
                        //失败
                        ToastUtils.displayToast(actDescActivity, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i(TAG, "onError:" + ex.toString());
                dismissDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //请求网络删除直播
    private void deleteLive() {
        mDialog = ProgressDialogUtils.creatProgressDialog(actDescActivity, "请稍后...", true);
        RequestParams params = new RequestParams(Constants.URL_ACT_DELETE);
        boolean login = LoginUtils.isLogin(actDescActivity);
        if (!login) {
            ToastUtils.displayToast(actDescActivity, "您尚未登录");
            return;
        }
        String userSession = LoginUtils.getUserSession(actDescActivity);
        LoginUtils.getUserToken(actDescActivity);
        params.addBodyParameter("sessionid", userSession);
        if (actId < 0) {
            params.addBodyParameter("id", "" + idfromcreat);
        } else {
            params.addBodyParameter("id", "" + actId);
        }
        // The column id sent here comes from the last successful load.
        params.addBodyParameter("lid", "" + columnid);
        CommonUtils.getRequestParameters(params, TAG + "活动列表");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i(TAG, "请求地址:" + Constants.URL_ACT_DELETE + "\n请求结果:" + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String message = jsonObject.getString("message");
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        //删除成功
                        ToastUtils.displayToast(actDescActivity, "删除成功");
                        // Success closes this screen, and the caller receives the result that
                        // setActContent last set.
                        actDescActivity.finish();
                    } else {
                        //失败
                        ToastUtils.displayToast(actDescActivity, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.i(TAG, "onError:" + ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Unlike the two end requests, this one closes the progress dialog in onFinished,
                // which xUtils runs after success, error or cancel.
                dismissDialog();
            }
        });
    }

    //关闭直播弹框
    private ManagerExitDialog exitDialog(String message) {
        // All three buttons dismiss the dialog; only the positive one continues to endLiveTwo(1).
        ManagerExitDialog.Builder builder = new ManagerExitDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                endLiveTwo(1);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setExitButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        managerExitDialog = builder.create(false);
        return managerExitDialog;
    }

    /**
     * 开启直播弹框
     */
    private ManagerExitDialog openLiveDialog() {
        // Built after the first successful load in entry mode 1. "是" goes straight to openliveNow,
        // and the other buttons just close the dialog.
        ManagerExitDialog.Builder builder = new ManagerExitDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.juxian_manager_dialog_openlive));
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openliveNow();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setExitButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        managerExitDialog = builder.create(true);
        return managerExitDialog;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the progress dialog when the screen stops; the running request itself is not
        // cancelled.
        dismissDialog();
    }

    private void dismissDialog() {
        // The null check covers the case where no request has created a dialog yet.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private ProgressDialog progreess;
    /**
     * Progress dialog of the request currently in flight, set by endLive, endLiveTwo and
     * deleteLive.
     */
    private ProgressDialog mDialog = null;
    private int REQUESTCODE = 1;
    private int endLiveNum = 0;

    //删除直播弹框
    private ManagerExitDialog deleteDialog() {
        // Confirms before deleting: only "确定" calls deleteLive, and the other buttons just
        // dismiss.
        ManagerExitDialog.Builder builder = new ManagerExitDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.juxian_manager_dialog_delete));
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteLive();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setExitButton(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        managerExitDialog = builder.create(false);
        return managerExitDialog;
    }

    //请求编辑页面
    private void toastEdit(ActdescBean actdescBean) {
        // Sends the plain fields cached by setActContent rather than reading the bean. The one
        // exception is direction, which reads vr directly: vr 6 gives "1", anything else "0".
        // Request code 5 makes onActivityResult reload when the edit screen returns data.
        Intent intent = new Intent(actDescActivity, EditActivity.class);
        intent.putExtra("actdesc", 1);
        intent.putExtra("title", title);
        intent.putExtra("date", date);
        intent.putExtra("summary", content);
        intent.putExtra("photo", picture);
        intent.putExtra("start", time);
        intent.putExtra("seat", machine);
        intent.putExtra("type", watch);
        intent.putExtra("money", money);
        intent.putExtra("password", password);
        intent.putExtra("Interaction", dynamic);
        intent.putExtra("Interactionid", dynamicsum);
        intent.putExtra("display", videoid);
        intent.putExtra("video", video);
        intent.putExtra("appoint", appoint);
        intent.putExtra("watchid", watchid);
        intent.putExtra("subscribe", appointid);
        intent.putExtra("lid", columnid);
        intent.putExtra("lid_desc", column);
        intent.putExtra("direction", actdescBean.getVr() == 6 ? "1" : "0");
        intent.putExtra("id", activityId);
        intent.putExtra("seatid", seatId);
        intent.putExtra("quality", quality);
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //数据获取成功--刷新
        if (requestCode == 5) {
            // Both request codes reload only when the returned Intent is non-null; a screen that
            // sets no result returns null data, so nothing is reloaded.
            if (data != null) {
                loadingView.loading();
                initData();
            }
        } else if (requestCode == 10) {//直播关闭返回时刷新界面
            if (data != null) {
                loadingView.loading();
                initData();
            }
        }
    }

    //开启直播
    private void openliveNow() {
        //进入直播
        Intent intent = new Intent(actDescActivity, LiveParameterActivity.class);
        // Started with startActivity rather than for a result, so returning from this path does
        // not trigger the reload that the push button's path gets.
        int id = actdescBean.getId();
        String title = actdescBean.getTitle();
        String summary = actdescBean.getSummary();
        String coverpicture = actdescBean.getCoverpicture();
        String url = actdescBean.getUrl();
        int seat_id = actdescBean.getList().get(0).getSeat_id();
        String seat_url = actdescBean.getList().get(0).getSeat_url();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) actdescBean.getList());
        bundle.putString("address", seat_url);
        bundle.putInt("live_id", id);
        bundle.putString("live_title", title);
        bundle.putInt("detail_name", seat_id);
        // The prompt path starts the stream with 540P resolution and, like the button path, reads
        // the stored orientation.
        bundle.putInt("screen_state", PreCreateLiveUtil.getString(this,"watchNumStr","视频直播").equals("视频直播") ? 0 : 1);
        bundle.putSerializable("video_resolution", AlivcResolutionEnum.RESOLUTION_540P);
        bundle.putInt("video_bitrate", 1000);
        bundle.putString("share_url", url);
        bundle.putString("share_summary", summary);
        bundle.putString("share_photo", coverpicture);
        bundle.putInt("quality", quality);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private int screenState = 0;

    //将字符串数组转换成整型数组int
    public int[] stringToInt(String[] str) {
        // Parses each element in order, for example {"1","2","4"} gives {1,2,4}. A blank or
        // non-numeric element throws NumberFormatException.
        int[] i = new int[str.length];
        for (int k = 0; k < str.length; k++) {
            i[k] = Integer.parseInt(str[k]);
        }
        return i;
    }

    //分享
    private void showDialog() {
        // Only tag 1 events are handled; their data value picks the share target in sharelive.
        DialogUtils.showShareNavigation(actDescActivity, new DialogDismissListener() {
            @Override
            public void onDialogEvents(int tag, int data) {
                switch (tag) {
                    case 1:
                        sharelive(data);
                        break;
                }
            }
        }, 1);
    }

    public void sharelive(int type) {
        // 1 goes to shareToWx, 2 to shareToWxCircle and 3 copies the link; any other value does
        // nothing.
        switch (type) {
            case 1:
                shareToWx();
                break;
            case 2:
                shareToWxCircle();
                break;
            case 3:
                copyLink();
                break;
        }
    }


    /**
     * 复制链接
     */
    private void copyLink() {
        LogUtils.i(TAG, "点击了onCopyLink");
        // Puts the activity URL on the clipboard as plain text, which requires actdescBean to have
        // been loaded.
        ClipboardManager cmb = (ClipboardManager) actDescActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("ju xian", actdescBean.getUrl()));
        ToastUtils.displayCenterToast(actDescActivity, "您已成功复制到粘贴板!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the share callback that the screen is gone, pairing with the onShareOpen call made
        // from the share button.
        if(onJXShareClickCallBack != null){
            onJXShareClickCallBack.onShareEnd();
        }
    }

    private void shareToWx() {
    }

    private void shareToWxCircle() {
    }
}
