/*
 * Carries a basket's optional service amount, type and offers, and moves them through an Android
 * Parcel. Each value is written behind a presence flag in the order serviceAmount, type, offers,
 * and the Creator reads them in that order. Offers are written with each offer's own writeToParcel
 * and read back through BasketOffer's CREATOR.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.basket.BasketType

class OrderBasketDomain(
    val serviceAmount: Double?,
    val type: BasketType?,
    val offers: List<BasketOffer>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (serviceAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(serviceAmount)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is written by name and restored through valueOf, which throws if the stored
            // name matches no constant.
            out.writeString(type.name)
        }
        if (offers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes first so the reader knows how many offer records follow; two offers
            // write 1, 2, then both records.
            out.writeInt(offers.size)
            var i = 0
            while (i < offers.size) {
                offers[i].writeToParcel(out, flags)
                ++i
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBasketDomain> = object : Parcelable.Creator<OrderBasketDomain> {
            override fun createFromParcel(parcel: Parcel): OrderBasketDomain {
                // Arguments are evaluated in order, matching the write order: serviceAmount, type,
                // offers.
                return OrderBasketDomain(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else BasketType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<BasketOffer>(size).apply {
                            // Each offer is read with the Creator that pairs with the
                            // writeToParcel call used when writing.
                            repeat(size) {
                                add(BasketOffer.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<OrderBasketDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
