/*
 * Builds the overlay for vertical video playback: it inflates a layout, finds its views and sends
 * every user action through one OnItemClickListener. The host fills in the author, summary, counts
 * and like and follow state through the public setters. isShowComment controls whether the comment
 * row is shown and how far the right-hand column sits from the bottom. That adjustment runs once,
 * in a one-shot global-layout callback registered by findAllViews and again by each setShowComment
 * call, because it needs the comment row's measured height.
 */
package com.aliyun.vodplayerview.view.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sum.slike.SuperLikeLayout;

import java.lang.ref.WeakReference;

import tide.publiclib.config.PublicConfig;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.PublicUtils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.utils.Utils;
import tide.publiclib.view.AlivcExpandTextView;
import tide.publiclib.view.LikeView;

public class VerticalControlView extends RelativeLayout {
    private RelativeLayout rl_right;//右边的布局
    private RelativeLayout rl_back;
    private LinearLayout ll_comment;
    private ImageView iv_share;
    private LinearLayout alivc_app_video_replay; //视频播放按钮
    private RelativeLayout Rl_add; //添加关注
    private ImageView iv_focus_add;
    private RelativeLayout rl_usericon; //用户图标
    private View rootview;//点击跟布局
    private TextView tv_name; //用户名字
    private TextView tv_close; //收起描述按钮
    private TextView tv_open; //展开描述按钮
    private TextView tv_comment; //评论
    private RoundedImageView riv_usericon; //用户图标
    private AlivcExpandTextView tv_summary; //视屏描述
    private TextView tv_share_count; //分享次数
    private TextView tv_comment_count; //评论次数
    private TextView tv_zan_count; //点赞次数
    private SuperLikeLayout superLikeLayout;
    private LikeView likeButton;
    /**
     * Read by the layout callbacks, not at the moment it is set; the default of true keeps the
     * comment row visible.
     */
    private boolean isShowComment = true;

    public VerticalControlView(Context context) {
        super(context);
        init();
    }

