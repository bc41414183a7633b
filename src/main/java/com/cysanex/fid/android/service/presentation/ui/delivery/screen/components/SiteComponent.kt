/*
 * Draws one row of a delivery site list: the site name, an optional "recommended" badge beside it,
 * an optional "private individual" badge below it, and a check icon when the site is selected. It
 * holds no state of its own. The caller passes in the flags and the click callback and must redraw
 * the row with new values after a click. The `enabled` flag only decides whether the row reacts to
 * taps.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.service.R

@Composable
fun SiteComponent(
    name: String,
    isRecommended: Boolean = false,
    isSelected: Boolean = false,
    isDeliveredByPrivateIndividual: Boolean = false,
    enabled: Boolean = true,
    onSiteClicked: () -> Unit = {}
) {
    // When disabled, `clickable` is left out entirely, so there is no ripple and `onSiteClicked`
    // is never called. Both branches keep `fillMaxWidth` so the row's width stays the same in
    // either state.
    val clickableModifier = if (enabled) {
        Modifier
            .fillMaxWidth()
            .clickable {
                onSiteClicked()
            }
    } else {
        Modifier
            .fillMaxWidth()
    }
    // Padding comes after the click modifier, so the 16dp inset is still part of the tappable
    // area.
    Row(
        modifier = clickableModifier.padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split space 0.9 to 0.1 with the check icon. When the row is not selected
        // there is no icon, so this column is the only weighted child and takes all the remaining
        // width.
        Column(
            modifier = Modifier
                .weight(0.9f)
                .fillMaxWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = name,
                    style = displayStyleMedium(
                        MaterialTheme.typography
                    )
                )

                // The spacer sits inside the condition, so the name has no trailing gap when the
                // badge is absent.
                if (isRecommended) {
                    Spacer(modifier = Modifier.width(8.dp))
                    // Limited to one line with an ellipsis, so a long translated label cannot wrap
                    // inside the badge.
                    Text(
                        modifier = Modifier
                            .background(
                                color = ColorPalette.color24,
                                shape = MaterialTheme.shapes.small
                            )
                            .padding(2.dp),
                        text = stringResource(R.string.delivery_service_summary_recommended_preparation_site),
                        color = ColorPalette.color21,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
            }

            // This badge gets its own row under the name, so it does not compete for width with
            // the recommended badge.
            if (isDeliveredByPrivateIndividual) {
                Row(
                    modifier = Modifier
                        .background(
                            color = ColorPalette.color43,
                            shape = MaterialTheme.shapes.small
                        )
                        .padding(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With `contentDescription` null, accessibility services skip the icon; the
                    // text next to it carries the meaning.
                    Icon(
                        painter = painterResource(id = R.drawable.ds_collab_delivery),
                        contentDescription = null,
                        tint = ColorPalette.color13
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.delivery_service_summary_private_individual_preparation_site),
                        color = ColorPalette.color13,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }

        // Unlike the badge icon, the check mark has a description, so screen readers announce that
        // the site is selected.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_symbol_check_2),
                contentDescription = stringResource(R.string.delivery_service_summary_selected_site_accessibility),
                modifier = Modifier.weight(0.1f)
            )
        }
    }
}

/**
 * All three flags are on so the preview shows every optional element at once. `Surface` supplies
 * the background and content color that the theme styles rely on.
 */
@Preview
@Composable
private fun SiteComponentPreview() {
    Surface {
        SiteComponent(
            name = "Magasin Exemple",
            isRecommended = true,
            isSelected = true,
            isDeliveredByPrivateIndividual = true,
        )
    }
}
