/*
 * Navigation moves of the departments screen: an action with no arguments to the permission
 * rationale, and a move to the category screen that carries the category and the parent slug.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Directions of the departments screen: the scanner once the camera is allowed, and a department's
 * details.
 */
object DepartmentsFragDirections {
    fun permissionRationaleAction(): NavDirections =
        ActionOnlyNavDirections(R.id.permissionRationaleAction)

    fun actionDepartmentsFragToCategoryFrag(category: ProductCategory, departmentSlug: String): NavDirections =
        object : NavDirections {
            // Uses the same DepartmentsNavArgs bundle as the details-to-details move, so both
            // destinations read their arguments the same way.
            override val actionId: Int = R.id.action_departmentsFrag_to_categoryFrag
            override val arguments: Bundle =
                DepartmentsNavArgs(productCategory = category, parentDepartment = departmentSlug).toBundle()
        }
}
