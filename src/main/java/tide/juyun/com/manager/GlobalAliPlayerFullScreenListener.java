/*
 * Forwards each full-screen change reported by an Aliyun VOD player view to a
 * GlobalAliPlayerManager, adding the activity, item data and url captured when the listener was
 * created, so one listener instance stays tied to one item.
 */
package tide.juyun.com.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import tide.juyun.com.bean.NewsBean;

/**
 * 全局阿里播放器全屏监听器
 * 将播放器全屏状态的变化转发给GlobalAliPlayerManager处理。
 */
public final class GlobalAliPlayerFullScreenListener implements AliyunVodPlayerView.OnFullScreenListener {

    /**
     * Receives every forwarded callback through handleFullScreen.
     */
    public final GlobalAliPlayerManager manager;

    public final AppCompatActivity activity;

    public final int index;

    public final NewsBean newsBean;

    public final int position;

    public final String url;

    /**
     * All six values are stored once in final fields and reused unchanged on every callback.
     */
    public GlobalAliPlayerFullScreenListener(GlobalAliPlayerManager manager, AppCompatActivity activity, int index, NewsBean newsBean, int position, String url) {
        this.manager = manager;
        this.activity = activity;
        this.index = index;
        this.newsBean = newsBean;
        this.position = position;
        this.url = url;
    }

    @Override
    public final void onFullScreen(AliyunScreenMode aliyunScreenMode, boolean isFullScreen, boolean isFullScreenAgain) {

        // Passes the captured context first, followed by the three player arguments exactly as
        // received.
        manager.handleFullScreen(activity, index, newsBean, position, url, aliyunScreenMode, isFullScreen, isFullScreenAgain);

    }

}
