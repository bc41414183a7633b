/*
 * Supplies composable lambdas that render the scanner bottom sheet and its parts with fixed sample
 * data, each one on its own. Every property is backed by a getter, so each read builds a new
 * lambda. The properties share no state and can be invoked in any order inside a composition.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import model.scan.ScanProduct
import org.joda.time.DateTime

/**
 * The fixed 300 dp height with centred content gives the spinner a sheet-sized area; with only
 * fillMaxWidth the Box would shrink to the size of the indicator.
 */
internal val progressIndicatorPreview: @Composable () -> Unit
    get() = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

/**
 * maxLines = 1 with Ellipsis keeps a long hint on one line ending in an ellipsis instead of
 * wrapping.
 */
internal val textFieldHintPreview: @Composable () -> Unit
    get() = {
        Text(
            text = stringResource(R.string.scan_manual_entry_text_field_hint),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

internal val closeIconPreview: @Composable () -> Unit
    get() = {
        Icon(
            painter = painterResource(R.drawable.ic_close_one_app),
            contentDescription = stringResource(R.string.accessibility_close),
            tint = ColorPalette.color18
        )
    }

/**
 * The trailing lambda is empty, so any callback the sheet triggers does nothing.
 */
internal val sheetContentPreview: @Composable () -> Unit
    get() = {
        callOnBoardingBottomSheet {

        }
    }

/**
 * Same call as sheetStatePreviewOpen except for showSheet, so the two together cover both values
 * of that flag.
 */
internal val sheetStatePreviewClosed: @Composable () -> Unit
    get() = {
        callLoyaltyCardBottomSheet(showSheet = false) {

        }
    }

internal val sheetStatePreviewOpen: @Composable () -> Unit
    get() = {
        callLoyaltyCardBottomSheet(showSheet = true) {

        }
    }

/**
 * The three promo cards share the product name and prices and differ in PromoType, promo label,
 * the fourth product argument and the store's third argument, which is empty here. DateTime()
 * takes the current time when the lambda runs. onCallStoreDetailApi and emitTagEvent are no-ops.
 */
internal val promoCardPreviewTa: @Composable () -> Unit
    get() = {
        callProductCardBottomSheet(
            ScanProduct("", "Fraises Gariguette Label Rouge", 4.99, "", "19,96€/KG", 4.99, PromoType.TA, "PROMO: 30%", DateTime()),
            DallaBexStoreInfo("", null, "", "", ""),
            onCallStoreDetailApi = {},
            emitTagEvent = {},
        )
    }

/**
 * Same product data as the TA card, but with PromoType.RI and a non-empty third store argument.
 */
internal val promoCardPreviewRi: @Composable () -> Unit
    get() = {
        callProductCardBottomSheet(
            ScanProduct("", "Fraises Gariguette Label Rouge", 4.99, "", "19,96€/KG", 4.99, PromoType.RI, "PROMO: 30%", DateTime()),
            DallaBexStoreInfo("", null, "Saint-Martin-D'Auxigny", "", ""),
            onCallStoreDetailApi = {},
            emitTagEvent = {},
        )
    }

/**
 * Only this card fills the fourth product argument, and it uses a different promo label.
 */
internal val promoCardPreviewRd: @Composable () -> Unit
    get() = {
        callProductCardBottomSheet(
            ScanProduct("", "Fraises Gariguette Label Rouge", 4.99, "le pot de 825g", "19,96€/KG", 4.99, PromoType.RD, "10% d'économies", DateTime()),
            DallaBexStoreInfo("", null, "Saint-Martin-D'Auxigny", "", ""),
            onCallStoreDetailApi = {},
            emitTagEvent = {},
        )
    }
