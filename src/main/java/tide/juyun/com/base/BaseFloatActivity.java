/*
 * Base activity that overlays a draggable floating playback card on each page and keeps it in step
 * across pages through static MyApplication fields (isFloatShow, isFloatPlaying, isFlashAudio,
 * FloatX/FloatY, cover and title). onCreate registers with EventBus and a brightness observer, and
 * onResume either attaches the card, refreshes an attached one, or removes it. Play and pause go
 * through pauseFloatingWindow/playFloatingWindow, which choose the speech synthesizer, AudioPlayer
 * or AudioAliPlayer by MyApplication.playMode. Pages broadcast Float* events so every registered
 * activity, the sender included, updates its own card. Subclasses must call setPageType from
 * initEarly, because onCreate picks the gray filter right after that hook.
 */
package tide.juyun.com.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.vodplayerview.utils.BrightnessUtil;
import com.aliyun.vodplayerview.utils.VolumeUpEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minoto.recordbehavior.RecordBehaviorBean;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.event.BackMainPageEvent;
import tide.juyun.com.bean.event.BroadCastCancelEvent;
import tide.juyun.com.bean.event.FloatHideEvent;
import tide.juyun.com.bean.event.FloatImageEvent;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.FloatReStartEvent;
import tide.juyun.com.bean.event.HideFloatEvent;
import tide.juyun.com.bean.event.NotifierPlayEvent;
import tide.juyun.com.bean.event.ShowFloatEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.view.FlashAduioListDialog;
import tide.juyun.com.ui.view.MarqueeText;
import tide.juyun.com.utils.Brightness;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * Also listens to AudioPlayer events (onChange, onPlayerStart, onPlayerPause) so the card,
 * notifier and list dialog follow that player.
 */
