/*
 * A plain enum with no fields or methods; code compares a value against these two constants.
 */
package com.aliyun.vodplayerview.view.tipsview;

/**
 * The player's last network error.
 */
public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
