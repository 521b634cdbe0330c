// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's calls:
// hands over the image view of a cover picture, for the caller to load it.
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
