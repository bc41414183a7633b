/*
 * Builds the navigation actions that leave the base loyalty fragment: one to the home loyalty
 * screen carrying two flags, one to the detail view carrying one flag, and a back action with no
 * arguments. Each data class pairs a fixed action id with an argument Bundle. The companion
 * factories create these actions and return them as NavDirections.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

class LoyaltyFragmentDirections {
    data class ActionBaseLoyaltyFragmentToHomeLoyaltyFragment(
        val errorBalance: Boolean = false,
        val isFromECommerce: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionBaseLoyaltyFragment_to_homeLoyaltyFragment

        /**
         * The getter builds a new Bundle on each read, so changing one returned Bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read this exact snake_case key "error_balance", which
                // differs in style from "isFromECommerce".
                result.putBoolean("error_balance", this.errorBalance)
                result.putBoolean("isFromECommerce", this.isFromECommerce)
                return result
            }
    }

    data class ActionBaseLoyaltyFragmentToLoyaltyDetailViewFragment(
        val isFromECommerce: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_baseLoyaltyFragment_to_loyaltyDetailViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromECommerce", this.isFromECommerce)
                return result
            }
    }

    companion object {
        /**
         * Both flags default to false here, unlike BaseLoyaltyFragmentArgs, whose isFromECommerce
         * defaults to true. The flags are passed in order to errorBalance and isFromECommerce.
         */
        fun actionBaseLoyaltyFragmentToHomeLoyaltyFragment(
            errorBalance: Boolean = false,
            fromECommerce: Boolean = false
        ): NavDirections = ActionBaseLoyaltyFragmentToHomeLoyaltyFragment(errorBalance, fromECommerce)

        /**
         * There is no default, so every caller must choose the flag.
         */
        fun actionBaseLoyaltyFragmentToLoyaltyDetailViewFragment(fromECommerce: Boolean):
                NavDirections = ActionBaseLoyaltyFragmentToLoyaltyDetailViewFragment(fromECommerce)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionBaseLoyaltyFragmentBack(): NavDirections =
            ActionOnlyNavDirections(R.id.actionBaseLoyaltyFragment_back)
    }
}
