/*
 * Carries an invoice URL and its type, both defaulting to empty strings, and parcels them as two
 * strings: invoiceUrl first, then invoiceType.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents an invoice info
 */
data class InvoicesInfoDomain(
    val invoiceUrl: String = "",
    val invoiceType: String = ""
) : Parcelable {

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceUrl)
        parcel.writeString(invoiceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoicesInfoDomain> {
        override fun createFromParcel(parcel: Parcel): InvoicesInfoDomain {
            // Reads the strings in the order writeToParcel wrote them; a null string fails the
            // non-null assertion.
            return InvoicesInfoDomain(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvoicesInfoDomain?> {
            return arrayOfNulls(size)
        }
    }
    //endregion Parcelable
}
