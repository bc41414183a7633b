/*
 * Describes a department entry with an optional node id and label, a count and a score. It is
 * parcelled field by field and restored in the same order. Ordering and id both depend only on the
 * label. count and scoreMainNodeId are mutable, and because this is a data class they also feed
 * equals and hashCode.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.listing.ProductCardTypeResolver

data class OfferDepartmentModel(val nodeId: String? = null,
                                val label: String? = null,
                                var count: Int = 1,
                                var scoreMainNodeId: Double = 0.0
                                ) : OfferModel, Comparable<OfferDepartmentModel>,
    ProductCardTypeResolver {

    override fun getType(typeFactory: ProductCardTypeFactory): Int {
        return 2
    }

    /**
     * Uses only the label's hash, so departments with the same label share an id whatever their
     * nodeId; a null label gives 0.
     */
    override fun id() = label?.hashCode()?.toLong() ?: 0

    /**
     * A null label is treated as the empty string, so it sorts before every non-empty label;
     * String.compareTo is case-sensitive.
     */
    override fun compareTo(other: OfferDepartmentModel) = (this.label ?: "").compareTo(other.label ?: "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so null nodeId and label survive the
        // round trip.
        dest.writeString(nodeId)
        dest.writeString(label)
        dest.writeInt(count)
        dest.writeDouble(scoreMainNodeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDepartmentModel> {
            override fun createFromParcel(parcel: Parcel) = OfferDepartmentModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble())

            override fun newArray(size: Int): Array<OfferDepartmentModel?> = arrayOfNulls(size)
        }
    }
}
