/*
 * Describes two navigation actions out of the basket step. Each pairs a fixed action id from R.id
 * with an arguments Bundle that is rebuilt on every read. Callers build them through the companion
 * factories and hand the NavDirections to a navigation controller, which follows actionId and
 * passes arguments to the destination. The string keys written here are the names the destination
 * must read back.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import java.io.Serializable

class NalStep1Directions {
    /**
     * A null offerIdentifier is still written under its key, so the destination receives a null
     * value rather than a missing key.
     */
    data class ActionNalBasketToPdp(
        val offerIdentifier: OfferIdentifier? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nal_basket_to_pdp

        @Suppress("CHECKSTYLE:FunctionMaxLength")
        override val arguments: Bundle
        get() {
            val result = Bundle()
            // Picks the Bundle method from the runtime type of OfferIdentifier. If it is neither
            // Parcelable nor Serializable, no entry is written for offerIdentifier.
            if (Parcelable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                result.putParcelable("offerIdentifier", this.offerIdentifier)
            } else if (Serializable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                result.putSerializable("offerIdentifier",
                        this.offerIdentifier as Serializable?)
            }
            return result
        }
    }

    /**
     * subBasketId has no default, so every checkout navigation must name a sub-basket.
     */
    data class ActionBasketToCheckout(
        val subBasketId: String,
        val isNonFoodBasket: Boolean = false,
        val categoryListByGtin: Bundle? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_basket_to_checkout

        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("sub_basket_id", this.subBasketId)
            result.putBoolean("is_non_food_basket",
                    this.isNonFoodBasket)
            // Bundle implements Parcelable, so the first branch always runs and a nested Bundle,
            // or null, is stored.
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putParcelable("category_list_by_gtin",
                        this.categoryListByGtin)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putSerializable("category_list_by_gtin",
                        this.categoryListByGtin as Serializable?)
            }
            return result
        }
    }

    /**
     * These factories return the NavDirections interface and pass their defaults straight to the
     * constructors.
     */
    companion object {
        @Suppress("CHECKSTYLE:FunctionMaxLength")
        fun actionNalBasketToPdp(offerIdentifier: OfferIdentifier? = null): NavDirections =
                ActionNalBasketToPdp(offerIdentifier)

        @Suppress("CHECKSTYLE:FunctionMaxLength")
        fun actionBasketToCheckout(subBasketId: String, isNonFoodBasket: Boolean =
                false, categoryListByGtin: Bundle? = null): NavDirections =
                ActionBasketToCheckout(subBasketId, isNonFoodBasket, categoryListByGtin)
    }
}
