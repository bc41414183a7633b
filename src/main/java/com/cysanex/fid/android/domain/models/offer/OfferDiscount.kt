/*
 * Holds one offer discount and writes it into an Android Parcel by hand, one field at a time in
 * declaration order, and CREATOR reads the fields back in that same order. Nested Gtin and
 * OfferDiscountArticle values are written through their own writeToParcel. Each list is preceded
 * by its size so the reader knows how many elements follow.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.cysanex.fid.android.domain.models.product.Gtin
import androidx.annotation.Keep

@Keep
data class OfferDiscount(

    val amount: Double,
    val bundle: Int,
    val dateBegin: String,
    val dateEnd: String,
    val forcedPrice: Double,
    val label: String,
    val type: OfferDiscountType,
    val hasLoyaltyCard: Boolean = false,
    val gtins: List<Gtin> = emptyList(),
    val mandateId: Long,
    val quantityOfTriggeredDiscount: Int,
    val triggerArticles: List<OfferDiscountArticle>,
    val isBonus: Boolean = false
) : Parcelable {

    /**
     * This order is the parcel layout, and createFromParcel reads in exactly this order. Adding,
     * removing or moving a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeInt(bundle)
        parcel.writeString(dateBegin)
        parcel.writeString(dateEnd)
        parcel.writeDouble(forcedPrice)
        parcel.writeString(label)
        // The enum is written as its name. On the read side, valueOf throws if the name is not a
        // constant of OfferDiscountType.
        parcel.writeString(type.name)
        parcel.writeInt(if (hasLoyaltyCard) 1 else 0)
        parcel.writeInt(gtins.size)
        for (gtin in gtins) {
            gtin.writeToParcel(parcel, flags)
        }
        parcel.writeLong(mandateId)
        parcel.writeInt(quantityOfTriggeredDiscount)
        parcel.writeInt(triggerArticles.size)
        for (article in triggerArticles) {
            article.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isBonus) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferDiscount> {
        /**
         * Each list count is read first and then 1..count is mapped. A count of 0 gives the empty
         * range 1..0, so no element is read and the list is empty.
         */
        override fun createFromParcel(parcel: Parcel): OfferDiscount = OfferDiscount(
            amount = parcel.readDouble(),
            bundle = parcel.readInt(),
            dateBegin = parcel.readString()!!,
            dateEnd = parcel.readString()!!,
            forcedPrice = parcel.readDouble(),
            label = parcel.readString()!!,
            type = OfferDiscountType.valueOf(parcel.readString()!!),
            hasLoyaltyCard = parcel.readInt() != 0,
            gtins = (1..parcel.readInt()).map { parcelableCreator<Gtin>().createFromParcel(parcel) },
            mandateId = parcel.readLong(),
            quantityOfTriggeredDiscount = parcel.readInt(),
            triggerArticles = (1..parcel.readInt()).map { OfferDiscountArticle.CREATOR.createFromParcel(parcel) },
            isBonus = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OfferDiscount?> = arrayOfNulls(size)
    }
}
