/*
 * Closed set of address choices for delivery and drive, split into local and server variants, each
 * a singleton holding a drawable and a string resource. Both delivery variants share one icon and
 * both drive variants share another, so only titleResId separates local from server. Every object
 * parcels the same way: a single int is written, then read back and discarded, and the CREATOR
 * returns the existing singleton.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class AddressSelectionType(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int
) : Parcelable {

    @Immutable
    object LocalDeliveryAddress : AddressSelectionType(
        iconResId = 2131231853,
        titleResId = 2132017840
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDeliveryAddress> = object : Parcelable.Creator<LocalDeliveryAddress> {
            override fun createFromParcel(parcel: Parcel): LocalDeliveryAddress {
                // Reads the one int writeToParcel wrote. Returning the object instead of building
                // a new one keeps reference equality intact.
                parcel.readInt()
                return LocalDeliveryAddress
            }

            override fun newArray(size: Int): Array<LocalDeliveryAddress?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object ServerDeliveryAddress : AddressSelectionType(
        iconResId = 2131231853,
        titleResId = 2132017841
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerDeliveryAddress> = object : Parcelable.Creator<ServerDeliveryAddress> {
            override fun createFromParcel(parcel: Parcel): ServerDeliveryAddress {
                parcel.readInt()
                return ServerDeliveryAddress
            }

            override fun newArray(size: Int): Array<ServerDeliveryAddress?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object LocalDriveAddress : AddressSelectionType(
        iconResId = 2131231790,
        titleResId = 2132017897
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDriveAddress> = object : Parcelable.Creator<LocalDriveAddress> {
            override fun createFromParcel(parcel: Parcel): LocalDriveAddress {
                parcel.readInt()
                return LocalDriveAddress
            }

            override fun newArray(size: Int): Array<LocalDriveAddress?> = arrayOfNulls(size)
        }
    }

    @Immutable
    object ServerDriveAddress : AddressSelectionType(
        iconResId = 2131231790,
        titleResId = 2132017898
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerDriveAddress> = object :
            Parcelable.Creator<ServerDriveAddress> {
            override fun createFromParcel(parcel: Parcel): ServerDriveAddress {
                parcel.readInt()
                return ServerDriveAddress
            }

            override fun newArray(size: Int): Array<ServerDriveAddress?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the same value for every subtype, so the payload alone never tells them apart;
        // the reading side's CREATOR decides which object comes back.
        out.writeInt(1)
    }
}
