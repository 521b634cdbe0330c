// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls.
// The casting service and the items to cast. The service starts with no network stack, so the
// search finds no renderer (DeviceManager's list stays empty).
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.RemoteItem;

import org.fourthline.cling.support.model.item.Item;

public class ClingManager {
    private static ClingManager instance;

    private boolean serviceStarted;
    private RemoteItem remoteItem;
    private Item localItem;

    private ClingManager() {
    }

    public static synchronized ClingManager getInstance() {
        if (instance == null) {
            instance = new ClingManager();
        }
        return instance;
    }

    public void startClingService() {
        serviceStarted = true;
    }

    public void setRemoteItem(RemoteItem item) {
        this.remoteItem = item;
        // An item at a URL replaces a local one.
        this.localItem = null;
    }

    public RemoteItem getRemoteItem() {
        return remoteItem;
    }

    public Item getLocalItem() {
        return localItem;
    }

    public void destroy() {
        serviceStarted = false;
        remoteItem = null;
        localItem = null;
        DeviceManager.getInstance().clear();
    }
}
