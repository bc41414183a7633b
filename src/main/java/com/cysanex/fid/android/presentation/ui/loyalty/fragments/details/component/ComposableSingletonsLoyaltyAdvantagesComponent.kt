/*
 * Provides two composable lambdas: a preview that feeds LoyaltyAdvantagesComponent a hard-coded
 * Available banner state with no-op callbacks, and column-scoped text showing the my-community
 * advantage label.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.presentation.viewmodels.home.state.ArsenalJOBannerState

/**
 * The banner fields are fixed sample values, so the available state renders without loading data;
 * both callbacks ignore their arguments.
 */
internal val loyaltyAdvantagesPreviewLambda: @Composable () -> Unit = {
    val arsenalJOBannerState = ArsenalJOBannerState.Available(
        ArsenalJOBannerDomain(
            "opCode",
            "https///fakeUrl.com",
            "Game Name",
            "39.99",
            true,
            "Club Name"
        )
    )

    LoyaltyAdvantagesComponent(
        arsenalJOBannerState,
        { _, _, _ -> },
        {}
    )
}

/**
 * The ColumnScope receiver restricts use to column content.
 */
internal val loyaltyRedirectAdvantageLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loyalty_advantage_my_community),
        style = body_s
    )
}
