/*
 * Plain holder with no derived values; each getter returns what its setter stored.
 */
package com.calberia.juxian.bean;

import java.util.List;

/**
 * The video of a dynamic: cover, play url and its upload chunks.
 */
public class VideoBean {
    private String pic;
    private String url;
    /**
     * Named trunk but holding Truck elements; setTrunk keeps the caller's own list, so later
     * changes to that list show here.
     */
    private List<Truck> trunk;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Truck> getTrunk() {
        return trunk;
    }

    public void setTrunk(List<Truck> trunk) {
        this.trunk = trunk;
    }
}
