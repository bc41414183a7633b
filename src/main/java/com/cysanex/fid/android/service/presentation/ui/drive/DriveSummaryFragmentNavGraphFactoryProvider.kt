/*
 * Builds a Hilt view model factory from the host activity and a lazily resolved back stack entry,
 * so view models it creates are scoped to that navigation entry.
 */
package com.cysanex.fid.android.service.presentation.ui.drive

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty
import kotlin.Lazy

private class DriveSummaryFragmentNavGraphFactoryProvider(private val fragment: Fragment,
                                                  private val backStackEntry: Lazy<NavBackStackEntry>,
                                                  private val backStackEntryMetadata: KProperty<*>): Function0<ViewModelProvider.Factory> {
   /**
    * The lazy back stack entry is first resolved here, and requireActivity throws
    * IllegalStateException if the fragment is not attached to an activity.
    */
   override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(fragment.requireActivity(),
       backStackEntry.value)
}
