// Stand-in for the Cling UPnP/DLNA library (not served by any registry), written from the app's calls:
// a UPnP device found on the network.
package org.fourthline.cling.model.meta;

/**
 * Not generic or abstract, unlike Cling's Device.
 */
public class Device {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
