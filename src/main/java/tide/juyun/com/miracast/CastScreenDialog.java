/*
 * Shows a bottom-anchored dialog that lists DLNA renderers from DeviceManager and casts the
 * current video to the one the user taps. Each of the three constructors records which local
 * player opened it in PLAYER_TYPE, stores the URL and title, binds the views with ButterKnife and
 * then calls initData. initData shows the known devices at once, or runs searchDev, which waits
 * three seconds before showing either the list or an empty message. Tapping a row marks the
 * matching player as throwing, records the device name in MyApplication.throwTvName, hands the
 * device, URL and title to ThrowUtils.connectThrow, and highlights that row.
 */
package tide.juyun.com.miracast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldavio.JzvdStdYwl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dou361.ijkplayer.widget.PlayerView;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.item.Item;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.VideoPlayingBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * @Describe 投屏功能
 */
public class CastScreenDialog extends Dialog {

    // 播放默认值
    public static final int PLAY = 1;
    public static final int PAUSE = 2;
    public static final int STOP = 3;
    public static final int BUFFER = 4;
    public static final int ERROR = 5;
    /**
     * Opening of a DIDL-Lite XML document that declares the namespaces UPnP media metadata uses;
     * it pairs with DIDL_LITE_FOOTER, which closes the root element.
     */
    private static final String DIDL_LITE_HEADER = "<?xml version=\"1.0\"?>" +
            "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" " +
            "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" " +
            "xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" " +
            "xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">";
    private static final String DIDL_LITE_FOOTER = "</DIDL-Lite>";
    public Item localItem;
    public RemoteItem remoteItem;
    public ControlPoint mControlPoint;
    // ==================投屏相关
    @BindView(R.id.dialog_castscreen_rv)
    RecyclerView mrv;
    /**
     * Replaced in initData by the list DeviceManager returns; searchDev and init read it, and init
     * passes it to the adapter.
     */
    public List<ClingDevice> mData = new ArrayList();
    /**
     * Set by whichever constructor runs. Only the matching field (playerView, mVideoPlayer or
     * playerListenerManager) is assigned, and the row click switches on this value to pick which
     * one to tell about the cast.
     */
    private int PLAYER_TYPE = -1;//0、PlayerView；1、JzvdStdYwl；2、PlayerListenerManager


    private String selectTvName;
    // 播放地址
    private String videoUrl;
    private String title;
    // 投屏相关配置
    private UnsignedIntegerFourBytes instanceId;
    private JzvdStdYwl mVideoPlayer;
    private static int curState;
    private int defaultVolume = 10;
    private int currVolume = 10;
    private boolean isMute = false;
    private int currProgress = 0;
    @BindView(R.id.tv_castscreen_hint)
    TextView tv_castscreen_hint;
    @BindView(R.id.tv_dialog_cast_search)
    TextView tvSearch;
    @BindView(R.id.tv_throw_help)
    TextView tvThrowHelp;

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Used when the source player is a JzvdStdYwl. The layout is inflated and set on the window
     * before ButterKnife.bind, so the annotated fields exist when initData uses them; the
     * transparent background and full-width layout make the sheet span the bottom edge.
     */
    public CastScreenDialog(Context context, String playUrl, String title, JzvdStdYwl mVideoPlayer) {
        super(context, R.style.ActionSheetDialogStyle);
        PLAYER_TYPE = 1;
        View view = View.inflate(context, R.layout.dialog_castscreen_view, null);
        Window window = getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        this.videoUrl = playUrl;
        this.title = title;
        this.instanceId = new UnsignedIntegerFourBytes("0");
        this.mVideoPlayer = mVideoPlayer;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initData();
    }

    private PlayerListenerManager playerListenerManager;

    /**
     * Same setup as the JzvdStdYwl constructor, for a PlayerListenerManager source.
     */
    public CastScreenDialog(Context context, String playUrl, String title, PlayerListenerManager manager) {
        super(context, R.style.ActionSheetDialogStyle);
        PLAYER_TYPE = 2;
        View view = View.inflate(context, R.layout.dialog_castscreen_view, null);
        Window window = getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        this.videoUrl = playUrl;
        this.title = title;
        this.instanceId = new UnsignedIntegerFourBytes("0");
        this.playerListenerManager = manager;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initData();
    }

    /**
     * PlayerView source; the URL and title are read from videoPlayingBean, so it must not be null.
     */
    public CastScreenDialog(Context context, VideoPlayingBean videoPlayingBean, PlayerView playerView) {
        super(context, R.style.ActionSheetDialogStyle);
        PLAYER_TYPE = 0;
        this.playerView = playerView;
        View view = View.inflate(context, R.layout.dialog_castscreen_view, null);
        Window window = getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        this.instanceId = new UnsignedIntegerFourBytes("0");
        this.videoUrl = videoPlayingBean.getVideoUrl();
        this.title = videoPlayingBean.getTitle();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initData();
    }

