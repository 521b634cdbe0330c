/*
 * Carries an index string and an integer state, parsed from JSON by Gson and passed between
 * components as a Parcelable. objectFromData reads one object and arrayVideoLoadInfoFromData a
 * JSON array. The parcel holds index first, then state.
 */
package com.calberia.juxian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoLoadInfo implements Parcelable {
    /**
     * index : down_video20171117165923
     * state : 10
     */

    private String index;
    private int state;

    public static VideoLoadInfo objectFromData(String str) {

        return new Gson().fromJson(str, VideoLoadInfo.class);
    }

    public static List<VideoLoadInfo> arrayVideoLoadInfoFromData(String str) {

        // The TypeToken keeps the list's element type, so items come back as VideoLoadInfo rather
        // than maps.
        Type listType = new TypeToken<ArrayList<VideoLoadInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints the index in quotes, so an empty string shows as '' and null as 'null'.
        return "VideoLoadInfo{" +
                "index='" + index + '\'' +
                ", state=" + state +
                '}';
    }

    public VideoLoadInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, index then state, must match the Parcel constructor below.
        dest.writeString(this.index);
        dest.writeInt(this.state);
    }

    /**
     * Reads index then state, mirroring writeToParcel.
     */
    protected VideoLoadInfo(Parcel in) {
        this.index = in.readString();
        this.state = in.readInt();
    }

    public static final Parcelable.Creator<VideoLoadInfo> CREATOR = new Parcelable.Creator<VideoLoadInfo>() {
        @Override
        public VideoLoadInfo createFromParcel(Parcel source) {
            return new VideoLoadInfo(source);
        }

        @Override
        public VideoLoadInfo[] newArray(int size) {
            return new VideoLoadInfo[size];
        }
    };
}
