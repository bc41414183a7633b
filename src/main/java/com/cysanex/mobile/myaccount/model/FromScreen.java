/*
 * Names the screen a user came from and lets it travel in a Parcel as its ordinal, read back by
 * indexing values().
 */
package com.cysanex.mobile.myaccount.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum FromScreen implements Parcelable {


    FROM_ECOUPONS,
    FROM_CAGNOTTE,
    FROM_ACCOUNT,
    FROM_SHOW_CARD;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }


    public static final Creator<FromScreen> CREATOR = new Creator<FromScreen>() {
        @Override
        public FromScreen createFromParcel(Parcel source) {
            // Reordering or inserting constants changes which constant an already written ordinal
            // maps to.
            return FromScreen.values()[source.readInt()];
        }

        @Override
        public FromScreen[] newArray(int size) {
            return new FromScreen[size];
        }
    };
}
