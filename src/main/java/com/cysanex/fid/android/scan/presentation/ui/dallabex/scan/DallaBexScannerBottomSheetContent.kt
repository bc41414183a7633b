/*
 * Renders the content of a scanner bottom sheet. DallaBexScannerBottomSheetContent switches on a
 * DallaBexBottomSheetType and draws one matching private composable: a network error, a loyalty
 * card notice, an unknown product notice, manual barcode entry or a product source picker. It
 * routes the caller's callbacks to each sheet's buttons. The only mutable state is the remembered
 * selection inside the source picker, which reaches the caller only when its validation button is
 * pressed. The remaining functions are previews and a store info row.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewStateful
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows every GetProductAPISource entry as a tappable row. Tapping a row changes only the local
 * selection. The caller hears of the choice only when the button is pressed, so a sheet dismissed
 * without pressing reports nothing.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun GetProductSourceApi(
    source: GetProductAPISource,
    onSourceSelected: (GetProductAPISource) -> Unit,
) {
    // remember has no key, so source is read only on first composition. For example, if the sheet
    // opens with entry A, the user taps B and the caller then passes C, the selection stays B
    // until this composable leaves composition.
    var selectedSource by remember { mutableStateOf(source) }
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.price_checker_api_source_selection_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLargeEmphasized,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The lambda parameter source shadows the function parameter inside this block and is the
        // entry being drawn. Rows follow the enum's declaration order.
        GetProductAPISource.entries.forEach { source ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectedSource = source }
            ) {
                // The RadioButton below is disabled, so its disabled colours match the enabled
                // ones. This keeps it from looking greyed out while the Row's clickable does the
                // selecting.
                Spacer(modifier = Modifier.size(20.dp))
                // The radio button only displays the selection; the whole row handles clicks.
                RadioButton(
                    selected = source == selectedSource,
                    onClick = {},
                    modifier = Modifier.align(Alignment.CenterVertically),
                    enabled = false,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = DsColor.primary,
                        unselectedColor = DsColor.black,
                        disabledSelectedColor = DsColor.primary,
                        disabledUnselectedColor = DsColor.black,
                    ),
                )
                // Each entry supplies its own label through sourceNameResId.
                Text(
                    text = stringResource(source.sourceNameResId),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        fontFamily = ubuntuFonts,
                        fontSize = Dimension.fontSizeS,
                        fontWeight = FontWeight.W700,
                    )
                )
                Spacer(modifier = Modifier.size(20.dp))
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
        // Reports whatever is selected at press time. If the user tapped nothing, this is the
        // initial source unchanged.
        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 20.dp),
            onClick = { onSourceSelected(selectedSource) },
            text = stringResource(R.string.price_checker_api_source_selection_validation),
        )
    }
}

/**
 * Preselects the first entry. entries.first() needs the enum to have at least one entry.
 */
@DevicePreviews
@Composable
private fun GetProductSourceApiPreview() {
    OneAppThemeM3 {
        GetProductSourceApi(
            source = GetProductAPISource.entries.first(),
            onSourceSelected = {},
        )
    }
}

/**
 * Shows a card image, two messages and a single button that calls onClick. The outer SpaceBetween
 * pushes the button row away from the message block when the column is given more height than its
 * content needs.
 */
@Composable
private fun LoyaltyCardBottomSheet(isPassCard: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isPassCard true picks the pass-with-gold card drawable and false picks the club
            // card. The image is decorative, so it has no content description.
            Image(
                painter = painterResource(
                    id = if (isPassCard) R.drawable.ds_ic_card_pass_with_gold
                    else R.drawable.ds_ic_card_club
                ),
                contentDescription = null,
                modifier = Modifier.width(96.dp),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(R.string.scan_bar_dialog_loyalty_card_message),
                color = DsColor.black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )

            Text(
                text = stringResource(R.string.scan_bar_dialog_tuto_loyalty_card_message),
                color = DsColor.black,
                textAlign = TextAlign.Center,
                style = bodyM,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
        // The fixed 80dp height minus 16dp padding at top and bottom leaves 48dp of height for the
        // button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                text = stringResource(R.string.scan_bar_dialog_button),
            )
        }
    }
}

/**
 * Preview of the loyalty sheet with the pass card image.
 */
@DevicePreviews
@Composable
private fun LoyaltyCardBottomSheetPassPreview() {
    OneAppThemeM3 {
        LoyaltyCardBottomSheet(
            isPassCard = true,
            onClick = {}
        )
    }
}

/**
 * Preview of the loyalty sheet with the club card image.
 */
@DevicePreviews
@Composable
private fun LoyaltyCardBottomSheetPreview() {
    OneAppThemeM3 {
        LoyaltyCardBottomSheet(
            isPassCard = false,
            onClick = {}
        )
    }
}

/**
 * Preview of the manual barcode entry view with a no-op search callback.
 */
@DevicePreviews
@Composable
private fun ManualBarcodePreview() {
    OneAppThemeM3 {
        ManualBarcodeEntryViewStateful(onSearchClick = {})
    }
}

/**
 * Error notice with a single primary button. The dispatcher passes hideBottomSheet as onClick, so
 * the button only dismisses the sheet.
 */
