/*
 * Shows a two-pane browser: categories on the left and, on the right, a paged list of accounts in
 * the selected category, each with a follow toggle. Loading is a chain: initData calls
 * getCompanyManager, whose response replaces mSelectCategoryList and calls initLeftRecyclerView,
 * which resets page and calls getCompanyManagerList for the selected category, whose response
 * feeds initRightRecyclerView. mCurrentProvincePosi and page are shared by the left-list click
 * handler, the load-more callback and that chain. EventBus events, a change in login state and the
 * fragment becoming visible each restart the chain from getCompanyManager.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.LeftCompanyAdapter;
import tide.juyun.com.adapter.RightCompanyAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CompanyManagerBean;
import tide.juyun.com.bean.CompanyManagerListBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.FocusFriendLeftEvent;
import tide.juyun.com.bean.event.FocusTopicEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.SearchActivity;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CompanyHomeFragment extends BaseFragment {
    /**
     * Key of the string extra read from the result of request code 0 in onActivityResult.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    @BindView(R.id.view_status)
    TextView view_status;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_province)
    RecyclerView rv_province;
    @BindView(R.id.rv_school)
    RecyclerView rv_school;
    @BindView(R.id.new_head_other)
    View new_head_other;
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;

    /**
     * Index into mSelectCategoryList of the selected left category. It is seeded from the
     * "companyPosition" argument and read again by every load-more request.
     */
    private int mCurrentProvincePosi;
    private String mSelectPlate = "";
    /**
     * Replaced wholesale by each successful category response; the left adapter is handed this
     * same list instance.
     */
    private ArrayList<CompanyManagerBean.Result> mSelectCategoryList = new ArrayList<>();
    private ArrayList<CompanyManagerListBean.Result> rightList = new ArrayList<>();
    private LeftCompanyAdapter leftCompanyAdapter;
    private RightCompanyAdapter rightCompanyAdapter;
    private boolean statusTextColorIsDark = true;
    private boolean isShowTitle = true;
    private boolean isLogin = false;
    private String channelName;
    /**
     * 1-based page of the right list. It is reset to 1 on every category change and incremented by
     * the load-more callback, and initRightRecyclerView uses it to choose between replacing and
     * appending rows.
     */
    private int page = 1;
    /**
     * Stays -1 unless the first factory supplied a value; init only shows the alternate header
     * when it is not -1.
     */
    private int frag_type = -1;
    private int size;
    /**
     * Tracks whether the fragment is visible; onResume only reapplies the status bar text colour
     * while it is true.
     */
    private boolean isShow = true;

    @Override
    public void initView() {

    }

    /**
     * Packs the arguments into a Bundle that init reads back; size and frag_type are later passed
     * to Utils.setTopTitle.
     */
    public static Fragment getInstance(int frag_type, int id, String channel, boolean isShowTitle, String channelName,int size){
        Fragment fragment = new CompanyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("frag_type", frag_type);
        bundle.putInt("type", id);
        bundle.putInt("size", size);
        bundle.putString("listUrl", channel);
        bundle.putBoolean("isShowTitle",isShowTitle);
        bundle.putString("channelName", channelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the fragment with the left list preselected at companyPosition. frag_type is absent,
     * so it reads as -1 and the alternate header stays hidden.
     */
    public static Fragment getInstance(boolean isShowTitle,int companyPosition){
        CompanyHomeFragment fragment = new CompanyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTitle",isShowTitle);
        bundle.putInt("companyPosition",companyPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Attaches an empty Bundle so getArguments() in init is non-null; every value then falls back
     * to its default: frag_type -1, position 0, isShowTitle false, size 0, channelName null.
     */
    public static Fragment getInstance() {
        Fragment fragment = new CompanyHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_companyhome;
    }

    @Override
    public void init() {
        ImageUtils.setImageLoadWhiteLogo(imageView3);
        frag_type = getArguments().getInt("frag_type", -1);
        mCurrentProvincePosi = getArguments().getInt("companyPosition",0);
        channelName = getArguments().getString("channelName");
        // With no "isShowTitle" entry this reads false, which hides both view_status and tv_title
        // further down.
        isShowTitle = getArguments().getBoolean("isShowTitle");
        size = getArguments().getInt("size");
        if (Utils.getAppName(mContext).contains("中山")){
            tv_title.setText("中山号");
        }else {
            tv_title.setText(channelName);
        }
        isLogin = Utils.checkLogin();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view_status.setVisibility(View.VISIBLE);
        } else {
            view_status.setVisibility(View.GONE);
        }
        // Must stay paired with the unregister in onDestroy; the three @Subscribe methods only
        // receive events between these two calls.
        EventBus.getDefault().register(this);
        rv_school.setLayoutManager(new LinearLayoutManager(mContext));
        rv_province.setLayoutManager(new LinearLayoutManager(mContext));

        // Runs after the SDK-level check above, so isShowTitle alone decides the final visibility
        // of view_status.
        if (isShowTitle)
            view_status.setVisibility(View.VISIBLE);
        else
            view_status.setVisibility(View.GONE);

        // The alternate header only appears when the remote switch is 1 and a frag_type was
        // supplied. In every other case the plain title is used, and iv_home_bg is hidden as well.
        if (AppConfigUtils.getAppConfigStateInt("TopTitleSwitch")==1 && frag_type != -1){
            new_head_other.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
        }else {
            new_head_other.setVisibility(View.GONE);
            iv_home_bg.setVisibility(View.GONE);
            if (isShowTitle)
                tv_title.setVisibility(View.VISIBLE);
            else
                tv_title.setVisibility(View.GONE);
        }

        // The flag is the negation of what setTopTitle returns. onResume, onHiddenChanged,
        // setUserVisibleHint and setStatusBar all reapply this stored value.
        statusTextColorIsDark = !Utils.setTopTitle(getActivity(), rootView, size, frag_type, null);


    }

    /**
     * 隐藏小红点事件
     *
     * @param hidePointEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        // Events can arrive while the view is not bound, so the badge view may still be null here.
        if (msgNumMe == null)
            return;
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE); // 是否显示小红点
    }


    @Override
    public void initData() {
        getCompanyManager();
    }

    @Override
    public void initListener() {
        //左侧分类
        rv_province.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap on a row past the current category list.
                if (position < mSelectCategoryList.size()) {
                    mCurrentProvincePosi = position;
                    leftCompanyAdapter.setSelect(position);
                    //更新右侧列表数据
                    if (mSelectCategoryList.get(position) != null) {
                        page = 1;
                        getCompanyManagerList(mSelectCategoryList.get(position).getCompanycategory());
                    }
                }
            }
        });
        //右侧列表
        rv_school.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the account's detail route with its title and company id. greenChannel
                // makes ARouter skip its interceptors for this navigation.
                CompanyManagerListBean.Result schoolHistory = (CompanyManagerListBean.Result) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position);
                if (schoolHistory == null) {
                    return;
                } else {
                    if (schoolHistory != null) {
                        ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                                .withString("name", schoolHistory.getTitle())
                                .withString("company", schoolHistory.getCompany_id())
                                .greenChannel()
                                .navigation();
                    }

                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the follow button among the row's child views is handled; the image and
                // text inside it are found relative to the clicked view.
                if (view.getId() == R.id.ll_media_focus) {
                    final LinearLayout ll_media_focus = (LinearLayout) view;
                    final ImageView iv_media_focus = view.findViewById(R.id.iv_media_focus);
                    final TextView tv_media_focus = view.findViewById(R.id.tv_media_focus);
                    // Taken from the adapter's data, so changes made through item below are the
                    // same object the row is rebound from.
                    final CompanyManagerListBean.Result item = rightCompanyAdapter.getData().get(position);
                    // Logged-out users get the login dialog and no request is sent.
                    if (Utils.checkLogin()) {
                        Utils.OkhttpGet().url(NetApi.COMPANY_WATCH)
                                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                                .addParams("session", SharePreUtil.getString(mContext, "session_id", "session"))
                                .addParams("bewatchuserid", item.getCompany_id())
                                .addParams("site", "53")
                                .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.d("focusTopic", "--e:" + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.getInt("code");
                                    // Success needs both an HTTP-level code of 200 and an errcode
                                    // of 1 parsed from the "data" string. Any other value leaves
                                    // the row untouched.
                                    if (code == 200) {
                                        String data = object.getString("data");
                                        int errcode = Utils.getErrcode(data);
                                        String errmsg = Utils.getErrMsg(data);
                                        // The reply message tells follow and unfollow apart:
                                        // containing "取消" marks an unfollow, anything else a
                                        // follow.
                                        if (errcode == 1) {
                                            //设置记录信息
                                            RecordBehaviorController.follow(
                                                    item.getCompany_id(), item.getTitle(),
                                                    "融合号", !errmsg.contains("取消"));
                                            //不管是否为关注关注响应，都告诉我的列表去刷新
                                            Utils.sendEventBus(new CompanyHomeEvent(-1, item.getCompany_id(), !errmsg.contains("取消")));
                                            // Flips watchstatus between 0 and 1. Because item is
                                            // the same object, the branch below reads the new
                                            // state.
                                            rightCompanyAdapter.getData().get(position).setWatchstatus((rightCompanyAdapter.getData().get(position).getWatchstatus() == 0 ? 1 : 0));
                                            GradientDrawable background = (GradientDrawable) ll_media_focus.getBackground();
                                            // `&` binds tighter than `|`, so the theme colour
                                            // keeps its RGB and gets alpha 0x1A. For example,
                                            // theme 0xFFE53935 becomes 0x1AE53935, about 10%
                                            // opacity, used as the light background of the
                                            // unfollowed button.
                                            int color = AppStyleMananger.getInstance().getThemeColor() & 0x00FFFFFF | 0x1a000000;
                                            // After the toggle, 1 means the user now follows the
                                            // account. The button turns grey with "已关注", the icon
                                            // is hidden, and experience is added under
                                            // "media_watch".
                                            if (item.getWatchstatus() == 1) {
                                                UserInfoManager.addExp("media_watch", "", "");

                                                tv_media_focus.setText("已关注");
                                                tv_media_focus.setTextColor(Color.parseColor("#939393"));
                                                // The cast yields null when the background is
                                                // absent, so the colour is only set when one exists.
                                                if (background != null)
                                                    background.setColor(Color.parseColor("#ECECEC")); // 设置颜色
                                                iv_media_focus.setVisibility(View.GONE);
                                            } else {
                                                tv_media_focus.setText("关注");
                                                tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                                                if (background != null)
                                                    background.setColor(color); // 设置颜色
                                                iv_media_focus.setVisibility(View.VISIBLE);
                                            }
                                            // The count is only decremented while it is at least
                                            // 1, so it cannot go below zero; every other case
                                            // increments it and shows the follow dialog.
                                            if (errmsg.contains("取消") && item.getWatchcount() >= 1) {
                                                item.setWatchcount(item.getWatchcount() - 1);
                                                SuccessAnimaDialog.showDialog(getContext(), "取消关注");
                                            } else {
                                                item.setWatchcount(item.getWatchcount() + 1);
                                                SuccessAnimaDialog.showDialog(getContext(), "关注成功");
                                            }
                                            // Rebinds only this row so the new count and button
                                            // state are drawn.
                                            rightCompanyAdapter.notifyItemChanged(position);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("解析错误",e.getMessage());
                                }
                            }
                        });
                    } else {
                        //未登录
                        Utils.setLoginDialog(getActivity());
                    }
                }
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and non-null data is handled. Non-empty content that
        // does not start with "http" shows a toast and stops; anything else is wrapped in a
        // NewsBean flagged as an external link and opened in NewsDetailX5WebActivity.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String codedContent = data.getStringExtra(DECODED_CONTENT_KEY);
                    if (codedContent != null && !codedContent.isEmpty() && !codedContent.startsWith("http")) {
                        ToastUtils.show("链接无法访问");
                        return;
                    }
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl(codedContent);
                    newsBean.setTitle("");
                    newsBean.setExlink(true);
                    Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("jump", true);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 获取所有分类
     */
    private void getCompanyManager() {
        // Entry point of the load chain, called by initData, onResume, onHiddenChanged and two
        // event subscribers.
        Utils.OkhttpGet().url(NetApi.COMPANY_MANAGER).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        CompanyManagerBean companyManagerBean = Utils.fromJson(jsonObject.getString("data"), CompanyManagerBean.class);
                        if (companyManagerBean.getStatus() == 1 && companyManagerBean != null) {
                            // An empty or null result keeps the previous categories and the right
                            // list as they are.
                            if (companyManagerBean.getResult() != null && !companyManagerBean.getResult().isEmpty()) {
                                mSelectPlate = companyManagerBean.getResult().get(0).getTitle();
                                mSelectCategoryList.clear();
                                mSelectCategoryList = (ArrayList<CompanyManagerBean.Result>) companyManagerBean.getResult();
                                // Rebuilding the left list also triggers a reload of the right
                                // list for mCurrentProvincePosi.
                                initLeftRecyclerView();
                            }
                        }
                    } else {
                        Log.e("接口报错", NetApi.COMPANY_MANAGER + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析出错", e.toString());
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * 获取分类下的列表
     */
    private void getCompanyManagerList(final String category_id) {
        HashMap<String, Object> map = new HashMap<>();
        // The session is only sent when one is stored; without it the request goes out
        // anonymously.
        String session = SharePreUtil.getString(mContext, "session_id", "");
        if (!TextUtils.isEmpty(session)) {
            map.put("session", session);
        }
        map.put("category_id", category_id);
        map.put("page", page);
        // Requests 20 items per page. For example, page 2 asks for the 21st to 40th entries of
        // category_id.
        map.put("per_num", 20);
        Utils.OkhttpGet().url(NetApi.COMPANY_MANAGER_LIST).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure empties the right list and ends any running load-more state.
                ArrayList<CompanyManagerListBean.Result> list = new ArrayList<>();
                if (rightCompanyAdapter != null) {
                    rightCompanyAdapter.setNewData(list);
                    rightCompanyAdapter.loadComplete();
                    rightCompanyAdapter.closeLoadAnimation();
                }
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        CompanyManagerListBean companyManagerListBean = Utils.fromJson(jsonObject.getString("data"), CompanyManagerListBean.class);
                        // Non-empty results go to initRightRecyclerView. An empty result on page 1
                        // clears the list, while on a later page the rows already shown are kept;
                        // either way loading is marked complete.
                        if (companyManagerListBean.getStatus() == 1 && companyManagerListBean.getResult() != null && !companyManagerListBean.getResult().isEmpty()) {
                            initRightRecyclerView((ArrayList<CompanyManagerListBean.Result>) companyManagerListBean.getResult(), category_id);
                        } else {
                            if (page == 1) {
                                ArrayList<CompanyManagerListBean.Result> list = new ArrayList<>();
                                rightCompanyAdapter.setNewData(list);
                            }
                            rightCompanyAdapter.loadComplete();
                            //最后一条
                            rightCompanyAdapter.closeLoadAnimation();
                        }
                    } else {
                        Log.e("接口报错", NetApi.COMPANY_MANAGER_LIST + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析出错", e.toString());
                }
            }
        });
    }

    /**
     * 初始化左侧菜单
     * //更新左侧recyclerview
     */
    private void initLeftRecyclerView() {
        // On a reload the existing adapter gets the new list and the stored selection. Only the
        // first call creates the adapter and attaches it to rv_province.
        if (leftCompanyAdapter != null) {
            leftCompanyAdapter.setSelect(mCurrentProvincePosi);
            leftCompanyAdapter.setNewData(mSelectCategoryList);
        } else {
            leftCompanyAdapter = new LeftCompanyAdapter(mSelectCategoryList, true);
            rv_province.setAdapter(leftCompanyAdapter);
            leftCompanyAdapter.setSelect(mCurrentProvincePosi);
        }
        page = 1;
        // Expects mCurrentProvincePosi to be a valid index into the freshly loaded categories,
        // since get throws otherwise.
        getCompanyManagerList(mSelectCategoryList.get(mCurrentProvincePosi).getCompanycategory());
    }

    /**
     * 更新右侧菜单
     */
    private void initRightRecyclerView(ArrayList<CompanyManagerListBean.Result> listBeans, final String category_id) {
        if (rightCompanyAdapter != null) {
            // Page 1 replaces the rows, for example after a category switch; later pages append to
            // what load-more already showed.
            if (page > 1) {
                rightCompanyAdapter.addData(listBeans);
            } else {
                rightCompanyAdapter.setNewData(listBeans);
            }
        } else {
            // The adapter and its load-more listener are created once and reused for every
            // category afterwards.
            rightCompanyAdapter = new RightCompanyAdapter(listBeans, true, false, true);
            rv_school.setAdapter(rightCompanyAdapter);
            // Each scroll to the end asks for the next page of the currently selected category:
            // page goes from 1 to 2, and the response is appended.
            rightCompanyAdapter.setOnLoadMoreListener(() -> {
                page++;
                getCompanyManagerList(mSelectCategoryList.get(mCurrentProvincePosi).getCompanycategory());
            });
        }
    }

    /**
     * Both search ids open SearchActivity, rl_back finishes the host activity, and
     * intersting_topic_mine opens PublicUseFirstActivity with that view id as "page_login".
     */
    @OnClick({R.id.rl_search, R.id.btn_home_top_search, R.id.rl_back, R.id.intersting_topic_mine})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home_top_search:
            case R.id.rl_search: //搜索
                mContext.startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.intersting_topic_mine: //我的
                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                intent.putExtra("page_login", R.id.intersting_topic_mine);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reapplies the stored status bar text colour, because another screen may have changed it
        // while this one was away.
        super.onResume();
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
        ArrayList<CompanyManagerListBean.Result> list = new ArrayList<>();
        // Login state is compared with the value seen at the last check, so the list is cleared
        // and reloaded only when the user logged in or out while away. rightCompanyAdapter may
        // still be null before the first list response, so it is only cleared when it exists.
        if (!isLogin && Utils.checkLogin()) {
            if (rightCompanyAdapter != null) {
                rightCompanyAdapter.setNewData(list);
                rightCompanyAdapter.notifyDataSetChanged();
            }
            getCompanyManager();
            isLogin = true;
        }
        // A logout while away clears the rows and reloads the categories, mirroring the login case
        // above.
        if (isLogin && !Utils.checkLogin()) {
            if (rightCompanyAdapter != null) {
                rightCompanyAdapter.setNewData(list);
                rightCompanyAdapter.notifyDataSetChanged();
            }
            getCompanyManager();
            isLogin = false;
        }
    }

    /**
     * A FocusTopicEvent reloads the categories and, through the chain, the current right list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusTopicEvent loginEventBean) {
        getCompanyManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering to this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isShow follows visibility. Becoming visible reloads the categories and reapplies the
        // status bar text colour.
        if (!hidden) isShow = true;
        else isShow = false;
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
        if (hidden) {
            System.out.println("不可见");
        } else {
            System.out.println("当前可见");
            getCompanyManager();
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.e(Tag, "isVisibleToUser");
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps isShow in step with the pager's visibility hint so onResume only touches the
        // status bar when this page is shown.
        isShow = isVisibleToUser;
        if (isVisibleToUser) {
            Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendLeftEvent loginEventBean) {
        getCompanyManager();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Applies this fragment's own status bar text colour on top of the base class setup.
        Utils.setStatusTextColor(statusTextColorIsDark, getActivity());
    }
}
