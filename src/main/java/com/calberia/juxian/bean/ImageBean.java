/*
 * Carries two picture addresses, small and big, both strings that Gson fills from keys of those
 * names and leaves null when absent.
 */
package com.calberia.juxian.bean;

/**
 * One picture of a dynamic in the management list; Gson fills it by these key names.
 */
public class ImageBean {
    private String small;
    private String big;

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }
}
