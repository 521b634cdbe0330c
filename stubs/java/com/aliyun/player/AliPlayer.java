// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// a player of URL and VOD (video id + STS) sources.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);

    void setDataSource(VidSts source);
}
