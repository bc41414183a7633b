/*
 * Carries thirteen monetary totals for a basket as Doubles, each defaulting to 0.0 so a partially
 * filled instance is always valid. It implements Parcelable by hand so it can be passed through
 * Android Bundles and Intents. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain model containing basket amounts.
 */
data class BasketAmounts(
    val totalAmountMin: Double = 0.0,
    val discountTotalAmount: Double = 0.0,
    val bundleDiscountTotalAmount: Double = 0.0,
    val itemTotalAmount: Double = 0.0,
    val feesPreparationAmount: Double = 0.0,
    val totalAmount: Double = 0.0,
    val loyaltyTotalAmount: Double = 0.0,
    val amountToNextDeliveryThreshold: Double = 0.0,
    val nextThresholdDeliveryAmount: Double = 0.0,
    val storeRemainAmount: Double = 0.0,
    val totalCouponAmount: Double = 0.0,
    val serviceAmount: Double = 0.0,
    val totalInflatedMonetaryAmount: Double = 0.0,
) : Parcelable {

    /**
     * Reads by position only, since a Parcel stores no field names; if this order drifts from
     * writeToParcel, values land silently in the wrong fields instead of failing.
     */
    constructor(parcel: Parcel) : this(
        totalAmountMin = parcel.readDouble(),
        discountTotalAmount = parcel.readDouble(),
        bundleDiscountTotalAmount = parcel.readDouble(),
        itemTotalAmount = parcel.readDouble(),
        feesPreparationAmount = parcel.readDouble(),
        totalAmount = parcel.readDouble(),
        loyaltyTotalAmount = parcel.readDouble(),
        amountToNextDeliveryThreshold = parcel.readDouble(),
        nextThresholdDeliveryAmount = parcel.readDouble(),
        storeRemainAmount = parcel.readDouble(),
        totalCouponAmount = parcel.readDouble(),
        serviceAmount = parcel.readDouble(),
        totalInflatedMonetaryAmount = parcel.readDouble(),
    )

    /**
     * with(dest) sends each writeDouble to dest; this sequence is the layout the Parcel
     * constructor expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(totalAmountMin)
        writeDouble(discountTotalAmount)
        writeDouble(bundleDiscountTotalAmount)
        writeDouble(itemTotalAmount)
        writeDouble(feesPreparationAmount)
        writeDouble(totalAmount)
        writeDouble(loyaltyTotalAmount)
        writeDouble(amountToNextDeliveryThreshold)
        writeDouble(nextThresholdDeliveryAmount)
        writeDouble(storeRemainAmount)
        writeDouble(totalCouponAmount)
        writeDouble(serviceAmount)
        writeDouble(totalInflatedMonetaryAmount)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketAmounts> {
            override fun createFromParcel(parcel: Parcel): BasketAmounts = BasketAmounts(parcel)
            // Array slots start as null and are filled by the framework when an array is
            // unparcelled.
            override fun newArray(size: Int): Array<BasketAmounts?> = arrayOfNulls(size)
        }
    }
}
