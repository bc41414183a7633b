/*
 * Draws a store header, made of a 32 dp icon beside the store name on one line, with the opening
 * hours below it. The hours are handed whole to PhysicalStoreOpenings as the StoreInfo. The
 * caller's modifier styles only the outer column, while the row and the hours keep their own fixed
 * spacing. Three previews cover these cases: a week where one day has two time ranges and others
 * have one, a week mixing "Fermé" entries with open days, and a StoreInfo left at its defaults.
 * The previews take their day values from the placeholder constants at the end of the file.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.OpeningHour
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.presentation.R
import preview.ScreenPreview

@Composable
fun PhysicalStoreContentComponent(
    modifier: Modifier = Modifier,
    storeName: String,
    storeInfo: StoreInfo
) {

    // Items stack from the top and align to the start edge, so the header sits directly above the
    // hours.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription is null, so the icon gives accessibility services no text and
            // only the store name is read.
            Image(painter = painterResource(R.drawable.ic_actions_physical_store), contentDescription = null, modifier = Modifier.size(32.dp))
            // maxLines of 1 keeps a long store name on the single line beside the icon, and the 6
            // dp start padding sets it apart from the image.
            Text(
                text = storeName,
                modifier = Modifier.padding(start = 6.dp),
                color = ColorPalette.color14,
                fontSize = Dimension.textL,
                fontWeight = FontWeight.Companion.c(),
                maxLines = 1,
                overflow = TextOverflow.Companion.c(),
                style = MaterialTheme.typography.j(),
            )
        }

        // The 4 dp top padding separates the hours from the header row, and all opening data,
        // including an empty list, is left to PhysicalStoreOpenings.
        PhysicalStoreOpenings(
            modifier = Modifier.padding(top = 4.dp),
            storeInfo = storeInfo
        )
    }
}

/**
 * Only Monday, Tuesday, Friday and Saturday appear in this preview, and only Tuesday fills both
 * time slots.
 */
@ScreenPreview
@Composable
private fun PhysicalStoreInfoOpenedComponentPreview() = oneAppTheme {
    Surface(Modifier.size(600.dp)) {
        PhysicalStoreContentComponent(
            storeName = "Sample Store Riverside",
            storeInfo = StoreInfo().apply {
                openingHours = listOf(
                    OpeningHour().apply {
                        day = dayMon
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                    },
                    OpeningHour().apply {
                        day = dayTue
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                        startTime2 = "14:30"
                        endTime2 = "17:00"
                    },
                    OpeningHour().apply {
                        day = dayFri
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                    },
                    OpeningHour().apply {
                        day = daySat
                        // Saturday puts "Fermé" in both start and end instead of a time, showing a
                        // day that is listed as closed.
                        startTime1 = "Fermé"
                        endTime1 = "Fermé"
                    }
                )
            }
        )
    }
}

/**
 * In this preview Monday and Friday hold "Fermé", while Tuesday, Wednesday and Saturday hold
 * times.
 */
@ScreenPreview
@Composable
private fun PhysicalStoreInfoClosedComponentPreview() = oneAppTheme {
    Surface(Modifier.size(600.dp)) {
        PhysicalStoreContentComponent(
            storeName = "Sample Store Riverside",
            storeInfo = StoreInfo().apply {
                openingHours = listOf(
                    OpeningHour().apply {
                        day = dayMon
                        startTime1 = "Fermé"
                        endTime1 = "Fermé"
                    },
                    OpeningHour().apply {
                        day = dayTue
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                        startTime2 = "14:30"
                        endTime2 = "17:00"
                    },
                    OpeningHour().apply {
                        day = dayWed
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                    },
                    OpeningHour().apply {
                        day = dayFri
                        startTime1 = "Fermé"
                        endTime1 = "Fermé"
                    },
                    OpeningHour().apply {
                        day = daySat
                        startTime1 = "09:00"
                        endTime1 = "12:30"
                    }
                )
            }
        )
    }
}

/**
 * A default StoreInfo is used here, so the hours section gets whatever openingHours defaults to.
 */
@ScreenPreview
@Composable
private fun PhysicalStoreInfoNoInfoComponentPreview() = oneAppTheme {
    Surface(Modifier.size(600.dp)) {
        PhysicalStoreContentComponent(
            storeName = "Sample Store Riverside",
            storeInfo = StoreInfo()
        )
    }
}

/**
 * The escaped dollar makes each value the literal text ${MON}, ${TUE} and so on, not a Kotlin
 * string template.
 */
private const val dayMon = "${'$'}{MON}"
private const val dayTue = "${'$'}{TUE}"
private const val dayWed = "${'$'}{WED}"
private const val dayFri = "${'$'}{FRI}"
private const val daySat = "${'$'}{SAT}"
