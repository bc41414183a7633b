/*
 * Closes the home flow. When the host is BottomNavActivity, its navigation is reset first, then
 * the navigator closes the flow.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.navigation.BottomNavActivity

class HomeDestinationCloseAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? BottomNavActivity)?.resetNavigation()
        fragment.navigator.closeFlow(fragment.findNavController(), true)
    }
}
