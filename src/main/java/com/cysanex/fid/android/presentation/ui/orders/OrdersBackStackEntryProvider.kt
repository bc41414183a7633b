package com.cysanex.fid.android.presentation.ui.orders

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Provides the back stack entry required by the nested nav graph.
 */
internal class OrdersBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    /**
     * Throws if navGraphId is not on the back stack, so call it only after that graph has been
     * entered.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
