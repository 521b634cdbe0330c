/*
 * Builds and shows Android dialogs from XML layouts and reports each choice to a
 * DialogDismissListener as a pair of numbers: the caller's case or event number, passed through
 * unchanged, and a small action code fixed for each button. Each method inflates a layout, finds
 * its buttons, creates a Dialog with a transparent or plain style, wires click listeners, then
 * sets up the window and calls show. The navigation and share methods store their dialog in one
 * shared static field so closeDialog can dismiss it later. The other methods keep the dialog local
 * and dismiss it themselves when a button is tapped. showSeatDialog is the only instance method
 * and needs the seat list given to the constructor.
 */
package com.calberia.juxian.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.calberia.juxian.bean.SeatBean;
import com.calberia.juxian.listener.DialogDismissListener;

import java.util.List;

public class DialogUtils {
    /**
     * Holds the last dialog opened by showNavigation, showShareNavigation or
     * showShareinviteNavigation. Each of those calls overwrites it, so closeDialog reaches only
     * the most recent one; dialogs from the other methods are never stored here.
     */
    private static Dialog dialog;
    /**
     * Only showSeatDialog reads this. Its size, 1 to 5, decides how many seat rows are shown, and
     * it must be non-null before that method is called.
     */
    private List<SeatBean> list;
    private Context context;
    private SeatBean seatBean;


