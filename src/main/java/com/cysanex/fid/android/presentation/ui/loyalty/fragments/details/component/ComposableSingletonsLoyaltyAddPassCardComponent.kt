/*
 * Holds two stored composable lambdas: one shows the add-pass-card call-to-action text in bold
 * body style, the other renders LoyaltyAddPassCardComponent with an empty trailing lambda.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * The RowScope receiver means this can only be invoked as row content.
 */
internal val loyaltyAddPassCardCtaLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.loyalty_add_pass_card_cta),
        style = bodyMBold
    )
}

internal val loyaltyAddPassCardLambda: @Composable () -> Unit = {
    LoyaltyAddPassCardComponent {}
}
