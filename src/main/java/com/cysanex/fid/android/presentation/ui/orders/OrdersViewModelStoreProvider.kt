package com.cysanex.fid.android.presentation.ui.orders

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/**
 * Provides the ViewModelStore of the nested nav graph entry.
 */
internal class OrdersViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    /**
     * The entry is resolved on first use; view models then live as long as the nested graph entry.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
