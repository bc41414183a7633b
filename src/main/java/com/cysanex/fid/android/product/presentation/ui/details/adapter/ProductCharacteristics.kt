/*
 * Holds a list of offer flags as a sub-component and parcels it as a count followed by each flag's
 * enum name. The creator reads the count and maps each name back with valueOf, keeping the written
 * order.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import androidx.annotation.Keep

@Keep
class ProductCharacteristics(val characteristicsData: List<OfferFlag>) : ProductDetailsSubComponent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCharacteristics> = ProductCharacteristicsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(characteristicsData.size)
            characteristicsData.forEach {
                // Names, not ordinals, are stored, so reordering OfferFlag constants does not
                // change what is read back, while renaming one makes valueOf throw
                // IllegalArgumentException.
                writeString(it.name)
            }
        }
    }

    class ProductCharacteristicsCreator : Parcelable.Creator<ProductCharacteristics> {
        override fun createFromParcel(parcel: Parcel): ProductCharacteristics {

            val count = parcel.readInt()
            val characteristicsList = ArrayList<OfferFlag>(count)

            repeat(count) {
                characteristicsList.add(OfferFlag.valueOf(parcel.readString()!!))
            }

            return ProductCharacteristics(characteristicsList)
        }

        override fun newArray(size: Int): Array<out ProductCharacteristics?> {
            return arrayOfNulls(size)
        }

    }
}
