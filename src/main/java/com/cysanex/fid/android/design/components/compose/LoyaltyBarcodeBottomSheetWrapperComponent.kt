/*
 * Wraps caller content with a tappable panel showing a loyalty card picture, and on tap opens a
 * modal bottom sheet with a barcode built from the card number, plus the holder's name and the
 * number. The public wrapper owns a saveable visibility flag and the sheet state.
 * LoyaltyBarcodeContent draws the panel and only sets the flag. The sheet is composed only while
 * the flag is set and the number is not blank, and a tap anywhere in it animates it away before
 * the flag is cleared. The wrapper also asks for full window brightness while the sheet is
 * expanded, and passes -1 at all other times and on disposal.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.utils.generateBarCode
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import kotlinx.coroutines.launch

/**
 * Sheet body; the whole column is clickable, so a tap anywhere in it, not only on the hide label,
 * runs onClick, which the wrapper uses to animate the sheet closed.
 */
@Composable
private fun LoyaltyBarcodeBottomSheet(
    cardNumber: String,
    name: String?,
    isPass: Boolean,
    onClick: () -> Unit
) {
    Column(
        Modifier
            .background(DsColor.white)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.loyalty_barcode_sheet_title_hide),
                style = bodyM,
                color = DsColor.primary,
                modifier = Modifier.padding(start = 8.dp)
            )
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_double_chevron_down),
                contentDescription = null,
                tint = DsColor.primary,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
            )
        }
        Box {
            LoyaltyBarcodeBottomSheetBarcode(
                cardNumber = cardNumber,
                name = name,
                isPass = isPass
            )
            // The Box stacks this column over the barcode block, so its 340dp top padding places
            // the titles. The picture takes 200dp and the barcode card (213dp) is drawn 80dp
            // higher, so its visible bottom sits near 333dp and the titles start just below it.
            // Offsets do not change measured sizes, so this padding must be retuned by hand if
            // those heights or offsets change.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 340.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.loyalty_barcode_sheet_scan_title),
                    color = DsColor.mainPrimary,
                    style = bodyMBold
                )
                Text(
                    text = stringResource(id = R.string.loyalty_barcode_sheet_scan_sub_title),
                    color = DsColor.mainPrimary,
                    style = bodyM
                )
            }
        }
    }
}

