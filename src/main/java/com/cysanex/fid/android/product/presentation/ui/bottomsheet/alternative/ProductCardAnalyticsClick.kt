/*
 * Turns a product card click into a call to trackProductClick, passing the analytics, initial
 * product, clicked item, position and actioner that were fixed at construction.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics
import app.plp.model.PlpItemData
import productcard.ProductCardClick

class ProductCardAnalyticsClick(
    private val analytics: ProductAnalytics,
    private val initialProduct: PlpItemData,
    private val plpItemData: PlpItemData,
    private val position: Int,
    private val actioner: (AlternativeProductsEvent) -> Unit
) : (ProductCardClick) -> Unit {

    override fun invoke(

        it: ProductCardClick
    ) {

        // The ProductCardClick argument is not read, so every click on one instance tracks the
        // same captured data.
        trackProductClick(
            analytics = analytics,
            initialProduct = initialProduct,
            plpItemData = plpItemData,
            position = position,
            actioner = actioner
        )
    }
}
