/*
 * Builds a fixed travel-service entry for LoyaltyRedirectComponent by pairing a column-scoped
 * description lambda with the travel icon and title. Both values are static fields that are
 * created once, and the entry's click does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.bodyMBold

@Suppress("ClassNaming")
object LoyaltyRedirectComponentSingletons {
    /**
     * The ColumnScope receiver lets this run inside the component's column, where the two texts
     * stack with an 8 dp gap. The second string resource takes the literal "0,5%" as its format
     * argument.
     */
    @JvmField
    internal val travelRedirectDescription: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.loyalty_service_travel),
            style = body_s
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.loyalty_service_economy, "0,5%"),
            style = bodyMBold,
            color = DsColor.redMonza,
        )
    }

    /**
     * The description lambda is passed on without being invoked, so LoyaltyRedirectComponent
     * decides where it is rendered. The same travel string serves as both the title here and the
     * first description line.
     */
    @JvmField
    internal val travelRedirect: @Composable () -> Unit = {
        LoyaltyRedirectComponent(
            icon = R.drawable.ds_ic_service_travel,
            title = R.string.loyalty_service_travel,
            description = travelRedirectDescription,
            onClick = {}
        )
    }
}
