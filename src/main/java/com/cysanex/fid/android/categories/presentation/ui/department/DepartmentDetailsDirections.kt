/*
 * Builds the move from one department details screen to another for a child category, with the
 * category and its parent's slug as the destination's arguments.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Directions of the department details screen: a child department opens in another details screen.
 */
object DepartmentDetailsDirections {
    fun toProductCategory(category: ProductCategory, departmentSlug: String): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_departmentDetailsFragment_to_departmentDetailsFragment
            // The bundle is built once, when toProductCategory is called. Its keys are the ones
            // DepartmentsNavArgs.fromSavedStateHandle reads back.
            override val arguments: Bundle =
                DepartmentsNavArgs(productCategory = category, parentDepartment = departmentSlug).toBundle()
        }
}
