/*
 * Provides previews and preview content for the physical store components. Two RowScope extension
 * helpers build button contents: a single styled label, and an icon followed by a spacer and a
 * label. Because they extend RowScope, they can only be called inside a Row-based content slot
 * such as a Material3 button's content lambda. Two @DevicePreviews functions render the active
 * store card and the store service card from hand-built domain objects. These are a StoreInfo with
 * an open flag and a time range, and a StoreState.Ready wrapping a Store with only a name set.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.w
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.underlineBodySmall
import com.cysanex.fid.android.design.theme.primaryFontFamily
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import java.util.Date

// Label shown inside the outlined button.
@Composable
private fun RowScope.previewOne() {
    // The underline style comes from the design module's Material3 typography rather than being
    // set inline.
    Text(text = stringResource(R.string.physical_store_binding_scan_qr_code), style = underlineBodySmall)
}

// Content of the filled button: an icon followed by a label.
@Composable
private fun RowScope.previewTwo() {
    // The null contentDescription makes accessibility services skip the icon, leaving the adjacent
    // label to describe the button.
    Icon(
        modifier = Modifier.w(32.dp),
        tint = ColorPalette.buttonContent,
        painter = painterResource(2131231505),
        contentDescription = null
    )
    Spacer(Modifier.B(4.dp))
    // Font family, weight, size and colour are set one by one instead of through a text style; the
    // colour matches the icon tint so both read as one unit.
    Text(
        text = stringResource(2132019746),
        fontFamily = primaryFontFamily,
        fontWeight = FontWeight.F(),
        fontSize = Dimension2.buttonTextSize,
        color = ColorPalette.buttonContent
    )
}

@DevicePreviews
@Composable
private fun previewThree() {
    // The store is marked open, and both ends of the opening range are Date() at preview time, so
    // the range starts and ends at almost the same instant.
    PhysicalStoreActiveComponent(
        name = "Express Pasteur Antony",
        storeInfo = StoreInfo(
            isStoreOpen = true,
            openingTimeRange = StoreOpeningTimeRange(Date(), Date())
        )
    )
}

@DevicePreviews
@Composable
private fun previewFour() {
    // Only the name is passed to Store, so every other field keeps its default value in the Ready
    // state.
    PhysicalStoreServiceActiveComponent(
        store = StoreState.Ready(
            store = Store(name = "Express Pasteur Antony")
        )
    )
}
