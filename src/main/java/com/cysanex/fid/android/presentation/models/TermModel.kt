/*
 * Holds a term, its count text and a mutable selection flag, and parcels them in the order term,
 * count, selected.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class TermModel(
    val term: String,
    val count: String,
    var selected: Boolean
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(term)
        dest.writeString(count)
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TermModel> {
        /**
         * Arguments are evaluated in the order written, which matches writeToParcel; a null string
         * for term or count throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): TermModel {
            return TermModel(
                term = parcel.readString()!!,
                count = parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TermModel?> {
            return arrayOfNulls(size)
        }
    }
}
