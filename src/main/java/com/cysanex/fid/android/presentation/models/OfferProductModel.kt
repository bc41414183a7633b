/*
 * Holds one offer as shown on screen: its product, price and discount data, selling-quantity
 * limits, ranking scores and the loading or overlay flags that the UI switches while the user acts
 * on it. writeToParcel flattens every constructor property into a Parcel in one fixed order, and
 * the CREATOR companion rebuilds an instance by reading the same values back in that same order,
 * so the two lists must change together. Offers sort by product ean through compareTo, and id()
 * gives a Long key drawn from the offer identifier.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.OfferDiscountDomain
import com.cysanex.fid.android.domain.models.OfferDiscountPromoCodeDomain
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferPriceDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag

/**
 * Most properties are open, so subclasses may override them, and the var ones are changed in place
 * as the screen state moves. Each nullable property except the two nullable strings is sent
 * through the parcel behind a 0 or 1 presence marker.
 */
open class OfferProductModel(
    open val availability: OfferAvailability,
    open val flags: List<OfferFlag>?,
    open val id: OfferIdentifierDomain?,
    open val product: ProductModel?,
    open val price: OfferPriceDomain?,
    open var priceDiscountAmount: Double?,
    open var offerTotalAmount: Double?,
    open val discount: OfferDiscountDomain?,
    open val discountPromoCode: OfferDiscountPromoCodeDomain?,
    open var quantity: Int,
    open var incrementQty: Int?,
    open var maxSellingQty: Int?,
    open var minSellingQty: Int?,
    open var isInShoppingList: Boolean = false,
    open val feesPreparationAmount: Double?,
    open var notificationType: OfferNotificationType? = null,
    open val freshnessGuarantee: ValidFreshnessGuaranteeDomain? = null,
    open val informationFlagFormat: String? = null,
    open val strategy: String,
    open val score: Double? = null,
    open val categoryRank: Int? = null,
    open val categoryScore: Double? = null,
    open val mainNodeId: String? = null,
    open val scoreMainNodeId: Double? = null,
    open var isEligibleAntiInflation: Boolean = false,
    open var isLoading: Boolean? = false,
    open var showMixingOverlayIfAvailable: Boolean? = false,
    open var showMixingTooltip: Boolean = true,
    open var isAtcLoading: Boolean = false,
    open var isFavoritesLoading: Boolean = false,
    open var isDeleteLoading: Boolean = false
): OfferModel, Comparable<OfferProductModel> {

    /**
     * If this offer has no product or no ean, the result is 0. A missing ean on the other side is
     * compared as the empty string; for example, "123" against a null ean gives a positive result,
     * so this offer sorts after that one.
     */
    override fun compareTo(other: OfferProductModel): Int =
        this.product?.ean?.compareTo(other.product?.ean ?: "") ?: 0

    /**
     * hashCode on a null identifier gives 0, so every offer without an id gets key 0. The Int hash
     * is widened to Long, so keys never leave the Int range.
     */
    override fun id(): Long = this.id?.id.hashCode().toLong()

    /**
     * Lists every constructor property in declaration order, and nested models print through their
     * own toString.
     */
    override fun toString(): String {
        return "OfferProductModel(" +
                "availability=$availability, " +
                "flags=$flags, " +
                "id=$id, " +
                "product=$product, " +
                "price=$price, " +
                "priceDiscountAmount=$priceDiscountAmount, " +
                "offerTotalAmount=$offerTotalAmount, " +
                "discount=$discount, " +
                "discountPromoCode=$discountPromoCode, " +
                "quantity=$quantity, " +
                "incrementQty=$incrementQty, " +
                "maxSellingQty=$maxSellingQty, " +
                "minSellingQty=$minSellingQty, " +
                "isInShoppingList=$isInShoppingList, " +
                "feesPreparationAmount=$feesPreparationAmount, " +
                "notificationType=$notificationType, " +
                "freshnessGuarantee=$freshnessGuarantee, " +
                "informationFlagFormat=$informationFlagFormat, " +
                "strategy=$strategy, " +
                "score=$score, " +
                "categoryRank=$categoryRank, " +
                "categoryScore=$categoryScore, " +
                "mainNodeId=$mainNodeId, " +
                "scoreMainNodeId=$scoreMainNodeId, " +
                "isEligibleAntiInflation=$isEligibleAntiInflation, " +
                "isLoading=$isLoading, " +
                "showMixingOverlayIfAvailable=$showMixingOverlayIfAvailable, " +
                "showMixingTooltip=$showMixingTooltip, " +
                "isAtcLoading=$isAtcLoading, " +
                "isFavoritesLoading=$isFavoritesLoading, " +
                "isDeleteLoading=$isDeleteLoading)"
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<OfferProductModel> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so the
         * argument order here is the read order and must match the order of the writes in
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): OfferProductModel {
            return OfferProductModel(
                availability = OfferAvailability.valueOf(parcel.readString()!!),
                flags = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<OfferFlag>(size).apply {
                        // valueOf throws if a stored name is not a constant of the enum, and the
                        // !! fails if the string came back null.
                        repeat(size) { add(OfferFlag.valueOf(parcel.readString()!!)) }
                    }
                },
                id = if (parcel.readInt() == 0) null else OfferIdentifierDomain.CREATOR.createFromParcel(parcel),
                product = if (parcel.readInt() == 0) null else ProductModel.CREATOR.createFromParcel(parcel),
                price = if (parcel.readInt() == 0) null else OfferPriceDomain.CREATOR.createFromParcel(parcel),
                priceDiscountAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                offerTotalAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                discount = if (parcel.readInt() == 0) null else OfferDiscountDomain.CREATOR.createFromParcel(parcel),
                discountPromoCode = if (parcel.readInt() == 0) null else OfferDiscountPromoCodeDomain.CREATOR.createFromParcel(parcel),
                quantity = parcel.readInt(),
                incrementQty = if (parcel.readInt() == 0) null else parcel.readInt(),
                maxSellingQty = if (parcel.readInt() == 0) null else parcel.readInt(),
                minSellingQty = if (parcel.readInt() == 0) null else parcel.readInt(),
                isInShoppingList = parcel.readInt() != 0,
                feesPreparationAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                notificationType = if (parcel.readInt() == 0) null else OfferNotificationType.valueOf(parcel.readString()!!),
                freshnessGuarantee = if (parcel.readInt() == 0) null else ValidFreshnessGuaranteeDomain.CREATOR.createFromParcel(parcel),
                informationFlagFormat = parcel.readString(),
                strategy = parcel.readString()!!,
                score = if (parcel.readInt() == 0) null else parcel.readDouble(),
                categoryRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                mainNodeId = parcel.readString(),
                scoreMainNodeId = if (parcel.readInt() == 0) null else parcel.readDouble(),
                isEligibleAntiInflation = parcel.readInt() != 0,
                isLoading = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showMixingOverlayIfAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                showMixingTooltip = parcel.readInt() != 0,
                isAtcLoading = parcel.readInt() != 0,
                isFavoritesLoading = parcel.readInt() != 0,
                isDeleteLoading = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays of offers.
         */
        override fun newArray(size: Int): Array<OfferProductModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Every branch below writes either a bare value or a presence marker plus its value, and this
     * sequence is the layout that createFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, parcelFlags: Int) {
        out.writeString(availability.name)
        // let is used only to get a smart-cast local for the null check. The size is written
        // before the names so the reader knows how many strings to read.
        flags.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (f in it) { out.writeString(f.name) }
            }
        }
        // Nested parcelables write their own fields straight after the marker and receive the same
        // parcelFlags.
        id.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        product.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        price.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        // A nullable Double takes an int marker and then, only when present, an 8-byte double.
        priceDiscountAmount.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        offerTotalAmount.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        discount.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        discountPromoCode.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        // quantity is non-null, so it is written with no marker and read back with a single
        // readInt.
        out.writeInt(quantity)
        incrementQty.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(it)
            }
        }
        maxSellingQty.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(it)
            }
        }
        minSellingQty.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(it)
            }
        }
        // Booleans are stored as 1 or 0 and read back with a != 0 test.
        out.writeInt(if (isInShoppingList) 1 else 0)
        feesPreparationAmount.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        // The notification type is stored by its constant name and turned back into the enum with
        // valueOf when read.
        notificationType.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeString(it.name)
            }
        }
        freshnessGuarantee.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); it.writeToParcel(out, parcelFlags)
            }
        }
        // writeString accepts null, so this string needs no marker, and readString returns the
        // null again.
        out.writeString(informationFlagFormat)
        // strategy is non-null, and the reader asserts that with !!.
        out.writeString(strategy)
        score.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        categoryRank.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(it)
            }
        }
        categoryScore.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        out.writeString(mainNodeId)
        scoreMainNodeId.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeDouble(it)
            }
        }
        out.writeInt(if (isEligibleAntiInflation) 1 else 0)
        // A nullable Boolean takes two ints: for example, false is written as 1 then 0, and null
        // as a single 0.
        isLoading.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(if (it) 1 else 0)
            }
        }
        showMixingOverlayIfAvailable.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1); out.writeInt(if (it) 1 else 0)
            }
        }
        // These last four flags are non-null and are written as bare 1 or 0 values, in the order
        // the reader expects.
        out.writeInt(if (showMixingTooltip) 1 else 0)
        out.writeInt(if (isAtcLoading) 1 else 0)
        out.writeInt(if (isFavoritesLoading) 1 else 0)
        out.writeInt(if (isDeleteLoading) 1 else 0)
    }

}
