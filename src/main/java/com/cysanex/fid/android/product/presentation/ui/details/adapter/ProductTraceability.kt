/*
 * Wraps a list of traceability entries as a sub-component and parcels it as a count followed by
 * each entry through writeParcelable. The creator reads the count, then that many entries, in the
 * written order.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.Traceability
import androidx.annotation.Keep

@Keep
class ProductTraceability(val traceabilitiesData: List<Traceability>) : ProductDetailsSubComponent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTraceability> = ProductTraceabilityCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(traceabilitiesData.size)
            traceabilitiesData.forEach {
                // Unlike ProductAdvice, writeParcelable stores each entry's class name ahead of
                // its body, so the reader must use readParcelable.
                writeParcelable(it, flags)
            }
        }
    }

    class ProductTraceabilityCreator : Parcelable.Creator<ProductTraceability> {
        override fun createFromParcel(parcel: Parcel): ProductTraceability {

            val count = parcel.readInt()
            val traceabilitiesList = ArrayList<Traceability>(count)

            repeat(count) {
                // The class loader resolves the stored class name, and a null entry fails on !!.
                traceabilitiesList.add(parcel.readParcelable(ProductTraceability::class.java.classLoader)!!)
            }
            return ProductTraceability(traceabilitiesList)
        }

        override fun newArray(size: Int): Array<out ProductTraceability?> {
            return arrayOfNulls(size)
        }

    }
}
