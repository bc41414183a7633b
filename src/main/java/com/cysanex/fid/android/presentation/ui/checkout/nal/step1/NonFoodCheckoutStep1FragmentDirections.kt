/*
 * Builds the navigation actions that leave the non-food basket screen. Each data class pairs a
 * fixed action id with a Bundle that is rebuilt from its constructor values every time arguments
 * is read. The private constructor means the companion factories are the only way in, and they
 * return the actions typed as NavDirections for a NavController to follow.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import java.io.Serializable

class NonFoodCheckoutStep1FragmentDirections private constructor() {
    data class ActionBasketToCheckout(val isNonFoodBasket: Boolean = false) :
        NavDirections {
        override val actionId: Int = R.id.action_basket_to_checkout

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written under "is_non_food_basket", so with the default the
                // destination still receives an explicit false.
                result.putBoolean("is_non_food_basket", this.isNonFoodBasket)
                return result
            }
    }

    data class ActionNalBasketToPdp(val offerIdentifier: OfferIdentifier? = null) :
        NavDirections {
        override val actionId: Int = R.id.action_nal_basket_to_pdp

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form depends on the type OfferIdentifier implements: Parcelable is
                // checked first, then Serializable. If it is neither, the Bundle comes back empty
                // and the destination gets no offer at all.
                if (Parcelable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                    result.putParcelable("offerIdentifier", this.offerIdentifier)
                } else if (Serializable::class.java.isAssignableFrom(OfferIdentifier::class.java)) {
                    result.putSerializable("offerIdentifier", this.offerIdentifier as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionBasketToCheckout(isNonFoodBasket: Boolean = false): NavDirections =
            ActionBasketToCheckout(isNonFoodBasket)

        fun actionNalBasketToPdp(offerIdentifier: OfferIdentifier? = null): NavDirections =
            ActionNalBasketToPdp(offerIdentifier)
    }
}