    private PlayerView playerView;

    /**
     * Hides the hint, shows the list and attaches a new adapter over mData. Each call replaces the
     * adapter, so any row highlight held by an earlier adapter is gone.
     */
    private void init() {
        tv_castscreen_hint.setVisibility(View.GONE);
        mrv.setVisibility(View.VISIBLE);
        mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        CastScreenAdapter rvAdapter = new CastScreenAdapter(mData);
        mrv.setAdapter(rvAdapter);

    }

    /**
     * A non-null, non-empty cached device list is shown right away; otherwise searchDev runs. The
     * search label takes the theme color and runs searchDev again on each tap.
     */
    private void initData() {
        tvSearch.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        mData = DeviceManager.getInstance().getClingDeviceList();
        if (mData == null || mData.size() == 0) {
            searchDev();
        } else {
            init();
        }
        tvSearch.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchDev();
            }
        });
        tvThrowHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Shows a searching hint and hides the list. After 3000 ms on a Handler tied to the calling
     * thread's looper, it calls init if mData has entries, or shows a no-devices message. Every
     * tap posts its own delayed check.
     */
    private void searchDev() {
        tv_castscreen_hint.setVisibility(View.VISIBLE);
        mrv.setVisibility(View.GONE);
        tv_castscreen_hint.setText("正在查找设备...");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mData != null && mData.size() != 0) init();
                else tv_castscreen_hint.setText("暂无设备");
            }
        }, 3000);
    }

    // =============================================================
    // =======================投屏内部适配器==========================
    // =============================================================
    private class CastScreenAdapter extends BaseQuickAdapter<ClingDevice, BaseViewHolder> {

        /**
         * Adapter position of the row tapped last, or -1 before any tap; it is used to repaint
         * that row when another row is chosen.
         */
        private int pos = -1;

        public CastScreenAdapter(List<ClingDevice> data) {
            super(R.layout.item_castscreen_dialog, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ClingDevice item) {
            TextView tv_content = helper.getView(cn.aldavio.R.id.tv_content);
            tv_content.setTextColor(Color.parseColor("#000000"));
            tv_content.setBackgroundResource(R.drawable.shape_item_select_castscreen_dialog);
            // The background is cast so its border can be changed; the resource must be a shape
            // drawable or the cast throws ClassCastException.
            GradientDrawable drawable = (GradientDrawable) tv_content.getBackground();
            if (!isNull(drawable)) {
                // 设置边框
                drawable.setStroke(Utils.dip2px(1), Color.parseColor("#E7E9EF"));
            }

            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The friendly name is kept in selectTvName and in MyApplication.throwTvName;
                    // ThrowUtils.getThrowState later reads the latter.
                    selectTvName = item.getDevice().getDetails().getFriendlyName();
                    MyApplication.throwTvName = item.getDevice().getDetails().getFriendlyName();
                    // Only the player passed to the constructor that ran is non-null here, so only
                    // its case is reached.
                    switch (PLAYER_TYPE) {
                        case 0:
                            playerView.setThrowing(true, item.getDevice().getDetails().getFriendlyName());
                            break;
                        case 1:
                            mVideoPlayer.setThrowing(true, item.getDevice().getDetails().getFriendlyName());
                            break;
                        case 2:
                            playerListenerManager.setThrowing(true, item.getDevice().getDetails().getFriendlyName());
                            break;
                    }
                    // The URL goes through Utils.checkUrl before casting. The listener given here
                    // does nothing with the status connectThrow reports.
                    ThrowUtils.getInstance().connectThrow(item, Utils.checkUrl(videoUrl), title, new ThrowUtils.ThrowListener() {
                        @Override
                        public void onSuccess(int state) {
                        }
                    });
                    // Highlights the tapped row with the theme color on its border and text.
                    tv_content.setBackgroundResource(R.drawable.shape_item_select_castscreen_dialog);
                    GradientDrawable drawable = (GradientDrawable) tv_content.getBackground();
                    if (!isNull(drawable)) {
                        // 设置边框
                        drawable.setStroke(Utils.dip2px(1), AppStyleMananger.getInstance().getThemeColor());
                    }
                    tv_content.setTextColor(AppStyleMananger.getInstance().getThemeColor());
                    // Example: tapping row 2 and then row 0 calls notifyItemChanged(2), whose
                    // rebind through convert restores row 2's default look, and pos becomes 0.
                    // Tapping the same row twice skips the notify.
                    if (pos != -1 && pos != helper.getAdapterPosition()) {
                        notifyItemChanged(pos);
                    }
                    pos = helper.getAdapterPosition();
                }
            });
        }
    }


    /**
     * 静音
     */
    private void mute() {
    }

    /**
     * 监听视频进度条拖拽
     */
    private void setProgressSeekListener() {
    }

    /**
     * 监听音量进度条拖拽
     */
    private void setVolumeSeekListener() {
    }
}
