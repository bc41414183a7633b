/*
 * Holds an average rating, a review count and a ReviewRates, parceled as the double, the int, then
 * the five ReviewRates ints written inline.
 */
package com.cysanex.fid.android.domain.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomerReview(
    val average: Double,
    val count: Int,
    val reviewRates: ReviewRates = ReviewRates()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(average)
        parcel.writeInt(count)
        // Writes the nested fields directly with no type tag or length, so the reader must call
        // ReviewRates.CREATOR at exactly this point.
        reviewRates.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerReview> {
        override fun createFromParcel(parcel: Parcel): CustomerReview {
            return CustomerReview(
                parcel.readDouble(),
                parcel.readInt(),
                ReviewRates.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CustomerReview?> {
            return arrayOfNulls(size)
        }
    }
}
