/*
 * Holds the detail of one live activity once Gson has mapped a JSON object onto it by field name,
 * including a nested array of camera seats turned into SeatBean objects. Here state is a String
 * and date a long, while ActLiveBean holds them as int and String, so code reading both classes
 * must not treat them as the same type. Values are read back through the getters as received;
 * nothing here checks or combines them.
 */
package com.calberia.juxian.bean;

import java.util.List;

/**
 * Detail of a live activity as ActDescActivity parses it.
 */
public class ActdescBean {
    private int id;
    private String title;
    private String state;
    private long date;
    private String coverpicture;
    private String summary;
    /**
     * The declared element type SeatBean is what lets Gson build seat objects here without a
     * TypeToken; a missing key leaves the list null rather than empty, so callers must check
     * before iterating.
     */
    private List<SeatBean> list;
    private int type;
    private String type_desc;
    /**
     * Ints such as money, display and subscribe fall back to 0 when the key is absent, which can't
     * be told apart from a 0 the JSON really sent.
     */
    private int money;
    /**
     * Gson with default settings fills this field only from a key spelled the same way, so
     * renaming it changes which key fills it.
     */
    private String passward;
    private String interaction;
    private String interaction_desc1;
    private String interaction_desc2;
    private int display;
    private int subscribe;
    /**
     * Like type and type_desc, lid has an int value and a separate text field; the class keeps no
     * link between them, so setting one doesn't update the other.
     */
    private int lid;
    private String lid_desc;
    private String url;
    private int quality;
    private int vr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public void setCoverpicture(String coverpicture) {
        this.coverpicture = coverpicture;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<SeatBean> getList() {
        return list;
    }

    public void setList(List<SeatBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPassward() {
        return passward;
    }

    public void setPassward(String passward) {
        this.passward = passward;
    }

    public String getInteraction() {
        return interaction;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public String getInteraction_desc1() {
        return interaction_desc1;
    }

    public void setInteraction_desc1(String interaction_desc1) {
        this.interaction_desc1 = interaction_desc1;
    }

    public String getInteraction_desc2() {
        return interaction_desc2;
    }

    public void setInteraction_desc2(String interaction_desc2) {
        this.interaction_desc2 = interaction_desc2;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public String getLid_desc() {
        return lid_desc;
    }

    public void setLid_desc(String lid_desc) {
        this.lid_desc = lid_desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getVr() {
        return vr;
    }

    public void setVr(int vr) {
        this.vr = vr;
    }
}
