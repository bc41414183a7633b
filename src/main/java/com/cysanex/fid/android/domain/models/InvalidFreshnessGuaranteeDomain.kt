package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/***
 * Freshness Guarantee Domain For No Guarantee
 */
internal object InvalidFreshnessGuaranteeDomain : FreshnessGuaranteeDomain(null), Parcelable {
    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // We don't really need to write anything, Since this is a singleton, re-creation uses the existing instance.
        // We write here any attribute just, because Parcelable requires.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InvalidFreshnessGuaranteeDomain> = object : Parcelable.Creator<InvalidFreshnessGuaranteeDomain> {
        override fun createFromParcel(parcel: Parcel): InvalidFreshnessGuaranteeDomain {
            // We don't really need to write anything, Since this is a singleton, re-creation uses the existing instance.
            // We read here any attribute just, because Parcelable requires.
            parcel.readInt()
            // The int read above keeps later values in the same parcel aligned. Returning the
            // singleton keeps identity comparisons working after unparcelling.
            return InvalidFreshnessGuaranteeDomain
        }

        override fun newArray(size: Int): Array<InvalidFreshnessGuaranteeDomain?> {
            return arrayOfNulls(size)
        }
    }
    //endregion Parcelable
}
