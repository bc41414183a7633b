/*
 * Moves three banner string lists through an Android Parcel, writing and reading them in the same
 * order: home page, promotions, categories.
 */
package com.cysanex.fid.android.domain.models.luckycart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LuckyCartBanners(
    val homePage: List<String>,
    val promotions: List<String>,
    val categories: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(homePage)
        parcel.writeStringList(promotions)
        parcel.writeStringList(categories)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LuckyCartBanners> {
        /**
         * Each list is rebuilt as an ArrayList; the !! cannot fire for parcels written by
         * writeToParcel, because non-null lists never write the null marker.
         */
        override fun createFromParcel(parcel: Parcel): LuckyCartBanners {
            return LuckyCartBanners(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<LuckyCartBanners?> {
            return arrayOfNulls(size)
        }
    }
}
