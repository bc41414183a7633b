/*
 * Supplies argument-free navigation directions from the basket list to each of four basket detail
 * steps, each wrapping one navigation action id.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class CheckoutDirections {
    companion object {
        /**
         * Each call builds a new directions object; navigating with it needs the action defined on
         * the current destination.
         */
        fun actionStep1(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketslist_to_basket_detail_step1)

        fun actionStep2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketslist_to_basket_detail_step2)

        fun actionStep3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketslist_to_basket_detail_step3)

        fun actionStep4(): NavDirections =
            ActionOnlyNavDirections(R.id.action_basketslist_to_basket_detail_step4)
    }
}
