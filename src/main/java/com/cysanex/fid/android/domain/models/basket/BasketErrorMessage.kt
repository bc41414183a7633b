/*
 * Carries a basket error's code, message and type as an immutable value that can travel in a
 * Parcel. The value is written and read as three strings in the same order.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class BasketErrorMessage(
    val code: String = "",
    val message: String = "",
    val type: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketErrorMessage> = ErrorMessageCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(message)
        out.writeString(type)
    }

    class ErrorMessageCreator : Parcelable.Creator<BasketErrorMessage> {
        override fun createFromParcel(parcel: Parcel): BasketErrorMessage {
            // Positional arguments take the three strings in write order. A null string read from
            // the parcel makes !! throw NullPointerException.
            return BasketErrorMessage(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}
