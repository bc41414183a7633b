/*
 * Lists the two civilities and parcels one by its constant name. createFromParcel turns that name
 * back into a constant with valueOf.
 */
package com.cysanex.fid.android.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * The user's civility. Travels in a parcel by constant name.
 */
enum class CivilityTitle : Parcelable {
    MR,
    MRS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CivilityTitle> {
        /**
         * Both valueOf and !! throw, valueOf on a name matching no constant and !! on a null
         * string.
         */
        override fun createFromParcel(source: Parcel): CivilityTitle = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<CivilityTitle?> = arrayOfNulls(size)
    }
}
