/*
 * Defines two composable pieces meant to be emitted as items inside a lazy list, since both take a
 * LazyItemScope receiver. The first draws a full-width line one dp high in theme color 19, and the
 * second shows a delivery-terms title above its description text.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.service.R

// Divider line between the service infos sections.
private val addressChangeComponentLambdaInfos: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.AppThemeColors.getColor19())
            .height(1.dp)
            .padding(vertical = 24.dp)
    )
}

/**
 * The title uses theme color 14 and sets Medium weight, which takes precedence over the weight in
 * bodyMediumBold. The description uses the same style with no color set, so it keeps the style's
 * default color.
 */
private val deliveryTermsLambdaInfos: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.delivery_service_summary_delivery_terms),
        color = ColorPalette.AppThemeColors.getColor14(),
        fontWeight = FontWeight.Medium,
        style = Typography.bodyMediumBold,
    )
    Text(
        text = stringResource(R.string.delivery_service_summary_delivery_terms_description),
        style = Typography.bodyMediumBold,
    )
}
