/*
 * Shows the preparation-site block of the delivery summary: a bold title, then a description with
 * the store facility name filled into a string resource, and, only when storesCount is above one,
 * a tappable link that calls the caller's callback. The component holds no state of its own.
 * isLoading goes straight to the design system's shimmer modifier on the whole column. Two
 * previews show the block with and without the link.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.buttonStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import com.cysanex.fid.android.service.R

/**
 * Both isLoading and the callback have defaults, so callers and previews can omit them; a
 * storesCount of zero or a negative value hides the link just as one does.
 */
@Composable
internal fun BlockStoreFacility(
    isLoading: Boolean = false,
    storesCount: Int,
    storeFacilityName: String,
    onEditPreparationSiteClicked: () -> Unit = {},
) {
    // The text children are composed even while isLoading is true; only the shimmer modifier
    // receives the flag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 16.dp,
            )
            .dsShimmer(isLoading),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.delivery_service_summary_preparation_site_title),
            color = ColorPalette.color14,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.buttonStyleMedium,
        )
        // storeFacilityName is passed as the format argument of the resource, so any value,
        // including an empty one, is inserted as given.
        Text(
            text = stringResource(id = R.string.delivery_service_summary_preparation_site_description, storeFacilityName),
            style = MaterialTheme.typography.displayStyleMedium,
        )
        // The edit link is only offered when there is more than one store to choose from
        if (storesCount > 1) {
            // Padding comes before clickable in the chain, so the 16dp top gap is outside the
            // tappable area.
            Text(
                text = stringResource(id = R.string.delivery_summary_modify_preparation_site),
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                    )
                    .clickable {
                        onEditPreparationSiteClicked()
                    },
                color = ColorPalette.color1,
                style = MaterialTheme.typography.subtitleStyleMedium,
            )
        }
    }
}

@Preview
@Composable
private fun BlockStoreFacilityPreview() {
    oneAppTheme {
        // storesCount 2 passes the greater-than-one check, so this preview shows the edit link.
        BlockStoreFacility(
            storesCount = 2,
            storeFacilityName = "Store Name",
        )
    }
}

@Preview
@Composable
private fun BlockStoreFacilityOneItemPreview() {
    oneAppTheme {
        // storesCount 1 fails that check, so this preview renders only the title and description.
        BlockStoreFacility(
            storesCount = 1,
            storeFacilityName = "Store Name",
        )
    }
}
