/*
 * Dialog whose window is pinned to the end edge when the dialog is built.
 */
package com.aliyun.vodplayerview.view.choice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * The dialog that holds the player's more-panel (ShowMoreView), at the side of the screen.
 */
public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        super(context);
        Window window = getWindow();
        // getWindow may return null, so the gravity is set only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.END);
        }
    }
}
