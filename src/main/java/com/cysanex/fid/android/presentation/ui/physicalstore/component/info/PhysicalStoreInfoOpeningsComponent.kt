/*
 * Shows a store header made of a banner logo beside the store name, then an opening-hours row.
 * That row holds the schedule text from PhysicalStoreScheduleTextWithDotComponent, built from the
 * Store, and a button that hands clicks back to the caller. The composable keeps no state of its
 * own.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h3
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities

@Composable
fun PhysicalStoreInfoOpeningsComponent(
    modifier: Modifier = Modifier,
    storeName: String,
    storeBanner: String,
    store: Store,
    onSeeOpeningsClicked: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The logo resource is picked from storeBanner. Its null contentDescription marks it
            // as decorative. The padding is applied after size, so it eats into the 32dp box and
            // leaves 24dp of width for the drawing.
            Image(
                painter = painterResource(id = CarrefourFacilities.getFacilityLogo(storeBanner)),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .padding(end = 8.dp)
            )
            Text(
                text = storeName,
                style = Title_h3,
                fontSize = 18.sp
            )
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            // weight(1f) gives the schedule all the width the button leaves free. Its 16dp bottom
            // padding matches the button's 16dp vertical content padding, so the two line up at
            // the bottom.
            PhysicalStoreScheduleTextWithDotComponent(
                store = store,
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 16.dp)
            )
            // The click is only forwarded to onSeeOpeningsClicked.
            TextButton(
                onClick = {
                    onSeeOpeningsClicked.invoke()
                },
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // Kotlin's uppercase() ignores the device locale.
                Text(text = stringResource(id = R.string.timetables_see).uppercase())
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PhysicalStoreInfoOpeningsComponentPreview() {
    OneAppThemeM3 {
    }
}
