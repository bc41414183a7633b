/*
 * A Parcelable beacon registration. writeToParcel writes id, uuid, major and minor in that order,
 * and the Parcel constructor reads them back in the same order. Equality and hash use all four
 * fields and compare the strings in a way that tolerates nulls, so equal registrations match in
 * sets and as map keys.
 */
package com.ad4screen.sdk.plugins.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A beacon an app registers for: its id in the app's campaigns, and the UUID, major and minor it broadcasts. */
public class Beacon implements Parcelable {
    public String id;
    public String uuid;
    public int major;
    public int minor;

    public Beacon(String id, String uuid, int major, int minor) {
        this.id = id;
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    protected Beacon(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow the order of the writes.
        this(in.readString(), in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uuid);
        dest.writeInt(major);
        dest.writeInt(minor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Beacon)) return false;
        Beacon beacon = (Beacon) other;
        // Unlike SimpleBeacon, this compares the UUID case-sensitively and counts the id. The same
        // UUID, major and minor under two ids are therefore two registrations.
        return major == beacon.major && minor == beacon.minor && Objects.equals(id, beacon.id) && Objects.equals(uuid, beacon.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uuid, major, minor);
    }

    public static final Creator<Beacon> CREATOR = new Creator<Beacon>() {
        @Override
        public Beacon createFromParcel(Parcel in) {
            return new Beacon(in);
        }

        @Override
        public Beacon[] newArray(int size) {
            return new Beacon[size];
        }
    };
}
