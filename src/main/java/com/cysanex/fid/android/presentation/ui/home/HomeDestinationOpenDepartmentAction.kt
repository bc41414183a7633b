/*
 * Navigates to the department product list with no argument bundle.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R

class HomeDestinationOpenDepartmentAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.departmentProductsPlpFragment)
    }
}
