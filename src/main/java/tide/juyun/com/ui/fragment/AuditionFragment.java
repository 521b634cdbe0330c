/*
 * Shows a row of channel tabs over a ViewPager whose pages are per-channel list fragments, with
 * the channel list fetched from the server. getInstance stores type and listUrl in the arguments;
 * init reads them back, hides the header for non-zero types, registers for EventBus and calls
 * getChannels. getChannels resolves the URL, parses the JSON array into newsList and the parallel
 * mChannalIDList, styles the tab strip by channel count and then calls initAdapter, which installs
 * a fresh ChannelsAdapter over newsList. A NewsBean event with frame "2" stores a target channel
 * id and refetches, so initAdapter can open that channel's page.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class AuditionFragment extends BaseFragment {
    private static final String TAG = "AuditionFragment";

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.channel_add_im)
    ImageView channel_add_im;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_home_top_title)
    TextView tv_home_top_title;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.rl_home_top)
    RelativeLayout rl_home_top;
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    /**
     * Read directly by ChannelsAdapter, so it is refilled in place with clear and addAll rather
     * than reassigned; entry i matches id i in mChannalIDList.
     */
    public List<CategoryMore> newsList = new ArrayList<CategoryMore>();
    private LinearLayoutManager mCartLinearLayoutManager;
    private ChannelsAdapter mAdapter;
    /**
     * Set from the arguments in init: 0 keeps the top header visible, and 0 to 3 choose the
     * default channel endpoint when listUrl is empty.
     */
    private int type = 0;
    ArrayList<String> mChannalIDList = new ArrayList<String>();
    /**
     * Together with mSecondcategory, written by onShowMessageEvent and read by initAdapter;
     * neither is reset after use, so each later rebuild of the adapter jumps to the same channel
     * id again.
     */
    private String mFrame = "";
    private String mSecondcategory = "";

    private String listUrl = " ";

    /**
     * Values go into the arguments Bundle rather than fields so they survive the framework
     * recreating the fragment; init reads them back under the same keys.
     */
    public static AuditionFragment getInstance(int type, String url) {
        AuditionFragment sf = new AuditionFragment();
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putInt("type", type);
        bundle.putString("listUrl", url);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int setLayoutId() {
        return R.layout.home_layout_other;
    }

    @Override
    public void init() {
        // Sizes the spacer view to the status bar height so the content below starts under the
        // status bar.
        ViewGroup.LayoutParams layoutParams2 = view_status.getLayoutParams();
        layoutParams2.height = StatusBarUtil.getStatusBarHeight(mContext);
        view_status.setLayoutParams(layoutParams2);


        type = getArguments().getInt("type");
        listUrl = getArguments().getString("listUrl");

        // Only type 0 shows the header rows; every other value, including unknown ones, hides
        // them.
        if (type != 0) {
            ll_top_new.setVisibility(View.GONE);
            rl_home_top.setVisibility(View.GONE);
        }

        // Registered before the first fetch; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        getChannels();
    }

    /**
     * 获取新闻栏目
     */
    private void getChannels() {
        String chlidurl = "";
        // A non-empty listUrl wins over type. A relative value is prefixed with the home URL and
        // written back to the field, so a refetch started by an event reuses the full URL, and the
        // contains check keeps it from being prefixed twice; for example "list/a" becomes
        // NetApi.getHomeURL() + "list/a".
        if (!TextUtils.isEmpty(listUrl)) {
            if (!listUrl.contains("http")) {
                listUrl = NetApi.getHomeURL() + listUrl;
            }
            chlidurl = listUrl;
        } else {
            // A type outside 0 to 3 leaves chlidurl as the empty string.
            if (type == 0) {
                chlidurl = NetApi.HomeChannelList.url;
            }
            if (type == 1) {
                chlidurl = NetApi.AuditionChannellList.url;
            }
            if (type == 2) {
                chlidurl = NetApi.ServiceChannelList.url;
            }
            if (type == 3) {
                chlidurl = NetApi.LifeChannelList.url;
            }
        }
        Utils.OkhttpGet()
                .url(chlidurl)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure only a toast is shown; newsList, mChannalIDList and the
                        // current adapter keep their previous contents.
                        Utils.showToast(mContext, "网络错误，获取栏目失败");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The answer can arrive after the user has left the page; its views and
                        // resources are gone then.
                        if (!isAdded()) return;
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Both lists are replaced together after parsing so that an index into
                            // mChannalIDList always points at the same channel in newsList.
                            ArrayList<String> parsedIds = new ArrayList<>();
                            List<CategoryMore> parsedList = new ArrayList<CategoryMore>();
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonArrayJSONObject = (JSONObject) jsonArray
                                        .get(i);
                                CategoryMore newbean = new CategoryMore();
                                newbean.setChannelName(jsonArrayJSONObject
                                        .getString("channelName"));
                                newbean.setChannelID(jsonArrayJSONObject
                                        .getString("channelID"));
                                parsedIds.add(jsonArrayJSONObject
                                        .getString("channelID"));
                                newbean.setListUrl(jsonArrayJSONObject
                                        .getString("listUrl"));
                                // getString and getBoolean throw JSONException when a key is
                                // missing or of the wrong type, which drops the whole response
                                // before the lists are touched, so the current adapter keeps
                                // showing the previous channels.
                                newbean.setExlink(jsonArrayJSONObject.getBoolean("exlink"));
                                newbean.setCommunity(jsonArrayJSONObject.getBoolean("community"));
                                newbean.setBaoliao(jsonArrayJSONObject.getBoolean("baoliao"));
                                parsedList.add(newbean);
                            }
                            mChannalIDList.clear();
                            mChannalIDList.addAll(parsedIds);
                            newsList.clear();
                            newsList.addAll(parsedList);

                            // Four or more channels make the strip scrollable and centered; with
                            // two or three it keeps its current mode and gravity.
                            if (newsList != null && newsList.size() >= 4) {
                                tablayout.setTabGravity(Gravity.CENTER);
                                tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            }
                            // Zero or one channel: the tab strip is hidden and the channel name
                            // goes into textView, so a one-item response named "News" shows "News"
                            // as a plain title; on an empty response textView keeps its old text.
                            if (newsList != null && newsList.size() <= 1) {
                                tablayout.setVisibility(View.GONE);
                                if (!newsList.isEmpty()) {
                                    textView.setText(newsList.get(0).getChannelName());
                                }
                                textView.setVisibility(View.VISIBLE);
                                tablayout.setTabTextColors(getResources().getColor(R.color.main_title_word_color), getResources().getColor(R.color.main_title_word_color));
                                tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
                            } else {
                                // Two or more channels: unselected tab text stays in the title
                                // color while the selected text and the indicator take the app
                                // theme color, and view_line is hidden.
                                tablayout.setTabTextColors(getResources().getColor(R.color.main_title_word_color), AppStyleMananger.getInstance().getThemeColor());
                                view_line.setVisibility(View.GONE);
                                tablayout.setSelectedTabIndicatorColor(AppStyleMananger.getInstance().getThemeColor());
                            }

                            // The adapter is rebuilt after every successful parse, including
                            // refetches started by events.
                            initAdapter();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Creates a new adapter each time, so all pages are rebuilt from the current newsList, and
     * setupWithViewPager recreates the tabs from getPageTitle. When a jump is pending, indexOf
     * finds its position: with ids ["12","15","20"] and mSecondcategory "15", pos is 1 and the
     * pager scrolls there; an unknown id gives -1 and no jump happens.
     */
    private void initAdapter() {
        try {
            mAdapter = new ChannelsAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            tablayout.setupWithViewPager(viewPager);

            if (mFrame.equals("2")) {//跳转到栏目
                int pos = mChannalIDList.indexOf(mSecondcategory);

                if (pos >= 0) {
                    viewPager.setCurrentItem(pos, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // On selection the tab's text style is switched through Utils.setTabTextStyle and the
        // pager moves to the same index without animation; unselection switches that tab's style
        // back.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e(TAG, "onTabSelected");
                int tabNum = tab.getPosition();
                Utils.setTabTextStyle(tablayout, true, tabNum);
                viewPager.setCurrentItem(tab.getPosition(), false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabNum = tab.getPosition();
                Utils.setTabTextStyle(tablayout, false, tabNum);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ViewPager适配器
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        /**
         * FragmentStatePagerAdapter keeps only nearby page fragments and saves the state of the
         * others, so a page is created through getItem again when it comes back into range.
         */
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Picks the page kind per channel: community channels get CoordCommunityFragment,
         * otherwise a non-null type gives RecyclerViewMoreFragment and a null one NewMoreHeadFrag.
         */
        @Override
        public Fragment getItem(int position) {
            System.out.println("----=============");
            CategoryMore bean = (newsList == null) ? null : newsList.get(position);
            if (null == bean) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean isCommunit = bean.isCommunity();
            String contentType = bean.getType();
            LogUtil.i("sssssssss", contentType);
            if (isCommunit) {
                return CoordCommunityFragment.getInstance(bean);
            } else {
                if (!CommonUtils.isNull(contentType)) {
                    return RecyclerViewMoreFragment.getInstance(bean);
                } else {
                    return NewMoreHeadFrag.getInstance(bean);
                }

            }
        }

        @Override
        public int getCount() {
            // Equals newsList.size(), with 0 for an empty or null list, which leaves the pager
            // without pages.
            return (newsList == null || newsList.size() == 0) ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same list index as getItem, so tab i and page i show the same
            // channel.
            return (newsList == null) ? "" : ("" + newsList.get(position).getChannelName());

        }
    }


    /**
     * Delivered on the main thread, so the view updates that follow run there. Only events with
     * non-empty frame and secondcategory and frame "2" act; they store the target channel and
     * refetch, and the jump happens in initAdapter once the new list is in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean show) {
        if (show != null) {
            LogUtil.e(TAG, "收到buttonList跳转广播了---------");
            if (!TextUtils.isEmpty(show.getFrame()) && !TextUtils.isEmpty(show.getSecondcategory())) {
                if (show.getFrame().equals("2")) {//跳转到栏目
                    mFrame = show.getFrame();
                    mSecondcategory = show.getSecondcategory();
                    getChannels();
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; after this no more NewsBean events reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
