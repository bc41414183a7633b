/*
 * Hands a navigation back-stack entry's ViewModelStore to a view-model delegate, so those view
 * models live as long as that entry.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

// Store producer inlined from androidx.hilt.navigation.fragment hiltNavGraphViewModels
internal class BackStackEntryStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    /**
     * The lazy entry is resolved only here, when the store is first requested.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
