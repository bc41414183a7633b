package com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics

// CGU screen wired with no-op analytics and empty callbacks.
internal val shopperAgentCguScreenContent: @Composable () -> Unit = {
    ShopperAgentCguScreen(
        NoOpShopperAgentAnalytics(),
        { },
        { }
    )
}
