/*
 * Looks up the back stack entry for the given navigation graph id from the fragment's
 * NavController each time it is called.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class CheckoutStep2NavGraphBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws if no entry for navGraphId is on the back stack.
        return fragment.findNavController()
            .getBackStackEntry(navGraphId)
    }
}
