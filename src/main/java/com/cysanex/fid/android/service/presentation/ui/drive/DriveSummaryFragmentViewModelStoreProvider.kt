/*
 * Exposes a navigation back stack entry's view model store, so view models kept there share that
 * entry's lifetime.
 */
package com.cysanex.fid.android.service.presentation.ui.drive

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import kotlin.Lazy

private class DriveSummaryFragmentViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>,
                                                 private val backStackEntryMetadata: KProperty<*>): Function0<ViewModelStore> {
   /**
    * The Lazy entry is resolved on the first call and the same instance is reused afterwards.
    */
   override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
