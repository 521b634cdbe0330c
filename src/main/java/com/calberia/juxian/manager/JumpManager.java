/*
 * Static helpers that each open one screen: they build an explicit Intent for the target activity
 * class and start it from the caller. No extras or flags are set, so the new screen opens on the
 * caller's task and receives no arguments.
 */
package com.calberia.juxian.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.calberia.juxian.ui.activity.AppointActivity;
import com.calberia.juxian.ui.activity.ColumnActivity;
import com.calberia.juxian.ui.activity.CreateLiveSetActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.ui.activity.LiveWatchActivity;
import com.calberia.juxian.ui.activity.MachineActivity;
import com.calberia.juxian.ui.activity.ShowVideoActivity;

//页面跳转集合类

public class JumpManager {

    /**
     * Accepts any Activity, while the helpers below need an AppCompatActivity.
     */
    public static void jumpToHome(Activity activity){
        Intent intent=new Intent(activity, HomeActivityN.class);
        activity.startActivity(intent);
    }

    /**
     * Returns at once, because the system starts the activity asynchronously; the caller stays on
     * the back stack below it.
     */
    public static void jumpToCreatLiveSet(Activity activity){
        Intent intent=new Intent(activity, CreateLiveSetActivity.class);
        activity.startActivity(intent);
    }

    //直播观看
    public static void jumpToLiveWatch(AppCompatActivity activity){
        Intent intent=new Intent(activity, LiveWatchActivity.class);
        activity.startActivity(intent);
    }
    //机位
    public static void jumpToMachine(AppCompatActivity activity){
        Intent intent=new Intent(activity, MachineActivity.class);
        activity.startActivity(intent);
    }
    //影视
    public static void jumpToShowVideo(AppCompatActivity activity){
        Intent intent=new Intent(activity, ShowVideoActivity.class);
        activity.startActivity(intent);
    }
    //预約
    public static void jumpToAppoint(AppCompatActivity activity){
        Intent intent=new Intent(activity, AppointActivity.class);
        activity.startActivity(intent);
    }
    //个人栏目
    public static void jumpToColumn(AppCompatActivity activity){
        Intent intent=new Intent(activity, ColumnActivity.class);
        activity.startActivity(intent);
    }
    //个人视频
    public static void jumpToMyVideo(AppCompatActivity activity){
    }
    //个人图文
    public static void jumpToMyImageText(AppCompatActivity activity){
    }
}
