/*
 * Carries one flag and parcels it as a single int that the nested creator turns back into the
 * flag; ProductComposition writes it after its own presence marker.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AllergoBoxSubComponent(val isAllergoBox: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllergoBoxSubComponent> = AllergoBoxSubComponentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag travels as 1 or 0, and the reader takes any nonzero int as true.
        out.writeInt(if (isAllergoBox) 1 else 0)
    }

    class AllergoBoxSubComponentCreator : Parcelable.Creator<AllergoBoxSubComponent> {
        override fun createFromParcel(parcel: Parcel): AllergoBoxSubComponent {
            return AllergoBoxSubComponent(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<out AllergoBoxSubComponent?> {
            return arrayOfNulls(size)
        }

    }
}
