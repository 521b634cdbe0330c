// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// the kinds of information a player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown,
    LoopingStart,
    BufferedPosition,
    CurrentPosition,
    AutoPlayStart
}
