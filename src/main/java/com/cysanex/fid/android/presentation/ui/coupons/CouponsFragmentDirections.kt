/*
 * Builds the navigation actions that leave the coupons screen. One carries an "is_online" flag
 * that defaults to false, and the delivery and drive actions carry no arguments. The private
 * constructor means only the companion functions are used.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysanex.fid.android.R

class CouponsFragmentDirections private constructor() {

    /**
     * Defaults to false, so the store graph opens in store mode unless told otherwise; the bundle
     * is rebuilt on each read of arguments.
     */
    data class ActionOnlineToStoreGraph(
        val isOnline: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_online_to_store_graph

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("is_online", isOnline)
            }
    }

    companion object {
        fun actionOnlineToStoreGraph(isOnline: Boolean = false): NavDirections {
            return ActionOnlineToStoreGraph(isOnline)
        }

        /**
         * Navigate to delivery flow from coupons list
         */
        fun actionToDelivery(): NavDirections {
            // Carries only the action id, so the destination and any defaults come from the
            // navigation graph.
            return ActionOnlyNavDirections(R.id.action_to_delivery)
        }

        /**
         * Navigate to drive flow from coupons list
         */
        fun actionToDrive(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_drive)
        }
    }
}
