/*
 * Supplies the NavDirections used to leave the baskets list screen. Four companion factories
 * return argument-free ActionOnlyNavDirections for fixed action ids. The step-2 factory instead
 * returns a data class that carries a sub-basket id and an optional bundle, and turns them into
 * navigation arguments when read.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import java.io.Serializable

class CheckoutBasketsListFragmentDirections private constructor() {

    companion object {

        fun actionBasketsListToBasketFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_baskets_list_to_basket_fragment)

        fun actionBasketsListToBasketBuilderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_baskets_list_to_basketBuilderFragment)

        fun actionBasketsListToCreateAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_baskets_list_to_createAccountFragment)

        fun actionBasketsListToNalCheckoutStep1Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_baskets_list_to_nal_checkout_step_1_fragment)

        fun actionBasketsListToNalCheckoutStep2Fragment(subBasketId: String, categoryListByGtin: Bundle? = null): NavDirections =
            ActionBasketsListToNalCheckoutStep2Fragment(subBasketId, categoryListByGtin)
    }

    /**
     * Being a data class, two instances with the same id and bundle compare equal.
     */
    data class ActionBasketsListToNalCheckoutStep2Fragment(
        val subBasketId: String,
        val categoryListByGtin: Bundle? = null
    ) : NavDirections {
        /**
         * A new Bundle is built on every read: sub_basket_id always holds the id, and
         * category_list_by_gtin holds the nested bundle or a null entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sub_basket_id", this.subBasketId)
                // Bundle implements Parcelable, so this check is always true and the nested bundle
                // goes in with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putParcelable("category_list_by_gtin", this.categoryListByGtin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("category_list_by_gtin", this.categoryListByGtin as Serializable?)
                }

                return result
            }
        override val actionId: Int = R.id.action_baskets_list_to_nal_checkout_step_2_fragment
    }
}
