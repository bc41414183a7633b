/*
 * Draws two tabs whose selection is derived from one shared state value, so at most one tab is
 * selected at a time.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.coupons.analytics.CouponsAnalytics

/**
 * The in-store and online tabs of the coupons screen; the selected one follows [selectedTab].
 */
@Composable
internal fun CouponsTabsContent(
    selectedTab: MutableState<CouponsTabPage>,
    analytics: CouponsAnalytics,
    offlineTitleLambda: @Composable () -> Unit,
    onlineTitleLambda: @Composable () -> Unit
) {
    // The click action gets the same state and analytics objects that drive the selected flag.
    Tab(
        selected = selectedTab.value == CouponsTabPage.IN_STORE,
        onClick = SelectInStoreTabAction(selectedTab, analytics),
        text = offlineTitleLambda
    )
    Tab(
        selected = selectedTab.value == CouponsTabPage.ONLINE,
        onClick = SelectOnlineTabAction(selectedTab, analytics),
        text = onlineTitleLambda
    )
}
