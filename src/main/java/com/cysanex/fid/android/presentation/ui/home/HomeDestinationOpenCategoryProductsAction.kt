/*
 * Opens the promotion product list for one category. CategoryBundleBuilder builds its arguments,
 * with the category's name as the second argument.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.fragment.findNavController
import app.product.config.CategoryBundleBuilder
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.category.ProductCategory

class HomeDestinationOpenCategoryProductsAction(private val fragment: HomePageFragment) : (ProductCategory) -> Unit {
    fun openCategoryProducts(productCategory: ProductCategory) {
        val bundleCategory = CategoryBundleBuilder(productCategory, productCategory.name).toBundle()

        // HomeDestinationOpenPromoCategoryAction shares this destination and builds its bundle the
        // same way from the PROMO department.
        val categoryDestination = R.id.promotionProductsPlpFragment
        val navigation = fragment.findNavController()
        navigation.navigate(categoryDestination, bundleCategory)
    }

    override fun invoke(productCategory: ProductCategory) {
        openCategoryProducts(productCategory)
    }
}
