/*
 * Carries one offer for a product (availability, flags, price and discount parts, selling quantity
 * limits and ranking scores) and moves it across Android Parcel boundaries by hand. writeToParcel
 * and the CREATOR's createFromParcel form one wire format: each field is written and read in the
 * same fixed order, so adding, removing or reordering a field means changing both methods at the
 * same place. Nullable numbers and most nested objects are preceded by an int marker, 1 for
 * present and 0 for null. Strings rely on Parcel's own null handling, and the freshness guarantee
 * goes through writeParcelable. Enum values travel as their names.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag

/**
 * Several fields are var, so quantities, scores and the shopping-list flag can change after
 * construction. Because data class equals and hashCode cover all of them, mutating an instance
 * held in a hash set or used as a map key changes its hash.
 */
data class OfferProductDomain(
    val availability: OfferAvailability,
    val flags: List<OfferFlag>?,
    val id: OfferIdentifierDomain?,
    val product: ProductDomain?,
    val price: OfferPriceDomain?,
    var priceDiscountAmount: Double?,
    val offerTotalAmount: Double?,
    val discount: OfferDiscountDomain?,
    val discountPromoCode: OfferDiscountPromoCodeDomain?,
    var quantity: Int,
    var incrementQty: Int?,
    var maxSellingQty: Int?,
    var minSellingQty: Int?,
    var isInShoppingList: Boolean = false,
    val feesPreparationAmount: Double?,
    var strategy: String? = null,
    var score: Double? = null,
    var categoryRank: Int? = null,
    var categoryScore: Double? = null,
    var mainNodeId: String? = null,
    var scoreMainNodeId: Double? = null,
    val freshnessGuaranteeDomain: FreshnessGuaranteeDomain? = null,
    val isNotFood: Boolean = false,
    val isAlternativeCheaper: Boolean = false,
) : android.os.Parcelable {

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcel looks up
     * when rebuilding this type.
     */
    companion object CREATOR : android.os.Parcelable.Creator<OfferProductDomain> {

        override fun createFromParcel(parcel: android.os.Parcel): OfferProductDomain {
            // valueOf throws IllegalArgumentException for a name that no longer matches an
            // OfferAvailability constant, and the !! throws if a null string is read, so the
            // writer must always put a non-null name first.
            val availability = OfferAvailability.valueOf(parcel.readString()!!)

            // An empty list round-trips as an empty list, not null: the writer sends marker 1 and
            // count 0, and this branch then builds a list with no items.
            val hasFlags = parcel.readInt() != 0
            val flags: List<OfferFlag>? = if (hasFlags) {
                val count = parcel.readInt()
                val list = ArrayList<OfferFlag>(count)
                repeat(count) {
                    list.add(OfferFlag.valueOf(parcel.readString()!!))
                }
                list
            } else {
                null
            }

            val id = if (parcel.readInt() != 0) {
                // Nested objects are read through their CREATOR directly, with no class name
                // header, which matches the writer calling writeToParcel on them directly rather
                // than writeParcelable.
                OfferIdentifierDomain.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val product = if (parcel.readInt() != 0) {
                ProductDomain.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val price = if (parcel.readInt() != 0) {
                OfferPriceDomain.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // Example: a discount of 2.5 arrives as int 1 then double 2.5. A null one arrives as
            // int 0 alone, so no double is read and the next read starts at the offerTotalAmount
            // marker.
            val priceDiscountAmount = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val offerTotalAmount = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val discount = if (parcel.readInt() != 0) {
                OfferDiscountDomain.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val discountPromoCode = if (parcel.readInt() != 0) {
                OfferDiscountPromoCodeDomain.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // quantity is non-null and written without a marker, so exactly one int is consumed
            // here.
            val quantity = parcel.readInt()

            val incrementQty = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val maxSellingQty = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val minSellingQty = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val isInShoppingList = parcel.readInt() != 0

            val feesPreparationAmount = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            // strategy has no marker because writeString records null itself and readString
            // returns it as null.
            val strategy = parcel.readString()

            val score = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val categoryRank = if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }

            val categoryScore = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            val mainNodeId = parcel.readString()

            val scoreMainNodeId = if (parcel.readInt() != 0) {
                parcel.readDouble()
            } else {
                null
            }

            // readParcelable reads the class name written by writeParcelable and loads it with
            // this class's loader; a null written on the other side comes back as null.
            val freshnessGuaranteeDomain = parcel.readParcelable<FreshnessGuaranteeDomain>(
                OfferProductDomain::class.java.classLoader
            )

            // Booleans travel as ints, and any nonzero value reads as true.
            val isNotFood = parcel.readInt() != 0
            val isAlternativeCheaper = parcel.readInt() != 0

            return OfferProductDomain(
                availability = availability,
                flags = flags,
                id = id,
                product = product,
                price = price,
                priceDiscountAmount = priceDiscountAmount,
                offerTotalAmount = offerTotalAmount,
                discount = discount,
                discountPromoCode = discountPromoCode,
                quantity = quantity,
                incrementQty = incrementQty,
                maxSellingQty = maxSellingQty,
                minSellingQty = minSellingQty,
                isInShoppingList = isInShoppingList,
                feesPreparationAmount = feesPreparationAmount,
                strategy = strategy,
                score = score,
                categoryRank = categoryRank,
                categoryScore = categoryScore,
                mainNodeId = mainNodeId,
                scoreMainNodeId = scoreMainNodeId,
                freshnessGuaranteeDomain = freshnessGuaranteeDomain,
                isNotFood = isNotFood,
                isAlternativeCheaper = isAlternativeCheaper,
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OfferProductDomain?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The parameter flags shadows the flags property, which is why the list is reached through
     * this.flags below.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps reading valid when constants are
        // reordered, but not when one is renamed.
        parcel.writeString(availability.name)

        // Write list flags one by one
        if (this.flags != null) {
            parcel.writeInt(1) // marker indicating presence
            // The count comes before the names so the reader knows how many strings to consume.
            parcel.writeInt(this.flags.size)
            this.flags.forEach { parcel.writeString(it.name) }
        } else {
            parcel.writeInt(0)
        }

        if (id != null) {
            parcel.writeInt(1)
            id.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (priceDiscountAmount != null) {
            parcel.writeInt(1)
            // The !! is needed because priceDiscountAmount is a var property, which Kotlin cannot
            // smart-cast after the null check; offerTotalAmount below is a val and needs none.
            parcel.writeDouble(priceDiscountAmount!!)
        } else {
            parcel.writeInt(0)
        }

        if (offerTotalAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(offerTotalAmount)
        } else {
            parcel.writeInt(0)
        }

        if (discount != null) {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        if (discountPromoCode != null) {
            parcel.writeInt(1)
            discountPromoCode.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // No presence marker here, so the reader must take this int unconditionally right after
        // the promo code block.
        parcel.writeInt(quantity)

        if (incrementQty != null) {
            parcel.writeInt(1)
            parcel.writeInt(incrementQty!!)
        } else {
            parcel.writeInt(0)
        }

        if (maxSellingQty != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxSellingQty!!)
        } else {
            parcel.writeInt(0)
        }

        if (minSellingQty != null) {
            parcel.writeInt(1)
            parcel.writeInt(minSellingQty!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (isInShoppingList) 1 else 0)

        if (feesPreparationAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(feesPreparationAmount)
        } else {
            parcel.writeInt(0)
        }

        // Written directly, like mainNodeId later, since writeString accepts null; adding a marker
        // here would require the same change in the reader.
        parcel.writeString(strategy)

        if (score != null) {
            parcel.writeInt(1)
            parcel.writeDouble(score!!)
        } else {
            parcel.writeInt(0)
        }

        if (categoryRank != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryRank!!)
        } else {
            parcel.writeInt(0)
        }

        if (categoryScore != null) {
            parcel.writeInt(1)
            parcel.writeDouble(categoryScore!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(mainNodeId)

        if (scoreMainNodeId != null) {
            parcel.writeInt(1)
            parcel.writeDouble(scoreMainNodeId!!)
        } else {
            parcel.writeInt(0)
        }

        // Unlike the other nested objects, this one is written with a class name header via
        // writeParcelable and has no separate marker, so it must be read back with readParcelable.
        parcel.writeParcelable(freshnessGuaranteeDomain, flags)
        parcel.writeInt(if (isNotFood) 1 else 0)
        // These two ints must stay last, matching the final two reads in createFromParcel.
        parcel.writeInt(if (isAlternativeCheaper) 1 else 0)
    }
}
