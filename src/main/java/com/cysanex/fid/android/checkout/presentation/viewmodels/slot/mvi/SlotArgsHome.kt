/*
 * Carries a location and a store service type between Android components as a Parcelable. Both
 * values are written as nested parcelables and read back in the same order with this class's class
 * loader.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot.mvi

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import androidx.annotation.Keep

@Keep
data class SlotArgsHome(
    val latLon: LatLon,
    val serviceType: StoreServiceType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, latLon then serviceType, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(latLon, flags)
        parcel.writeParcelable(serviceType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotArgsHome> = object : Parcelable.Creator<SlotArgsHome> {
            override fun createFromParcel(parcel: Parcel): SlotArgsHome {
                // The !! make unparcelling throw if either value reads back as null.
                return SlotArgsHome(
                    parcel.readParcelable<LatLon>(SlotArgsHome::class.java.classLoader)!!,
                    parcel.readParcelable<StoreServiceType>(SlotArgsHome::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<SlotArgsHome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
