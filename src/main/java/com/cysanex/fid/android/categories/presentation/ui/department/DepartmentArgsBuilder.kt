/*
 * Writes the optional category into a Bundle under one key and reads it back, so the departments
 * screen can get it from its navigation arguments.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Arguments of the departments screen: the category to open right away, if any.
 */
data class DepartmentArgsBuilder(
    val category: ProductCategory? = null,
) : NavArgs {

    fun build(): Bundle = Bundle().apply {
        // A null category is stored as null, which makes fromBundle rebuild the same empty
        // arguments.
        putParcelable(CATEGORY, category)
    }

    companion object {
        private const val CATEGORY = "category"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DepartmentArgsBuilder {
            // Sets the class loader first so the Parcelable category can be unmarshalled; a
            // missing key gives a null category.
            bundle.classLoader = DepartmentArgsBuilder::class.java.classLoader
            return DepartmentArgsBuilder(category = bundle.getParcelable(CATEGORY))
        }
    }
}
