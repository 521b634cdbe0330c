/*
 * Pairs a seat id with its url; ActdescBean holds a list of these, which Gson fills from a JSON
 * array by the keys seat_id and seat_url.
 */
package com.calberia.juxian.bean;

/**
 * One camera seat of a live: its id and the pull url.
 */
public class SeatBean {
    private int seat_id;
    private String seat_url;

    public int getSeat_id() {
        return seat_id;
    }

    public void setSeat_id(int seat_id) {
        this.seat_id = seat_id;
    }

    public String getSeat_url() {
        return seat_url;
    }

    public void setSeat_url(String seat_url) {
        this.seat_url = seat_url;
    }
}