    public VerticalControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: views must exist before lookup, and lookup before listeners are attached,
     * or the lookups return null.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_player_vertical, this, true);
        findAllViews();
        setViewListener();
    }

    private void findAllViews() {
        rl_right = (RelativeLayout) findViewById(R.id.rl_right);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        rootview = findViewById(R.id.rootview);
        tv_comment = (TextView) findViewById(R.id.tv_comment);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        alivc_app_video_replay = (LinearLayout) findViewById(R.id.alivc_app_video_replay);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        tv_share_count = (TextView) findViewById(R.id.tv_share_count);
        tv_comment_count = (TextView) findViewById(R.id.tv_comment_count);
        tv_zan_count = (TextView) findViewById(R.id.tv_zan_count);
        likeButton = findViewById(R.id.likeButton);
        superLikeLayout = findViewById(R.id.super_like_layout);
        rl_usericon = (RelativeLayout) findViewById(R.id.rl_usericon);
        Rl_add = (RelativeLayout) findViewById(R.id.rl_add);
        iv_focus_add = (ImageView) findViewById(R.id.iv_focus_add);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_open = (TextView) findViewById(R.id.tv_open);
        tv_summary = (AlivcExpandTextView) findViewById(R.id.tv_summary);
        riv_usericon = (RoundedImageView) findViewById(R.id.riv_usericon);

        // LikeView
        likeButton.setIconSize(30, 30, R.drawable.ic_sv_zan_shadow, R.drawable.ic_sv_zan_click_shadow);
        // Authentication prompts from the like button go to
        // onItemClickListener.onAuthenticationDialog; the separate
        // OnShowAuthenticationDialogListener field is not used on this path.
        likeButton .setOnShowAuthenticationDialogListenerl(() -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAuthenticationDialog();
            }
        });

        // initSuperLikeLayout
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        //获取设置字体的值
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {//普通字体
            tv_name.setLineSpacing(0, 1f);
            tv_name.setIncludeFontPadding(true);
            tv_summary.setIncludeFontPadding(true);
            tv_open.setIncludeFontPadding(true);
            tv_close.setIncludeFontPadding(true);
            // 行间距为0，倍数1
        } else {//3D字体,行间距-2dp，倍数1
            tv_name.setLineSpacing(-Utils.dip2px(getContext(), 2), 1f);
            tv_name.setIncludeFontPadding(false);
            tv_summary.setIncludeFontPadding(false);
            tv_open.setIncludeFontPadding(false);
            tv_close.setIncludeFontPadding(false);

        }

        // Runs after the first layout pass so ll_comment has a real height, and removes itself
        // first so it fires only once rather than on every later layout.
        ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ll_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // The cast assumes rl_right sits inside a RelativeLayout; changing its
                        // parent in the layout would make this throw.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                        if (isShowComment) {
                            tv_comment.setVisibility(VISIBLE);
                            ll_comment.setVisibility(VISIBLE);
                            lp.bottomMargin = Utils.dip2px(getContext(), 55);
                        } else {
                            tv_comment.setVisibility(GONE);
                            ll_comment.setVisibility(GONE);
                            // The height is read before the GONE change is laid out, so it is
                            // still the last measured height; the cast truncates only the dp term,
                            // e.g. 331.5 px plus a 120 px row gives 451.
                            lp.bottomMargin = (int) Utils.dp2px(getContext(), 110.5f) + ll_comment.getHeight();
                        }

                        // Setting the changed params back is what requests a new layout; changing
                        // lp alone does not move the view.
                        rl_right.setLayoutParams(lp);

                    }
                });

    }

    private void setViewListener() {
        // A tap anywhere on the root area is reported as a request to toggle playback; the view
        // does not change the replay button itself.
        rootview.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onPlayStateChange();
            }
        });
        rl_back.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onOutFullScreen();
            }
        });

        // The share icon and the share count both report onShare, so either is a tap target.
        iv_share.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShare();
            }
        });
        tv_share_count.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onShare();
            }
        });
        // The count opens the comment list, while the comment text field below reports onComment
        // to add one.
        tv_comment_count.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCommentShow();
            }
        });
        tv_comment.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onComment();
            }
        });
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                if (onItemClickListener != null) {
                    onItemClickListener.onLogin();
                }

            }

            @Override
            public void doZan(int status) {
                if (onItemClickListener != null) {
                    int count = 0;
                    if (!TextUtils.isEmpty(tv_zan_count.getText().toString())) {
                        count = Integer.parseInt(tv_zan_count.getText().toString());
                    }

                    onItemClickListener.onLikeClick(status, count);
                }

            }

            @Override
            public void dong() {
                int[] location = new int[2];
                int[] location2 = new int[2];

                likeButton.getLocationOnScreen(location);
                superLikeLayout.getLocationOnScreen(location2);
                int x = location[0] + likeButton.getWidth() / 2;
                int y = (location[1] - location2[1]) + likeButton.getHeight() / 2;
                superLikeLayout.launch(x - 200, y + 240);
            }
        });

        rl_usericon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserPhotoClick();
                }
            }
        });
        Rl_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onFocus();
                }
            }
        });
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing is done here, while expansion is reported by the summary view itself
                // through the listener below.
                tv_summary.setClost();
                tv_close.setVisibility(GONE);
                tv_open.setVisibility(VISIBLE);

            }
        });
        tv_summary.setOnExpandListener(new AlivcExpandTextView.OnExpandListener() {
            @Override
            public void onExpand() {
                tv_close.setVisibility(VISIBLE);
                tv_open.setVisibility(GONE);
                // Appends a line break to the current text on every expansion, so each expand adds
                // another newline to the summary.
                tv_summary.setText(tv_summary.getText() + "\n");

            }

            @Override
            public void onExpandVis() {
                // Called when the summary decides the expand control should show; the collapse
                // button is hidden to match.
                tv_close.setVisibility(GONE);
                tv_open.setVisibility(VISIBLE);

            }
        });
    }

    /**
     * 设置是否关注
     *
     * @param status
     */
    public void setMediaStatus(boolean status) {
        // Exits early while the views are not bound; the same guard is used in setMediaInfo.
        if (rootview == null) {
            return;
        }

        // False shows the add icon on the theme colour, true shows the other icon on light grey.
        if (!status) {
            iv_focus_add.setImageResource(R.drawable.ic_short_focus_add);
            // The cast requires the background to be a GradientDrawable, such as a shape resource;
            // any other drawable type throws ClassCastException.
            GradientDrawable rl_add_drawable = (GradientDrawable) Rl_add.getBackground();
            if (rl_add_drawable != null) {
                    rl_add_drawable.setColor(PublicConfig.ThemeColor);
            }
        } else {
            iv_focus_add.setImageResource(R.drawable.ic_short_focus);
            GradientDrawable rl_add_drawable = (GradientDrawable) Rl_add.getBackground();
            if (rl_add_drawable != null) {
                rl_add_drawable.setColor(Color.parseColor("#D0D0D0"));
            }
        }
    }

    public RoundedImageView getRiv_usericon() {
        return riv_usericon;
    }

    /**
     * INVISIBLE keeps the comment field's space, so the layout does not shift; a disabled count
     * label stops delivering its clicks.
     */
    public void setCommentEnable(boolean isEnable) {
        if (tv_comment != null) {
            if (isEnable) {
                tv_comment.setVisibility(VISIBLE);
                tv_comment_count.setEnabled(true);
            } else {
                tv_comment.setVisibility(View.INVISIBLE);
                tv_comment_count.setEnabled(false);
            }
        }
    }

    /**
     * @param userPhotoUrl 用户图标url
     * @param userName     用户名字
     * @param Title        视屏描述
     */
    public void setMediaInfo(String userPhotoUrl, String userName, String Title) {
        if (rootview == null) {
            return;
        }
        // The author block shows only when both the photo URL and the name are non-empty.
        if (!TextUtils.isEmpty(userPhotoUrl) && !TextUtils.isEmpty(userName)) {
            rl_usericon.setVisibility(VISIBLE);
            Rl_add.setVisibility(VISIBLE);
            tv_name.setVisibility(VISIBLE);
        } else {
            rl_usericon.setVisibility(GONE);
            Rl_add.setVisibility(GONE);
            tv_name.setVisibility(GONE);
        }

        // The name is set even when the author block is hidden, and a null name turns into "@null"
        // through string concatenation.
        tv_name.setText("@" + userName);
        // Gives the summary its available width, the screen width minus 100 dp, before any text
        // arrives; on a 1080 px screen where 100 dp is 300 px, that is 780 px.
        tv_summary.initWidth(PublicUtils.getScreenWidth(getContext()) - PublicUtils.dp2px(getContext(), 100
        ));
        // Resets to the collapsed two-line state so a previous item's expansion does not carry
        // over.
        tv_close.setVisibility(GONE);
        tv_open.setVisibility(GONE);
        tv_summary.setMaxLines(2);

        // With an empty title the summary keeps its previous text, because nothing is cleared on
        // this path.
        if (!TextUtils.isEmpty(Title)) {
            // Posting defers the text until the view's queued layout work has run; clearing the
            // text first makes setCloseText start from an empty field.
            tv_summary.post(() -> {
                tv_summary.setText("");
                tv_summary.setCloseText(Title + "");

            });
        }
    }

    /**
     * 设置点赞状态
     */
    public void setZanStatus(boolean status) {
        // The null checks here and in the count setters only matter if lookup failed, because init
        // assigns these views in every constructor.
        if (likeButton != null) {
            likeButton.setLike(status);
        }

    }

    /**
     * 设置点赞个数
     */
    public void setZanCount(String Count) {
        if (tv_zan_count != null) {
            tv_zan_count.setText(Count);
        }
    }

    /**
     * 设置评论个数
     */
    public void setCommentCount(String Count) {
        if (tv_comment_count != null) {
            tv_comment_count.setText(Count);
        }
    }

    private OnItemClickListener onItemClickListener;

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The replay button is hidden while playing and shown otherwise; the host must call this
     * whenever playback changes.
     */
    public void setPlayerState(boolean isPlaying) {
        if (alivc_app_video_replay != null) {
            if (isPlaying) {
                alivc_app_video_replay.setVisibility(GONE);
            } else {
                alivc_app_video_replay.setVisibility(VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onOutFullScreen();

        void onShare();

        void onPlayStateChange();

        void onUserPhotoClick();

        void onFocus();  //跳转关注页面

        void onCommentShow(); //弹出评论弹框

        void onComment(); //添加评论

        void onLogin();

        void onLikeClick(int status, int count);  //点赞

        void onAuthenticationDialog();  //弹出去认证Dialog
    }

    private OnShowAuthenticationDialogListener onShowAuthenticationDialogListenerl;

    public void setOnShowAuthenticationDialogListenerl(OnShowAuthenticationDialogListener onShowAuthenticationDialogListenerl) {
        this.onShowAuthenticationDialogListenerl = onShowAuthenticationDialogListenerl;
    }

    public interface OnShowAuthenticationDialogListener {
        void onShow();
    }

    /**
     * Hands the activity to the like button wrapped in a weak reference, leaving the button to
     * resolve it when needed.
     */
    public void setActivity(WeakReference<Activity> activity) {
       likeButton.setActivity(activity);
    }

    /**
     * Stores the flag, then applies it on the next layout pass rather than at once, using the same
     * one-shot logic as findAllViews; each call adds one more callback, which removes itself after
     * it runs.
     */
    public void setShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
        if (ll_comment != null) {
            ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ll_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                            if (isShowComment) {
                                tv_comment.setVisibility(VISIBLE);
                                ll_comment.setVisibility(VISIBLE);
                                lp.bottomMargin = Utils.dip2px(getContext(), 55);
                            } else {
                                tv_comment.setVisibility(GONE);
                                ll_comment.setVisibility(GONE);
                                lp.bottomMargin = (int) Utils.dp2px(getContext(), 110.5f) + ll_comment.getHeight();
                            }
                            rl_right.setLayoutParams(lp);

                        }
                    });

        }
    }
}
