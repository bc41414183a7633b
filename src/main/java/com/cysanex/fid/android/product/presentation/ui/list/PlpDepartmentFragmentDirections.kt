/*
 * Navigation directions from the department product list screen. The single factory returns an
 * action-only NavDirections to the barcode scanner destination, with no arguments.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysanex.fid.android.product.R

class PlpDepartmentFragmentDirections private constructor(
) {

    companion object {
        fun actionDepartmentFragmentToScanBarCodeFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_departmentFragment_to_scanBarCodeFragment)
    }
}
