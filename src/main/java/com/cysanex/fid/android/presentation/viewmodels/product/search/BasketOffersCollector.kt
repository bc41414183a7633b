/*
 * Groups basket offer products by the departments in the view model's search result and publishes
 * one basket state built from the grouping. Each department key in searchResultMapOf is checked
 * against the product offers; departments with matches become RecommendedProductsByDepartmentModel
 * entries, and the rest are kept by name. The state is built from currentStateOf and sent through
 * publishStateOf.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel

internal class BasketOffersCollector(private val viewModel: ProductSearchWithListAllResultsViewModel) {
    suspend operator fun invoke(offers: List<OfferModel>) {
        val departmentsProductsFound = mutableListOf<RecommendedProductsByDepartmentModel>()
        val departmentsProductsNotFound = mutableListOf<String>()
        // each department in search result ---------------------------------------------------------
        viewModel.searchResultMapOf.keys.forEachIndexed { index, department ->
            val departmentProductsIds = viewModel.searchResultMapOf[department]
            // recommendedProducts match the departmentProductsIds ----------------------------------
            val recommendedProductsByDepartment = mutableListOf<OfferProductModel>()
            // A key whose map value is null gets no products, so it lands in the not-found list.
            if (departmentProductsIds != null) {
                // Only OfferProductModel offers can match, and the filter runs again for each
                // department; a product whose id sits in several departments is added to each.
                val basketRecommendedProducts = offers.filterIsInstance<OfferProductModel>()
                basketRecommendedProducts.forEach { product ->
                    if (departmentProductsIds.contains(product.product()?.id())) {
                        recommendedProductsByDepartment.add(product)
                    }
                }
            }
            // add recommendedProductsByDepartment to departmentsProductsFound or departmentsProductsNotFound
            if (recommendedProductsByDepartment.isNotEmpty()) {
                // The department id is the key's position in iteration, so the third key gets "2",
                // and the count is the number of matched products.
                departmentsProductsFound.add(
                    RecommendedProductsByDepartmentModel(
                        OfferDepartmentModel(
                            index.toString(),
                            department,
                            recommendedProductsByDepartment.size,
                        ),
                        recommendedProductsByDepartment,
                    ),
                )
            } else {
                // Names keep the map's key order.
                departmentsProductsNotFound.add(department)
            }
        }
        // With no department matched, an empty list is published with results hidden, and the
        // not-found names are not passed on.
        if (departmentsProductsFound.isNotEmpty()) {
            viewModel.publishStateOf(
                viewModel.currentStateOf.buildBasket(
                    false, BasketBuilderType.FREQUENT_PURCHASES, departmentsProductsFound, departmentsProductsNotFound, true, null,
                ),
            )
        } else {
            // the first flag keeps its default value
            viewModel.publishStateOf(
                viewModel.currentStateOf.buildBasket(
                    basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES,
                    departmentsProducts = listOf(),
                    departmentsWithoutProducts = null,
                    showResults = false,
                    error = null,
                ),
            )
        }
    }
}
