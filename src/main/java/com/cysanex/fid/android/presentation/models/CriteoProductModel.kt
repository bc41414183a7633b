/*
 * Holds one offer inside a Criteo format and writes it to an Android Parcel so it can be rebuilt
 * later. It extends OfferProductModel with a sponsored flag and four nullable beacon strings. Each
 * nullable field is written as an int marker, 0 for null and 1 for present, followed by the value
 * only when the marker is 1. Enums travel as their names. ProductParcelCreator reads the fields
 * back in the same order as writeToParcel, so the two methods have to be changed together.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.OfferDiscountDomain
import com.cysanex.fid.android.domain.models.OfferDiscountPromoCodeDomain
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferPriceDomain
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag

/**
 * The base constructor gets null in its seventh position and receives strategy by name; the
 * remaining values are passed through in order.
 */
class CriteoProductModel(
    override val availability: OfferAvailability,
    override val flags: List<OfferFlag>?,
    override val id: OfferIdentifierDomain?,
    override val product: ProductModel?,
    override val price: OfferPriceDomain?,
    override var priceDiscountAmount: Double?,
    override val discount: OfferDiscountDomain?,
    override val discountPromoCode: OfferDiscountPromoCodeDomain?,
    override var quantity: Int,
    override var incrementQty: Int?,
    override var maxSellingQty: Int?,
    override var minSellingQty: Int?,
    override var isInShoppingList: Boolean,
    override val feesPreparationAmount: Double?,
    override var notificationType: OfferNotificationType? = null,
    override val informationFlagFormat: String? = null,
    override val strategy: String,
    val sponsored: Boolean,
    val impressionBeacon: String?,
    val clickBeacon: String?,
    val addToCartBeacon: String?,
    val purchaseBeacon: String?,
) : OfferProductModel(
    availability, flags, id, product, price, priceDiscountAmount, null, discount, discountPromoCode,
    quantity, incrementQty, maxSellingQty, minSellingQty, isInShoppingList, feesPreparationAmount,
    strategy = strategy,
    ), Parcelable {

    /**
     * Gives the hash of the identifier's inner id widened to Long, or 0 when the identifier or its
     * inner id is null.
     */
    override fun id(): Long = id?.id?.hashCode()?.toLong() ?: 0

    /**
     * Adding, removing or reordering a write here shifts every later read in createFromParcel and
     * corrupts the rebuilt object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(availability.name)
        // Inside this method the Int parameter flags hides the list property, so this.flags refers
        // to the list and plain flags is the parcel flag passed to nested writers.
        if (this.flags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present list is written as a 1, then its size, then one enum name per element; an
            // empty list gives 1 and 0.
            out.writeInt(this.flags.size)
            for (flag in this.flags) {
                out.writeString(flag.name)
            }
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            id.writeToParcel(out, flags)
        }
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }
        // This property is a var and cannot be smart-cast after the null check, so it needs !!;
        // the same applies to the quantity fields and notificationType.
        if (priceDiscountAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(priceDiscountAmount!!)
        }
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discount.writeToParcel(out, flags)
        }
        if (discountPromoCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            discountPromoCode.writeToParcel(out, flags)
        }
        // Quantity cannot be null, so it is written without a marker.
        out.writeInt(quantity)
        if (incrementQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(incrementQty!!)
        }
        if (maxSellingQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxSellingQty!!)
        }
        if (minSellingQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minSellingQty!!)
        }
        // A Boolean is stored as 1 or 0 and read back as true for any value other than 0.
        out.writeInt(if (isInShoppingList) 1 else 0)
        if (feesPreparationAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(feesPreparationAmount)
        }
        if (notificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(notificationType!!.name)
        }
        // writeString accepts null, so these strings need no marker; strategy is non-null, and the
        // reader enforces that with !!.
        out.writeString(informationFlagFormat)
        out.writeString(strategy)
        out.writeInt(if (sponsored) 1 else 0)
        out.writeString(impressionBeacon)
        out.writeString(clickBeacon)
        out.writeString(addToCartBeacon)
        out.writeString(purchaseBeacon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriteoProductModel> = ProductParcelCreator()
    }

    class ProductParcelCreator : Parcelable.Creator<CriteoProductModel> {
        override fun createFromParcel(source: Parcel): CriteoProductModel {
            // valueOf throws if the stored name matches no constant, and !! throws if the string
            // is null.
            val availability = OfferAvailability.valueOf(source.readString()!!)
            var flags: MutableList<OfferFlag>? = null
            if (source.readInt() != 0) {
                // The loop runs once for each counted element; a count of 3 reads three names, and
                // a count of 0 leaves an empty list.
                var i = source.readInt()
                flags = ArrayList(i)
                while (i-- > 0) {
                    flags.add(OfferFlag.valueOf(source.readString()!!))
                }
            }
            var offerDomainIdentifiers: OfferIdentifierDomain? = null
            if (source.readInt() != 0) {
                offerDomainIdentifiers = OfferIdentifierDomain.CREATOR.createFromParcel(source)
            }
            var productModel: ProductModel? = null
            if (source.readInt() != 0) {
                productModel = ProductModel.CREATOR.createFromParcel(source)
            }
            var offerPriceDomain: OfferPriceDomain? = null
            if (source.readInt() != 0) {
                offerPriceDomain = OfferPriceDomain.CREATOR.createFromParcel(source)
            }
            // Local names do not match the properties they fill, and only the constructor order
            // counts: this value becomes priceDiscountAmount, selectedPosition becomes quantity,
            // stockQuantity becomes incrementQty, and the max and min values become maxSellingQty
            // and minSellingQty.
            var priceInitialAmount: Double? = null
            if (source.readInt() != 0) {
                priceInitialAmount = source.readDouble()
            }
            var discountDomain: OfferDiscountDomain? = null
            if (source.readInt() != 0) {
                discountDomain = OfferDiscountDomain.CREATOR.createFromParcel(source)
            }
            var offerDiscountPromoCodeDomain: OfferDiscountPromoCodeDomain? = null
            if (source.readInt() != 0) {
                offerDiscountPromoCodeDomain = OfferDiscountPromoCodeDomain.CREATOR.createFromParcel(source)
            }
            val selectedPosition = source.readInt()
            var stockQuantity: Int? = null
            if (source.readInt() != 0) {
                stockQuantity = source.readInt()
            }
            var maxOrderQuantity: Int? = null
            if (source.readInt() != 0) {
                maxOrderQuantity = source.readInt()
            }
            var minOrderQuantity: Int? = null
            if (source.readInt() != 0) {
                minOrderQuantity = source.readInt()
            }
            val selected = source.readInt() != 0
            var feesPreparationAmount: Double? = null
            if (source.readInt() != 0) {
                feesPreparationAmount = source.readDouble()
            }
            // The notification type uses a marker before its name, unlike the plain nullable
            // strings that follow.
            var notificationType: OfferNotificationType? = null
            if (source.readInt() != 0) {
                notificationType = OfferNotificationType.valueOf(source.readString()!!)
            }
            val informationFlagFormat = source.readString()
            val strategy = source.readString()!!
            val sponsored = source.readInt() != 0
            val impressionBeacon = source.readString()
            val clickBeacon = source.readString()
            val addToCartBeacon = source.readString()
            val purchaseBeacon = source.readString()
            // Arguments are passed by position, and the order matches the constructor's parameter
            // list.
            return CriteoProductModel(
                availability, flags, offerDomainIdentifiers, productModel, offerPriceDomain, priceInitialAmount,
                discountDomain, offerDiscountPromoCodeDomain, selectedPosition, stockQuantity, maxOrderQuantity,
                minOrderQuantity, selected, feesPreparationAmount, notificationType, informationFlagFormat, strategy,
                sponsored, impressionBeacon, clickBeacon, addToCartBeacon, purchaseBeacon
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CriteoProductModel?>(size)
    }
}
