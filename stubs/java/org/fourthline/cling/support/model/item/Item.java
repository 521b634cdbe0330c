// Stand-in for the Cling UPnP/DLNA library (not served by any registry), written from the app's calls:
// a media item in DIDL-Lite, served from this device.
package org.fourthline.cling.support.model.item;

public class Item {
    private final String id;
    private final String title;

    public Item(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
