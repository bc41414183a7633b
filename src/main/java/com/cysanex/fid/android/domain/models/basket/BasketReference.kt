/*
 * Wraps a basket id string in an inline value class that is also Parcelable, writing just that one
 * string.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class BasketReference(val id: String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketReference> = ReferenceCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    class ReferenceCreator : Parcelable.Creator<BasketReference> {
        override fun createFromParcel(parcel: Parcel): BasketReference {
            return BasketReference(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketReference?> {
            return arrayOfNulls(size)
        }
    }
}
