/*
 * Holds one basket line, with the offer identity, product, price, discounts, quantity rules,
 * messages and category limit, and moves it through a Parcel. writeToParcel and the parcel
 * constructor share one fixed field order, ending with the category limit, and both must be edited
 * together. Nullable fields are written behind an int flag (0 absent, 1 present), and the nested
 * parcelables write themselves inline. quantity is the only unflagged field.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The quantity fields and priceDiscountAmount are vars, so they can change after construction. As
 * a data class, equals, hashCode and copy cover all thirteen constructor properties.
 */
data class BasketOfferDomain(
    val id: OfferIdentifierDomain?,
    val product: ProductDomain?,
    val price: BasketOfferPriceDomain?,
    var priceDiscountAmount: Double?,
    val offerTotalAmount: Double?,
    val discount: OfferDiscountDomain?,
    val discountPromoCode: OfferDiscountPromoCodeDomain?,
    var quantity: Int,
    var incrementQty: Int?,
    var maxSellingQty: Int?,
    var minSellingQty: Int?,
    val messages: List<BasketOfferMessage>?,
    val categoryLimitDomain: CategoryLimitDomain?,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OfferIdentifierDomain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProductDomain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BasketOfferPriceDomain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else OfferDiscountDomain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OfferDiscountPromoCodeDomain.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A 0 flag means the whole list was null, which is different from a present but empty
            // list.
            null
        } else {
            // The count is read first, then that many messages are rebuilt in order. A count of 0
            // gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<BasketOfferMessage>(size)
            repeat(size) { list.add(BasketOfferMessage.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else CategoryLimitDomain.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor exactly. Any shift in one flag or value misaligns
     * every field read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their contents straight into this parcel, so their own read
            // order must also line up with their CREATOR.
            id.writeToParcel(parcel, flags)
        }
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (priceDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // priceDiscountAmount is a var, so Kotlin will not smart-cast it after the null check,
            // and !! unwraps it.
            parcel.writeDouble(priceDiscountAmount!!)
        }
        if (offerTotalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(offerTotalAmount!!)
        }
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        if (discountPromoCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountPromoCode.writeToParcel(parcel, flags)
        }
        // quantity is non-null, so it is written bare with no flag, and the constructor reads it
        // with a single readInt.
        parcel.writeInt(quantity)
        if (incrementQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Int vars follow the same pattern. A null maxSellingQty writes 0 alone, and a
            // value of 10 writes 1 and then 10.
            parcel.writeInt(incrementQty!!)
        }
        if (maxSellingQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxSellingQty!!)
        }
        if (minSellingQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minSellingQty!!)
        }
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many messages to
            // rebuild. For two messages this writes 1, then 2, then each message's two strings.
            parcel.writeInt(messages.size)
            messages.forEach { it.writeToParcel(parcel, flags) }
        }

        // Last field written, and it matches the final argument read in the constructor.
        if (categoryLimitDomain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryLimitDomain.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketOfferDomain> {
        override fun createFromParcel(parcel: Parcel): BasketOfferDomain {
            return BasketOfferDomain(parcel)
        }

        override fun newArray(size: Int): Array<BasketOfferDomain?> {
            return arrayOfNulls(size)
        }
    }
}
