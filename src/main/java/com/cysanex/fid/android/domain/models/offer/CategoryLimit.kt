/*
 * Holds one labelled limit, a Long value with its unit, and makes it Parcelable by hand.
 * writeToParcel writes label, value and unit in that order, and the nested creator must read them
 * back in the same order.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CategoryLimit(
    val label: String,
    val value: Long,
    val unit: String
) : Parcelable {

    class CategoryLimitCreator : Parcelable.Creator<CategoryLimit> {

        override fun createFromParcel(source: Parcel): CategoryLimit {
            // The !! makes a null string in the parcel throw, so label and unit are never null
            // after reading.
            return CategoryLimit(
                source.readString()!!,
                source.readLong(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CategoryLimit?> {
            return arrayOfNulls(size)
        }

    }

    companion object CREATOR : Parcelable.Creator<CategoryLimit> by CategoryLimitCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeLong(value)
        parcel.writeString(unit)
    }
}
