package com.cysanex.fid.android.shared.shopperagent.presentation.screens.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics

// Content of the legal disclaimer text button.
internal val legalDisclaimerButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.shopper_agent_legal_disclaimer),
        modifier = Modifier,
        color = DsColor.primary,
        textDecoration = TextDecoration.Underline,
        style = bodyM
    )
}

// Onboarding screen wired with no-op analytics and empty callbacks.
internal val shopperAgentOnBoardingContent: @Composable () -> Unit = {
    ShopperAgentOnBoardingStateful(
        NoOpShopperAgentAnalytics(),
        { },
        { }
    )
}
