/*
 * Represents a search facet with its top terms and selection state. It is parcelable for passing
 * between components and comparable so that a facet named rayon sorts first. Serialisation writes
 * a term count followed by each TermModel inline, and the creator reads them back in that order.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class FacetModel(
    val name: String,
    val type: String,
    val totalTerms: Int,
    var topTerms: List<TermModel>,
    val field: String,
    var selected: Boolean
) : Parcelable, Comparable<FacetModel> {

    // The "rayon" facet is ordered before all others
    override fun compareTo(other: FacetModel): Int {
        // Names match RAYON_NAME ignoring case, so "Rayon" against "brand" gives -1 and "brand"
        // against "RAYON" gives 1. Any two other facets compare as 0, so a stable sort keeps their
        // original order.
        return when {
            name.equals(RAYON_NAME, ignoreCase = true) -> -1
            other.name.equals(RAYON_NAME, ignoreCase = true) -> 1
            else -> 0
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        out.writeInt(totalTerms)
        // topTerms and selected are var, so the values written are the ones held at parcel time.
        out.writeInt(topTerms.size)
        topTerms.forEach { it.writeToParcel(out, flags) }
        out.writeString(field)
        out.writeInt(if (selected) 1 else 0)
    }

    class FacetModelCreator : Parcelable.Creator<FacetModel> {
        override fun createFromParcel(parcel: Parcel): FacetModel {
            val name = parcel.readString()!!
            val type = parcel.readString()!!
            val totalTerms = parcel.readInt()
            val topTermsCount = parcel.readInt()
            val topTerms = ArrayList<TermModel>(topTermsCount)
            for (i in 0 until topTermsCount) {
                topTerms.add(TermModel.CREATOR.createFromParcel(parcel))
            }
            val field = parcel.readString()!!
            val selected = parcel.readInt() != 0
            return FacetModel(name, type, totalTerms, topTerms, field, selected)
        }

        override fun newArray(size: Int): Array<out FacetModel?> = arrayOfNulls(size)
    }

    companion object {
        const val RAYON_NAME = "rayon"

        @JvmField
        val CREATOR: Parcelable.Creator<FacetModel> = FacetModelCreator()
    }
}
