/*
 * Loads ad products for a product's category and pushes each successful result into the view
 * model's ad product channel. It suspends for as long as the use case's flow keeps emitting.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import adplacement.OneAdPlacement
import com.cysanex.fid.android.domain.models.product.Product2
import kotlinx.coroutines.flow.collectLatest
import app.basket2.OneAdItemsUseCase

internal suspend fun getOneAddProducts(product: Product2, model: ProductDetailsViewModel) {
    // If the category or its name is missing, no ad request is made.
    val category = product.category ?: return
    val categoryName = category.name ?: return
    model.oneAdItemsConsolidatedFlowUseCase(
        OneAdItemsUseCase.Param(
            OneAdPlacement.PlacementParams.Pdp(
                listOf(
                    categoryName
                )
            )
        )
    ).collectLatest { dataFromOneAdResult ->
        dataFromOneAdResult.onSuccess {
            // Only success values are emitted; failed results are dropped without notice.
            model.oneAdProductsChannel.emit(it)
        }
    }
}
