package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Analytics of the shopping list, injected into [ShoppingListViewModel] as its factory gives it. No file of this
 * version gives its events: it holds the trackers they would go through and sends none.
 */
class AccountListShoppingAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
)
