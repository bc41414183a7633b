/*
 * Draws the preparation-site summary block: a bold title, a description built from the facility
 * name and, when storesCount is more than one, a link that invokes onEditPreparationSiteClicked.
 * The loading flag goes to the placeholder modifier on the whole column. The two previews show the
 * block with and without the link.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.placeholder
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.TypographyStyles
import com.cysanex.fid.android.service.R

@Composable
fun BlockStoreFacility(
    isLoading: Boolean = false,
    storesCount: Int,
    storeFacilityName: String,
    onEditPreparationSiteClicked: () -> Unit = {},
) {
    // placeholder comes after the vertical padding in the modifier chain, so it acts on the area
    // inside the 16dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .placeholder(isLoading),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.delivery_service_summary_preparation_site_title),
            color = ColorPalette.textPrimary(),
            fontWeight = FontWeight.Bold,
            style = TypographyStyles.titleStyle(MaterialTheme.typography)
        )
        // storeFacilityName fills the format argument of the description string resource.
        Text(
            text = stringResource(R.string.delivery_service_summary_preparation_site_description, storeFacilityName),
            style = TypographyStyles.bodyStyle(MaterialTheme.typography)
        )
        // Only counts of two or more show the link. A count of 1, 0 or a negative number leaves
        // just the title and description.
        if (storesCount > 1) {
            // clickable comes after the top padding, so the 16dp gap above the link text does not
            // respond to taps.
            Text(
                text = stringResource(R.string.delivery_summary_modify_preparation_site),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = {
                        onEditPreparationSiteClicked()
                    }),
                color = ColorPalette.linkColor(),
                style = TypographyStyles.linkStyle(MaterialTheme.typography)
            )
        }
    }
}

@Preview
@Composable
private fun BlockStoreFacilityPreview() {
    Theme {
        // The positional arguments set isLoading to false and the count to two stores, so the link
        // shows. The trailing lambda fills onEditPreparationSiteClicked.
        BlockStoreFacility(
            false,
            2,
            "Store facility name (a matched d-entrepost if exists)"
        ) { }
    }
}

@Preview
@Composable
private fun BlockStoreFacilityOneItemPreview() {
    Theme {
        // A single store keeps the link hidden.
        BlockStoreFacility(
            false,
            1,
            "Store facility name (a matched d-entrepost if exists)"
        ) { }
    }
}
