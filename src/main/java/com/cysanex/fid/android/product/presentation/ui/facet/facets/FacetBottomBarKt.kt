/*
 * Compose UI for the footer of a filter panel: a bottom bar with a reset button and a validate
 * button whose label follows the product count, and a banner with certification text, a logo and a
 * link button. Both composables hold no state; they render from their parameters and pass taps to
 * caller callbacks. The previews render each one inside RowPreview.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.TertiaryButton
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * The caller owns all state: the count, loading and reset-enabled flags come in, and taps go out
 * through onClick and onResetClick.
 */
@Composable
fun FacetBottomBar(
    productQuantity: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isResetEnabled: Boolean = true,
    onClick: () -> Unit = {},
    onResetClick: () -> Unit = {},
) {
    // The caller's modifier goes on the inner Column rather than the Surface, so caller sizing and
    // padding apply inside the shadowed surface.
    Surface(shadowElevation = 9.dp) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorPalette.color23)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One isLoading flag drives both buttons, so reset and validate show loading together;
            // only reset can also be turned off, through isResetEnabled.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = AppR.string.general_reset),
                type = ButtonType.Tertiary,
                isEnabled = isResetEnabled,
                isLoading = isLoading,
                onClick = onResetClick,
            )
            // The count is passed twice: once to choose the plural form and once as the format
            // argument. For example, 15 picks the form for 15 and passes 15 as the value to show.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                text = pluralStringResource(
                    id = AppR.plurals.filter_validate_button,
                    count = productQuantity,
                    productQuantity
                ),
                isLoading = isLoading,
                onClick = onClick,
            )
        }
    }
}

/**
 * Only the link button calls onClick; the text and logo have no click handling.
 */
@Composable
fun AllergoBoxBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppR.string.allergobox_certified_by),
                color = ColorPalette.contentPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )

            // The logo's content description comes from a string resource, so screen readers get a
            // localized label.
            Image(
                painter = painterResource(id = AppR.drawable.logo_allergobox_consotrust),
                contentDescription = stringResource(id = AppR.string.accessibility_allergobox_screen)
            )
        }

        TertiaryButton(
            text = stringResource(AppR.string.allergobox_link),
            onClick = onClick,
        )
    }
}

/**
 * Uses 15 products and the defaults: not loading, reset enabled, no-op callbacks.
 */
@Composable
@Preview
private fun FacetBottomBarPreview() {
    RowPreview {
        FacetBottomBar(productQuantity = 15)
    }
}

/**
 * Renders the banner alone with a no-op click.
 */
@Composable
@Preview
private fun FacetBottomBarWithAllergoboxPreview() {
    RowPreview {
        AllergoBoxBanner(onClick = {})
    }
}
