/*
 * Opens an audio collection passed in the intent as a NewsBean, fetches the collection JSON from
 * its content URL, fills the header and loads the collection's tracks into the shared AudioPlayer
 * queue, unless the player is already on the selected track. A two-page ViewPager, driven by a
 * MagicIndicator, shows a summary fragment and a track list fragment, and is built only after the
 * fetch succeeds. A separate request asks whether the logged-in user has already added the
 * collection. The focus button then sends an add or a delete request, with is_artical_collect
 * mirroring the button state that setFocusStatus draws. The collapsing header swaps its colours
 * once it is at least 60% collapsed, and onDestroy hands playback over to the floating player
 * through MyApplication flags and an event.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.VideoCollectionBean;
import tide.juyun.com.bean.event.ShowFloatEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.MainScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.fragment.FlashAudioListFragment;
import tide.juyun.com.ui.fragment.FlashAudioSummaryFragment;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FlashAudioActivity extends BaseActivity {



    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btnRight)
    ImageView btnRight;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iep_ll_error)
    View error_page;
    @BindView(R.id.iep_loading_page)
    View loading_page;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_media_focus)
    ImageView iv_media_focus;
    @BindView(R.id.iv_photo_bg)
    ImageView iv_photo_bg;
    @BindView(R.id.ll_media_focus)
    LinearLayout ll_media_focus;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.riv_photo)
    RoundedImageView riv_photo;
    @BindView(R.id.rl_error_head)
    RelativeLayout rl_error_head;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_flash_audio_title)
    TextView tv_flash_audio_title;
    @BindView(R.id.tv_media_focus)
    TextView tv_media_focus;
    @BindView(R.id.iep_tv_reset)
    TextView iep_tv_reset;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Taken from the intent in init; its content ID is filled in there before any request uses it.
     */
    private NewsBean newsBean;
    /**
     * Copied from newsBean after the ID fallback in init, and sent as item_gid, gid or channelid
     * in every add, delete and query request.
     */
    private String contentId;
    /**
     * Track index shown as current in the list fragment and used for the float and notification
     * titles; it stays 0 unless the floating player already belongs to this same collection.
     */
    private int selectPos = 0;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private ChannelsAdapter channelsAdapter;
    /**
     * Null until getData parses a response, and ChannelsAdapter.getItem reads it, which is why the
     * adapter is only attached from onResponse.
     */
    private VideoCollectionBean videoCollectionBean;
    /**
     * Written only by setFocusStatus: true means the collection is already added, and doCollect
     * uses it to pick delete over add.
     */
    private boolean is_artical_collect;
    /**
     * Holds the two tab titles; the ViewPager adapter sizes itself from it and the navigator reads
     * titles from it by index.
     */
    private final List<CategoryMore> newsList = new ArrayList<>();



    @Override
    public int setLayoutId() {
        return R.layout.activity_flash_audio_list;
    }

    @Override
    public void init() {
        Utils.setStatusBar(this, false, false);
        Utils.setStatusTextColor(false, this);
        // The floating player stays hidden while this screen is open; onDestroy turns it back on
        // if the player still has a queue.
        MyApplication.isFloatShow = false;
        // The intent must carry a "newsBean" extra, because the next line dereferences it at once.
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        newsBean.setAudio("1");
        // ID fallback: ContentID first, then GlobalID, then the numeric id as text. For example,
        // with an empty ContentID, an empty GlobalID and id 42, contentId becomes "42".
        if (TextUtils.isEmpty(newsBean.getContentID())){
            if (TextUtils.isEmpty(newsBean.getGlobalID()))
                newsBean.setContentID(newsBean.getId() + "");
            else
                newsBean.setContentID(newsBean.getGlobalID());
        }
        contentId = newsBean.getContentID();
        // Logs entry into this content with true; onDestroy logs the same title and ID with false
        // when leaving.
        RecordBehaviorController.jumpContent(newsBean.getTitle(),contentId,"","",true);
        // If the floating player is already playing this collection, the player's current position
        // is kept, so the list highlights the track that is actually playing.
        if (MyApplication.floatNewsBean != null) {
            if (!TextUtils.isEmpty(contentId) && !TextUtils.isEmpty(MyApplication.floatNewsBean.getContentID()) && contentId.equals(MyApplication.floatNewsBean.getContentID()))
                selectPos = AudioPlayer.get().getPlayPosition();
        }
        iv_media_focus.setColorFilter(Color.WHITE);
        // Starts in the not-added state; queryArticalColl may switch it once the server answers.
        setFocusStatus(true);


        // Cleared first so the list always holds exactly the two titles added below, matching the
        // navigator's fixed count of 2.
        newsList.clear();
        CategoryMore newsMore = new CategoryMore();
        newsMore.setTitle("简介");
        newsList.add(newsMore);
        newsMore = new CategoryMore();
        newsMore.setTitle("节目");
        newsList.add(newsMore);
        // Runs only when the ID is non-empty and the user is logged in; otherwise the button stays
        // in the not-added state.
        queryArticalColl(newsBean.getContentID());

        // The cast assumes the reset button's background is a GradientDrawable; a null background
        // is skipped below.
        GradientDrawable drawable = (GradientDrawable) iep_tv_reset.getBackground();
        int rgb = AppStyleMananger.getInstance().getThemeColor();
        // Keeps the theme colour's RGB and replaces its alpha with 0x1A (26 of 255, about 10%).
        // For example, 0xFF2196F3 becomes 0x1A2196F3, a faint tint behind text drawn in the full
        // colour.
        rgb = rgb & 0x00FFFFFF;
        rgb = rgb | 0x1A000000;
        iep_tv_reset.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        if (drawable != null)
            drawable.setColor(rgb);

        // The background image URL comes from app config, with a bundled mipmap passed alongside
        // it.
        ImageUtils.setImageLoad(AppConfigUtils.getAppConfigStateString("audio_background", false),iv_photo_bg,R.mipmap.bg_flash_audio);
    }

    @Override
    public void initView() {
        TextPaint paint = tv_flash_audio_title.getPaint();
        // Stroking the glyphs as well as filling them makes the title look bolder, without needing
        // a bold typeface.
        paint.setStrokeWidth(0.8f);//设置画笔粗细
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
    }

    /**
     * Handles back, the focus button and the error page. Back closes the screen, focus needs a
     * login, and a tap on the error page retries only when a content URL exists.
     */
    @OnClick({2131297003, 2131297920, 2131296565, 2131297457})
    public void setClick(View view)  {
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_media_focus:
                // A logged-out user gets the login dialog, and no collect request is sent.
                if(Utils.checkLogin()) {
                    doCollect();
                }else{
                    Utils.setLoginDialog(FlashAudioActivity.this);
                }
                break;
            case R.id.iep_ll_error:
                if (!TextUtils.isEmpty(newsBean.getContentUrl()))
                    getData();
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, so progress rises from 0. The collapse distance is the top block's height
        // minus 84dp.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
           int height =  rl_top.getHeight()- Utils.dp2px(this,84);
           // Example: with height 200px, an offset of -150 gives progress 0.75, so the title and
           // the background at alpha 0.75 appear; an offset of -100 gives 0.5, which keeps the
           // white, expanded look.
           float progress = verticalOffset/(-(float)height);
           if (progress>=0.6){
               tv_title.setText(newsBean.getTitle());
               tv_title.setVisibility(View.VISIBLE);
               view_bg.setVisibility(View.VISIBLE);
               view_bg.setAlpha(progress);

               iv_back.setColorFilter(Color.BLACK);
               btnRight.setColorFilter(Color.BLACK);
               // Once the white background view shows, the dark icons and dark status bar text
               // keep them readable.
               Utils.setStatusTextColor(true, this);

           }else{
               // The collapsing layout's own title is cleared, so only tv_title shows the name.
               collapsingToolbarLayout.setTitle("");
               tv_title.setVisibility(View.GONE);
               view_bg.setVisibility(View.GONE);
               iv_back.setColorFilter(Color.WHITE);
               btnRight.setColorFilter(Color.WHITE);
               Utils.setStatusTextColor(false, this);

           }

        });
    }

    /**
     * GET on the collection's content URL. A network error and any exception while parsing,
     * filling the header or building the queue both end in the same error page.
     */
    private void getData() {
        Utils.OkhttpGet()
                .url(Utils.checkUrl(newsBean.getContentUrl()))
                .addParams("site", 53 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                        loading_page.setVisibility(View.GONE);
                        error_page.setVisibility(View.VISIBLE);
                        rl_error_head.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            videoCollectionBean = Utils.fromJson(response, VideoCollectionBean.class);
                            ImageUtils.setImageLoad(videoCollectionBean.getPhoto(),riv_photo);
                            tv_flash_audio_title.setText(videoCollectionBean.getTitle());
                            if (!TextUtils.isEmpty(videoCollectionBean.getAuthor()))
                                tv_author.setText("主播："+videoCollectionBean.getAuthor());
                            // The adapter and indicator are created here, only after
                            // videoCollectionBean is set, because the list page's fragment reads
                            // its tracks.
                            initMagicIndicator();
                            MyApplication.isFlashAudio = true;
                            MyApplication.isNotifiPlaying = true;
                            // Resumes the current queue when the player's current track has the
                            // same title as the track at selectPos, and starts the player only if
                            // it is paused. Otherwise the whole queue is replaced with this
                            // collection.
                            if (AudioPlayer.get().getMusicList() != null && !AudioPlayer.get().getMusicList().isEmpty() && AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getTitle() != null && AudioPlayer.get().getPlayMusic().getTitle().equals(videoCollectionBean.getVideo().get(selectPos).getTitle())) {
                                if (AudioPlayer.get().isPausing())
                                    AudioPlayer.get().startPlayer();
                            } else {
                                // Empties the queue before adding, so it holds only this
                                // collection's tracks in their listed order.
                                AudioPlayer.get().deleteAll();
                                for (VideoCollectionBean.Video video : videoCollectionBean.getVideo()) {
                                    Music music = new Music();
                                    music.setType(1);
                                    music.setPath(Utils.checkUrl(video.getVideourl()));
                                    music.setFileName(video.getTitle());
                                    music.setCoverPath(video.getPhoto());
                                    music.setTitle(video.getTitle());
                                    // Long.valueOf throws on a non-numeric video ID, and the catch
                                    // below turns that into the error page.
                                    music.setId(Long.valueOf(video.getVideoid()));
                                    music.setPrice("0");
                                    music.setNeturl(video.getVideourl());
                                    AudioPlayer.get().addMusic(music);
                                }
                                // A rebuilt queue always starts from the first track.
                                AudioPlayer.get().play(0);
                            }
                            // These globals describe what the floating player and the notification
                            // show after this screen closes.
                            MyApplication.floatNewsBean = newsBean;
                            MyApplication.floatTitle = videoCollectionBean.getVideo().get(selectPos).getTitle();
                            MyApplication.floatImageUrl = videoCollectionBean.getVideo().get(selectPos).getPhoto();
                            CustomNotifier.get().showPlay(videoCollectionBean.getVideo().get(selectPos).getTitle(), videoCollectionBean.getVideo().get(selectPos).getPhoto(), 1);
                            // Only the overlay loading view is hidden on success; the error views
                            // keep their visibility.
                            loadingView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                            loading_page.setVisibility(View.GONE);
                            error_page.setVisibility(View.VISIBLE);
                            rl_error_head.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Toggles on the current button state. If the collection is added it is deleted; otherwise it
     * is added with the stored login values, each read as an empty string when absent.
     */
    private void doCollect() {
        if(is_artical_collect){//已收藏
            deleteCollect();
        }else{//添加收藏
            Map<String, Object> params = new HashMap<>();
            params.put("username",SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid",contentId);
            params.put("url",newsBean.getContentUrl());
            params.put("session",SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken",SharePreUtil.getString(mContext,"token",""));
            params.put("title",newsBean.getTitle());
            params.put("site", "53");
            params.put("channelid", contentId);
            params.put("collect_type", 1);
            Utils.OkhttpPost()
                    .url(NetApi.URL_FAVOR)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("添加失败");
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            try{
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                jsonObject.getString("msg");
                                // Only code 200 switches the button to the added state. Other
                                // codes leave it unchanged, and a malformed body is only logged.
                                if (code == 200) {
                                    Utils.getErrcode(jsonObject.getString("data"));
                                    setFocusStatus(false);
                                }
                            }catch (Exception e){
                                Log.e("解析出错", e.toString());
                            }
                        }
                    });
        }

    }

    /**
     * Removal needs both code 200 and a data status of 1 before the button returns to the
     * not-added state. A network failure shows a toast and leaves the state as it was.
     */
    private void deleteCollect() {
        Map<String,Object> params = new HashMap<>();
        params.put("jtoken", SharePreUtil.getString(mContext, "token",""));
        params.put("session", SharePreUtil.getString(mContext, "session_id",""));
        params.put("item_gid",contentId);
        params.put("gid", contentId);
        params.put("site", "53");
        params.put("collect_type", 1);
        Utils.OkhttpPost()
                .url(NetApi.DELETE_COLLECT_URL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除收藏失败");

                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try{
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            jsonObject.getString("msg");
                            if (code == 200) {
                                int status = Utils.getErrcode(jsonObject.getString("data"));
                                if (status == 1) {
                                    setFocusStatus(true);
                                }
                            }
                        }catch (Exception e){
                            Log.e("解析错误",e.getMessage());

                        }
                    }
                });


    }

    /**
     * Skipped entirely for an empty ID or a logged-out user. A network error is ignored, so the
     * button keeps its default.
     */
    private void queryArticalColl(String globalItemId) {
        if(!TextUtils.isEmpty(globalItemId)){
            if (Utils.checkLogin()) {
                Map<String, Object> params = new HashMap<>();
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("GlobalID", globalItemId);
                params.put("site", "53");
                params.put("collect_type", 1);

                Utils.OkhttpGet()
                        .url(NetApi.ARTICAL_IS_COLLECTION)
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(Call call, String s) {
                                try{
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = Utils.getRequestCode(s);
                                    String msg = Utils.getRequestMsg(s);
                                    if (code == 200) {
                                        int status = Utils.getErrcode(jsonObject.getString("data"));
                                        // A status of 1 means the item is already added:
                                        // setFocusStatus(false) draws the grey added state, and
                                        // any other status draws the themed not-added state.
                                        setFocusStatus(status != 1);
                                    } else {
                                        // A non-200 reply is only logged, with the endpoint and
                                        // the server's message, and does not change the button.
                                        Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                                    }
                                }catch (Exception e){
                                    Log.e("报错",e.getMessage());

                                }
                            }
                        });
            }
        }

    }

    /**
     * 设置媒资关注状态
     */
    private void setFocusStatus(boolean notFocused){
        // The cast assumes the focus button has a GradientDrawable background; when it is null,
        // only the text and icon change.
        GradientDrawable drawable = (GradientDrawable) ll_media_focus.getBackground();
        // In the not-added state the button is filled with the theme colour and shows its icon. In
        // the added state it turns grey and hides the icon.
        if(notFocused){
            is_artical_collect = false;
            tv_media_focus.setText("听单");
            tv_media_focus.setTextColor(Color.WHITE);
            if (drawable != null)
                drawable.setColor(AppStyleMananger.getInstance().getThemeColor());
            iv_media_focus.setVisibility(View.VISIBLE);
        }else{
            is_artical_collect = true;
            tv_media_focus.setText("已加");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (drawable != null)
                drawable.setColor(Color.parseColor("#ECECEC"));
            iv_media_focus.setVisibility(View.GONE);

        }
    }
    /**
     * Serves the two pages: position 0 is the summary from newsBean, and every other position is
     * the track list built from videoCollectionBean with selectPos marked. It is attached only
     * from initMagicIndicator, after the fetch succeeds.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return FlashAudioSummaryFragment.getInstacne(newsBean.getSummary());
            else
                return FlashAudioListFragment.getInstacne((ArrayList<VideoCollectionBean.Video>) videoCollectionBean.getVideo(), selectPos);
        }

        @Override
        public int getCount() {
            // Returns the size of newsList, which is 2 after init.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (newsList != null ? "" + newsList.get(position).getChannelName() : "");
        }
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        channelsAdapter = new ChannelsAdapter(getSupportFragmentManager());
        viewpager.setAdapter(channelsAdapter);
        commonNavigator
                .setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Fixed at 2, matching the two entries that init puts in newsList;
                        // getTitleView indexes that list directly.
                        return 2;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        MainScaleTransitionPagerTitleView simplePagerTitleView = new MainScaleTransitionPagerTitleView(context);
                        String newsName = newsList.get(index).getTitle();
                        simplePagerTitleView.setText(newsName);

                        // The alternate typeface is used only when the saved font preference is
                        // false; the default when nothing is saved is the system typeface.
                        if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                            simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                        }else {
                            simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                        }
                        simplePagerTitleView.setIncludeFontPadding(false);
                        simplePagerTitleView.setNormalTextSize(15);
                        simplePagerTitleView.setSelectTextSize(18);
                        simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                        // Keeps black's RGB and sets its alpha to 0x99 (153 of 255, about 60%), so
                        // 0xFF000000 becomes 0x99000000 for titles that are not selected.
                        int normalColor = getResources().getColor(R.color.black) & 0x00FFFFFF | 0x99000000;
                        simplePagerTitleView.setNormalColor(normalColor);

                        simplePagerTitleView.setOnClickListener(v -> {
                            // ViewPagerHelper.selePos is updated before the page change, so the
                            // helper knows which tab was tapped.
                            ViewPagerHelper.selePos = index;
                            viewpager.setCurrentItem(index);

                        });

                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // Returning null draws no underline indicator; only the title's colour and
                        // size show the selection.
                        return null;
                    }
                });

        magic_indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and the ViewPager in step for both swipes and taps.
        ViewPagerHelper.bind(magic_indicator, viewpager);
        // Opens on the track list page rather than the summary.
        viewpager.setCurrentItem(1);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the player still has a queue when the screen closes, the floating player is enabled
        // and told whether audio is playing, so playback carries on outside this screen.
        if (AudioPlayer.get().getMusicList() != null && !AudioPlayer.get().getMusicList().isEmpty()) {
            MyApplication.isFlashAudio = true;
            MyApplication.isFloatShow = true;
            Utils.sendEventBus(new ShowFloatEvent(AudioPlayer.get().isPlaying()));
        }
        RecordBehaviorController.jumpContent(newsBean.getTitle(),contentId,"","",false);
    }
}
