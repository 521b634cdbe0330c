/*
 * Read by changeScreenMode, which requests landscape for Full and portrait for Small unless
 * vertical mode is on.
 */
package com.aliyun.vodplayerview.widget;

/**
 * The player view's screen mode: in its place in the page, or full screen.
 */
public enum AliyunScreenMode {
    Small,
    Full
}
