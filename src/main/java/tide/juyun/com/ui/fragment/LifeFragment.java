/*
 * Loads a list of channels from the server and shows them as tabs over a ViewPager, one page
 * fragment per channel. init sizes the status-bar spacer, reads the type and list URL arguments
 * and starts the request. The reply refills newsList and mChannalIDList, and initAdapter then
 * attaches a new pager adapter and tabs. A NewsBean event with frame "4" stores a target channel
 * ID and requests the list again, after which initAdapter opens the tab whose ID matches. Which
 * fragment a page gets depends on the channel's community flag and type.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class LifeFragment extends BaseFragment {
    private static final String TAG = "LifeFragment";
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.channel_add_im)
    ImageView channel_add_im;//通道添加按钮
    @BindView(R.id.view_status)
    TextView view_status;

    /**
     * Index-aligned with mChannalIDList; both are refilled only together in onResponse.
     */
    public List<CategoryMore> newsList = new ArrayList<CategoryMore>(); // 栏目列表
    private ChannelsAdapter mAdapter;
    @BindView(R.id.rl_home_top)
    RelativeLayout rl_home_top;

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_home_top_title)
    TextView tv_home_top_title;
    private int type = 0;
    ArrayList<String> mChannalIDList = new ArrayList<>();
    /**
     * Set only by a NewsBean event and never reset, so every later reload also jumps to
     * mSecondcategory.
     */
    private String mFrame = "";
    private String mSecondcategory = "";
    private String listUrl = "";

    /**
     * Only type 0 shows the top header. When listUrl is empty, type also picks the request URL in
     * getChannels.
     */
    public static LifeFragment getInstance(int type, String listUrl) {

        LifeFragment newFragment = new LifeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("listUrl", listUrl);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void init() {
        // Makes the spacer exactly as tall as the status bar and paints it in the theme color.
        ViewGroup.LayoutParams layoutParams = view_status.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
        view_status.setLayoutParams(layoutParams);
        view_status.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        type = getArguments().getInt("type");
        listUrl = getArguments().getString("listUrl");
        if (type == 0) {
            rl_home_top.setVisibility(View.VISIBLE);
        } else {
            rl_home_top.setVisibility(View.GONE);
        }
        // Registered here and unregistered in onDestroy, so NewsBean events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);

        // The request runs after the views are bound, because onResponse writes into tablayout and
        // viewPager.
        getChannels();
    }

    private void getChannels() {
        String url = "";
        if (!TextUtils.isEmpty(listUrl)) {
            // The prefixed value is written back to listUrl, so a later call sees "http" and does
            // not prefix it twice. For example, "/channels" becomes the home URL followed by
            // "/channels".
            if(!listUrl.contains("http")){
                listUrl = NetApi.getHomeURL() + listUrl;
            }
            url = listUrl;
        } else {
            // Types 0 to 3 each choose a fixed channel-list endpoint; any other type leaves url as
            // the empty string.
            if (type == 0) {
                url = NetApi.HomeChannelList.url;
            }
            if (type == 1) {
                url = NetApi.AuditionChannellList.url;
            }
            if (type == 2) {
                url = NetApi.ServiceChannelList.url;
            }
            if (type == 3) {
                url = NetApi.LifeChannelList.url;
            }

        }

        Utils.OkhttpGet()
                .url(url)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure only a toast is shown; the lists and the current adapter are
                        // left as they were.
                        Utils.showToast(mContext, "网络错误，获取栏目失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The answer can arrive after the user has left the page; its views are
                        // gone then.
                        if (!isAdded()) return;
                        try {
                            JSONArray array = new JSONArray(response);
                            // Both lists are replaced together after parsing so each index in
                            // mChannalIDList matches the channel at the same index in newsList.
                            // initAdapter relies on this when it looks up a channel by ID.
                            ArrayList<String> parsedIds = new ArrayList<>();
                            List<CategoryMore> parsedList = new ArrayList<CategoryMore>();
                            for (int i = 0; i < array.length(); i++) {
                                // Any missing key, such as exlink, throws JSONException. That
                                // stops the loop before the lists are touched, so the current
                                // adapter keeps showing the previous channels.
                                JSONObject obj = (JSONObject) array.get(i);
                                CategoryMore category = new CategoryMore();
                                category.setChannelName(obj.getString("channelName"));
                                category.setChannelID(obj.getString("channelID"));
                                parsedIds.add(obj.getString("channelID"));
                                category.setListUrl(obj.getString("listUrl"));
                                category.setExlink(obj.getBoolean("exlink"));
                                parsedList.add(category);
                            }
                            mChannalIDList.clear();
                            mChannalIDList.addAll(parsedIds);
                            newsList.clear();
                            newsList.addAll(parsedList);
                            // Three or more channels switch the tabs to scrollable and centered. A
                            // later reply with fewer channels leaves whatever mode was set before.
                            if (newsList != null && newsList.size() >= 3) { //模式切换
                                tablayout.setTabGravity(Gravity.CENTER);
                                tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }
                            initAdapter();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initView() {

    }

    /**
     * A new adapter is attached on every reply, so the pager drops its old pages and builds new
     * ones from the refilled newsList. setupWithViewPager then rebuilds the tabs from
     * getPageTitle.
     */
    private void initAdapter() {
        try {
            mAdapter = new ChannelsAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            tablayout.setupWithViewPager(viewPager);
            if (mFrame.equals("4")) {
                // Finds the target tab by ID. For IDs ["11","12","13"] and mSecondcategory "13",
                // indexOf gives 2 and the pager scrolls there; an ID that is absent gives -1 and
                // the first tab stays selected.
                int indexOf = mChannalIDList.indexOf(mSecondcategory);
                if (indexOf >= 0) {
                    viewPager.setCurrentItem(indexOf, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean event) {
        if (event != null) {
            LogUtil.e(TAG, "收到buttonList跳转广播了---------");
            // Both fields must be non-empty and the frame must be "4". The jump itself happens
            // later, in initAdapter, once the reloaded list has arrived.
            if (!TextUtils.isEmpty(event.getFrame()) && !TextUtils.isEmpty(event.getSecondcategory())) {   //走专栏跳转
                if (event.getFrame().equals("4")) {
                    mFrame = event.getFrame();
                    mSecondcategory = event.getSecondcategory();
                    getChannels();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.home_layout_life;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            System.out.println("----=============");
            CategoryMore category = newsList == null ? null : newsList.get(position);
            if (category == null) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean community = category.isCommunity();
            String contentType = category.getType();//是否是专栏
            LogUtil.i("sssssssss", contentType);
            // Community channels come first; after that, any channel with a non-null type gets
            // RecyclerViewMoreFragment and all others get NewMoreHeadFrag.
            if (community) {
                return CoordCommunityFragment.getInstance(category);
            } else if (!CommonUtils.isNull(contentType)) {
                return RecyclerViewMoreFragment.getInstance(category);
            } else {
                return NewMoreHeadFrag.getInstance(category);
            }
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the pager shows no pages until a reply has
            // filled newsList.
            return newsList != null && newsList.size() != 0 ? newsList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return newsList != null ? "" + newsList.get(pos).getChannelName() : "";
        }
    }


}
