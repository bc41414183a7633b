/*
 * Carries the details screen's arguments in both directions. toBundle writes them under two fixed
 * keys, and fromSavedStateHandle reads the same keys back from a SavedStateHandle.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Arguments of the department details screen: the department opened and the name of the department it was opened
 * from.
 */
data class DepartmentsNavArgs(
    val productCategory: ProductCategory,
    val parentDepartment: String = "",
) {

    fun toBundle(): Bundle = Bundle().apply {
        // ProductCategory has to be Parcelable for this call.
        putParcelable(PRODUCT_CATEGORY, productCategory)
        putString(PARENT_DEPARTMENT, parentDepartment)
    }

    companion object {
        private const val PRODUCT_CATEGORY = "productCategory"
        private const val PARENT_DEPARTMENT = "parentDepartment"

        /**
         * A missing category fails with IllegalArgumentException. A missing parent becomes an
         * empty string, which matches the constructor's default.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepartmentsNavArgs =
            DepartmentsNavArgs(
                productCategory = requireNotNull(savedStateHandle.get<ProductCategory>(PRODUCT_CATEGORY)) {
                    "Argument \"$PRODUCT_CATEGORY\" is required"
                },
                parentDepartment = savedStateHandle.get<String>(PARENT_DEPARTMENT).orEmpty(),
            )
    }
}
