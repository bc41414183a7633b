/*
 * Exposes a navigation back stack entry's default view model creation extras as a function,
 * reading the lazy entry only when invoked.
 */
package com.cysanex.fid.android.presentation.ui.orders

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Provides the nested graph's view model creation extras.
 */
internal class OrdersCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = backStackEntry.value.defaultViewModelCreationExtras
}