@Composable
private fun LoyaltyBarcodeBottomSheetBarcode(cardNumber: String, name: String?, isPass: Boolean) {
    // Only the pass picture is moved up. The barcode card below keeps its own -80dp offset, so for
    // a pass the card covers 30dp of the picture instead of 80dp.
    val offsetY = if (isPass) -50.dp else 0.dp
    // generateBarCode is given the card number with 1000 and 300, and its result is turned into a
    // Compose ImageBitmap through asImageBitmap.
    val barcodeImage = generateBarCode(cardNumber, 1000, 300).asImageBitmap()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same isPass choice as the panel, but with the horizontal card drawings used inside the
        // sheet.
        val cardRes = if (isPass) R.drawable.ds_ic_card_pass_with_gold else R.drawable.ds_ic_card_club_for_barcode
        Image(
            contentScale = ContentScale.FillWidth,
            painter = painterResource(id = cardRes),
            contentDescription = null,
            alignment = Alignment.Center,
            modifier = Modifier
                .offset(y = offsetY)
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 40.dp)
        )
        // Barcode card overlaps the bottom of the card picture
        Column(
            modifier = Modifier
                .offset(y = (-80).dp)
                .fillMaxWidth(0.872f)
                .shadow(8.dp, RoundedCornerShape(12.dp))
                .height(213.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                bitmap = barcodeImage,
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 16.dp),
            )
            // A null name shows as empty text, which still keeps its 4dp top padding inside the
            // fixed 213dp card.
            Text(
                text = name ?: "", color = DsColor.mainPrimary, style = bodyMBold,
                modifier = Modifier.padding(top = 4.dp)
            )
            Text(
                text = cardNumber, color = DsColor.mainPrimary, style = bodyM,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * Public entry: pass the screen content as the trailing lambda. It fills the space above the card
 * panel, which is shown only when cardNumber is not blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoyaltyBarcodeBottomSheetWrapperComponent(
    modifier: Modifier = Modifier,
    cardNumber: String,
    name: String?,
    isPass: Boolean,
    /**
     * Fonction de callback pour changer le niveau de luminosité de l'activité
     * valeur -1 si on n'a pas de niveau precis souhaité
     */
    updateWindowBrightness: (Float) -> Unit,
    content: @Composable () -> Unit
) {
    // rememberSaveable keeps the open flag through configuration changes, so an open sheet is
    // composed again afterwards.
    val isBarcodeVisible = rememberSaveable { mutableStateOf(false) }
    // With the partial state skipped, the sheet only rests Hidden or Expanded, so the brightness
    // callback only switches between 1f and -1f.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // snapshotFlow emits the current value first, so -1f is sent right away while the sheet starts
    // Hidden. The effect is keyed on the state object and restarts only if that object changes.
    LaunchedEffect(modalSheetState) {
        snapshotFlow { modalSheetState.currentValue }.collect {
            // Any value other than Expanded, including during a drag down, hands brightness back
            // with -1f.
            if (it == SheetValue.Expanded) updateWindowBrightness(1f)
            else updateWindowBrightness(-1f)
        }
    }
    // Gives the brightness back to the user's setting as soon as the component leaves the
    // composition.
    DisposableEffect(Unit) {
        onDispose { updateWindowBrightness(-1f) }
    }

    // The panel is always composed; its tap only raises the flag, and the sheet below reacts to
    // it.
    LoyaltyBarcodeContent(
        modifier = modifier,
        cardNumber = cardNumber,
        isPass = isPass,
        onClick = { isBarcodeVisible.value = true },
        content = content
    )

    // With a blank number neither the panel nor the sheet appears. If the number turns blank while
    // the sheet is open, the sheet leaves composition without changing the flag.
    if (isBarcodeVisible.value && cardNumber.isNotBlank()) {
        // onDismissRequest covers swipe-down, back and scrim taps; tapping inside the sheet goes
        // through the lambda passed to LoyaltyBarcodeBottomSheet instead.
        ModalBottomSheet(
            onDismissRequest = {
                isBarcodeVisible.value = false
            },
            sheetState = modalSheetState,
            content = {
                LoyaltyBarcodeBottomSheet(
                    cardNumber = cardNumber,
                    name = name,
                    isPass = isPass
                ) {
                    // hide() suspends while the close animation runs, and the flag must stay true
                    // until it ends or the sheet would vanish at once without animating.
                    scope.launch {
                        modalSheetState.hide()
                    }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide is cancelled, for example when
                        // the user drags the sheet back up. Checking isVisible keeps the flag set
                        // in that case, so the sheet stays open.
                        if (!modalSheetState.isVisible) {
                            isBarcodeVisible.value = false
                        }
                    }
                }
            })
    }
}

/**
 * Column of the caller's content over a fixed-height card panel; tapping the panel calls onClick.
 */
@Composable
private fun LoyaltyBarcodeContent(
    modifier: Modifier,
    cardNumber: String,
    isPass: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the content all the height left after the 170dp panel, which keeps the
        // panel at the bottom of the column.
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
        if (cardNumber.isNotBlank()) {
            // clip comes before background and clickable, so both the white fill and the tap
            // ripple are bounded by the shape, which rounds only the top corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                    .background(DsColor.white)
                    .clickable(onClick = onClick),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.loyalty_barcode_sheet_title_show),
                        style = bodyM,
                        color = DsColor.primary,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ds_ic_double_chevron_up),
                        contentDescription = null,
                        tint = DsColor.primary,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                    )
                }
                Image(
                    painter = painterResource(id = if (isPass) R.drawable.ic_vertical_pass_card else R.drawable.ic_vertical_club_card),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(288.dp)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
        }
    }
}

/**
 * Club variant with a sample number, no name, a no-op brightness callback and empty content.
 */
@Preview
@Composable
private fun LoyaltyBarcodeBottomSheetWrapperComponentFidPreview() {
    OneAppThemeM3 {
        LoyaltyBarcodeBottomSheetWrapperComponent(
            cardNumber = "9876543210",
            name = null,
            isPass = false,
            updateWindowBrightness = { }
        ) {}
    }
}

/**
 * Same as the club preview but with isPass set, showing the pass drawings and the 50dp picture
 * offset in the sheet.
 */
@Preview
@Composable
private fun LoyaltyBarcodeBottomSheetWrapperComponentPassPreview() {
    OneAppThemeM3 {
        LoyaltyBarcodeBottomSheetWrapperComponent(
            cardNumber = "9876543210",
            name = null,
            isPass = true,
            updateWindowBrightness = { }
        ) {}
    }
}
