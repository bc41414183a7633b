package com.cysanex.fid.android.presentation.viewmodels.account.list.home

import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * Analytics of the account's lists home, injected into [com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragment]
 * as its factory gives it. No file of this version gives its events: it holds the dispatcher they would go through and
 * sends none.
 */
class AccountListHomeAnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) {

    fun trackListSelected(type: AccountListType) = Unit
}
