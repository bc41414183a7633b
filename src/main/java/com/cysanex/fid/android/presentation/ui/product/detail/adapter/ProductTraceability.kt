/*
 * Holds the traceability entries of a product as one sub-component and parcels them as a count
 * followed by the fields of each entry.
 */
package com.cysanex.fid.android.presentation.ui.product.detail.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.Traceability
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

class ProductTraceability(val traceabilitiesData: List<Traceability>) : ProductDetailsSubComponent() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(traceabilitiesData.size)
        for (trace in traceabilitiesData) {
            // Entries are written inline without class info, so the reader must call the
            // Traceability creator directly rather than readParcelable; with two entries the
            // parcel holds 2 and then two payloads.
            trace.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTraceability> = ProductTraceabilityCreator()
    }

    class ProductTraceabilityCreator : Parcelable.Creator<ProductTraceability> {
        override fun createFromParcel(parcel: Parcel): ProductTraceability {
            val nbTraceability = parcel.readInt()
            val traceabilities = ArrayList<Traceability>(nbTraceability)
            for (i in 0 until nbTraceability) {
                // parcelableCreator looks up the CREATOR of Traceability, and each pass of the
                // loop reads exactly one entry.
                traceabilities.add(parcelableCreator<Traceability>().createFromParcel(parcel) as Traceability)
            }
            return ProductTraceability(traceabilities)
        }

        override fun newArray(size: Int): Array<ProductTraceability?> {
            return arrayOfNulls(size)
        }
    }
}
