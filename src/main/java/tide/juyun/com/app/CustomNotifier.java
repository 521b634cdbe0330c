/*
 * Keeps one media-control notification for the app's players and a floating ball view in step with
 * the current play mode. init must run first: it stores the service and NotificationManager, and
 * the show methods skip posting while they are null. showPlay makes the service a foreground
 * service. showPause re-posts the notification in its paused state, and cancelAll stops the player
 * for the current mode and removes the notification. All of them rebuild the notification through
 * buildNotification and share currentTitle/currentPhoto, isPlayVisible and static fields on
 * MyApplication.
 */
package tide.juyun.com.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import cn.aldavio.Jzvd;
import cn.aldavio.R;

import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.bean.event.FloatHideEvent;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.bean.event.HideFloatEvent;
import tide.juyun.com.bean.event.NotifierCancelEvent;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.QuitTimer;
import tide.juyun.com.receiver.NotifiStatusBarReceiver;
import tide.juyun.com.service.NotifiPlayService;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

public class CustomNotifier {
    /**
     * Only created on API 26 and above; on older versions it stays null and no channel is used.
     */
    private NotificationChannel notificationChannel;

    /**
     * Replaced with a fresh RemoteViews on every buildNotification call, so it always holds the
     * layout of the last notification built.
     */
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;
    private NotifiPlayService notifiPlayService;
    /**
     * Set by both showPlay overloads and cleared by cancelAll. While it is false, both showPause
     * overloads return before posting, so a late pause cannot bring back a notification that
     * cancelAll removed.
     */
    private boolean isPlayVisible = false;

    /**
     * Instances come only from get(), which returns the holder's instance. The JVM creates that
     * instance once, thread-safely, the first time SingletonHolder is used.
     */
    private CustomNotifier() {
    }

    public static CustomNotifier get() {
        return CustomNotifier.SingletonHolder.instance;
    }

    /**
     * Must match the setChannelId value in buildNotification, or API 26+ devices post to a channel
     * that was never created.
     */
    private String CHANNEL_ONE_ID = "com.minoto.custom";
    private String CHANNEL_ONE_NAME = "ChannelPlayerNotifier";

    /**
     * Must be called with the running service before any show or cancel call; until then
     * notifiPlayService and notificationManager are null.
     */
    public void init(NotifiPlayService notifiPlayService) {
        this.notifiPlayService = notifiPlayService;
        notificationManager = (NotificationManager) notifiPlayService.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound, which suits a control that is
            // reposted on every play/pause change.
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.canBypassDnd();
            // VISIBILITY_SECRET keeps the controls off the lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.setBypassDnd(true);
            // Calling this again with the same id on a later init does not create a duplicate
            // channel.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * startForeground, notify and cancel all use this one id, so every call replaces or removes
     * the same notification.
     */
    private int NOTIFICATION_ID = 24869;

    public void cancelAll() {
        Utils.sendEventBus(new HideFloatEvent());
        MyApplication.isFloatShow = false;
        isPlayVisible = false;
        // playMode holds a single value, so at most one of the checks for 0, 1, 7 and 4 matches.
        // Any other value, such as 2, skips player teardown and only clears the notification and
        // the flags.
        if (MyApplication.playMode == 0) {
            MyApplication.getmTs().pauseSpeaking();
            Utils.sendEventBus(new NotifierCancelEvent());
            Utils.sendEventBus(new FloatHideEvent());

            MyApplication.isNotifiFirstPlay = true;
            Utils.sendEventBus(new FloatHideEvent());
        }
        if (MyApplication.playMode == 1) {
            AudioPlayer.get().stopPlayer();
            AudioPlayer.get().deleteAll();
            QuitTimer.get().stop();
        }
        if (MyApplication.playMode == 7) {
            AudioAliPlayer.get().stopPlayer();
            AudioAliPlayer.get().deleteAll();
            QuitTimer.get().stop();
        }
        if (MyApplication.playMode == 4) {
            Jzvd.isBackPlayer = false;
            Jzvd.goOnPlayOnPause_Bg();
            Jzvd.releaseAllVideos();
        }
        if (notifiPlayService != null) {
            // Passing false leaves the notification in place after leaving the foreground, so the
            // following notify/cancel pair is what removes it.
            notifiPlayService.stopForeground(false);
        }
        if (notificationManager != null) {
            // Rebuilt in the paused state from the stored title and photo, then cancelled at once
            // under the same id.
            notificationManager.notify(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, MyApplication.playMode, false));
            notificationManager.cancel(NOTIFICATION_ID);
        }
        MyApplication.isTsFirstPlay = true;
        MyApplication.isFloatShow = false;
        // floatBallView is used without a null check here and in the check methods below, so it
        // must be set before any of them run.
        MyApplication.floatBallView.setVisibility(View.GONE);
        // -1 matches none of the mode checks in cancelAll or showPlay, so a later showPlay does no
        // teardown of a previous player.
        MyApplication.playMode = -1;
    }

