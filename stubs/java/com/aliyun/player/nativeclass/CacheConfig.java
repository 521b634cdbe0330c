// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// the play cache settings.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public int mMaxDurationS;
    public int mMaxSizeMB;
}
