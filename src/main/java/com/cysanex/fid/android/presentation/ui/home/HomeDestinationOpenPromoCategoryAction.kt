/*
 * Opens the promotion product list. If the departments have loaded, it passes the department whose
 * id is "PROMO".
 */
package com.cysanex.fid.android.presentation.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState

class HomeDestinationOpenPromoCategoryAction(
    private val departmentState: DepartmentsState,
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        // Stays null unless the state is DepartmentsSuccess and holds a PROMO entry. When it is
        // null, navigation still goes ahead, just without arguments.
        var bundle: Bundle? = null

        if (departmentState is DepartmentsState.DepartmentsSuccess) {
            // If several departments share the id, firstOrNull picks the first one.
            val category = departmentState.departmentList.firstOrNull { it.id == "PROMO" }

            category?.let {
                val propertyBundle = CategoryBundleBuilder(category, category.name).toBundle()
                bundle = propertyBundle
            }
        }

        val promoDestination = R.id.promotionProductsPlpFragment
        val navigation = fragment.findNavController()
        navigation.navigate(promoDestination, bundle)
    }
}
