/*
 * Maps one JSON activity object onto fields, and a JSON array of them onto a list of instances,
 * through Gson. Gson matches each JSON key to the field of the same name by reflection, so
 * renaming a field silently drops that value. The getters and setters are for callers only.
 */
package com.calberia.juxian.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A live activity row of the activity list; Gson fills it by these key names.
 */
public class ActLiveBean {
    /**
     * A key absent from the JSON leaves its field at the default, which is 0 for the ints and null
     * for the strings.
     */
    private int id;
    private String name;
    private String coverpicture;
    private int state;
    private String state_desc;
    private String desc;
    private String date;

    /**
     * Declares the element type so Gson builds ActLiveBean objects in the list and not maps.
     */
    public static List<ActLiveBean> arrayActLiveBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<ActLiveBean>>() {
        }.getType();
        // A new Gson is made per call; a null argument returns null, and malformed JSON or a value
        // that doesn't fit a field's type throws JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public void setCoverpicture(String coverpicture) {
        this.coverpicture = coverpicture;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
