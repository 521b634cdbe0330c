// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls.
// The renderers found so far and the one chosen. No UPnP search runs here, so no renderer is ever
// found and the list stays empty.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static DeviceManager instance;

    private final List<ClingDevice> clingDeviceList = new ArrayList<>();
    private ClingDevice currClingDevice;

    private DeviceManager() {
    }

    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    public List<ClingDevice> getClingDeviceList() {
        return clingDeviceList;
    }

    public ClingDevice getCurrClingDevice() {
        return currClingDevice;
    }

    public void setCurrClingDevice(ClingDevice device) {
        this.currClingDevice = device;
    }

    void clear() {
        clingDeviceList.clear();
        currClingDevice = null;
    }
}
