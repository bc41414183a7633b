/*
 * Packs a notification made of int fields and two flags into an Android Parcel and rebuilds it
 * from one. The private constructor reads back the exact int sequence that writeToParcel writes,
 * and the framework reaches that constructor through the static CREATOR field.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable
import annotations.ParcelableModel

@ParcelableModel
data class NotificationModel(
    val title: Int,
    val textContent: Int?,
    val isCloseable: Boolean = true,
    val isInfoVariant: Boolean = true,
    val textAction: Int?
) : Parcelable {

    // Nullable values are preceded by a flag: 0 means null, anything else means a value follows.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        }
    )

    /**
     * Field order here must match the constructor's reads; for example, a null textContent and a
     * textAction of 5 write title, 0, the closeable flag, the info flag, 1, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        if (textContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textContent)
        }
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isCloseable) 1 else 0)
        out.writeInt(if (isInfoVariant) 1 else 0)
        if (textAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textAction)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = NotificationModelCreator()
    }

    class NotificationModelCreator : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel =
            NotificationModel(parcel)

        override fun newArray(size: Int): Array<NotificationModel?> =
            arrayOfNulls(size)
    }
}
