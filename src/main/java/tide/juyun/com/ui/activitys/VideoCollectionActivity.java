/*
 * Plays a video collection: a header row with the collection's title, author and read count or
 * date sits above a list of its videos. An Aliyun player autoplays the first video and switches
 * source on each tap. initData fires three independent requests whose responses may arrive in any
 * order, and each fills only its own part of the page. playerListenerManager stays null until the
 * first video plays, so the lifecycle hooks and the quality lookup check it. mNewBean supplies the
 * ids, title and share data throughout.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import okhttp3.Call;

import tide.juyun.com.adapter.VideoCollectionAdapter;
import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.VideoCollectionBean;
import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.bean.VideosInfoBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 视频合集：合集信息和它的视频，首个视频自动播放，点列表切换视频
 */
public class VideoCollectionActivity extends BaseActivity {
    private View view_status;
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private RecyclerView rv_content;
    private TextView tv_collection_title;
    private TextView tv_collection_author;
    private TextView tv_publish_time;

    /**
     * Must arrive as the "newsBean" extra; initView, the requests and sharing all read it without
     * a null check.
     */
    private NewsBean mNewBean;
    private VideoCollectionAdapter videoCollectionAdapter;
    /**
     * Created once, by the first playVideo, and released in onDestroy.
     */
    private PlayerListenerManager playerListenerManager;
    private ShareUtils shareUtils;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 视频合集 界面");
        mNewBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        shareUtils = new ShareUtils(this);
    }

    @Override
    public void initView() {
        view_status = findViewById(R.id.view_status);
        // Sizes the spacer view to the status bar's height.
        view_status.getLayoutParams().height = Utils.getStatusBarHeight(this);
        mAliyunVodPlayerView = findViewById(R.id.video_view_ali);
        rv_content = findViewById(R.id.rv_content);
        View headView = getLayoutInflater().inflate(R.layout.head_video_collection, null, false);
        tv_collection_title = headView.findViewById(R.id.tv_collection_title);
        tv_collection_author = headView.findViewById(R.id.tv_collection_author);
        tv_publish_time = headView.findViewById(R.id.tv_publish_time);
        // Shows the news item's title at once; getCollection replaces it with the collection's own
        // title when that title is non-empty.
        tv_collection_title.setText(mNewBean.getTitle());
        // the header is the list's first row, so the adapter's selected position 1 is the first video
        videoCollectionAdapter = new VideoCollectionAdapter();
        videoCollectionAdapter.addHeaderView(headView);
        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_content.setAdapter(videoCollectionAdapter);
        findViewById(R.id.iv_videoplayer_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_share).setOnClickListener(v -> doShare());
        findViewById(R.id.rL_message_counnt).setOnClickListener(v -> jumpToCommentDetail());
    }

    @Override
    public void initData() {
        // Only getCollection leads to playback; getVideoInfo and historyVideo need nothing but
        // getContentId.
        getCollection();
        getVideoInfo();
        historyVideo();
    }

    @Override
    public void initListener() {
        videoCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position counts data rows only, so the header count is added back: with one header,
            // tapping the third video (position 2) selects row 3.
            videoCollectionAdapter.setSelectPos(position + videoCollectionAdapter.getHeaderLayoutCount());
            playVideo(videoCollectionAdapter.getData().get(position));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stays null when nothing has played, e.g. when the collection has no videos, so there is
        // nothing to resume.
        if (playerListenerManager != null) {
            playerListenerManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerListenerManager != null) {
            playerListenerManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 视频合集 界面");
        if (playerListenerManager != null) {
            playerListenerManager.release();
        }
    }

    /**
     * 获取内容id
     */
    private String getContentId() {
        // Prefers the global id and falls back to the numeric id as text: a null global id with id
        // 1234 gives "1234". The info and history requests both send this.
        return mNewBean.getGlobalID() != null ? mNewBean.getGlobalID() : mNewBean.getId() + "";
    }

    /**
     * 合集信息和视频列表
     */
    private void getCollection() {
        // Without a content URL nothing is requested, so the list stays empty and no video plays.
        if (TextUtils.isEmpty(mNewBean.getContentUrl())) return;
        Utils.OkhttpGet()
                .url(Utils.checkUrl(mNewBean.getContentUrl()))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    // Network failures show the same centered load-error toast as a bad response.
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // A parse failure, like a network error, only shows the load-error
                            // toast and leaves the rest of the page as it is.
                            VideoCollectionBean videoCollectionBean = Utils.fromJson(response, VideoCollectionBean.class);
                            if (!TextUtils.isEmpty(videoCollectionBean.getTitle())) {
                                tv_collection_title.setText(videoCollectionBean.getTitle());
                            }
                            if (!TextUtils.isEmpty(videoCollectionBean.getAuthor())) {
                                tv_collection_author.setText(getString(R.string.video_collection_author, videoCollectionBean.getAuthor()));
                            }
                            List<VideoCollectionBean.Video> videos = videoCollectionBean.getVideo();
                            // The adapter takes the list even when it is null or empty; only a
                            // non-empty list starts playback with its first video.
                            videoCollectionAdapter.setNewInstance(videos);
                            if (videos != null && !videos.isEmpty()) {
                                playVideo(videos.get(0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                        }
                    }
                });
    }

    /**
     * 播放合集中的一个视频：首个视频创建播放器，之后只切换播放源
     */
    private void playVideo(VideoCollectionBean.Video video) {
        // Setup such as the share and back callbacks happens once, on this branch. Both branches
        // set the cover image and title before play or changeResource.
        if (playerListenerManager == null) {
            playerListenerManager = new PlayerListenerManager(mAliyunVodPlayerView, this);
            playerListenerManager.closeGravitySensor();
            playerListenerManager.setPlayerType(11);
            playerListenerManager.setShareListener(new PlayerListenerManager.ShareListener() {
                @Override
                public void onSharePlay() {
                    doShare();
                }
            });
            // Sound is turned on for the first video, and the player's own back button closes the
            // page just as the top back icon does.
            mAliyunVodPlayerView.setMute(false);
            mAliyunVodPlayerView.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
                @Override
                public void onBackListener() {
                    finish();
                }
            });
            playerListenerManager.setVideoPhoto(Utils.checkUrl(video.getPhoto()));
            playerListenerManager.setVideoTitle(video.getTitle());
            playerListenerManager.play(Utils.checkUrl(video.getVideourl()));
        } else {
            playerListenerManager.setVideoPhoto(Utils.checkUrl(video.getPhoto()));
            playerListenerManager.setVideoTitle(video.getTitle());
            playerListenerManager.changeResource(Utils.checkUrl(video.getVideourl()));
        }
        // Each played video sends its own quality request, which is answered after playback has
        // already begun.
        getVideoQualityInfo(video.getVideoid());
    }

    /**
     * 获取视频清晰度
     */
    private void getVideoQualityInfo(String videoid) {
        Utils.OkhttpGet().url(NetApi.GET_VIDEO_INFO).addParams(
                "videoid", videoid).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    VideoInfoBean videoInfoBean = Utils.fromJson(response, VideoInfoBean.class);
                    // Only a code-200 response reaches the player; other codes and parse errors
                    // are dropped silently and leave its quality options unchanged.
                    if (videoInfoBean.getCode() == 200 && playerListenerManager != null) {
                        playerListenerManager.setVideoMulti(videoInfoBean.getData());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 获取合集的阅读数和日期
     */
    private void getVideoInfo() {
        Utils.OkhttpGet().url(NetApi.VIDEOS_INFO)
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .addParams("site", "53")
                .addParams("globalid", getContentId())
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    VideosInfoBean videosInfoBean = Utils.fromJson(response, VideosInfoBean.class);
                    // showread 1 gives the getPv-formatted read count, a dot and the date; any
                    // other value gives the date alone.
                    if (videosInfoBean.getData().getShowread() == 1) {
                        tv_publish_time.setText(Utils.getPv(videosInfoBean.getData().getReadcount()) + " · " + videosInfoBean.getData().getDate());
                    } else {
                        tv_publish_time.setText(videosInfoBean.getData().getDate());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 添加到最近播放列表
     */
    private void historyVideo() {
        // Adds the collection to the user's recent plays with the login token and session. The
        // reply is ignored, so a failure changes nothing on this page.
        Utils.OkhttpGet().url(NetApi.HISTORY_VIDEOS)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .addParams("site", "53")
                .addParams("globalid", getContentId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
            }
        });
    }

    /**
     * 评论列表和发表评论（评论界面）
     */
    private void jumpToCommentDetail() {
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        // Passes the comment bar's own view id as the "page_login" extra, together with the news
        // item.
        intent.putExtra("page_login", R.id.rL_message_counnt);
        if (!TextUtils.isEmpty(mNewBean.getGlobalID())) {
            // Writes the global id into mNewBean's content id, which also changes the id that
            // doShare later passes to shareWindow.
            mNewBean.setContentID(mNewBean.getGlobalID());
        }
        intent.putExtra("newsBean", mNewBean);
        startActivity(intent);
    }

    /**
     * 分享界面
     */
    private void doShare() {
        shareUtils.setParams(mNewBean.getTitle(), mNewBean.getSummary(), Utils.checkUrl(mNewBean.getPhoto()), Utils.checkUrl(mNewBean.getSharewapurl()));
        shareUtils.hiddenCollection();
        shareUtils.shareWindow(false, mNewBean.getContentID());
        // The platform callback is registered after the window is shown and again on every share.
        // MORE is ignored, and any other platform goes to ShareUtilsNew.onShare with the values
        // the callback supplies.
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String mUrl) {
                if (platform != SHARE_MEDIA.MORE) {
                    ShareUtilsNew.onShare(platform, VideoCollectionActivity.this, mImage, mTitle, mContent, mUrl);
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_video_collection;
    }
}
