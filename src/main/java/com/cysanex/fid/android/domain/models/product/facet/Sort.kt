/*
 * Describes one sort option for search results, with its field, label and selected flag. It is
 * parcelled inline by Facet and read back through CREATOR.
 */
package com.cysanex.fid.android.domain.models.product.facet

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.facet.SortField
import androidx.compose.runtime.Immutable

/**
 * A sort option for search results.
 */
@Immutable
data class Sort(
    val field: SortField,
    val label: String,
    var isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the field's string is stored, and a new SortField is built from it on read.
        dest.writeString(field.field)
        dest.writeString(label)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sort> {
            override fun createFromParcel(source: Parcel): Sort {
                // Reads field, label and flag in writeToParcel's order. The !! throws a
                // NullPointerException if either string was written as null.
                return Sort(
                    field = SortField(source.readString()!!),
                    label = source.readString()!!,
                    isSelected = source.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<Sort?> = arrayOfNulls(size)
        }
    }
}
