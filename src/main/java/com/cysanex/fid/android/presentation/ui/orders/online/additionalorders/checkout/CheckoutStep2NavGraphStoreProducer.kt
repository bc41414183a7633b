/*
 * Hands out the view model store of a lazily resolved back stack entry, so view models live as
 * long as that entry rather than the fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class CheckoutStep2NavGraphStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The entry is resolved on the first call and the same instance is reused afterwards.
        return backStackEntry.value
            .viewModelStore
    }
}
