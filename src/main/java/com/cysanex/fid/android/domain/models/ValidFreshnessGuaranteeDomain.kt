/*
 * Holds a freshness guarantee's value string and FreshnessType and copies both into a Parcel as
 * two strings, the value then the enum constant's name. Reading restores the enum with valueOf,
 * which throws IllegalArgumentException for a name that matches no constant.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.FreshnessType
import androidx.annotation.Keep

@Keep
data class ValidFreshnessGuaranteeDomain (
    val value: String,
    val type: FreshnessType
): FreshnessGuaranteeDomain(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The name is stored rather than the ordinal, so renaming a constant makes previously
        // written parcels unreadable.
        dest.writeString(type.name)
    }

    class ValidFreshnessGuaranteeDomainCreator : Parcelable.Creator<ValidFreshnessGuaranteeDomain> {
        override fun createFromParcel(parcel: Parcel): ValidFreshnessGuaranteeDomain {
            // Reads the value before the type name, mirroring writeToParcel.
            return ValidFreshnessGuaranteeDomain(parcel.readString()!!, FreshnessType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ValidFreshnessGuaranteeDomain?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidFreshnessGuaranteeDomain> = ValidFreshnessGuaranteeDomainCreator()
    }
}
