/*
 * Applies the result of a products request: a first response that is a ProductsResult, or absent,
 * becomes the model's ad products, then relevant products load and checkout refreshes. A failure
 * goes to the products error handler.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.utilities.ProductsResult
import com.cysanex.fid.android.domain.utilities.ResponseBase
import products.RelevantProduct

class FetchOneAdProducts(
    private val model: CheckoutStep1MVIViewModel,
    private val mostRelevantProducts: List<RelevantProduct>
) {
    suspend operator fun invoke(result: Result<List<ResponseBase>>) {
        if (result.isSuccess) {
            when (val products = result.getOrNull()?.firstOrNull()) {
                // An empty or null list gives null here, which clears adProducts and passes null
                // products; any other response type is ignored.
                null, is ProductsResult -> {
                    model.adProducts = products as? ProductsResult

                    model.loadRelevantProducts(
                        mostRelevantProducts,
                        (products as? ProductsResult)?.products
                    )

                    model.refreshCheckout()
                }
            }
        }
        result.exceptionOrNull()?.let { model.handleProductsError(mostRelevantProducts) }
    }
}
