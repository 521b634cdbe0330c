/*
 * Shows a channel's programme guide as two lists, with days on one side and the chosen day's
 * entries on the other, and starts playback of a tapped entry in the hosting activity. Creation
 * arguments supply the content id, the media type and the pieces used to build a playback URL.
 * init binds the adapters, and initData fetches the guide. Each answer rebuilds the day list and
 * then the entry list through initLeftRecyclerView and initRightRecyclerView. The fetch callback,
 * both click listeners and the EventBus handlers share mJmds, the selected day and the playing
 * entry. The handlers refetch when a cast or content-change event is posted.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.calberia.juxian.utils.LogUtils;

import java.text.ParseException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ProgramDetailAdapter;
import tide.juyun.com.adapter.ProgramWeekAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.Jmd;
import tide.juyun.com.bean.event.MediaTypeChangeEvent;
import tide.juyun.com.bean.event.VideoCastEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.JMDCanSwitchActivity;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ProgramFragment extends BaseFragment {
    private static final String TAG = "ProgramFragment";
    @BindView(R.id.rv_week)
    RecyclerView rv_week;
    @BindView(R.id.recy_program)
    RecyclerView rv_program;
    private ProgramWeekAdapter programWeekAdapter;
    private ProgramDetailAdapter programDetailAdapter;
    private String contentId = "";
    /**
     * Days of the guide as last parsed. A successful fetch replaces the whole list object, so the
     * adapters only see it after initLeftRecyclerView passes it on.
     */
    private ArrayList<Jmd.JmdBean> mJmds = new ArrayList<>();
    private ArrayList<Jmd.JmdBean> mJmdsNews = new ArrayList<>();
    /**
     * Entries of the day last shown, scanned to find the one airing now.
     */
    private ArrayList<Jmd.Epg> mCurrentEpgs = new ArrayList<>();
    /**
     * Token text inside mVideoUrl. A play click replaces it with the entry's start and end, then
     * puts it back where td_liveid stood.
     */
    private String mTss;
    private int mMediaType;
    private String td_liveid;
    private String mVideoUrl;
    /**
     * Index of the selected day. A fresh fetch sets it to the last day, so seven days give 6.
     */
    private int mCurrentProvincePosi = 0;
    /**
     * pos_1 is the day last clicked. pos_1_select is the day whose entries hold the playing flag,
     * and it takes pos_1's value only after a play click has built its URL.
     */
    private int pos_1_select, pos_1;
    /**
     * Entry index last played, whose flag is cleared when a different entry starts.
     */
    private int mPlayingPosition = 0;
    private String mCurrentPath;

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_program;
    }

    /**
     * Keys written here must match the ones read back in init.
     */
    public static Fragment getInstance(int mediatype, String contentid, String tts, String liveid, String videourl) {
        ProgramFragment fragment = new ProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mediatype", mediatype);
        bundle.putString("contentid", contentid);
        bundle.putString("tts", tts);
        bundle.putString("liveid", liveid);
        bundle.putString("videourl", videourl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {

        // Both @Subscribe handlers depend on this registration, which onDestroy removes.
        EventBus.getDefault().register(this);

        rv_week.setLayoutManager(new LinearLayoutManager(mContext));
        rv_program.setLayoutManager(new LinearLayoutManager(mContext));
        contentId = getArguments().getString("contentid");
        mMediaType = getArguments().getInt("mediatype");
        mTss = getArguments().getString("tts");
        mVideoUrl = getArguments().getString("videourl");
        td_liveid = getArguments().getString("liveid");
        // The entry list starts empty and is filled only after getRefreshData answers.
        programDetailAdapter = new ProgramDetailAdapter(rv_program, null, mContext, mMediaType);
        rv_program.setAdapter(programDetailAdapter);
        programWeekAdapter = new ProgramWeekAdapter(mJmds, true, mCurrentProvincePosi);
        rv_week.setAdapter(programWeekAdapter);
    }

    /**
     * Sends the content id plus the token and session stored in shared preferences. On code 200 it
     * selects the last day. A non-200 code, an empty day list or a parse failure still calls
     * initLeftRecyclerView, so the lists redraw with whatever mJmds then holds. A network error
     * changes nothing on screen.
     */
    private void getRefreshData(String contentId) {
        Utils.OkhttpGet().url(NetApi.EPG_LIST).
                addParams("globalid", contentId).
                addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).
                addParams("session", SharePreUtil.getString(mContext, "session_id", "")).
                addParams("site", "53").
                build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        // The old list is cleared even when the new response has no days, so an
                        // empty result leaves mJmds empty and the adapter is redrawn with it.
                        mJmds.clear();
                        Jmd jmd = Utils.fromJson(data, Jmd.class);
                        if (jmd.getList() != null && jmd.getList().size() > 0) {
                            // This swaps in the parsed list object, so the day adapter keeps the
                            // old one until setNewData runs.
                            mJmds = jmd.getList();
                            mCurrentProvincePosi = mJmds.size() - 1;
                            pos_1_select = mCurrentProvincePosi;
                            initLeftRecyclerView();
                        } else {
                            initLeftRecyclerView();
                        }
                    } else {
                        Log.e(TAG, NetApi.EPG_LIST + "接口报错: " + code + msg);
                        initLeftRecyclerView();

                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析错误+" + e.getMessage());
                    initLeftRecyclerView();
                }
            }
        });
    }


    /**
     * Gives mJmds to the day adapter and marks the selected day. It then shows that day's entries,
     * or empties the entry list when there is nothing to show.
     */
    private void initLeftRecyclerView() {
        if (programWeekAdapter != null) {
            programWeekAdapter.setNewData(mJmds);
            programWeekAdapter.setSelect(mCurrentProvincePosi);
        } else {
            programWeekAdapter = new ProgramWeekAdapter(mJmds, true, mCurrentProvincePosi);
            rv_week.setAdapter(programWeekAdapter);
        }
        programWeekAdapter.closeLoadAnimation();

        // The branch is taken only when there are days, the index is not past the end and that day
        // has entries. With 7 days and index 6 it passes; after an empty answer it falls to the
        // else branch.
        if (!ListUtil.isEmpty(mJmds) && mJmds.size() != 0 && (mJmds.size() - 1) >= mCurrentProvincePosi && !ListUtil.isEmpty(mJmds.get(mCurrentProvincePosi).getEpg())) {
            ArrayList<Jmd.Epg> cityTopicData = mJmds.get(mCurrentProvincePosi).getEpg();
            initRightRecyclerView(cityTopicData);
        } else {
            if (programDetailAdapter != null) {
                programDetailAdapter.setNewData(null);
            } else {
                programDetailAdapter = new ProgramDetailAdapter(rv_program, null, mContext, mMediaType);
                if (rv_program != null) {
                    rv_program.setAdapter(programDetailAdapter);
                }
            }
        }
    }


    /**
     * Shows the given entries, then scrolls the list toward the one airing now.
     */
    private void initRightRecyclerView(ArrayList<Jmd.Epg> topicCategoryItemBean) {
        if (programDetailAdapter != null) {
            programDetailAdapter.setNewData(topicCategoryItemBean);
        } else {
            programDetailAdapter = new ProgramDetailAdapter(rv_program, topicCategoryItemBean, mContext, mMediaType);
            rv_program.setAdapter(programDetailAdapter);
        }
        if (mJmds != null && mJmds.size() > 0) {
            mCurrentEpgs = topicCategoryItemBean;
            int living_position = 0;
            if (topicCategoryItemBean != null && topicCategoryItemBean.size() > 0) {//内容布局滑动到当前直播的位置
                for (int ix = 0; ix < mCurrentEpgs.size(); ix++) {
                    try {
                        String now = CommonUtils.getCurrentDate2();
                        String startt = mCurrentEpgs.get(ix).getStarttime();
                        String endt = mCurrentEpgs.get(ix).getEndtime();

                        // Plain string comparison, so it orders times only when both strings share
                        // one fixed-width layout. An entry counts as live when now lies between
                        // start and end inclusive, and the last match wins.
                        if (startt != null && startt.compareTo(now) <= 0 && endt.compareTo(now) >= 0) {
                            living_position = ix;
                        }
                    } catch (Exception ex) {

                    }
                }
            }
            // Leaves three entries above the live one. A live entry at index 10 scrolls to 7. A
            // live entry at 2, or no match (which stays 0), gives a negative value and no scroll
            // happens.
            living_position = living_position - 3;
            if (living_position >= 0 && rv_program != null) {
                rv_program.scrollToPosition(living_position);
            }
        }

    }


    @Override
    public void initData() {
        getRefreshData(contentId);
    }

    @Override
    public void initListener() {
        // A day click selects that day, shows its entries and scrolls toward the live entry.
        rv_week.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!ListUtil.isEmpty(mJmds) && position < mJmds.size()){
                    mCurrentProvincePosi = position;
                    pos_1 = position;
                    programWeekAdapter.setSelect(position);
                    if (mJmds.get(position).getEpg() != null) {
                        programDetailAdapter.setNewData(mJmds.get(position).getEpg());
                    }

                    if (mJmds != null && mJmds.size() > 0 && mJmds.size() >= position) {
                        mCurrentEpgs = mJmds.get(position).getEpg();
                        if (mCurrentEpgs != null && mCurrentEpgs.size() > 0) {//内容布局滑动到当前直播的位置
                            for (int ix = 0; ix < mCurrentEpgs.size(); ix++) {
                                String now = CommonUtils.getCurrentDate2();
                                String startt = mCurrentEpgs.get(ix).getStarttime();
                                String endt = mCurrentEpgs.get(ix).getEndtime();
                                // position is reused here and overwritten with the index of any
                                // live entry.
                                if (startt.compareTo(now) <= 0 && endt.compareTo(now) >= 0) {
                                    LogUtil.e(TAG, "living_position==" + ix);
                                    position = ix;
                                }
                            }
                        }
                        // If no entry is live, position still holds the clicked day's index, and
                        // that index is scrolled to in the entry list.
                        rv_program.smoothScrollToPosition(position);
                    }
                }
            }
        });

        rv_program.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                view.getId();
            }

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Jmd.Epg clickItemData = programDetailAdapter.getItem(position);

                // Play is handled only for an existing item and only when the media type is
                // neither 0 nor 2.
                if (clickItemData != null && mMediaType != 0 && mMediaType != 2) {
                    String now = CommonUtils.getCurrentDate2();
                    String startt = clickItemData.getStarttime();
                    String endt = clickItemData.getEndtime();
                    // An entry whose start is now or later is refused, and its row is redrawn.
                    if (startt.compareTo(now) >= 0) {//还未开始时不能播放
                        showToast("还未开始，不能播放");
                        programDetailAdapter.notifyItemChanged(position);
                        return;
                    }
                    // Flags on the day that holds the playing entry are cleared before the clicked
                    // entry is flagged. The extra reset of mPlayingPosition covers the list
                    // currently in the adapter when that is a different day.
                    for (Jmd.Epg epg : mJmds.get(pos_1_select).getEpg()) {
                        epg.setPlaying(false);
                    }
                    clickItemData.setPlaying(true);
                    if (position != mPlayingPosition) {
                        Jmd.Epg epg = programDetailAdapter.getItem(mPlayingPosition);
                        if (epg != null) {
                            epg.setPlaying(false);
                        }
                    }
                    programDetailAdapter.notifyDataSetChanged();
                    LogUtils.i(TAG, "播放的节目名称，时间->" + clickItemData.getTitle() + "," + clickItemData.getStarttime());
                    mPlayingPosition = position;
                    try {
                        // Both times use the same pattern. A ParseException skips playback and the
                        // pos_1_select update, although the flags and mPlayingPosition are already
                        // set.
                        long starttime = CommonUtils.stringToLong(startt, "yyyy-MM-dd HH:mm:ss");
                        long endtime = CommonUtils.stringToLong(endt, "yyyy-MM-dd HH:mm:ss");
                        String videoUrl = mVideoUrl;
                        String liveId = td_liveid;
                        // With no URL nothing plays, and pos_1_select stays as it was.
                        if (CommonUtils.isNull(videoUrl)) return;
                        // Every occurrence of mTss becomes "start,end", for example "100,200" when
                        // stringToLong gives 100 and 200. Every occurrence of td_liveid then
                        // becomes mTss. Swapping the two steps would also rewrite the mTss text
                        // put in by the second step.
                        mCurrentPath = videoUrl.replace(mTss, starttime + "," + endtime).replace(td_liveid, mTss);
                        LogUtils.i(TAG, "111->" + mCurrentPath);
                        if (getActivity() != null && getActivity() instanceof JMDCanSwitchActivity) {
                            ((JMDCanSwitchActivity) getActivity()).playVideo(mCurrentPath);

                        }

                        //判断节目单是否是当前直播还是点播
                        if (((JMDCanSwitchActivity) getActivity()).playerListenerManager != null) {
                            // An entry airing now sets player type 3; an entry that has already
                            // finished sets 1.
                            if (startt.compareTo(now) <= 0 && endt.compareTo(now) >= 0) {
                                ((JMDCanSwitchActivity) getActivity()).playerListenerManager.setPlayerType(3);
                            } else {
                                ((JMDCanSwitchActivity) getActivity()).playerListenerManager.setPlayerType(1);
                            }
                        }
                        // From here on, the clicked day is the one whose flags the next play click
                        // clears.
                        pos_1_select = pos_1;

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Refetches the same content. The rv_program check skips the fetch before the views are bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoCastEvent loginEventBean) {
        if (rv_program != null) {
            getRefreshData(contentId);

        }
    }

    /**
     * Switches to the event's content id, then refetches the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MediaTypeChangeEvent loginEventBean) {
        LogUtil.e(TAG, "onShowMessageEvent---contentId==" + loginEventBean.getContentid());
        contentId = loginEventBean.getContentid();
        if (rv_program != null) {
            getRefreshData(contentId);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }


}
