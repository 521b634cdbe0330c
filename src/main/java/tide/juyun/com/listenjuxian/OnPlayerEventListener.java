/*
 * Callbacks a player reports to: track change with a flag, position and duration while playing,
 * buffering percent, and pause or start.
 */
package tide.juyun.com.listenjuxian;

import tide.juyun.com.listenjuxian.model.Music;

public interface OnPlayerEventListener {

    /**
     * 切歌
     */
    void onChange(Music music,boolean change);

    /**
     * 播放进度
     */
    void onPublish(long position,long duration);

    /**
     * 缓冲进度
     */
    void onBufferingUpdate(int percent);

    /**
     * 暂停
     */
    void onPlayerPause();

    /**
     * 开始
     */
    void onPlayerStart();
}
