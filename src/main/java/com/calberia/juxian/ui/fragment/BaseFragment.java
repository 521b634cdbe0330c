/*
 * Abstract base for the app's fragments: on creation it logs the concrete subclass's simple name,
 * and it holds two action string constants shared by subclasses.
 */
package com.calberia.juxian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calberia.juxian.utils.LogUtils;

/**
 * 独立Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    public static final String REFRESH_DATA_ACTION = "refresh_data";
    public static final String LOGIN_STATE_CHANGE_ACTION = "login_state_change";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass returns the runtime subclass, so the log names CircleFragment or
        // ManagerLiveFragment, never BaseFragment.
        LogUtils.e("当前Fragment-->","" + this.getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
