package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

class OrderOffer(
    val name: String?,
    val code: String?,
    val description: String?,
    val quantity: Int?,
    val price: Float?,
    val promoPrice: Float?
) : Parcelable {

    /**
     * Returns price when it is above zero, otherwise promoPrice, with a missing value counted as
     * 0. Price 3 and promoPrice 2 give 3.0. Price null or 0 with promoPrice 2.5 gives 2.5. Both
     * null give 0.0. Widening from Float keeps float rounding, so 2.1f becomes 2.0999999046325684.
     */
    fun resolvePrice(): Double {
        val basePrice = price ?: 0F
        val promoPrice = promoPrice ?: 0F
        return if (basePrice > 0F) basePrice.toDouble() else promoPrice.toDouble()
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is a 0/1 flag followed by the value only when present, and the creator
     * reads them in this order.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.name)
        dest.writeString(this.code)
        dest.writeString(this.description)
        if (quantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(price)
        }
        if (promoPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(promoPrice)
        }
    }

    class OrderOfferCreator : Parcelable.Creator<OrderOffer> {
        override fun createFromParcel(source: Parcel): OrderOffer {
            val name = source.readString()
            val code = source.readString()
            val description = source.readString()
            val quantity: Int? = if (source.readInt() == 0) null else source.readInt()
            val price: Float? = if (source.readInt() == 0) null else source.readFloat()
            val promoPrice: Float? = if (source.readInt() == 0) null else source.readFloat()
            return OrderOffer(
                name = name,
                code = code,
                description = description,
                quantity = quantity,
                price = price,
                promoPrice = promoPrice
            )
        }

        override fun newArray(size: Int): Array<OrderOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderOffer> = OrderOfferCreator()
    }

}
