// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's calls:
// told when the user asks to try a failed play again.
package com.dou361.ijkplayer.listener;

public interface OnPlayTryAgainListener {
    void onPlayTryAgain(boolean isShowing);
}
