/*
 * Carries one offer discount between Android components through hand-written Parcelable code. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together. Strings and the gtins list rely on Parcel's own null handling. Nested articles
 * are written with their own writeToParcel and rebuilt through parcelableCreator, so both sides
 * depend on the article's layout. CREATOR is the static hook Android uses to rebuild instances and
 * arrays.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import kotlinx.parcelize.parcelableCreator

data class OfferDiscountDomain(
    val bundle: Int?,
    val dateBegin: String?,
    val dateEnd: String?,
    val discountAmount: Double?,
    val forcedPrice: Double?,
    val label: String?,
    val type: OfferDiscountType?,
    val hasFidCard: Boolean = false,
    val gtins: List<String>? = null,
    val mandateId: Long? = null,
    val quantityOfTriggeredDiscount: Int? = null,
    val triggerArticles: List<OfferDiscountArticle>? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        bundle = parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
        dateBegin = parcel.readString(),
        dateEnd = parcel.readString(),
        discountAmount = parcel.readInt().takeUnless { it == 0 }?.let { parcel.readDouble() },
        forcedPrice = parcel.readInt().takeUnless { it == 0 }?.let { parcel.readDouble() },
        label = parcel.readString(),
        type = parcel.readInt().takeUnless { it == 0 }?.let { OfferDiscountType.valueOf(parcel.readString()!!) },
        hasFidCard = parcel.readInt() != 0,
        gtins = parcel.createStringArrayList(),
        mandateId = parcel.readInt().takeUnless { it == 0 }?.let { parcel.readLong() },
        quantityOfTriggeredDiscount = parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
        triggerArticles =
            parcel.readInt().takeUnless { it == 0 }?.let {
                // The count written ahead of the articles sizes the list, and each article is then
                // read in turn from the current parcel position.
                val count = parcel.readInt()
                MutableList(count) {
                    parcelableCreator<OfferDiscountArticle>().createFromParcel(parcel)
                }
            },
    )

    /**
     * Adding, removing or reordering a write here without matching the constructor shifts every
     * later read and misreads the remaining fields.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // `also` returns the non-null value, so the elvis branch writes 0 only when bundle is
        // null; bundle 3 writes 1 then 3.
        bundle?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dateBegin)
        parcel.writeString(dateEnd)
        discountAmount?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        forcedPrice?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        // The enum is stored by name, and reading uses valueOf, which throws for a name
        // OfferDiscountType does not contain.
        type?.also {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // hasFidCard is non-null, so it is stored as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (hasFidCard) 1 else 0)
        // writeStringList records null itself, which createStringArrayList turns back into null.
        parcel.writeStringList(gtins)
        mandateId?.also {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        quantityOfTriggeredDiscount?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Two articles write 1, then 2, then the fields of each article in list order.
        triggerArticles?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { article ->
                article.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDiscountDomain> {
            override fun createFromParcel(parcel: Parcel): OfferDiscountDomain = OfferDiscountDomain(parcel)

            override fun newArray(size: Int): Array<OfferDiscountDomain?> = arrayOfNulls(size)
        }
    }
}
