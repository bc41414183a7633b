/*
 * Keeps only the OfferProductModel entries of an offer list and passes them to the
 * recommended-products view model. The partial state it sends depends on whether the current state
 * already holds offers.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderRecommendedProductsViewModel.PartialState
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderRecommendedProductsViewModel.UIState

class OfferListHandler(private val viewModel: BasketBuilderRecommendedProductsViewModel) {

    suspend fun invoke(list: List<OfferModel>){
        val products =
            list.filterIsInstance<OfferProductModel>()
        // If the current state is neither of these two types, both safe casts give null, so it
        // also counts as empty.
        when {
            (viewModel.currentState as? UIState.OffersGroupedByDepartment)?.departmentList.isNullOrEmpty() &&
                    (viewModel.currentState as? UIState.OffersNotGroupedByDepartment)?.offerList.isNullOrEmpty() -> {

                // Nothing is shown yet, so the products start a fresh department display.
                viewModel.dispatchPartialState(PartialState.OfferListUpdate.DisplayDepartmentList(products))
            }
            else ->  {

                // Offers are already shown, so the existing product list is updated instead.
                viewModel.dispatchPartialState(PartialState.OfferListUpdate.UpdateProductList(products))
            }
        }
    }
}
