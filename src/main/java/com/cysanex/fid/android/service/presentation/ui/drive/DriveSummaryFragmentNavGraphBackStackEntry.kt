/*
 * Fetches the navigation back stack entry for the given graph id from the fragment's NavController
 * each time it is invoked.
 */
package com.cysanex.fid.android.service.presentation.ui.drive

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import kotlin.jvm.functions.Function0

private class DriveSummaryFragmentNavGraphBackStackEntry(
   private val fragment: Fragment, private val navGraphId: Int): Function0<NavBackStackEntry> {
   /**
    * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack.
    */
   override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
