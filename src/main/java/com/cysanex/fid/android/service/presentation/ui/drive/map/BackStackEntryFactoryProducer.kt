/*
 * Supplies a Hilt view-model factory tied to a navigation back-stack entry, for use as a
 * view-model delegate's factory lambda.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

// Factory producer inlined from androidx.hilt.navigation.fragment hiltNavGraphViewModels
internal class BackStackEntryFactoryProducer(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not attached. Reading backStackEntry.value here
     * resolves the lazy entry on first use.
     */
    override fun invoke(): ViewModelProvider.Factory =
        HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
}
