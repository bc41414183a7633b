/*
 * Holds a basket's money figures as an immutable value that Android can pass between components
 * through a Parcel. writeToParcel emits one int and fourteen doubles in declaration order. It then
 * writes a presence flag and, only when set, the nullable amount. AmountsCreator reads that exact
 * sequence back by position, so the two lists must always change together.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class BasketAmounts(
    val nextThresholdDeliveryLevel: Int = 0,
    val amountToNextDeliveryThreshold: Double = 0.0,
    val bundleDiscountTotalAmount: Double = 0.0,
    val discountTotalAmount: Double = 0.0,
    val feesPreparationAmount: Double = 0.0,
    val itemTotalAmount: Double = 0.0,
    val loyaltyTotalAmount: Double = 0.0,
    val totalBonusLoyaltyAmount: Double = 0.0,
    val nextThresholdDeliveryAmount: Double = 0.0,
    val serviceAmount: Double = 0.0,
    val storeRemainAmount: Double = 0.0,
    val totalMonetaryAmountIncludingTaxes: Double = 0.0,
    val totalInflatedMonetaryAmount: Double = 0.0,
    val totalAmountMin: Double = 0.0,
    val totalCouponAmount: Double = 0.0,
    val totalUnrestrictedMonetaryAmountIncludingTaxes: Double? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketAmounts> = AmountsCreator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Values are written by position, with no names or tags. This is the only int among the
        // fixed fields, so createFromParcel must read it first with readInt.
        out.writeInt(nextThresholdDeliveryLevel)
        out.writeDouble(amountToNextDeliveryThreshold)
        out.writeDouble(bundleDiscountTotalAmount)
        out.writeDouble(discountTotalAmount)
        out.writeDouble(feesPreparationAmount)
        out.writeDouble(itemTotalAmount)
        out.writeDouble(loyaltyTotalAmount)
        out.writeDouble(totalBonusLoyaltyAmount)
        out.writeDouble(nextThresholdDeliveryAmount)
        out.writeDouble(serviceAmount)
        out.writeDouble(storeRemainAmount)
        out.writeDouble(totalMonetaryAmountIncludingTaxes)
        out.writeDouble(totalInflatedMonetaryAmount)
        out.writeDouble(totalAmountMin)
        out.writeDouble(totalCouponAmount)
        // Presence flag (1 = value follows, 0 = null) for the nullable amount
        totalUnrestrictedMonetaryAmountIncludingTaxes?.let {
            // For 12.5 this writes 1 then 12.5. For null only 0 is written, so the parcel is one
            // double shorter.
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
    }

    class AmountsCreator : Parcelable.Creator<BasketAmounts> {
        override fun createFromParcel(parcel: Parcel): BasketAmounts {
            // Named arguments do not change the read order, because Kotlin evaluates them in the
            // order they are written at the call site. Here that order mirrors writeToParcel field
            // by field.
            return BasketAmounts(
                nextThresholdDeliveryLevel = parcel.readInt(),
                amountToNextDeliveryThreshold = parcel.readDouble(),
                bundleDiscountTotalAmount = parcel.readDouble(),
                discountTotalAmount = parcel.readDouble(),
                feesPreparationAmount = parcel.readDouble(),
                itemTotalAmount = parcel.readDouble(),
                loyaltyTotalAmount = parcel.readDouble(),
                totalBonusLoyaltyAmount = parcel.readDouble(),
                nextThresholdDeliveryAmount = parcel.readDouble(),
                serviceAmount = parcel.readDouble(),
                storeRemainAmount = parcel.readDouble(),
                totalMonetaryAmountIncludingTaxes = parcel.readDouble(),
                totalInflatedMonetaryAmount = parcel.readDouble(),
                totalAmountMin = parcel.readDouble(),
                totalCouponAmount = parcel.readDouble(),
                totalUnrestrictedMonetaryAmountIncludingTaxes = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        /**
         * Allocates an array of the given size filled with null, for framework code that unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<BasketAmounts?> {
            return arrayOfNulls(size)
        }
    }
}
