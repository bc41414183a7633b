/*
 * Moves one consent choice through an Android Parcel. writeToParcel writes both enum names, the
 * optional use case, and the update flag as an int. The Parcel constructor reads them back in that
 * order.
 */
package com.cysanex.fid.android.domain.models.consent

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConsentOptIn(
    val name: ConsentName,
    val choice: ChoiceOptIn = ChoiceOptIn.REFUSED,
    val useCase: String? = null,
    val hasBeenUpdated: Boolean = false
) : Parcelable {
    /**
     * Unknown enum names make valueOf throw. The flag reads as true for any non-zero int, while
     * writeToParcel only writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        ConsentName.valueOf(parcel.readString()!!),
        ChoiceOptIn.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name.name)
        parcel.writeString(choice.name)
        parcel.writeString(useCase)
        parcel.writeInt(if (hasBeenUpdated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentOptIn> {
        override fun createFromParcel(parcel: Parcel): ConsentOptIn = ConsentOptIn(parcel)
        override fun newArray(size: Int): Array<ConsentOptIn?> = arrayOfNulls(size)
    }
}
