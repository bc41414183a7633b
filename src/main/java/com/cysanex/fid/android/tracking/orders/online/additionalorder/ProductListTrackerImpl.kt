/*
 * Reports analytics for the product list through the injected dispatcher. It sends a one-time
 * screen view with list size and availability counts, a select-item model when a product is
 * clicked, and two events that differ only by label. Each method turns the nullable screen name
 * into the reported name through ScreenNameMapper.resolve. The sent flag is the only state, and it
 * applies only to trackScreenResult.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import analytics.ecommerce.SelectItem
import tracking.ScreenNameMapper
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.countAvailable
import com.cysanex.fid.android.presentation.models.extension.countNotInStore
import com.cysanex.fid.android.presentation.models.extension.countUnavailable
import com.cysanex.fid.android.presentation.models.extension.formatPriceTimes
import com.cysanex.fid.android.utils.mapProductModel
import javax.inject.Inject

/** Tracking for product list screen */
internal class ProductListTrackerImpl
@Inject
constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : ScreenResultTracker {

    // The screen result is only sent once per tracker instance
    private var sent = false

    override fun trackScreenResult(
        screenName: String?,
        productList: List<OfferProductModel>,
    ) {
        // The flag is set before any counting or dispatch, so later calls return early even with a
        // different list, and the result is never resent if this call fails.
        if (sent) return
        sent = true

        val actionName = ScreenNameMapper.resolve(screenName)
        val productAvailable = productList.countAvailable().toString()
        val productUnavailable = productList.countUnavailable().toString()
        val unavailableB = productList.countNotInStore().toString()
        // The unavailable count minus the not-in-store count, for example 5 unavailable with 2 not
        // in store gives 3. The counts are converted to strings and parsed back to do this
        // subtraction.
        val unavailableS =
            (productUnavailable.toInt() - unavailableB.toInt()).toString()

        // Every custom data value is sent as a string, and the resolved name is used both as the
        // screen name and as the list name.
        analyticManager.trackScreenView(
            screenId = "mes-produits",
            screenName = actionName,
            screenCustomData = mapOf(
                "list_name_product" to actionName,
                "list_size_product" to productList.size.toString(),
                "list_size_productDispo" to productAvailable,
                "list_size_productIndispo" to productUnavailable,
                "list_size_productIndispoA" to unavailableB,
                "list_size_productIndispoS" to unavailableS,
            ),
        )
    }

    override fun trackOfferProductClick(
        screenName: String?,
        offer: OfferProductModel,
        bundleOffset: Int,
        position: Int,
    ) {
        // The resolved screen name fills both actionName and listName. bundleOffset feeds both the
        // formatted price and the product mapping, and position only the mapping.
        analyticManager.trackModel(
            SelectItem(
                category = "mes-produits",
                actionName = ScreenNameMapper.resolve(screenName),
                listName = ScreenNameMapper.resolve(screenName),
                listValue = offer.formatPriceTimes(bundleOffset),
                product = offer.mapProductModel(
                    position,
                    bundleOffset,
                    ProductSourceAnalytics.CLASSIC,
                ),
            ),
        )
    }

    // Shares screenId and action with trackError and differs only by label. It does not check the
    // sent flag.
    override fun trackScreenName(screenName: String?) {
        analyticManager.trackEvent(
            screenId = "mes-produits",
            screenName = ScreenNameMapper.resolve(screenName),
            action = "ecommerce",
            label = "non-merci",
        )
    }

    override fun trackError(screenName: String?) {
        analyticManager.trackEvent(
            screenId = "mes-produits",
            screenName = ScreenNameMapper.resolve(screenName),
            action = "ecommerce",
            label = "profite",
        )
    }
}
