/*
 * Wraps an optional BasketService so it can pass through a Parcel. It is stored as a presence flag
 * followed by the enum constant's name.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.BasketService

data class BasketServiceType(
    val serviceType: BasketService?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.serviceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is stored rather than its ordinal, so writer and reader must
            // agree on BasketService's constant names.
            parcel.writeString(this.serviceType.name)
        }
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<BasketServiceType> {

        override fun createFromParcel(parcel: Parcel): BasketServiceType {
            return BasketServiceType(
                parcel.run {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // current BasketService constant.
                    if (readInt() == 0) null else BasketService.valueOf(readString()!!)
                },
            )
        }

        override fun newArray(size: Int): Array<BasketServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
