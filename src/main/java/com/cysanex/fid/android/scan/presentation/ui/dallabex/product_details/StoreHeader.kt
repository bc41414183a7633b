/*
 * Shows a one-row store header: a 24dp logo picked from the store's format sits beside a column
 * holding the store name in bold and a localized string filled with today's date. The date is read
 * from the clock on each composition, so it always shows the current day rather than a stored one.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities

import java.text.DateFormat
import java.util.Date
import java.util.Locale

@Composable
fun StoreHeader(modifier: Modifier = Modifier, storeInfo: DallaBexStoreInfo) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The logo resource comes from CarrefourFacilities keyed by storeInfo.format; its 8dp end
        // padding plus the Row's 8dp spacing puts 16dp between logo and text.
        Image(
            painter = painterResource(id = CarrefourFacilities.getFacilityLogo(storeInfo.format)),
            contentDescription = "store pictogram",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(storeInfo.name, style = bodyMBold)
            // The date uses a fixed French locale in SHORT style, so it is day-first whatever the
            // device locale.
            Text(
                stringResource(id = R.string.price_checker_product_details_price_of_date,
                    DateFormat.getDateInstance(DateFormat.SHORT, Locale("fr", "FR"))
                        .format(Date())),
                style = bodyM,

                )
        }
    }
}

@DevicePreviews
@Composable
private fun StoreHeaderPreview() {
    // The theme block has no content, so this preview draws no header.
    OneAppThemeM3 {
    }
}
