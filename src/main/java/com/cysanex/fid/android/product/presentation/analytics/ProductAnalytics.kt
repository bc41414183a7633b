package com.cysanex.fid.android.product.presentation.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The product sheets' tracking (the alternative products). No file names the events or screens it sends, so it
 * sends nothing: a plain analytics stand-in on the dispatcher its factory gives it.
 */
class ProductAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) {

    /** A product of the sheet pressed, at [position] (from 1). */
    fun trackProductClick(product: ProductPlp, position: Int) = Unit
}