public abstract class BaseFloatActivity extends AppCompatActivity implements OnPlayerEventListener {
    public static final int PAGE_TYPE_CONTENT = 0;
    public static final int PAGE_TYPE_LIST = 1;
    private CardView card_view;
    private WindowManager.LayoutParams layoutParams;
    private View floatView;
    private FrameLayout frameLayout;
    private RoundedImageView riv_img;
    private ImageView iv_play;
    private LinearLayout ll_float_control;
    private LottieAnimationView lottie_anim;
    Brightness.BrightnessObserver brightnessObserver;
    private FrameLayout fl_float_content;
    private RelativeLayout rl_audio_list;
    private RelativeLayout rl_cancel;
    private RelativeLayout rl_play;
    private MarqueeText tv_float_title;
    private FlashAduioListDialog flashAduioListDialog;
    private OnPlayerEventListener aliPlayEventListener;
    /**
     * Starts at -1, which matches neither constant, so onCreate treats the page as a list page
     * unless a subclass sets PAGE_TYPE_CONTENT.
     */
    private int pageType = -1;
    // whether the float view is attached to this page
    private boolean isPageFloatVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Runs before the pageType test below, so a setPageType call placed here decides which
        // gray filter is applied.
        initEarly();
        if (pageType != PAGE_TYPE_CONTENT) {
            Utils.setListPageGray(getWindow().getDecorView());
        } else {
            Utils.setContentPageGray(getWindow().getDecorView());
            Log.d("initOnCreate", "----:\u5185\u5bb9\u9875");
        }
        // The callback applies the new value to this window and also stores it in
        // MyApplication.AppBrightness, which every page re-applies in onResume.
        brightnessObserver = new Brightness.BrightnessObserver(this, new Handler(Looper.getMainLooper()), value -> {
            BrightnessUtil.setSystemLight(BaseFloatActivity.this, value);
            MyApplication.AppBrightness = value;
        });
        brightnessObserver.register();
    }

    protected void initEarly() {

    }

    protected void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the shared brightness, because another page may have changed it while this
        // one was in the background.
        BrightnessUtil.setSystemLight(this, MyApplication.AppBrightness);
        // There are three outcomes. If the card should show but is not attached here, it is built.
        // If it is already attached, it is refreshed from the shared state. If it should not show,
        // it is removed.
        if (MyApplication.isFloatShow) {
            if (!isPageFloatVisible) {
                if (MyApplication.isFlashAudio) {
                    // The two-argument variant is used in flash-audio mode so the title and the
                    // list button appear.
                    showFloatingWindow(MyApplication.floatImageUrl, MyApplication.floatTitle);
                } else {

                    showFloatingWindow(MyApplication.floatImageUrl);
                }
            } else {
                if (card_view != null) {
                    ImageUtils.setMemoryCacheImage(MyApplication.floatImageUrl, riv_img);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card_view.getLayoutParams();
                    // Margins come from FloatX/FloatY, so the card reappears where it was last
                    // dragged on any page.
                    layoutParams.setMargins(MyApplication.FloatX, MyApplication.FloatY, 0, 0);
                    card_view.setLayoutParams(layoutParams);
                    // Icon rule used throughout: when not playing, ic_float_pause is shown and the
                    // Lottie animation is stopped and hidden. When playing, ic_float_play is shown
                    // and the animation runs.
                    if (!MyApplication.isFloatPlaying) {
                        iv_play.setImageResource(R.drawable.ic_float_pause);
                        lottie_anim.pauseAnimation();
                        lottie_anim.setVisibility(View.INVISIBLE);
                    } else {
                        iv_play.setImageResource(R.drawable.ic_float_play);
                        lottie_anim.playAnimation();
                        lottie_anim.setVisibility(View.VISIBLE);
                    }
                    if (MyApplication.isFlashAudio) {
                        tv_float_title.setText(MyApplication.floatTitle);
                        tv_float_title.setVisibility(View.VISIBLE);
                        rl_audio_list.setVisibility(View.VISIBLE);

                    } else {
                        tv_float_title.setVisibility(View.GONE);
                        rl_audio_list.setVisibility(View.GONE);
                    }
                }
            }
            if (tv_float_title != null) {
                int visibility = tv_float_title.getVisibility();
            }

        } else {
            hideFloatingWindow();
        }
    }

    /**
     * Only tv_float_title is null-checked because rl_audio_list is bound in the same initFloatView
     * call.
     */
    protected void hideFlashAudio() {
        if (tv_float_title != null) {
            tv_float_title.setVisibility(View.GONE);
            rl_audio_list.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a new float_view on each call and binds its children. It wires the card drag
     * listener, the play, list, cancel and content listeners, and the player listeners. The list
     * dialog and the AudioAliPlayer listener are created only once per activity.
     */
    private void initFloatView(String imgUrl) {

        floatView = getLayoutInflater().inflate(R.layout.float_view, null);
        ll_float_control = floatView.findViewById(R.id.ll_float_control);
        card_view = floatView.findViewById(R.id.card_view);
        tv_float_title = floatView.findViewById(R.id.tv_float_title);
        // Handles dragging the card and tapping it to expand or collapse the control strip.
        card_view.setOnTouchListener(new FloatingOnTouchListener());
        rl_audio_list = floatView.findViewById(R.id.rl_audio_list);
        fl_float_content = floatView.findViewById(R.id.fl_float_content);
        lottie_anim = (LottieAnimationView) floatView.findViewById(R.id.lottie_anim);
        iv_play = (ImageView) floatView.findViewById(R.id.iv_play);
        rl_play = floatView.findViewById(R.id.rl_play);
        rl_cancel = floatView.findViewById(R.id.rl_cancel);
        riv_img = (RoundedImageView) floatView.findViewById(R.id.riv_img);
        // Resetting progress to 0 starts the animation from its beginning. showFloatingWindow then
        // pauses and hides it if nothing is playing.
        lottie_anim.setProgress(0);
        lottie_anim.playAnimation();
        // The dialog is kept across re-inflations. Its window is stretched to full width and
        // height with zero padding and zero horizontal margin.
        if (flashAduioListDialog == null) {
            flashAduioListDialog = new FlashAduioListDialog(this);
            Window dialogWindow = flashAduioListDialog.getWindow();
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0f;
            dialogWindow.setAttributes(lp);
            dialogWindow.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        }
        ImageUtils.setMemoryCacheImage(imgUrl, riv_img);
        // The audio list dialog opens only when AudioPlayer has a music list.
        rl_audio_list.setOnClickListener(v -> {
            if (flashAduioListDialog != null) {
                if (AudioPlayer.get().getMusicList() != null) {
                    flashAduioListDialog.show();
                }

            }
        });
        // Toggles on the shared isFloatPlaying flag. The start path updates the notifier, posts
        // NotifierPlayEvent and FloatPlayEvent, and restarts speech if it had completed. It then
        // plays locally.
        rl_play.setOnClickListener(v -> {
            if (!MyApplication.isFloatPlaying) {
                if (MyApplication.isFlashAudio) {
                    if (AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getId() != null) {
                        // The play is recorded only in flash-audio mode with a current track that
                        // has an id. The id is turned into a string, the duration is cast to int,
                        // the channel fields are left empty and the counters are set to 0. status
                        // is true on this start path.
                        audioPlay("\u624b\u52a8\u64ad\u653e", AudioPlayer.get().getPlayMusic().getId() + "", "", "", AudioPlayer.get().getPlayMusic().getTitle(), (int) AudioPlayer.get().getPlayMusic().getDuration(), false, 0, 0, 0, 0, true);

                    }
                }
                CustomNotifier.get().showPlay(null, null, MyApplication.playMode);
                Utils.sendEventBus(new NotifierPlayEvent());
                Utils.sendEventBus(new FloatPlayEvent());
                // isFloatComplete is set by restartFloat's onCompleted. After completion, play
                // starts floatmTTScontent again from the beginning instead of resuming.
                if (MyApplication.isFloatComplete) {
                    restartFloat();
                }
                playFloatingWindow();
            } else {
                if (MyApplication.isFlashAudio) {
                    if (AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getId() != null) {
                        // Same record as the start path, with status false for a pause.
                        audioPlay("\u624b\u52a8\u64ad\u653e", AudioPlayer.get().getPlayMusic().getId() + "", "", "", AudioPlayer.get().getPlayMusic().getTitle(), (int) AudioPlayer.get().getPlayMusic().getDuration(), false, 0, 0, 0, 0, false);

                    }
                }
                CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                pauseFloatingWindow();
                Utils.sendEventBus(new FloatPauseEvent());

            }

        });

        AudioPlayer.get().addOnPlayEventListener(this);
        // Created once and registered with AudioAliPlayer. It mirrors onPlayerStart and
        // onPlayerPause below but does not touch the list dialog.
        if (aliPlayEventListener == null) {
        aliPlayEventListener = new OnPlayerEventListener() {
            @Override
            public void onChange(Music music, boolean isDelete) {
            }

            @Override
            public void onPlayerStart() {
                playFloatingWindow();
            }

            @Override
            public void onPlayerPause() {
                CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                pauseFloatingWindow();
                Utils.sendEventBus(new FloatPauseEvent());
            }

            @Override
            public void onPublish(long progress, long maxProgress) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        };
        AudioAliPlayer.get().addOnPlayEventListener(aliPlayEventListener);
        }
        // Collapses the controls, then fades out and removes the card (see cancelAnimation).
        rl_cancel.setOnClickListener(v -> cancelAnimation(ll_float_control));
        // A touch on the content area collapses the controls and marks them folded. Returning
        // false lets the touch reach the views underneath.
        fl_float_content.setOnTouchListener((v, event) -> {
            disMissAnimation(ll_float_control);
            riv_img.setEnabled(false);
            isUnfold = false;
            return false;
        });
    }

    /**
     * Packs the arguments into a RecordBehaviorBean and hands it to
     * RecordBehaviorController.audioPlay. The bean fields match the arguments one to one.
     */
    private void audioPlay(String playType, String globalid, String channelid, String channelName, String share_title, int content_time, boolean is_finish, int play_duration, int play_count, int comment_count, int like_count, boolean status) {
        RecordBehaviorBean mRecordBehaviorBean = new RecordBehaviorBean();
        mRecordBehaviorBean.setPlay_type(playType);
        mRecordBehaviorBean.setChannelId(channelid);
        mRecordBehaviorBean.setChannelName(channelName);
        mRecordBehaviorBean.setContentId(globalid);
        mRecordBehaviorBean.setTitle(share_title);
        mRecordBehaviorBean.setContent_time(content_time);
        mRecordBehaviorBean.setIs_finish(is_finish);
        mRecordBehaviorBean.setPlay_duration(play_duration);
        mRecordBehaviorBean.setPlay_count(play_count);
        mRecordBehaviorBean.setComment_count(comment_count);
        mRecordBehaviorBean.setLike_count(like_count);
        mRecordBehaviorBean.setStatus(status);


        RecordBehaviorController.audioPlay(mRecordBehaviorBean);
    }

    /*
     * Shows the floating player view with the given cover image.
     * @param imgUrl
      */
    protected void showFloatingWindow(String imgUrl) {
        // Shared state is written and FloatImageEvent is posted before the attached check, so
        // other pages update their cover even when this page returns early.
        MyApplication.isFlashAudio = false;
        MyApplication.isFloatShow = true;
        MyApplication.floatImageUrl = imgUrl;
        Utils.sendEventBus(new FloatImageEvent(imgUrl));
        // Guards against adding a second card to this page's content view.
        if (isPageFloatVisible) {
            return;
        }
        isPageFloatVisible = true;

        // These parameters are used to add the card to the activity's own content FrameLayout
        // below, not through WindowManager. Each page therefore holds its own copy of the card.
        layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // Must run before addView and before the iv_play, lottie_anim and card_view calls below,
        // because it assigns those fields.
        initFloatView(imgUrl);


        frameLayout = (FrameLayout) getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        frameLayout.addView(floatView, layoutParams);
        if (!MyApplication.isFloatPlaying) {
            iv_play.setImageResource(R.drawable.ic_float_pause);
            lottie_anim.pauseAnimation();
            lottie_anim.setVisibility(View.INVISIBLE);
        } else {
            iv_play.setImageResource(R.drawable.ic_float_play);
            lottie_anim.playAnimation();
            lottie_anim.setVisibility(View.VISIBLE);

        }
        // -1 means the card was never placed, so it defaults to five sixths down the screen. For
        // example, with a height of 1920, FloatY is 1920 - 320 = 1600.
        if (MyApplication.FloatY == -1) {
            MyApplication.FloatY = Utils.getScreenHeight(this) - Utils.getScreenHeight(this) / 6;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card_view.getLayoutParams();
        layoutParams.setMargins(MyApplication.FloatX, MyApplication.FloatY, 0, 0);
        card_view.setLayoutParams(layoutParams);
        // The single-argument variant always hides the title and the list button. The two-argument
        // variant shows them again afterwards.
        tv_float_title.setVisibility(View.GONE);
        rl_audio_list.setVisibility(View.GONE);
    }


    /**
     * Must call the single-argument variant first, because that call sets isFlashAudio to false.
     * The title only sets the text; MyApplication.floatTitle, which onResume reads, is not written
     * here.
     */
    protected void showFloatingWindow(String imgUrl, String title) {
        showFloatingWindow(imgUrl);
        MyApplication.isFlashAudio = true;
        tv_float_title.setText(title);
        tv_float_title.setVisibility(View.VISIBLE);
        rl_audio_list.setVisibility(View.VISIBLE);

    }
    /**
     * Whether the control strip is expanded. It is flipped by taps in FloatingOnTouchListener and
     * cleared by the content-area touch.
     */
    private boolean isUnfold = false;
    private boolean isMove = false;

    /**
     * When the control strip is visible, a tap on the card navigates only while this is true.
     */
    public boolean isStartJump = true;

    /**
     * Drag and tap handling for the card. The fields carry coordinates and timing between
     * successive events of one gesture.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;
        private int oldX;
        private int oldY;
        private float DownX = 0, DownY = 0, moveX = 0, moveY = 0;
        private long currentMS = 0;
        private int newX;
        private int newY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Dragging and toggling work only while the controls are GONE. While they are visible,
            // ACTION_UP routes to MyApplication.floatNewsBean instead.
            if (ll_float_control.getVisibility() == View.GONE) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The raw screen position is the reference for move deltas. The view-local
                        // position and the start time feed the tap test on ACTION_UP.
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        oldX = (int) event.getRawX();
                        oldY = (int) event.getRawY();
                        isMove = false;
                        DownX = event.getX();
                        DownY = event.getY();
                        moveX = 0;
                        moveY = 0;
                        currentMS = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        // The delta is taken from the previous event, not from the down point,
                        // because x and y are updated right after.
                        int movedX = nowX - x;
                        int movedY = nowY - y;
                        x = nowX;
                        y = nowY;
                        layoutParams.x = layoutParams.x + movedX;
                        layoutParams.y = layoutParams.y + movedY;
                        newX = nowX;
                        newY = nowY;
                        // only move the card while it stays inside the screen
                        if (card_view.getLeft() + movedX >= 0
                                && card_view.getTop() + movedY >= 0
                                && card_view.getRight() + movedX <= Utils.getScreenWidth(BaseFloatActivity.this)
                                && card_view.getBottom() + movedY - card_view.getHeight() <= Utils.getScreenHeight(BaseFloatActivity.this)) {
                            // layout() moves the card immediately. The margins are then stored so
                            // the position survives the next layout pass, and FloatX/FloatY let
                            // other pages reuse it. The last bound test subtracts the height, so
                            // it limits the new top edge, not the bottom, to the screen height.
                            card_view.layout(card_view.getLeft() + movedX, card_view.getTop() + movedY, card_view.getRight() + movedX, card_view.getBottom() + movedY);
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card_view.getLayoutParams();
                            MyApplication.FloatX = card_view.getLeft();
                            MyApplication.FloatY = card_view.getTop();
                            layoutParams.setMargins(MyApplication.FloatX, MyApplication.FloatY, 0, 0);
                            card_view.setLayoutParams(layoutParams);
                        }
                        // Adds up the absolute change in the view-local position between events.
                        // The totals are used on ACTION_UP to tell a drag from a tap.
                        moveX += Math.abs(event.getX() - DownX);
                        moveY += Math.abs(event.getY() - DownY);
                        DownX = event.getX();
                        DownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A touch is a tap unless it lasted over 200 ms and moved over 20 px on
                        // either axis. For example, 150 ms with 50 px is a tap, 300 ms with 10 px
                        // is a tap, and 300 ms with 25 px is a move, which does not toggle.
                        if (System.currentTimeMillis() - currentMS > 200) {
                            if (moveX > 20 || moveY > 20) {
                                isMove = true;
                            } else {
                                isMove = false;
                            }
                        } else {
                            isMove = false;
                        }

                        // A tap expands the controls if they are folded and collapses them if they
                        // are expanded.
                        if (!isMove) {
                            if (isUnfold) {
                                disMissAnimation(ll_float_control);
                                isUnfold = false;
                            } else {
                                showAnimation(ll_float_control);
                                isUnfold = true;
                            }
                        }


                        break;
                }
            } else {
                if (isStartJump) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        RouterManager.jumpByNewsBeanFloatDoctype(MyApplication.floatNewsBean, null, false);
                    }
                }
            }


            // Consumes every event so the card keeps receiving ACTION_MOVE and ACTION_UP for the
            // gesture.
            return true;
        }
    }

    /**
     * Clears the shared flags, so other pages drop their card on their next onResume. It does not
     * pause any player. FloatY is reset to its default so the next show starts low on the screen.
     */
    public void hideFloatingWindow() {
        isPageFloatVisible = false;
        MyApplication.isFloatPlaying = false;
        MyApplication.isFloatShow = false;
        // frameLayout is set only once the card has been attached on this page.
        if (frameLayout != null) {
            frameLayout.removeView(floatView);
        }
        MyApplication.FloatY = Utils.getScreenHeight(this) - Utils.getScreenHeight(this) / 6;
    }

    /**
     * Any page can post HideFloatEvent to take the card off this activity as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HideFloatEvent hideFloatEvent) {
        hideFloatingWindow();
    }

    /**
     * Mode 0 pauses the speech synthesizer from MyApplication.getmTs(), mode 1 pauses AudioPlayer
     * and mode 7 pauses AudioAliPlayer. Any other mode pauses no player but still updates the flag
     * and the icons.
     */
    public void pauseFloatingWindow() {
        switch (MyApplication.playMode) {
            case 0:
                MyApplication.getmTs().pauseSpeaking();
                break;
            case 1:
                AudioPlayer.get().pausePlayer();
                break;
            case 7:
                AudioAliPlayer.get().pausePlayer();
                break;
        }
        MyApplication.isFloatPlaying = false;
        // The views are null when this page never inflated the card. The shared flag is still
        // updated so a later onResume draws the right icon.
        if (iv_play == null || lottie_anim == null) {
            return;
        }
        iv_play.setImageResource(R.drawable.ic_float_pause);
        lottie_anim.pauseAnimation();
        lottie_anim.setVisibility(View.INVISIBLE);
    }

    /**
     * The resume counterpart of pauseFloatingWindow, with the same mode choice and null handling.
     */
    public void playFloatingWindow() {
        switch (MyApplication.playMode) {
            case 0:
                MyApplication.getmTs().resumeSpeaking();
                break;
            case 1:
                AudioPlayer.get().startPlayer();
                break;
            case 7:
                AudioAliPlayer.get().startPlayer();
                break;
        }
        MyApplication.isFloatPlaying = true;
        if (iv_play == null || lottie_anim == null) {
            return;
        }
        iv_play.setImageResource(R.drawable.ic_float_play);
        lottie_anim.playAnimation();
        lottie_anim.setVisibility(View.VISIBLE);
    }

    /**
     * Starts speaking MyApplication.floatmTTScontent from the start. The listener keeps the card
     * and the other pages in step through play and pause events.
     */
    private void restartFloat() {
        MyApplication.getmTs().startSpeaking(MyApplication.floatmTTScontent, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                // Clears the completion mark so the next press of the play button resumes instead
                // of restarting.
                MyApplication.isFloatComplete = false;
                playFloatingWindow();
                Utils.sendEventBus(new FloatPlayEvent());
            }

            @Override
            public void onSpeakPaused() {
                pauseFloatingWindow();
                Utils.sendEventBus(new FloatPauseEvent());
            }

            @Override
            public void onSpeakResumed() {
                playFloatingWindow();
                Utils.sendEventBus(new FloatPlayEvent());
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {

            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {
                pauseFloatingWindow();
                Utils.sendEventBus(new FloatPauseEvent());
                // Marks the speech as finished, so pressing play on the card calls restartFloat
                // again.
                MyApplication.isFloatComplete = true;
                CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                ToastUtils.show("\u64ad\u653e\u5b8c\u6210");
                Utils.sendEventBus(new FloatPauseEvent());
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    /**
     * Updates the cover only where the card exists on this page. iv_play being non-null shows
     * initFloatView has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatImageEvent floatImageEvent) {
        if (iv_play != null) {
            RequestOptions options = new RequestOptions();
            options.dontAnimate();
            options.placeholder(R.mipmap.logo_jushi);
            options.error(R.mipmap.logo_jushi);
            ImageUtils.setMemoryCacheImage(floatImageEvent.getImg(),riv_img);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatHideEvent floatHideEvent) {
        hideFloatingWindow();
    }

    /**
     * The activity that posts this event is also registered, so it receives its own pause as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPauseEvent floatPauseEvent) {
        Log.e("TAG", "BaseFloatAc");
        pauseFloatingWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        playFloatingWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatReStartEvent floatPlayEvent) {
        restartFloat();
    }

    /**
     * Unregisters everything added in onCreate and initFloatView. The AudioAliPlayer listener
     * exists only if the card was built on this page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AudioPlayer.get().removeOnPlayEventListener(this);
        if (aliPlayEventListener != null) {
            AudioAliPlayer.get().removeOnPlayEventListener(aliPlayEventListener);
        }
        brightnessObserver.unregister();
    }

    /**
     * Lifts the card when its shared Y is beyond 1500 px, moving it to Y 1000 and keeping X. For
     * example, FloatY 1600 becomes 1000, while 1200 is left alone. card_view must already be
     * inflated.
     */
    public void setTopVideoIcon() {
        if (MyApplication.FloatY > 1500) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card_view.getLayoutParams();
            MyApplication.FloatX = card_view.getLeft();
            MyApplication.FloatY = 1000;
            layoutParams.setMargins(MyApplication.FloatX, MyApplication.FloatY, 0, 0);
            card_view.setLayoutParams(layoutParams);

        }

    }

    /**
     * Every activity whose local class name does not contain "MainActivity" finishes, which leaves
     * the main page on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BackMainPageEvent newsBean) {
        String currentActivity = getLocalClassName();
        if (TextUtils.isEmpty(currentActivity)) {
            currentActivity = "";
        }
        if (!currentActivity.contains("MainActivity")) {
            finish();
        }

    }

    /**
     * Forwards results to UMShareAPI so share flows started from this page can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Volume up is logged and then posted as VolumeUpEvent. It returns false without calling
     * super, which reports the key as not handled. Every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                Log.d("zzzd1w1", "----:\u97f3\u91cf\u952eup");
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        Utils.sendEventBus(new VolumeUpEvent());
        return false;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's memory cache is cleared completely. For every level,
        // Glide then trims by that level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    /**
     * Picks the show variant by isFlashAudio. On the play path the flag is set before showing so
     * the card draws its playing icons, and the card is then lifted by setTopVideoIcon. On the
     * other path the player is paused after showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ShowFloatEvent showFloatEvent) {
        if (showFloatEvent.isPlay()) {
            MyApplication.isFloatPlaying = true;
            if (MyApplication.isFlashAudio) {
                showFloatingWindow(MyApplication.floatImageUrl, MyApplication.floatTitle);
            } else {

                showFloatingWindow(MyApplication.floatImageUrl);
            }
            setTopVideoIcon();
        } else {
            if (MyApplication.isFlashAudio) {
                showFloatingWindow(MyApplication.floatImageUrl, MyApplication.floatTitle);
            } else {

                showFloatingWindow(MyApplication.floatImageUrl);
            }
            MyApplication.isFloatPlaying = false;
            pauseFloatingWindow();
        }
    }

    /**
     * The strip width is Utils.dp2px of 176 when the title is visible (flash-audio) and of 58
     * otherwise. It grows from 0 over 300 ms. For example, at a scale of 2 that is 0 to 352 px or
     * 0 to 116 px.
     */
    private void showAnimation(final View view) {
        int dp;
        if (tv_float_title.getVisibility() == View.VISIBLE) {
            dp = Utils.dp2px(MyApplication.getContext(),176);
        } else {
            dp = Utils.dp2px(MyApplication.getContext(),58);
        }

        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = createDropAnimator(view, 0, dp);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.start();
    }

    /**
     * Shrinks the strip back to 0 and sets it GONE at the end. From then on
     * FloatingOnTouchListener handles drags and taps again.
     */
    private void disMissAnimation(final View view) {
        int dp;
        if (tv_float_title.getVisibility() == View.VISIBLE) {
            dp = Utils.dp2px(MyApplication.getContext(),176);
        } else {
            dp = Utils.dp2px(MyApplication.getContext(),58);
        }
        ValueAnimator valueAnimator = createDropAnimator(view, dp, 0);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    /**
     * Shrinks the strip, then fades the card to alpha 0 over a further 300 ms. Only then does it
     * post BroadCastCancelEvent, hide the card, set the notifier to paused and clear its
     * notifications. A later show inflates a new card, so the zero alpha does not carry over.
     */
    private void cancelAnimation(final View view) {
        int dp;
        if (tv_float_title.getVisibility() == View.VISIBLE) {
            dp = Utils.dp2px(MyApplication.getContext(),176);
        } else {
            dp = Utils.dp2px(MyApplication.getContext(),58);
        }
        ValueAnimator valueAnimator = createDropAnimator(view, dp, 0);
        valueAnimator.setDuration(300);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                card_view
                        .animate()
                        .alpha(0f)
                        .withEndAction(() -> {
                            Utils.sendEventBus(new BroadCastCancelEvent());
                            hideFloatingWindow();
                            CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                            CustomNotifier.get().cancelAll();
                        })
                        .setDuration(300)
                        .start();
            }
        });
        valueAnimator.start();
    }

    /**
     * Each frame writes the animated int into the view's layout width and sets the params again,
     * which triggers a relayout. Height is left unchanged.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.width = value;
            v.setLayoutParams(layoutParams);
        });
        return animator;
    }

    /**
     * Acts only in flash-audio mode for a non-null track that was not deleted. It stores the new
     * title and cover in shared state, shows the track in the notifier with mode 1 and updates the
     * card. An open list dialog is moved to AudioPlayer's current position.
     */
    @Override
    public void onChange(Music music, boolean isDelete) {
        if (MyApplication.isFlashAudio && music != null && !isDelete) {
            MyApplication.isNotifiPlaying = true;
            MyApplication.floatTitle = music.getTitle();
            MyApplication.floatImageUrl = music.getCoverPath();
            CustomNotifier.get().showPlay(music.getTitle(), music.getCoverPath(), 1);
            tv_float_title.setText(MyApplication.floatTitle);
            ImageUtils.setMemoryCacheImage(MyApplication.floatImageUrl, riv_img);
            if (flashAduioListDialog != null) {
                if (flashAduioListDialog.isShowing()){
                    flashAduioListDialog.setPlayPosition(AudioPlayer.get().getPlayPosition());
                }
            }
        }
    }

    /**
     * An AudioPlayer start resumes the card and, if the list dialog is showing, refreshes its play
     * state.
     */
    @Override
    public void onPlayerStart() {
        playFloatingWindow();
        if (flashAduioListDialog != null) {
            if (flashAduioListDialog.isShowing()){
                flashAduioListDialog.setPlayType();
            }
        }
    }

    /**
     * An AudioPlayer pause updates the notifier and the card and tells other pages through
     * FloatPauseEvent.
     */
    @Override
    public void onPlayerPause() {
        CustomNotifier.get().showPause(null, null, MyApplication.playMode);
        pauseFloatingWindow();
        Utils.sendEventBus(new FloatPauseEvent());
        if (flashAduioListDialog != null) {
            if (flashAduioListDialog.isShowing()){
                flashAduioListDialog.setPlayType();
            }
        }
    }

    /**
     * Progress is not shown on the card, so these updates are ignored.
     */
    @Override
    public void onPublish(long progress, long maxProgress) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }
}
