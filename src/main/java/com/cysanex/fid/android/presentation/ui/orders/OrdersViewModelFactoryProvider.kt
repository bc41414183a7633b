/*
 * Builds a Hilt view model factory tied to the fragment's activity, delegating to a navigation
 * back stack entry's default factory.
 */
package com.cysanex.fid.android.presentation.ui.orders

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Provides the view model factory that Hilt uses for the nested graph.
 */
internal class OrdersViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a new factory on each call; requireActivity throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(
        fragment.requireActivity(),
        backStackEntry.value.defaultViewModelProviderFactory
    )
}
