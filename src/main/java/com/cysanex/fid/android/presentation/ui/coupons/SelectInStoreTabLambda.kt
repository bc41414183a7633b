/*
 * Selects the in-store tab in the shared tab state and records the click in analytics.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.coupons.analytics.CouponsAnalytics

internal fun SelectInStoreTabLambda(
    selectedTab: MutableState<CouponsTabPage>,
    analytics: CouponsAnalytics,
) {
    // The old value is read before the write below, so tapping the tab that is already selected
    // logs nothing.
    if (selectedTab.value != CouponsTabPage.IN_STORE) analytics.trackInStoreTabClicked()
    selectedTab.value = CouponsTabPage.IN_STORE
}
