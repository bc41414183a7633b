/*
 * Renders the body of a bottom sheet that asks the user to confirm a store as their favourite: a
 * title, a rounded card with the store's logo, name and address, a description with alternating
 * bold and normal parts, and two full-width buttons. The composable keeps no state of its own; it
 * only shows the strings passed in and hands each button tap to the matching callback. The preview
 * at the end wraps it in the app theme with placeholder values.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities

/**
 * storeBanner only selects the small logo in the card; storeName and storeAddress are shown as
 * given.
 */
@Composable
fun PhysicalStoreSetFavoriteStoreBottomSheet(
    storeName: String,
    storeAddress: String,
    storeBanner: String,
    onSelectThisStore: () -> Unit,
    onSelectAnotherStore: () -> Unit
) {
    // spacedBy(16.dp) puts a 16dp gap between each pair of direct children, so the title, card,
    // description, both buttons and the closing spacer are evenly separated.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = stringResource(R.string.physical_store_set_favorite_store_sheet_title),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = title_h4
        )
        // Modifier order matters here: clip comes before background so the fill gets the rounded
        // corners, and padding comes after background so the 16dp/12dp inset lies inside the
        // coloured area rather than around it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(DsColor.blueBackgroundExtraLight)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable id comes from a lookup keyed by storeBanner, so whatever that lookup
            // returns for a given banner decides which logo appears. A null contentDescription
            // marks the image as decorative for accessibility services.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(CarrefourFacilities.getFacilityLogo(storeBanner)),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this text column whatever width is left after the two fixed-size
            // images and spacers, so a long name or address wraps instead of pushing the
            // right-hand icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = storeName,
                    color = DsColor.mainPrimary,
                    style = bodyMBold
                )
                Text(
                    text = storeAddress,
                    color = DsColor.greyDim,
                    style = body_s
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Fixed illustration shown for every store, independent of the parameters.
            Image(
                modifier = Modifier.size(32.dp),
                painter = painterResource(R.drawable.ds_il_store_active),
                contentDescription = null
            )
        }
        // The four resource strings are joined in the order bold, normal, bold, normal, each
        // separated by a single space.
        Text(
            modifier = Modifier.padding(vertical = 8.dp),
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.physical_store_set_favorite_store_sheet_description_part_one))
                }
                // These separators are added in code, so a resource that already starts or ends
                // with a space would give a doubled space in the sentence.
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(R.string.physical_store_set_favorite_store_sheet_description_part_two))
                }
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.physical_store_set_favorite_store_sheet_description_part_three))
                }
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
                    append(stringResource(R.string.physical_store_set_favorite_store_sheet_description_part_four))
                }
            },
            color = DsColor.grey7,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = bodyM
        )
        // The lambda calls onSelectThisStore once per tap; this composable neither dismisses the
        // sheet nor saves anything itself.
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Primary,
            text = stringResource(R.string.physical_store_set_favorite_store_sheet_set_this_store),
            onClick = { onSelectThisStore() }
        )
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            type = ButtonType.Secondary,
            text = stringResource(R.string.physical_store_set_favorite_store_sheet_set_another_store),
            onClick = { onSelectAnotherStore() }
        )
        // Because the column also inserts its 16dp spacing before this spacer, the secondary
        // button ends up 16 + 16 = 32dp above the bottom edge of the column.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * showBackground draws a plain background behind the sheet so its light-coloured card stays
 * visible in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun PhysicalStoreSetFavoriteStoreBottomSheetPreview() {
    OneAppThemeM3 {
        PhysicalStoreSetFavoriteStoreBottomSheet(
            storeName = "Sample Store",
            storeAddress = "1 Sample Street, 00000 Sample City",
            storeBanner = "Sample",
            onSelectThisStore = {},
            onSelectAnotherStore = {}
        )
    }
}
