/*
 * Carries the page type, event type and product details of one Criteo tracking event and flattens
 * them into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order and with the same layout: enums as their names, strings directly, and every
 * other nullable field as a 0/1 presence flag followed by its value, or by a count and its
 * elements. Changing one side without the other shifts every later read.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.criteo.CriteoEventType
import com.cysanex.fid.android.domain.models.criteo.CriteoPageType

/**
 * Defaults differ by field: keyWords starts as an empty string and the numeric lists as empty
 * lists, while items and the scalar fields start null; the parcel keeps empty and null apart, so
 * both round-trip as given.
 */
data class CriteoParametersDomain(
    val pageType: CriteoPageType,
    val eventType: CriteoEventType,
    val keyWords: String? = "",
    val items: List<String>? = null,
    val categories: List<Long>? = emptyList(),
    val prices: List<Double>? = emptyList(),
    val listPrices: List<Double>? = emptyList(),
    val quantities: List<Int>? = emptyList(),
    val listSize: Int? = null,
    val pageNumber: Int? = null,
    val availability: Boolean? = null,
    val transactionId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by constant name and restored with valueOf, so a name the reading enum
        // lacks throws.
        parcel.writeString(pageType.name)
        parcel.writeString(eventType.name)
        parcel.writeString(keyWords)
        // writeStringList handles a null list itself, and createStringArrayList reads that back as
        // null, so items needs no presence flag.
        parcel.writeStringList(items)
        // Presence flag, then size, then elements: categories = [5, 7] writes 1, 2, 5L, 7L, an
        // empty list writes 1, 0, and null writes only 0.
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (c in categories) {
                parcel.writeLong(c)
            }
        }
        if (prices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prices.size)
            for (p in prices) {
                parcel.writeDouble(p)
            }
        }

        if (listPrices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listPrices.size)
            for (lp in listPrices) {
                parcel.writeDouble(lp)
            }
        }

        if (quantities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantities.size)
            for (q in quantities) {
                parcel.writeInt(q)
            }
        }

        if (listSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listSize)
        }

        if (pageNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNumber)
        }

        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Present values take two ints: true writes 1, 1, false writes 1, 0, and null writes a
            // single 0.
            parcel.writeInt(if (availability) 1 else 0)
        }

        parcel.writeString(transactionId)
    }

    companion object CREATOR : Parcelable.Creator<CriteoParametersDomain> {
        override fun createFromParcel(parcel: Parcel): CriteoParametersDomain {
            return CriteoParametersDomain(
                CriteoPageType.valueOf(parcel.readString()!!),
                CriteoEventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    mutableListOf<Long>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readLong())
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    mutableListOf<Double>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readDouble())
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    mutableListOf<Double>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readDouble())
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    mutableListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) {
                    // Any nonzero int is taken as true.
                    parcel.readInt() != 0
                } else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CriteoParametersDomain?> {
            return arrayOfNulls(size)
        }
    }

}
