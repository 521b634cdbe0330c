/*
 * Mutable static fields that any screen may overwrite; each reader sees the last values written,
 * starting from type "localSource" and region "cn-shanghai".
 */
package com.aliyun.vodplayerview.constants;

/**
 * The source the player was last given: its type ("localSource", "url" or "vidsts"), its URL, or
 * its video id with the STS credentials and region.
 */
public class PlayParameter {
    public static String PLAY_PARAM_TYPE = "localSource";
    public static String PLAY_PARAM_URL = "";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_REGION = "cn-shanghai";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";
}