    /**
     * Only showSeatDialog needs an instance; the static methods work without one.
     */
    public DialogUtils(List<SeatBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Sends action code 1 for the live scene row, 2 for picture, 3 for video and 4 for the help
     * label. These clicks do not dismiss the dialog, so the listener or the caller must call
     * closeDialog when it is done.
     */
    public static void showNavigation(Context context, final DialogDismissListener mOnDismissQueue, final int whichCase) {

        View v = View.inflate(context, R.layout.juxian_activity_cover, null);
        LinearLayout cover_scene_living = (LinearLayout) v.findViewById(R.id.cover_scene_living);
        LinearLayout cover_pic = (LinearLayout) v.findViewById(R.id.cover_pic);
        LinearLayout cover_video = (LinearLayout) v.findViewById(R.id.cover_video);
        TextView cover_help = (TextView) v.findViewById(R.id.cover_help);
        // While this label stays GONE it cannot be tapped, so code 4 only arrives if the view is
        // made visible again.
        cover_help.setVisibility(View.GONE);

        ImageView cover_cancel = (ImageView) v.findViewById(R.id.cover_cancel);

        TextView cover_living_tv = (TextView) v.findViewById(R.id.cover_living_tv);
        // The three labels are drawn with the icon font from IconfontUtils, so their text shows as
        // that font's glyphs.
        cover_living_tv.setTypeface(IconfontUtils.getTypeface(context));
        TextView cover_pic_tv = (TextView) v.findViewById(R.id.cover_pic_tv);
        cover_pic_tv.setTypeface(IconfontUtils.getTypeface(context));
        TextView cover_video_tv = (TextView) v.findViewById(R.id.cover_video_tv);
        cover_video_tv.setTypeface(IconfontUtils.getTypeface(context));

        // The dialog goes into the static field rather than a local so that closeDialog and the
        // cancel button below dismiss this same instance.
        dialog = new Dialog(context, R.style.juxian_mTransparent);
        dialog.setCancelable(true);

        cover_scene_living.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this callback, so repeated taps deliver code 1 more
                // than once.
                mOnDismissQueue.onDialogEvents(whichCase, 1);
            }
        });

        cover_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 2);
            }
        });

        cover_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 3);
            }
        });

        cover_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 4);
            }
        });

        cover_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static field is read when the button is tapped, so if another navigation
                // dialog was opened in the meantime, this closes the newer one.
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        // The full-screen flag keeps the status bar hidden while the dialog is up.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The animation style is set before show so the entry transition uses it.
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        // With setCancelable(true) above, a back press or a touch outside the content closes the
        // dialog without telling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        // Showing attaches a window, so the context must be one that can host a dialog, such as a
        // running Activity.
        dialog.show();
    }

    /**
     * Builds the share layout the same way as showNavigation: codes 1 and 2 for the two share
     * targets and 3 for the copy label. Clicks leave the dialog open until closeDialog is called.
     */
    public static void showShareNavigation(Context context, final DialogDismissListener mOnDismissQueue, final int whichCase) {

        View v = View.inflate(context, R.layout.juxian_layout_share, null);
        ImageView share_friend_iv = (ImageView) v.findViewById(R.id.share_friend_iv);
        ImageView share_friend_circle_iv = (ImageView) v.findViewById(R.id.share_friend_circle_iv);
        // Both this lookup and the one below use share_friend_copy_iv, so both names refer to one
        // label: the icon font and the code-3 listener apply to the same view.
        TextView share_copy_iv = (TextView) v.findViewById(R.id.share_friend_copy_iv);

        ImageView share_cancel = (ImageView) v.findViewById(R.id.share_cancel);

        TextView share_friend_copy_iv = (TextView) v.findViewById(R.id.share_friend_copy_iv);
        share_friend_copy_iv.setTypeface(IconfontUtils.getTypeface(context));

        dialog = new Dialog(context, R.style.juxian_mTransparent);
        dialog.setCancelable(true);

        share_friend_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 1);
            }
        });

        share_friend_circle_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 2);
            }
        });

        share_copy_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 3);
            }
        });

        share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * Invite variant with only the two share targets, codes 1 and 2, and no copy option. It also
     * stores its dialog in the static field.
     */
    public static void showShareinviteNavigation(Context context, final DialogDismissListener mOnDismissQueue, final int whichCase) {

        View v = View.inflate(context, R.layout.juxian_layout_share_invite, null);
        ImageView share_friend_iv = (ImageView) v.findViewById(R.id.share_friend_iv);
        ImageView share_friend_circle_iv = (ImageView) v.findViewById(R.id.share_friend_circle_iv);

        ImageView share_cancel = (ImageView) v.findViewById(R.id.share_cancel);

        dialog = new Dialog(context, R.style.juxian_mTransparent);
        dialog.setCancelable(true);

        share_friend_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 1);
            }
        });

        share_friend_circle_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDismissQueue.onDialogEvents(whichCase, 2);
            }
        });

        share_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * Dismisses only the dialog held in the static field. The null check covers calls made before
     * any navigation dialog was opened, and isShowing skips a dialog the user has already closed.
     */
    public static void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取图片dialog
     */
    public static void showSinglePictureDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // Album sends code 1 and camera sends code 2, each after dismissing; cancel only dismisses
        // and sends nothing.
        View v = View.inflate(context, R.layout.juxian_choose_picture_dialog_layout, null);
        TextView album_tv = (TextView) v.findViewById(R.id.album_tv);
        TextView take_picute_tv = (TextView) v.findViewById(R.id.take_picute_tv);
        TextView cancel_tv = (TextView) v.findViewById(R.id.cancel_tv);

        // The listeners below capture this local; it is effectively final, which Java 8 and later
        // accept without the keyword.
        Dialog dialog = new Dialog(context, R.style.juxian_dialog);
        dialog.setCancelable(true);

        // 从相册获取
        album_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so it is already closing when the
                // listener runs.
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 1);
            }
        });

        // 拍照
        take_picute_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 2);
            }
        });

        // 取消
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * 去水印dialog
     */
    public static void showWaterLogDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // Confirm sends code 5 and cancel sends code 6, each after dismissing the dialog.
        View v = View.inflate(context, R.layout.juxian_water_dialog, null);
        TextView message = (TextView) v.findViewById(R.id.tv_message);
        TextView sure = (TextView) v.findViewById(R.id.tv_sure);
        TextView cancel = (TextView) v.findViewById(R.id.tv_cancle);

        Dialog dialog = new Dialog(context, R.style.juxian_dialog);
        dialog.setCancelable(true);

        // 确定
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 5);
            }
        });

        // 取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 6);
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * 分辨率dialog
     */
    public static void showRatioDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // The four resolution boxes map to codes 1 to 4 in ascending order: 360, 480, 540, 720.
        View v = View.inflate(context, R.layout.juxian_layout_ratio, null);
        CheckBox tv_ratio_360 = (CheckBox) v.findViewById(R.id.tv_ratio_360);
        CheckBox tv_ratio_480 = (CheckBox) v.findViewById(R.id.tv_ratio_480);
        CheckBox tv_ratio_540 = (CheckBox) v.findViewById(R.id.tv_ratio_540);
        CheckBox tv_ratio_720 = (CheckBox) v.findViewById(R.id.tv_ratio_720);
        ImageView iv_ratio_cancle = (ImageView) v.findViewById(R.id.iv_ratio_cancle);

        // Checks the saved choice read under key "ratioid", with 3 as the default. A value outside
        // 1 to 4 falls back to 540, so a saved 0 or 7 checks the 540 box just as a missing key
        // does.
        int ratioId = PreActUtil.getInt(context, "ratioid", 3);
        switch (ratioId) {
            case 1:
                tv_ratio_360.setChecked(true);
                break;
            case 2:
                tv_ratio_480.setChecked(true);
                break;
            case 3:
                tv_ratio_540.setChecked(true);
                break;
            case 4:
                tv_ratio_720.setChecked(true);
                break;
            default:
                tv_ratio_540.setChecked(true);
                break;
        }
        // The listeners capture this local, which is why it is final.
        final Dialog dialog = new Dialog(context, R.style.juxian_mTransparent);
        dialog.setCancelable(true);

        // 分辨率 360
        tv_ratio_360.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a CheckBox toggles it, but the dialog closes at once; the next call
                // reads "ratioid" again to decide which box starts checked.
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 1);
            }
        });

        // 分辨率 480
        tv_ratio_480.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 2);
            }
        });

        // 分辨率 540
        tv_ratio_540.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 3);
            }
        });

        // 分辨率 720
        tv_ratio_720.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 4);
            }
        });

        iv_ratio_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A tap on the root layout itself, outside any child that handles clicks, closes the
        // dialog; the isShowing guard skips a second dismiss.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }


    /**
     * 位置dialog
     */
    public void showSeatDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // Follows the same pattern as showRatioDialog for up to five seats, sending codes 1 to 5
        // in seat order.
        View v = View.inflate(context, R.layout.juxian_layout_seat, null);
        CheckBox tv_seat_one = (CheckBox) v.findViewById(R.id.tv_seat_one);
        CheckBox tv_seat_two = (CheckBox) v.findViewById(R.id.tv_seat_two);
        CheckBox tv_seat_three = (CheckBox) v.findViewById(R.id.tv_seat_three);
        CheckBox tv_seat_four = (CheckBox) v.findViewById(R.id.tv_seat_four);
        CheckBox tv_seat_five = (CheckBox) v.findViewById(R.id.tv_seat_five);
        RelativeLayout rl_seat_one = (RelativeLayout) v.findViewById(R.id.rl_seat_one);
        RelativeLayout rl_seat_two = (RelativeLayout) v.findViewById(R.id.rl_seat_two);
        RelativeLayout rl_seat_three = (RelativeLayout) v.findViewById(R.id.rl_seat_three);
        RelativeLayout rl_seat_four = (RelativeLayout) v.findViewById(R.id.rl_seat_four);
        RelativeLayout rl_seat_five = (RelativeLayout) v.findViewById(R.id.rl_seat_five);
        ImageView iv_seat_cancle = (ImageView) v.findViewById(R.id.iv_seat_cancle);
        // 按位置数量显示对应的行
        switch (list.size()) {
            // Rows are revealed cumulatively, so a list of 3 shows rows one to three. A size of 0
            // or more than 5 matches no case and leaves each row's visibility as the layout
            // defines it.
            case 1:
                rl_seat_one.setVisibility(View.VISIBLE);
                break;

            case 2:

                rl_seat_one.setVisibility(View.VISIBLE);
                rl_seat_two.setVisibility(View.VISIBLE);
                break;

            case 3:

                rl_seat_one.setVisibility(View.VISIBLE);
                rl_seat_two.setVisibility(View.VISIBLE);
                rl_seat_three.setVisibility(View.VISIBLE);
                break;
            case 4:

                rl_seat_one.setVisibility(View.VISIBLE);
                rl_seat_two.setVisibility(View.VISIBLE);
                rl_seat_three.setVisibility(View.VISIBLE);
                rl_seat_four.setVisibility(View.VISIBLE);
                break;
            case 5:

                rl_seat_one.setVisibility(View.VISIBLE);
                rl_seat_two.setVisibility(View.VISIBLE);
                rl_seat_three.setVisibility(View.VISIBLE);
                rl_seat_four.setVisibility(View.VISIBLE);
                rl_seat_five.setVisibility(View.VISIBLE);
                break;
        }
        // The saved seat is read under "seatid", with 1 as the default. There is no default
        // branch, so a value outside 1 to 5 leaves every box unchecked. A value of 4 with a list
        // of 2 checks box four even though the switch above did not reveal its row.
        int seatId = PreActUtil.getInt(context, "seatid", 1);
        switch (seatId) {
            case 1:
                tv_seat_one.setChecked(true);
                break;
            case 2:
                tv_seat_two.setChecked(true);
                break;
            case 3:
                tv_seat_three.setChecked(true);
                break;
            case 4:
                tv_seat_four.setChecked(true);
                break;
            case 5:
                tv_seat_five.setChecked(true);
                break;
        }
        final Dialog dialog = new Dialog(context, R.style.juxian_mTransparent);
        dialog.setCancelable(true);

        // 位置1
        tv_seat_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 1);
            }
        });

        // 位置2
        tv_seat_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 2);
            }
        });

        // 位置3
        tv_seat_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 3);
            }
        });

        //位置4
        tv_seat_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 4);
            }
        });

        //位置5
        tv_seat_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 5);
            }
        });

        iv_seat_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A tap on the root layout itself closes the dialog, guarded the same way as in the ratio
        // dialog.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(v);
        dialog.show();
    }

    /**
     * 获取视频dialog
     */
    public static void showSingleVideoDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // Album video sends code 5 and camera sends code 6, each after dismissing; cancel only
        // dismisses. Unlike the picture dialog, no full-screen flag is set here, so the status bar
        // stays visible.
        View v = View.inflate(context, R.layout.juxian_choose_video_dialog_layout, null);
        TextView album_video_tv = (TextView) v.findViewById(R.id.album_video_tv);
        TextView take_video_tv = (TextView) v.findViewById(R.id.take_video_tv);
        TextView cancel_tv = (TextView) v.findViewById(R.id.cancel_tv);

        Dialog dialog = new Dialog(context, R.style.juxian_dialog);
        dialog.setCancelable(true);

        // 从相册获取视频
        album_video_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 5);
            }
        });

        // 拍摄视频
        take_video_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 6);
            }
        });

        // 取消
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Here the content is set before the window is configured; the animation is still applied
        // before show.
        dialog.setContentView(v);
        dialog.getWindow().setWindowAnimations(R.style.juxian_dialog_in_out);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * 结束直播dialog
     */
    public static void showFinishLiveDialog(Context context, final DialogDismissListener mOnDismissQueue, final int event) {
        // Confirm sends code 3 and cancel sends code 4, each after dismissing. No animation or
        // touch-outside setting is applied, so the theme's defaults decide those, while a back
        // press still cancels without a callback.
        View v = View.inflate(context, R.layout.juxian_live_finish_dialog_layout, null);
        TextView cancel_tv = (TextView) v.findViewById(R.id.cancel_tv);
        TextView sure_tv = (TextView) v.findViewById(R.id.sure_tv);

        Dialog dialog = new Dialog(context, R.style.juxian_dialog);
        dialog.setCancelable(true);

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 3);
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mOnDismissQueue.onDialogEvents(event, 4);
            }
        });

        dialog.setContentView(v);
        Window window = dialog.getWindow();
        dialog.show();
    }

}
