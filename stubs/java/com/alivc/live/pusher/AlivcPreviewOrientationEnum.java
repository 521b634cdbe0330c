// Stand-in for the Aliyun live pusher SDK (not served by any registry), written from the app's calls:
// the preview orientations.
package com.alivc.live.pusher;

public enum AlivcPreviewOrientationEnum {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_HOME_RIGHT,
    ORIENTATION_LANDSCAPE_HOME_LEFT
}
