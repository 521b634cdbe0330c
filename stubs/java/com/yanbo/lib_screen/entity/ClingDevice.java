// Stand-in for the lib_screen DLNA casting module over Cling (not published anywhere), written from the app's calls:
// a renderer found on the network.
package com.yanbo.lib_screen.entity;

import org.fourthline.cling.model.meta.Device;

public class ClingDevice {
    private final Device device;

    public ClingDevice(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
