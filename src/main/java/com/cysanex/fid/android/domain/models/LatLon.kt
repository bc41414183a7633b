/*
 * Stores a coordinate pair and implements Parcelable by hand, writing latitude then longitude and
 * reading both back in that same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LatLon(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LatLon> = LatLonCreator()
    }

    class LatLonCreator : Parcelable.Creator<LatLon> {
        /**
         * Arguments evaluate left to right, so the first double read becomes latitude.
         */
        override fun createFromParcel(parcel: Parcel): LatLon = LatLon(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<LatLon?> = arrayOfNulls(size)
    }
}
