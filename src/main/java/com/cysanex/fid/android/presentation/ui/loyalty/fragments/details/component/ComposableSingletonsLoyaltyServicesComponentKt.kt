/*
 * Holds ready-made composable content blocks for loyalty service cards. Three of them take a
 * ColumnScope receiver and stack their children vertically, so they must run inside a Column. Each
 * shows a service label in body_m, an 8.dp spacer, and an economy line in redMonza bodyMBold, with
 * a percentage passed into that string resource. The fourth block renders LoyaltyServicesComponent
 * with a callback that ignores its String argument. As top-level vals, each lambda is built once
 * and reused on every call.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource

/**
 * Travel body. "0,5%" is only a format argument, so the final wording depends on how
 * loyalty_service_economy places it.
 */
internal val lambda135798873: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(com.cysanex.fid.android.R.string.loyalty_service_travel),
        style = com.cysanex.fid.android.design.theme.m3.body_m
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(
            com.cysanex.fid.android.R.string.loyalty_service_economy,
            "0,5%"
        ),
        color = com.cysanex.fid.android.design.theme.DsColor.redMonza,
        style = com.cysanex.fid.android.design.theme.m3.bodyMBold
    )
}

/**
 * Gas body puts a one-line badge before the label. Clip and border use the same 4.dp rounded
 * shape, so the fill and outline line up. Padding is applied last, so it insets the text inside
 * the border. Its economy argument is "5%".
 */
@Suppress("ktlint:standard:function-naming")
internal val lambda1713062448: @Composable ColumnScope.() -> Unit = {
    val clipShape = RoundedCornerShape(4.dp)
    Text(
        text = stringResource(com.cysanex.fid.android.R.string.loyalty_service_gas_offer),
        modifier = Modifier
            .clip(clipShape)
            .background(
                color = com.cysanex.fid.android.design.theme.DsColor.blueExtraLight
            )
            .border(
                width = 1.dp,
                color = com.cysanex.fid.android.design.theme.DsColor.functionalInformation,
                shape = clipShape
            )
            .padding(4.dp),
        color = com.cysanex.fid.android.design.theme.DsColor.functionalInformation,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        style = com.cysanex.fid.android.design.theme.m3.body_s
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(com.cysanex.fid.android.R.string.loyalty_service_gas),
        style = com.cysanex.fid.android.design.theme.m3.body_m
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(
            com.cysanex.fid.android.R.string.loyalty_service_economy,
            "5%"
        ),
        color = com.cysanex.fid.android.design.theme.DsColor.redMonza,
        style = com.cysanex.fid.android.design.theme.m3.bodyMBold
    )
}

/**
 * Insurance body has the same two-line layout as travel, passing "5%" instead.
 */
internal val lambda1847645137: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(com.cysanex.fid.android.R.string.loyalty_service_insurance),
        style = com.cysanex.fid.android.design.theme.m3.body_m
    )
    Spacer(modifier = Modifier.size(8.dp))
    Text(
        text = stringResource(
            com.cysanex.fid.android.R.string.loyalty_service_economy,
            "5%"
        ),
        color = com.cysanex.fid.android.design.theme.DsColor.redMonza,
        style = com.cysanex.fid.android.design.theme.m3.bodyMBold
    )
}

/**
 * It has no receiver, so any composable can call it. The String the component passes to its
 * callback is dropped.
 */
@Suppress("ktlint:standard:function-naming")
internal val lambda72311839: @Composable () -> Unit = {
        LoyaltyServicesComponent { _: String -> }
}
