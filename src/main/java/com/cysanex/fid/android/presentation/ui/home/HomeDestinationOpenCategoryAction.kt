/*
 * Opens the department product list for a category. Its arguments come from DepartmentArgsBuilder,
 * built from that category.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentArgsBuilder
import com.cysanex.fid.android.domain.models.category.ProductCategory

class HomeDestinationOpenCategoryAction(private val fragment: HomePageFragment) : (ProductCategory) -> Unit {
    fun openCategory(it: ProductCategory) {
        val bundle = DepartmentArgsBuilder(it).build()

        val navigation = fragment.findNavController()
        // HomeDestinationOpenDepartmentAction uses the same destination but passes no arguments.
        navigation.navigate(R.id.departmentProductsPlpFragment, bundle)
    }

    override fun invoke(it: ProductCategory) {
        openCategory(it)
    }
}
