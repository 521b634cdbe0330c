// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's calls:
// told when the control panel is shown or hidden.
package com.dou361.ijkplayer.listener;

public interface OnControlPanelVisibilityChangeListener {
    void change(boolean isShowing);
}
