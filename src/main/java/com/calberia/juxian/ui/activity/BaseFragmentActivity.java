/*
 * Ties each screen's life to ActivitiesManager: a screen is added after the framework has created
 * it and removed before the framework destroys it, so the manager's top entry is the newest screen
 * still alive.
 */
package com.calberia.juxian.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calberia.juxian.utils.ActivitiesManager;

/**
 * Base of the module's screens: registers each open screen with ActivitiesManager, so the upload
 * service can reach the one on top.
 */
public class BaseFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitiesManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivitiesManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
