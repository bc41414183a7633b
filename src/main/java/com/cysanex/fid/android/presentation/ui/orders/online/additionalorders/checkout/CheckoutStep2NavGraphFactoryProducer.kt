/*
 * Builds a Hilt view model factory from the host activity and a lazily resolved back stack entry,
 * so view models are created with that entry's arguments and scope.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class CheckoutStep2NavGraphFactoryProducer(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading backStackEntry.value resolves the lazy entry here, and requireActivity throws if
        // the fragment is not attached to an activity.
        return HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
    }
}
