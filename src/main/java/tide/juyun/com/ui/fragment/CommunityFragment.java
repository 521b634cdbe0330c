/*
 * Shows a row of channel tabs over a ViewPager, with one page fragment per channel fetched from a
 * server. init reads the type and URL from the arguments, registers for EventBus messages and
 * calls getChannels. The callback of getChannels fills newsList and mChannalIDList in step, then
 * rebuilds ChannelsAdapter through initAdapter. A NewsBean event with frame "3" stores a target
 * channel ID, empties both lists and fetches again, so the rebuilt pager then jumps to that
 * channel.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class CommunityFragment extends BaseFragment {

    private static final String TAG = "ServiceFragment";

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Channel entries in tab order; pages and titles read it by position, so it must stay
     * index-aligned with mChannalIDList.
     */
    public List<CategoryMore> newsList = new ArrayList<>();
    private LinearLayoutManager mCartLinearLayoutManager;
    private ChannelsAdapter mAdapter;

    @BindView(R.id.rl_home_top)
    RelativeLayout rl_home_top;
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.channel_add_im)
    ImageView channel_add_im;
    @BindView(R.id.tv_home_top_title)
    TextView tv_home_top_title;
    /**
     * Chooses the channel-list endpoint and whether the top bar shows; init reads it from the
     * arguments, so instances are expected to come from getInstance.
     */
    private int type=0;

    /**
     * The bundle keeps both values when the fragment is recreated; init reads them back under the
     * same keys.
     */
    public static CommunityFragment getInstance(int type, String listUrl) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("listUrl", listUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.home_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        rl_home_top.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
        ll_top_new.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());

        // getArguments is dereferenced directly, so a fragment built without getInstance fails
        // here.
        type=getArguments().getInt("type");
        listUrl=getArguments().getString("listUrl");
        if (type==0){
            rl_home_top.setVisibility(View.VISIBLE);
        }else {
            rl_home_top.setVisibility(View.GONE);
        }

        EventBus.getDefault().register(this);
        getChannels();

    }

    /**
     * Maps type 0 to 4 to its channel-list endpoint and requests it; a type outside that range
     * matches no branch and keeps the initial authority value.
     */
    private void getChannels() {
        String authority="";
        if (type==0){
            authority = NetApi.HomeChannelList.url;
        }
        if (type==1){
            authority = NetApi.AuditionChannellList.url;
        }
        if (type==2){
            authority = NetApi.ServiceChannelList.url;
        }
        if (type==3){
            authority = NetApi.LifeChannelList.url;
        }
        if (type==4){
            authority = NetApi.CommunityChannelList.url;
        }
        Utils.OkhttpGet().url(authority).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Fall back to a single local community channel
                mChannalIDList.clear();
                newsList.clear();

                // The fallback entry has an empty channel ID; a jump target is always non-empty,
                // so indexOf never matches it and no jump happens on this path.
                CategoryMore categoryMore = new CategoryMore();
                categoryMore.setChannelName("社区");
                categoryMore.setChannelID("");
                mChannalIDList.add("");
                categoryMore.setListUrl(NetApi.TOPIC_LIST);
                categoryMore.setExlink(false);
                newsList.add(categoryMore);

                // With only the one fallback entry the size is 1, so this always takes the
                // fixed-mode branch.
                if (newsList != null && newsList.size() >6) {
                    tablayout.setTabGravity(Gravity.CENTER);
                    tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    tablayout.setTabGravity(Gravity.CENTER);
                    tablayout.setTabMode(TabLayout.MODE_FIXED);
                }

                initAdapter();

            }

            @Override
            public void onResponse(Call call, String response) {

                try {
                    // If the body is not an array, both lists stay as they were; if an element
                    // lacks channelName, channelID, listUrl or exlink, the lists keep the entries
                    // parsed so far. Either way the catch only prints the trace and the pager is
                    // not rebuilt.
                    JSONArray jsonArray = new JSONArray(response);

                    mChannalIDList.clear();
                    newsList.clear();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setChannelName(jsonObject.getString("channelName"));
                        categoryMore.setChannelID(jsonObject.getString("channelID"));
                        // Appending the ID at the same point as the entry lets indexOf on this
                        // list give the page position.
                        mChannalIDList.add(jsonObject.getString("channelID"));
                        categoryMore.setListUrl(jsonObject.getString("listUrl"));
                        categoryMore.setExlink(jsonObject.getBoolean("exlink"));
                        newsList.add(categoryMore);
                    }

                    // Tabs scroll once there are more than seven channels: 8 entries give
                    // MODE_SCROLLABLE, 7 give MODE_FIXED.
                    if (newsList != null && newsList.size() >7) {
                        tablayout.setTabGravity(Gravity.CENTER);
                        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    } else {
                        tablayout.setTabGravity(Gravity.CENTER);
                        tablayout.setTabMode(TabLayout.MODE_FIXED);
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

    @Override
    public void initListener() {

    }

    /**
     * Replaces the adapter on every call instead of updating it. After a frame "3" event, it
     * selects the page whose channel ID equals mSecondcategory; a miss gives -1 and leaves the
     * current page. Exceptions are printed and swallowed.
     */
    private void initAdapter() {

        try {
            mAdapter = new ChannelsAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            tablayout.setupWithViewPager(viewPager);

            if (mFrame.equals("3")){//click -->3
                int ii = mChannalIDList.indexOf(mSecondcategory);
                if (ii >= 0) {
                    viewPager.setCurrentItem(ii, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * exlink is checked first, so an entry with both flags set gets NewMoreHeadFrag; only a
         * community entry that is not exlink gets CoordCommunityFragment.
         */
        @Override
        public Fragment getItem(int position) {
            System.out.println("----=============");
            CategoryMore categoryMore = newsList == null ? null : newsList.get(position);

            if(categoryMore == null)
            {
                System.out.println("这里返回为空");
                return null;

            }

            boolean exlink = categoryMore.isExlink();
            boolean community = categoryMore.isCommunity();

            if (exlink) {
                return NewMoreHeadFrag.getInstance(categoryMore);
            }

            if(community){
                return CoordCommunityFragment.getInstance(categoryMore);
            }

            return NewMoreHeadFrag.getInstance(categoryMore);
        }

        @Override
        public int getCount() {
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Concatenating with "" turns a null channel name into the text "null" instead of
            // failing.
            return newsList == null ? "" : "" + newsList.get(position).getChannelName();

        }
    }
    /**
     * Jump target from the last frame "3" event; mFrame stays "" until then, so ordinary loads
     * skip the jump.
     */
    private String mFrame="";
    private String mSecondcategory="";
    private String listUrl=" ";
    ArrayList<String> mChannalIDList = new ArrayList<String>();
    /**
     * Runs on the main thread because it touches the adapter and starts a fetch whose callbacks
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean newsBean) {
        if (newsBean != null) {
            LogUtil.e(TAG, "收到buttonList跳转广播了---------");
            if (!TextUtils.isEmpty(newsBean.getFrame()) && !TextUtils.isEmpty(newsBean.getSecondcategory())) {
                // Only frame "3" events with a non-empty second category act; all others are
                // logged and dropped.
                if (newsBean.getFrame().equals("3")) {
                    mFrame =newsBean.getFrame();
                    mSecondcategory= newsBean.getSecondcategory();
                    // Clearing the lists before notifyDataSetChanged makes the pager see zero
                    // pages while the new list loads, so it never asks for stale positions.
                    if(mChannalIDList!=null)mChannalIDList.clear();
                    if(newsList!=null)newsList.clear();
                    if(mAdapter!=null)mAdapter.notifyDataSetChanged();
                    getChannels();

                }


            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in init; without it the bus would keep delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
