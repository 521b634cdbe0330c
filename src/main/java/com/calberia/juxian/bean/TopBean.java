/*
 * Holds only an id, which stays 0 if the JSON omits it.
 */
package com.calberia.juxian.bean;

/**
 * A pinned dynamic of the management list.
 */
public class TopBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
