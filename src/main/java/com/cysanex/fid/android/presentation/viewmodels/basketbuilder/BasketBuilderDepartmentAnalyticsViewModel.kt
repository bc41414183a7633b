package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.tracking.product.ProductListTracking
import javax.inject.Inject

/**
 * The events of a basket builder department ("mes-produits"): its screen, named after the
 * department, then the products added to the basket and opened from it.
 */
class BasketBuilderDepartmentAnalyticsViewModel @Inject constructor(
    analyticManager: AnalyticGlobalDispatcher
) {
    private val tracking = ProductListTracking(analyticManager)

    fun trackScreenView(department: String?) {
        val screenName = department?.takeIf { it.isNotBlank() } ?: DEFAULT_SCREEN_NAME
        tracking.onOfferDisplayed(SCREEN_CLASS, screenName, screenName)
    }

    fun trackAddToBasket(product: OfferProductModel, position: Int) =
        tracking.onQuantityChanged(product, product.quantity + 1, position)

    fun trackProductClick(product: OfferProductModel, position: Int) =
        tracking.onProductClicked(product, position, 0)

    private companion object {
        const val SCREEN_CLASS = "mes-produits"
        const val DEFAULT_SCREEN_NAME = "mes-produits-rayon"
    }
}
