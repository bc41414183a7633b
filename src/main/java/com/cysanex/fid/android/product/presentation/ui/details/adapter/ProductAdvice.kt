/*
 * Wraps a list of advice entries as a product details sub-component and parcels it as a count
 * followed by each entry in order. The creator reads the count, then rebuilds exactly that many
 * entries through Advice.CREATOR.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.product.presentation.models.Advice
import androidx.annotation.Keep

@Keep
class ProductAdvice(val advicesData: List<Advice>) : ProductDetailsSubComponent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAdvice> = ProductAdviceCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(advicesData.size)
            advicesData.forEach {
                // Entries are written directly, without a class name, so the reader must call
                // Advice.CREATOR rather than readParcelable.
                it.writeToParcel(this, flags)
            }
        }

    }

    class ProductAdviceCreator : Parcelable.Creator<ProductAdvice> {
        override fun createFromParcel(parcel: Parcel): ProductAdvice {

            val count = parcel.readInt()
            val adviceList = ArrayList<Advice>(count)

            repeat(count) {
                adviceList.add(Advice.CREATOR.createFromParcel(parcel))
            }

            return ProductAdvice(adviceList)
        }

        override fun newArray(size: Int): Array<out ProductAdvice?> {
            return arrayOfNulls(size)
        }

    }
}
