/*
 * Describes one promotion (type, label, optional prices, validity dates, flags and an optional
 * GTIN list) and parcels it by hand. writeToParcel and DiscountCreator walk the fields in one
 * fixed order. A nullable Int or list is preceded by a 0/1 presence flag, prices go through
 * writeValue/readValue, and dates go through Java serialization. The companion CREATOR, which
 * Android looks up when unparcelling, delegates to a DiscountCreator.
 */
package com.cysanex.fid.android.domain.models.offer

import com.cysanex.fid.android.domain.models.offer.Price as DiscountAmount
import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.Gtin
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

@Keep
data class Discount(
    val type: PromoType,
    val label: String,
    val bundle: Int?,
    val discountAmount: DiscountAmount?,
    val startingPrice: DiscountAmount?,
    val displayPrice: DiscountAmount,
    val forcedPrice: DiscountAmount?,
    val bundleSalePrice: DiscountAmount?,
    val bundleBasePrice: DiscountAmount?,
    val forcedDescription: String?,
    val startDate: DateTime,
    val endDate: DateTime,
    val isMixed: Boolean,
    val isBundle: Boolean,
    val gtins: List<Gtin>?
) : Parcelable {

    /**
     * True only for a non-null amount strictly above zero, so a zero or negative value counts as
     * no discount amount.
     */
    fun hasDiscountAmount(): Boolean = discountAmount != null && discountAmount.value > 0
    fun hasBundlePrices(): Boolean = bundleSalePrice != null && bundleBasePrice != null
    /**
     * This is not the negation of hasBundlePrices: when exactly one of the two bundle prices is
     * set, both functions return false.
     */
    fun hasNoBundlePrices(): Boolean = bundleSalePrice == null && bundleBasePrice == null

    // Year 9999 stands for an open-ended discount
    fun hasFiniteEndDate(): Boolean = endDate.year != 9999

    class DiscountCreator : Parcelable.Creator<Discount> {

        override fun createFromParcel(parcel: Parcel): Discount {
            // Reads the constant name written from type.name; valueOf throws if the name matches
            // no PromoType constant.
            val promoType = PromoType.valueOf(parcel.readString()!!)

            val label = parcel.readString()!!

            // A 0 flag means bundle was null and no Int follows; any non-zero flag means the next
            // Int is the bundle value.
            val hasBundle = parcel.readInt()
            val bundle = if (hasBundle != 0) {
                parcel.readInt()
            } else {
                null
            }

            // The class loader lets readValue resolve the Price class written by writeValue.
            // displayPrice is cast to a non-null type, so a null there fails the cast.
            val discountAmount = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount?
            val startingPrice = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount?
            val displayPrice = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount
            val forcedPrice = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount?
            val bundleSalePrice = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount?
            val bundleBasePrice = parcel.readValue(Discount::class.java.classLoader) as DiscountAmount?
            val forcedDescription = parcel.readString()

            // Dates come back through Java deserialization, matching writeSerializable in
            // writeToParcel.
            val startDate = parcel.readSerializable() as DateTime
            val endDate = parcel.readSerializable() as DateTime

            val isMixed = parcel.readInt() != 0
            val isBundle = parcel.readInt() != 0

            // The layout is a presence flag, then a count, then each Gtin read through its
            // creator. A 0 flag yields null, which keeps null distinct from an empty list.
            val gtins = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<Gtin>(count)
                repeat(count) {
                    list.add(parcelableCreator<Gtin>().createFromParcel(parcel))
                }
                list
            }

            return Discount(
                promoType, label, bundle, discountAmount, startingPrice, displayPrice,
                forcedPrice, bundleSalePrice, bundleBasePrice, forcedDescription, startDate,
                endDate, isMixed, isBundle, gtins
            )
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<Discount> by DiscountCreator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(label)

        // For example, bundle 3 writes 1 then 3, while null writes only 0.
        if (bundle != null) {
            parcel.writeInt(1)
            parcel.writeInt(bundle)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeValue(discountAmount)
        parcel.writeValue(startingPrice)
        parcel.writeValue(displayPrice)
        parcel.writeValue(forcedPrice)
        parcel.writeValue(bundleSalePrice)
        parcel.writeValue(bundleBasePrice)
        parcel.writeString(forcedDescription)

        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)

        parcel.writeInt(if (isMixed) 1 else 0)
        parcel.writeInt(if (isBundle) 1 else 0)

        // Each Gtin is written with its own writeToParcel, so its layout must match what Gtin's
        // creator reads.
        if (gtins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gtins.size)
            gtins.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
