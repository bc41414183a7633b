/*
 * Shows a padded, centered column with a heading and three tappable service rows for travel, gas
 * and insurance, each with its own icon and title. Tapping a row looks up that service's URL in
 * string resources and passes it to the caller's onOpenWebview callback, so the caller decides how
 * to open it.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4

@Composable
fun LoyaltyServicesComponent(
    onOpenWebview: (String) -> Unit,
) {
    // The context is read here because composition locals can only be read in composable scope,
    // while getString runs later inside the click lambdas.
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            style = title_h4,
            text = stringResource(R.string.loyalty_services_title),
        )

        LoyaltyRedirectComponent(
            icon = R.drawable.ds_ic_service_travel,
            title = R.string.loyalty_service_travel,
            description = {
                Spacer(Modifier)
            },
            onClick = { onOpenWebview(context.getString(R.string.loyalty_service_travel_url)) }
        )

        LoyaltyRedirectComponent(
            icon = R.drawable.ds_ic_service_gas,
            title = R.string.loyalty_service_gas,
            description = {
                Spacer(Modifier)
            },
            onClick = { onOpenWebview(context.getString(R.string.loyalty_service_gas_url)) }
        )

        LoyaltyRedirectComponent(
            icon = R.drawable.ds_ic_service_product_warranty,
            title = R.string.loyalty_service_insurance,
            description = {
                Spacer(Modifier)
            },
            onClick = { onOpenWebview(context.getString(R.string.loyalty_service_insurance_url)) }
        )
    }
}

@Preview
@Composable
private fun LoyaltyServicesComponentPreview() {
    OneAppThemeM3 {
        LoyaltyServicesComponent(
            onOpenWebview = {},
        )
    }
}
