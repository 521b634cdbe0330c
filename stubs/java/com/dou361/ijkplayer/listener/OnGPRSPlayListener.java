// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's calls:
// told when the user agrees to play over mobile data.
package com.dou361.ijkplayer.listener;

public interface OnGPRSPlayListener {
    void gprsPlay(boolean isShowing);
}
