// Stand-in for the Aliyun push SDK (not served by any registry), written from the app's calls.
// No push channel is linked. When the activity is opened with a notification's data in its intent
// (extras "title" and "summary"; every string extra, these two included, also goes into the map of
// the message's custom fields, which the app reads its title from), it hands them to
// onSysNoticeOpened once, as the push SDK does when a notification is tapped.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    private boolean noticeHandled;

    @Override
    protected void onStart() {
        super.onStart();
        if (noticeHandled) {
            return;
        }
        noticeHandled = true;
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                extMap.put(key, (String) value);
            }
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
