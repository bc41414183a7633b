/*
 * Holds one frequent-sale record and makes it Parcelable by hand. writeToParcel writes the seven
 * fields in declaration order, and CREATOR.createFromParcel reads them back in exactly that order,
 * so adding, removing or reordering a field means changing both sides together.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcelable
import com.cysanex.fid.android.core.type.FrequentSalesType

internal data class FrequentSaleDomain(
    val ean: String,
    val type: FrequentSalesType,
    val score: Double,
    val strategy: String,
    val categoryRank: Int,
    val categoryScore: Double,
    val mainNodeId: String
) : Parcelable {
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(ean)
        // The type goes in as a nested Parcelable and is read back with this class's class loader;
        // a null there makes createFromParcel throw.
        parcel.writeParcelable(type, flags)
        parcel.writeDouble(score)
        parcel.writeString(strategy)
        parcel.writeInt(categoryRank)
        parcel.writeDouble(categoryScore)
        parcel.writeString(mainNodeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrequentSaleDomain> {
        override fun createFromParcel(parcel: android.os.Parcel): FrequentSaleDomain {
            return FrequentSaleDomain(
                parcel.readString()!!,
                parcel.readParcelable(FrequentSaleDomain::class.java.classLoader)!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FrequentSaleDomain?> {
            return arrayOfNulls(size)
        }
    }
}
