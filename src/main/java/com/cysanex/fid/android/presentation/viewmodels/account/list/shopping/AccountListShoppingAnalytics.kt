package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment.ParentScreen
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Analytics of the shopping list, injected into [ShoppingListViewModel] as its factory gives it, and called by the
 * shopping list screen. No file of this version gives its events: it holds the trackers they would go through and
 * sends none.
 */
class AccountListShoppingAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
) {

    fun trackPageView() = Unit

    fun trackEmptyShoppingList(from: ParentScreen) = Unit

    fun trackProductsDisplayed(products: List<ProductPlp>, from: ParentScreen) = Unit

    fun trackProductClicked(product: ProductPlp, from: ParentScreen, position: Int) = Unit

    fun trackLoginClicked(from: ParentScreen) = Unit

    fun trackRemovedFromFavorites(product: ProductPlp, from: ParentScreen) = Unit

    fun trackMixingClicked(from: ParentScreen) = Unit
}
