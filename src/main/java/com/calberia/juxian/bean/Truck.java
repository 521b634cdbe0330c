/*
 * Carries one chunk record (id, trunkid, state) that can be passed between Android components
 * through a Parcel. writeToParcel writes the three fields and the protected constructor reads them
 * back. CREATOR is what the platform looks up to rebuild instances and arrays.
 */
package com.calberia.juxian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One upload chunk of a video; state 2 means the chunk is stored, 0 and 3 that it still has to be
 * sent. Written and read in the same field order by the parcel methods.
 */
public class Truck implements Parcelable {
    private int id;
    private String trunkid;
    private int state;

    public Truck() {
    }

    /**
     * Reads int, String, int in the order writeToParcel wrote them; adding or swapping a field on
     * only one side shifts every later read.
     */
    protected Truck(Parcel in) {
        this.id = in.readInt();
        this.trunkid = in.readString();
        this.state = in.readInt();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrunkid() {
        return trunkid;
    }

    public void setTrunkid(String trunkid) {
        this.trunkid = trunkid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.trunkid);
        dest.writeInt(this.state);
    }

    public static final Creator<Truck> CREATOR = new Creator<Truck>() {
        @Override
        public Truck createFromParcel(Parcel source) {
            return new Truck(source);
        }

        @Override
        public Truck[] newArray(int size) {
            return new Truck[size];
        }
    };
}
