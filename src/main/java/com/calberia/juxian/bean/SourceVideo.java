/*
 * Holds one source video record, parsed from JSON with Gson and passed between Android components
 * as a Parcelable. Gson fills fields by their names, so keys such as sourceid, share_photo or
 * trunk must match the field names exactly. objectFromData parses one object and
 * arraySourceVideoFromData a JSON array. The two check flags hold list selection state and travel
 * with the parcel, and writeToParcel and the Parcel constructor must keep one field order.
 */
package com.calberia.juxian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SourceVideo implements Parcelable {
    private String share_photo;

    public String getShare_photo() {
        return share_photo;
    }

    public void setShare_photo(String share_photo) {
        this.share_photo = share_photo;
    }

    /**
     * sourceid : 112
     * title : 123
     * state : 2
     * trunk : [{"id":1,"truckid":"4","trunkid":"1","place_id":"3","juli":0,"place":"天安门","slon":"152.767392","slat":"38.170235"},{"id":2,"truckid":"4","trunkid":"2","place_id":"14","juli":0,"place":"商业广场","slon":"152.754970","slat":"38.171783"},{"id":3,"truckid":"4","trunkid":"3","place_id":"24","juli":0,"place":"天安3","slon":"100.018742","slat":"31.334302"}]
     */

    private int sourceid;
    private String title;
    private int state;
    private String path;
    private String photo;
    private String url;
    /**
     * Nested route entries; Truck must be Parcelable, since the parcel code uses its typed list
     * and CREATOR.
     */
    private List<Truck> trunk;
    /**
     * Absent from the sample JSON, so it stays false after parsing unless that key is present.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        isCheckBoxVisible = checkBoxVisible;
    }

    private boolean isCheckBoxVisible;

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public static SourceVideo objectFromData(String str) {

        // A new Gson per call; malformed JSON throws JsonSyntaxException, and null input returns
        // null.
        return new Gson().fromJson(str, SourceVideo.class);
    }

    public static List<SourceVideo> arraySourceVideoFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SourceVideo items rather than maps.
        Type listType = new TypeToken<ArrayList<SourceVideo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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

    /**
     * Stored as double though the setter takes int, so a value set here is whole, while a parsed
     * JSON decimal such as 9.5 keeps its fraction.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public double getIncome() {
        return income;
    }

    /**
     * Like setPrice, takes an int for a double field.
     */
    public void setIncome(int income) {
        this.income = income;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private double price;
    private int views;
    private double income;
    private String content;

    public SourceVideo() {
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    private String share_url;

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor's read order field by field, so a new
        // field goes at the same place in both.
        dest.writeInt(this.sourceid);
        dest.writeString(this.title);
        dest.writeInt(this.state);
        dest.writeString(this.path);
        dest.writeString(this.photo);
        dest.writeString(this.share_photo);
        dest.writeString(this.url);
        // A null list is written as a -1 marker and read back as null.
        dest.writeTypedList(this.trunk);
        // Booleans go as one byte, 1 or 0.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeInt(this.views);
        dest.writeDouble(this.income);
        dest.writeString(this.content);
        dest.writeString(this.share_url);
        dest.writeByte(this.isCheckBoxVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly writeToParcel's order; one mismatch shifts every later value.
     */
    protected SourceVideo(Parcel in) {
        this.sourceid = in.readInt();
        this.title = in.readString();
        this.state = in.readInt();
        this.path = in.readString();
        this.photo = in.readString();
        this.share_photo = in.readString();
        this.url = in.readString();
        this.trunk = in.createTypedArrayList(Truck.CREATOR);
        this.isChecked = in.readByte() != 0;
        this.price = in.readDouble();
        this.views = in.readInt();
        this.income = in.readDouble();
        this.content = in.readString();
        this.share_url = in.readString();
        this.isCheckBoxVisible = in.readByte() != 0;
    }

    /**
     * Rebuilds instances when a Parcel, such as one inside an Intent or Bundle, is read back.
     */
    public static final Parcelable.Creator<SourceVideo> CREATOR = new Parcelable.Creator<SourceVideo>() {
        @Override
        public SourceVideo createFromParcel(Parcel source) {
            return new SourceVideo(source);
        }

        @Override
        public SourceVideo[] newArray(int size) {
            return new SourceVideo[size];
        }
    };
}
