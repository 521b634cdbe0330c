/*
 * Single-method callback that returns a VidSts source for the given video and download options.
 */
package com.aliyun.vodplayerview.listener;

import com.aliyun.player.source.VidSts;

/**
 * Asked by the download manager for fresh STS credentials of a video; null when none are had.
 */
public interface RefreshStsCallback {
    VidSts refreshSts(String vid, String quality, String format, String title, boolean encript);
}