@Composable
private fun NetworkErrorBottomSheet(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_technical_error),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
        Text(
            text = stringResource(R.string.scan_network_dialog_title),
            color = DsColor.black,
            textAlign = TextAlign.Center,
            style = title_h3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        Text(
            text = stringResource(R.string.scan_network_dialog_subtitle),
            color = DsColor.black,
            textAlign = TextAlign.Center,
            style = bodyM,
            modifier = Modifier.padding(top = 16.dp),
        )

        // Padding comes after fillMaxWidth, so the button is inset 16dp on each side within the
        // full width rather than widened.
        SmallButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = onClick,
            type = ButtonType.Primary,
            text = stringResource(R.string.scan_network_dialog_button),
        )
    }
}

/**
 * Preview of the network error sheet with a no-op button.
 */
@DevicePreviews
@Composable
private fun NetworkErrorPreview() {
    OneAppThemeM3 {
        NetworkErrorBottomSheet(onClick = {})
    }
}

/**
 * Public entry point that maps each bottom sheet type to its content. hideBottomSheet goes to the
 * dismiss buttons of the network error, loyalty card and unknown product sheets. onSearchClick
 * goes only to manual barcode entry. onManualEntryClick goes only to the unknown product sheet's
 * second button. onGetProductApiSourceSelected goes only to the source picker.
 */
@Composable
fun DallaBexScannerBottomSheetContent(
    bottomSheetType: DallaBexBottomSheetType,
    hideBottomSheet: () -> Unit,
    onSearchClick: (String) -> Unit,
    onManualEntryClick: () -> Unit,
    onGetProductApiSourceSelected: (GetProductAPISource) -> Unit,
) {
    // animateContentSize animates height changes when the type switches, for example from None,
    // which draws nothing, to a full sheet. The tween sets only the easing, so it keeps its
    // default duration.
    Column(modifier = Modifier.animateContentSize(animationSpec = tween(easing = LinearOutSlowInEasing))) {
        // is checks match the types that carry data, LoyaltyCard and SelectGetProductApiSource.
        // Plain equality matches the object types.
        when (bottomSheetType) {
            DallaBexBottomSheetType.NetworkError -> {
                NetworkErrorBottomSheet(hideBottomSheet)
            }

            is DallaBexBottomSheetType.LoyaltyCard -> {
                LoyaltyCardBottomSheet(
                    isPassCard = bottomSheetType.isPassCard,
                    onClick = hideBottomSheet,
                )
            }

            DallaBexBottomSheetType.UnknownProduct -> {
                UnknownProductBottomSheet(
                    onClick = hideBottomSheet,
                    onManualClick = onManualEntryClick,
                )
            }

            DallaBexBottomSheetType.ManualBarcode -> {
                ManualBarcodeEntryViewStateful(onSearchClick = onSearchClick)
            }

            is DallaBexBottomSheetType.SelectGetProductApiSource -> {
                // currentSource only seeds the picker's remembered selection. Later changes to it
                // do not reset a selection already made.
                GetProductSourceApi(
                    source = bottomSheetType.currentSource,
                    onSourceSelected = onGetProductApiSourceSelected
                )
            }

            // None draws nothing, so the column collapses to zero height.
            DallaBexBottomSheetType.None -> Unit
        }
    }
}

/**
 * Row with an optional store logo followed by a date and store name line. When storeLogo is null
 * the logo is skipped and only the text is shown. Otherwise the string is resolved to a drawable
 * id through the facility logo lookup.
 */
@Composable
private fun ProductCardStoreInfo(
    modifier: Modifier = Modifier,
    storeLogo: String?,
    storeName: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        storeLogo?.let {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = CarrefourFacilities.getFacilityLogo(it)),
                contentDescription = "store"
            )
        }
        // Formats the current date again on every recomposition, with two-digit day, month and
        // year separated by slashes in the French locale. Nothing is cached, so a sheet left open
        // across midnight shows the new date on its next recomposition.
        val date = SimpleDateFormat("dd/MM/yy", Locale.FRANCE).format(Date())
        // The resource's format arguments are the formatted date first and the store name second.
        Text(
            text = stringResource(R.string.scan_store_info, date, storeName),
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = bodyM,
        )
    }
}

/**
 * Not-found notice with two stacked buttons 8dp apart. The secondary button calls onClick, which
 * the dispatcher wires to dismissing the sheet. The primary button calls onManualClick to move on
 * to manual barcode entry.
 */
@Composable
private fun UnknownProductBottomSheet(onClick: () -> Unit, onManualClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_not_found),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
        Text(
            text = stringResource(R.string.scan_unknown_product_dialog_title),
            color = DsColor.black,
            textAlign = TextAlign.Center,
            style = title_h3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        Text(
            text = stringResource(R.string.scan_unknown_product_dialog_subtitle),
            color = DsColor.black,
            textAlign = TextAlign.Center,
            style = bodyM,
            modifier = Modifier.padding(top = 16.dp),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                type = ButtonType.Secondary,
                text = stringResource(R.string.scan_unknown_product_dialog_button),
            )
            // The button label reuses the manual entry dialog title string.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onManualClick,
                type = ButtonType.Primary,
                text = stringResource(R.string.scan_manual_entry_dialog_title),
            )
        }
    }
}

/**
 * Preview of the unknown product sheet with no-op callbacks.
 */
@DevicePreviews
@Composable
private fun UnknownProductBottomSheetPreview() {
    OneAppThemeM3 {
        UnknownProductBottomSheet(
            onClick = {},
            onManualClick = {},
        )
    }
}
