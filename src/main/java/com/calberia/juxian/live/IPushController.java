/*
 * Gives access to an AlivcLivePusher, a preview SurfaceView and a LivePushActivity.PauseState
 * object.
 */
package com.calberia.juxian.live;

import android.view.SurfaceView;

import com.alivc.live.pusher.AlivcLivePusher;

public interface IPushController {

    AlivcLivePusher getLivePusher();

    SurfaceView getPreviewView();

    LivePushActivity.PauseState getPauseStateListener();
}
