/*
 * Keeps one player view in a static field so any code can reach it; getCurrentJzvd returns that
 * view, or null until setFirstFloor stores one.
 */
package com.aliyun.vodplayerview.utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

/**
 * @description: 播放器管理类
 */
public class AliyunVodPlyaerMgr {


    public static AliyunVodPlayerView FIRST_FLOOR_JZVD;

    public static AliyunVodPlayerView getFirstFloor() {
        return FIRST_FLOOR_JZVD;
    }

    public static void setFirstFloor(AliyunVodPlayerView jzvd) {
        FIRST_FLOOR_JZVD = jzvd;
    }


    public static AliyunVodPlayerView getCurrentJzvd() {
        if (getFirstFloor() != null) {
            return getFirstFloor();
        }
        return null;
    }

}
