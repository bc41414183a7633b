/*
 * An offer model that carries pricing, quantity limits, basket and shopping-list state and its
 * product, and can be passed between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR reads them back in exactly that sequence, so adding,
 * removing or reordering a field means changing both sides together. Nullable objects and doubles
 * are preceded by an int marker (0 for null, 1 for present). Lists are preceded by their element
 * count, enums are written by name, and booleans are written as 1 or 0 ints.
 */
package com.cysanex.fid.android.domain.models.offer

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.OfferBase
import com.cysanex.fid.android.domain.models.product.ProductLegacy

/**
 * The default values only apply when the class is constructed in code. The parcel path always
 * passes every argument, so a restored instance keeps whatever margin and availability were
 * written.
 */
data class OfferLegacy(
    val id: OfferIdentifier,
    val categoryLimit: CategoryLimit?,
    val discount: OfferDiscount?,
    val discountPromoCode: OfferDiscountPromotionCode?,
    val incrementQuantity: Int,
    val maxSellingQuantity: Int,
    val minSellingQuantity: Int,
    val messages: List<OfferMessage>,
    val prices: Prices,
    val promo: Discount?,
    val priceDiscountAmount: Double?,
    val offerTotalAmount: Double?,
    val product: ProductLegacy,
    val quantity: Int,
    val isSyncingInBasket: Boolean,
    val isInShoppingList: Boolean,
    val isSyncingInShoppingList: Boolean,
    val isVariableWeight: Boolean,
    val variableWeightSafetyMargin: String = "+15%",
    val availability: OfferAvailability = OfferAvailability.UNKNOWN,
    val isPurchasable: Boolean,
    val isIncontournable: Boolean,
    val freshnessGaranteed: String?,
    val isSponsored: Boolean,
    val labelHighLight: String,
    val isDigitalCard: Boolean = false,
    val flags: List<Flags>
) : OfferBase, Parcelable {

    enum class Flags {
        CLUB_FAMILLE
    }

    /**
     * Derived from flags rather than stored, so it is not parcelled on its own. It is false for an
     * empty list, and duplicate CLUB_FAMILLE entries make no difference.
     */
    val isClubFamille: Boolean
        get() {
            return flags.contains(Flags.CLUB_FAMILLE)
        }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild OfferLegacy instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OfferLegacy> {
        override fun createFromParcel(parcel: Parcel): OfferLegacy {
            val id = OfferIdentifier.CREATOR.createFromParcel(parcel)
            // The reader treats any nonzero marker as present, although the writer only ever
            // writes 1. On a 0 marker nothing further is read for this field.
            val categoryLimit =
                if (parcel.readInt() == 0) null else CategoryLimit.CREATOR.createFromParcel(parcel)
            val discount =
                if (parcel.readInt() == 0) null else OfferDiscount.CREATOR.createFromParcel(parcel)
            val discountPromoCode =
                if (parcel.readInt() == 0) null else OfferDiscountPromotionCode.CREATOR.createFromParcel(
                    parcel
                )
            val incrementQuantity = parcel.readInt()
            val maxSellingQuantity = parcel.readInt()
            val minSellingQuantity = parcel.readInt()
            // The count written by writeToParcel tells the reader how many messages follow. For
            // example, a count of 2 runs the message creator twice, and 0 yields an empty list.
            val messageCount = parcel.readInt()
            val messages = (0 until messageCount).map {
                OfferMessage.CREATOR.createFromParcel(parcel)
            }
            // parcelableCreator from kotlinx.parcelize supplies the Prices creator, because no
            // CREATOR is referenced directly here.
            val prices = parcelableCreator<Prices>().createFromParcel(parcel)
            val promo =
                if (parcel.readInt() == 0) null else Discount.CREATOR.createFromParcel(parcel)
            val priceDiscountAmount =
                if (parcel.readInt() == 0) null else parcel.readDouble()
            val offerTotalAmount =
                if (parcel.readInt() == 0) null else parcel.readDouble()
            val product = parcelableCreator<ProductLegacy>().createFromParcel(parcel)
            val quantity = parcel.readInt()
            val isSyncingInBasket = parcel.readInt() != 0
            val isInShoppingList = parcel.readInt() != 0
            val isSyncingInShoppingList = parcel.readInt() != 0
            val isVariableWeight = parcel.readInt() != 0
            // The non-null assertion throws if a null string is found here. The writer only writes
            // this non-nullable property, so a correctly paired parcel holds a value.
            val variableWeightSafetyMargin = parcel.readString()!!
            // valueOf throws IllegalArgumentException when the stored name matches no
            // OfferAvailability constant.
            val availability = OfferAvailability.valueOf(parcel.readString()!!)
            val isPurchasable = parcel.readInt() != 0
            val isIncontournable = parcel.readInt() != 0
            // No assertion here, because writeString accepts null and the property is nullable, so
            // null survives the round trip.
            val freshnessGaranteed = parcel.readString()
            val isSponsored = parcel.readInt() != 0
            val labelHighLight = parcel.readString()!!
            val isDigitalCard = parcel.readInt() != 0
            val flagCount = parcel.readInt()
            val flags = (0 until flagCount).map {
                // Each flag is restored from its name, so a name matching no Flags constant throws
                // IllegalArgumentException.
                Flags.valueOf(parcel.readString()!!)
            }
            return OfferLegacy(
                id,
                categoryLimit,
                discount,
                discountPromoCode,
                incrementQuantity,
                maxSellingQuantity,
                minSellingQuantity,
                messages,
                prices,
                promo,
                priceDiscountAmount,
                offerTotalAmount,
                product,
                quantity,
                isSyncingInBasket,
                isInShoppingList,
                isSyncingInShoppingList,
                isVariableWeight,
                variableWeightSafetyMargin,
                availability,
                isPurchasable,
                isIncontournable,
                freshnessGaranteed,
                isSponsored,
                labelHighLight,
                isDigitalCard,
                flags,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill
         * when it unparcels arrays of offers.
         */
        override fun newArray(size: Int): Array<OfferLegacy?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags parameter here is the Parcelable write-flags int, which shadows the flags
     * property. It is forwarded unchanged to each nested writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        val categoryLimit = categoryLimit
        if (categoryLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            categoryLimit.writeToParcel(parcel, flags)
        }
        val discount = discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        val discountPromoCode = discountPromoCode
        if (discountPromoCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountPromoCode.writeToParcel(parcel, flags)
        }
        parcel.writeInt(incrementQuantity)
        parcel.writeInt(maxSellingQuantity)
        parcel.writeInt(minSellingQuantity)
        // The size is written before the elements so the reader knows how many messages to read
        // back.
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
        prices.writeToParcel(parcel, flags)
        val promo = promo
        if (promo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promo.writeToParcel(parcel, flags)
        }
        val priceDiscountAmount = priceDiscountAmount
        if (priceDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDiscountAmount)
        }
        val offerTotalAmount = offerTotalAmount
        if (offerTotalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(offerTotalAmount)
        }
        product.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
        parcel.writeInt(if (isSyncingInBasket) 1 else 0)
        parcel.writeInt(if (isInShoppingList) 1 else 0)
        parcel.writeInt(if (isSyncingInShoppingList) 1 else 0)
        parcel.writeInt(if (isVariableWeight) 1 else 0)
        parcel.writeString(variableWeightSafetyMargin)
        parcel.writeString(availability.name)
        parcel.writeInt(if (isPurchasable) 1 else 0)
        parcel.writeInt(if (isIncontournable) 1 else 0)
        parcel.writeString(freshnessGaranteed)
        parcel.writeInt(if (isSponsored) 1 else 0)
        parcel.writeString(labelHighLight)
        parcel.writeInt(if (isDigitalCard) 1 else 0)
        // this.flags is needed to reach the property, because a bare flags would refer to the int
        // parameter.
        parcel.writeInt(this.flags.size)
        this.flags.forEach {
            parcel.writeString(it.name)
        }
    }
}
