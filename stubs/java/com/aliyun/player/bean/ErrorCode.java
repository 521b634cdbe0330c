// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// the kinds of error a player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_INVALID_DATA_SOURCE(0x20010001),
    ERROR_SERVER_VOD_UNKNOWN(0x20020000),
    ERROR_NETWORK_UNKNOWN(0x20030000),
    ERROR_LOADING_TIMEOUT(0x20030007);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