    /**
     * Keeps the last non-null title and its photo from showPlay or showPause. The int-only
     * overloads and cancelAll reuse them.
     */
    private String currentTitle;
    private String currentPhoto;

    /**
     * Returns null when ctx or its PackageManager is null; otherwise it builds a no-clear
     * notification with a custom layout. Each button gets its own broadcast PendingIntent with
     * request code 0 to 4. Those intents differ only in extras, which Intent equality ignores, so
     * a shared code plus FLAG_UPDATE_CURRENT would make every button carry the last extras.
     */
    private Notification buildNotification(Context ctx, String title, String url, int mode, boolean isPlay) {
        if (ctx != null && ctx.getPackageManager() != null) {
            // Outside a Binder transaction, getCallingUid returns this process's own uid, so the
            // name looked up is the app's own.
            String packageName = ctx.getPackageManager().getNameForUid(Binder.getCallingUid());
            remoteViews = new RemoteViews(packageName, calberia.app.xmx.R.layout.custom_notification);
            remoteViews.setTextViewText(R.id.tv_title, title);
            remoteViews.setTextViewText(calberia.app.xmx.R.id.tv_app_title, ctx.getText(com.umeng.R.string.app_name));


            Intent intent = null;
            PendingIntent pendingIntent = null;
            // The button's intent asks for the opposite of the current state. For example, with
            // isPlay true and mode 1, a tap broadcasts extra "pause" with type 1; with isPlay
            // false it sends "play" under request code 1.
            if (isPlay) {
                remoteViews.setImageViewResource(calberia.app.xmx.R.id.iv_play, calberia.app.xmx.R.drawable.ic_player_ntf);
                intent = new Intent();
                intent.setAction("me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS");
                intent.putExtra("extra", "pause");
                intent.putExtra("type", mode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26, implicit broadcasts are not delivered to manifest-declared
                    // receivers, so the receiver is named explicitly.
                    intent.setComponent(new ComponentName(notifiPlayService, NotifiStatusBarReceiver.class));
                }
                pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(calberia.app.xmx.R.id.iv_play, pendingIntent);
            } else {
                remoteViews.setImageViewResource(calberia.app.xmx.R.id.iv_play, calberia.app.xmx.R.drawable.ic_stop_ntf);
                intent = new Intent();
                intent.setAction("me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS");
                intent.putExtra("extra", "play");
                intent.putExtra("type", mode);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setComponent(new ComponentName(notifiPlayService, NotifiStatusBarReceiver.class));
                }
                pendingIntent = PendingIntent.getBroadcast(ctx, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(calberia.app.xmx.R.id.iv_play, pendingIntent);
            }

            intent = new Intent();
            intent.setAction("me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setComponent(new ComponentName(notifiPlayService, NotifiStatusBarReceiver.class));
            }
            intent.putExtra("extra", "cancel");
            intent.putExtra("type", mode);
            pendingIntent = PendingIntent.getBroadcast(ctx, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(calberia.app.xmx.R.id.iv_cancle, pendingIntent);


            intent = new Intent();
            intent.setAction("me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setComponent(new ComponentName(notifiPlayService, NotifiStatusBarReceiver.class));
            }
            intent.putExtra("extra", "pre");
            intent.putExtra("type", mode);
            pendingIntent = PendingIntent.getBroadcast(ctx, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(calberia.app.xmx.R.id.iv_pre, pendingIntent);


            intent = new Intent();
            intent.setAction("me.tide.notifi.NOTIFI_STATUS_BAR_ACTIONS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setComponent(new ComponentName(notifiPlayService, NotifiStatusBarReceiver.class));
            }
            intent.putExtra("extra", "next");
            intent.putExtra("type", mode);
            pendingIntent = PendingIntent.getBroadcast(ctx, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(calberia.app.xmx.R.id.iv_next, pendingIntent);

            RequestOptions options = new RequestOptions();
            options.dontAnimate();
            options.placeholder(calberia.app.xmx.R.mipmap.ic_launcher);
            options.error(calberia.app.xmx.R.mipmap.ic_launcher);
            // The cover image from url is applied to this same RemoteViews by ImageUtils before it
            // is attached to the notification.
            ImageUtils.setColumnPlayerImg(url, remoteViews);


            PendingIntent pendingIntent1 = PendingIntent.getActivity(Utils.getContext(), 0, new Intent(), 0);
            Notification notification = null;
            // API 26 and above need the channel id and setCustomContentView; older versions attach
            // the same RemoteViews through setContent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = new Notification.Builder(Utils.getContext()).setChannelId(CHANNEL_ONE_ID).
                        setTicker("Nature").setSmallIcon(calberia.app.xmx.R.mipmap.ic_launcher).setContentTitle("").setContentIntent(pendingIntent1).setCustomContentView(remoteViews).getNotification();
            } else {
                notification = new Notification.Builder(Utils.getContext()).
                        setTicker("Nature").setSmallIcon(calberia.app.xmx.R.mipmap.ic_launcher).setContentTitle("").setContentIntent(pendingIntent1).setContent(remoteViews).getNotification();
            }
            // FLAG_NO_CLEAR keeps the notification through the user's clear-all action, so it goes
            // away only through cancel calls such as the one in cancelAll.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            return notification;
        } else {
            return null;
        }

    }


    public void showPlay(String title, String photo, final int type) {
        MyApplication.isFloatPlaying = true;
        MyApplication.isNotifiPlaying = true;
        isPlayVisible = true;
        // Teardown is considered only for a new or null title, or when the mode changes. If only
        // the title changed, no branch below matches, because each one also requires the mode to
        // differ.
        if (title == null || !title.equals(currentTitle) || MyApplication.playMode != type) {
            // For example, with playMode 1 and type 0, the mode-1 branch stops AudioPlayer and the
            // timer and re-posts the notification paused. cancelAll then tears down mode 1 again
            // and removes the notification, playMode is put back to 1, and the assignment after
            // these branches sets it to 0.
            if (MyApplication.playMode != type && MyApplication.playMode == 0) {
                if (MyApplication.getmTs() != null) {
                    MyApplication.getmTs().stopSpeaking();
                }
                this.get().showPause(null, null, 0);
                this.get().cancelAll();
                MyApplication.playMode = 0;
            }
            if (MyApplication.playMode != type && MyApplication.playMode == 1) {
                AudioPlayer.get().stopPlayer();
                QuitTimer.get().stop();
                this.get().showPause(null, null, 1);
                this.get().cancelAll();
                MyApplication.playMode = 1;
            }


            if (MyApplication.playMode != type && MyApplication.playMode == 7) {
                AudioAliPlayer.get().stopPlayer();
                QuitTimer.get().stop();
                this.get().showPause(null, null, 7);
                this.get().cancelAll();
                MyApplication.playMode = 7;
            }

            if (MyApplication.playMode != type && MyApplication.playMode == 4) {
                Jzvd.goOnPlayOnPause_Bg();
                Jzvd.releaseAllVideos();
                Jzvd.isBackPlayer = true;
                this.get().showPause(null, null, 4);
                this.get().cancelAll();
                MyApplication.playMode = 4;
            }

        }


        // The ball is shown if the previous mode was 2 or the new type is not 0. For type 0 its
        // visibility is left as it was, for example hidden by a cancelAll during teardown.
        if (MyApplication.playMode == 2) {
            MyApplication.floatBallView.setVisibility(View.VISIBLE);
        } else {
            if (type == 0) {

            } else {
                MyApplication.floatBallView.setVisibility(View.VISIBLE);
            }
        }
        MyApplication.playMode = type;


        // A null title keeps the previous title and photo, so the notification keeps showing the
        // last track.
        if (title != null) {
            currentTitle = title;
            currentPhoto = photo;
        }
        if (notifiPlayService != null) {
            // The Runnable posts the playing-state notification again 100 ms later on the main
            // looper. It reads currentTitle and currentPhoto when it runs, so a change made within
            // those 100 ms shows up.
            notifiPlayService.startForeground(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, true));
            new Handler(notifiPlayService.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (notificationManager != null) {
                        notificationManager.notify(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, true));
                    }
                }
            }, 100);
        }
        MyApplication.isNotifiPlaying = true;
    }

    /**
     * Resumes with the stored title and photo. Unlike the longer overload, it tears down no
     * previous player and leaves the floating ball unchanged.
     */
    public void showPlay(final int type) {
        MyApplication.isFloatPlaying = true;
        MyApplication.isNotifiPlaying = true;
        isPlayVisible = true;
        int old = MyApplication.playMode;
        MyApplication.playMode = type;
        if (notifiPlayService != null) {
            notifiPlayService.startForeground(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, true));
            new Handler(notifiPlayService.getMainLooper()).postDelayed(() -> {
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, true));
                }
            }, 100);
        }
        MyApplication.isNotifiPlaying = true;
    }

    /**
     * FloatPauseEvent is posted even when no notification is shown. A null title keeps the stored
     * title and photo, as in showPlay.
     */
    public void showPause(String title, String photo, int type) {
        MyApplication.isFloatPlaying = false;
        EventBus.getDefault().post(new FloatPauseEvent());
        if (!isPlayVisible) {
            return;
        }
        MyApplication.isNotifiPlaying = false;
        if (title != null) {
            currentTitle = title;
            currentPhoto = photo;
        }
        if (notificationManager != null) {
            // Uses notify rather than startForeground, so the service's foreground state is left
            // as it was.
            notificationManager.notify(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, false));
        }
        MyApplication.isNotifiPlaying = false;
    }

    /**
     * Same flow as the overload above without updating the title or photo. The event goes through
     * Utils.sendEventBus instead of EventBus directly.
     */
    public void showPause(int type) {
        MyApplication.isFloatPlaying = false;
        Utils.sendEventBus(new FloatPauseEvent());
        if (!isPlayVisible) {
            return;
        }
        MyApplication.isNotifiPlaying = false;
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, buildNotification(notifiPlayService, currentTitle, currentPhoto, type, false));
        }
        MyApplication.isNotifiPlaying = false;
    }

    private static class SingletonHolder {
        private static CustomNotifier instance = new CustomNotifier();
    }


    /**
     * Returns true only after the first play when title equals currentTitle; it hides the ball in
     * that case. In every other case it returns false. The ball is hidden on first play or in
     * modes 1 and 7, and shown otherwise. For example, with playMode 4 and titles "A" and "B", the
     * ball becomes visible and the result is false.
     */
    public boolean startCheck(String title) {
        if (!MyApplication.isNotifiFirstPlay) {
            if (title != null) {
                if (currentTitle != null && title.equals(currentTitle)) {
                    MyApplication.floatBallView.setVisibility(View.GONE);
                    return true;
                }
            }
            if (MyApplication.playMode == 1) {
                MyApplication.floatBallView.setVisibility(View.GONE);

            } else {
                if (MyApplication.playMode == 7) {
                    MyApplication.floatBallView.setVisibility(View.GONE);

                } else {
                    MyApplication.floatBallView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            MyApplication.floatBallView.setVisibility(View.GONE);
        }

        return false;
    }

    /**
     * Shows the ball again only when the given title matches currentTitle after the first play. A
     * different or null title leaves it unchanged, and on first play it is hidden.
     */
    public void backCheck(String title) {
        if (!MyApplication.isNotifiFirstPlay) {
            if (title != null) {
                if (currentTitle != null && title.equals(currentTitle)) {
                    MyApplication.floatBallView.setVisibility(View.VISIBLE);
                }
            }

        } else {
            MyApplication.floatBallView.setVisibility(View.GONE);
        }
    }
}
