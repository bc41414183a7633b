/*
 * Renders the body of the scanner's bottom sheet, choosing one of several sheet layouts from a
 * BottomSheetType value. DallaBexScannerBottomSheetContent is the entry point: it takes the sheet
 * type and the caller's callbacks, and hands hideBottomSheet down as the close or dismiss action
 * of each layout. No layout keeps state of its own. The manual barcode text comes in as a
 * parameter, and each edit goes back out through onBarcodeChange, so the caller must feed the new
 * value back for the field to change. Product cards pick their label colours and price block from
 * the product's discountType, and preview functions render layouts inside oneAppTheme with fixed
 * sample data and no-op callbacks.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.PriceDefaultLarge
import com.cysanex.fid.android.design.components.compose.PricePromoLarge
import com.cysanex.fid.android.design.components.compose.PriceWithUnderneath
import com.cysanex.fid.android.design.components.compose.label.LabelLarge
import com.cysanex.fid.android.design.components.compose.preview.MultiDevicePreview
import com.cysanex.fid.android.design.theme.AppColors
import com.cysanex.fid.android.design.theme.Spacing
import com.cysanex.fid.android.design.theme.availabilityStyle
import com.cysanex.fid.android.design.theme.descriptionStyle
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.scan.presentation.ui.dallabex.components.BottomSheetWithDismissButton
import com.cysanex.fid.android.scan.presentation.ui.dallabex.components.ScanResultBottomSheet
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.LoadingType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.LoyaltyCardType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.ManualBarcodeType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.NetworkErrorType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.OnBoardingType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.ProductCardType
import com.cysanex.fid.android.scan.presentation.viewmodels.BottomSheetType.UnknownProductType
import com.cysanex.fid.android.shared.extension.conditional
import com.cysanex.fid.android.shared.extension.formatAmount
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.scan.ScanProduct
import resources.R
import store.StoreFormatIcons

/**
 * Maps bottomSheetType to one layout and wires the callbacks into it. Only the manual entry layout
 * reads barcode, onBarcodeChange and onSearchClick. onManualEntryClick is reachable only from the
 * unknown-product layout. hideBottomSheet is passed as every layout's dismiss action, and for
 * product cards it is also the scan-again action.
 */
@Composable
@Suppress("LongParameterList")
fun DallaBexScannerBottomSheetContent(
    barcode: String,
    animationEnabled: Boolean,
    bottomSheetType: BottomSheetType,
    hideBottomSheet: () -> Unit,
    onBarcodeChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    onManualEntryClick: () -> Unit,
) {
    // animateContentSize goes to the shared conditional extension together with animationEnabled,
    // so the caller's flag decides whether this Column animates when a layout of a different
    // height replaces the current one.
    Column(
        modifier = Modifier.conditional(animationEnabled, { animateContentSize() }),
    ) {
        // Object cases are matched by equality. LoyaltyCardType and ProductCardType are matched
        // with is because they carry data (isPassCard, product and storeInfo), which is then read
        // through smart casts. Any other BottomSheetType falls to else and renders nothing, which
        // leaves an empty Column.
        when (bottomSheetType) {
            OnBoardingType -> OnBoardingBottomSheet(hideBottomSheet = hideBottomSheet)
            // The unknown-product sheet gets two separate actions: one that closes the sheet and
            // one that opens manual barcode entry.
            UnknownProductType -> UnknownProductBottomSheet(
                onDismissRequest = hideBottomSheet, onManualEntryClick = onManualEntryClick
            )
            is LoyaltyCardType -> LoyaltyCardBottomSheet(
                isPassCard = bottomSheetType.isPassCard, hideBottomSheet = hideBottomSheet
            )
            is ProductCardType -> ProductCardBottomSheet(
                product = bottomSheetType.product,
                storeInfo = bottomSheetType.storeInfo,
                onScanAgainClick = hideBottomSheet,
                onDismissRequest = hideBottomSheet
            )
            // The barcode and its change callback pass straight through, so the text shown in the
            // field is whatever the caller last supplied.
            ManualBarcodeType -> ManualBarcodeBottomSheet(
                barcode = barcode,
                onBarcodeChange = onBarcodeChange,
                onSearchClick = onSearchClick,
                onDismissRequest = hideBottomSheet
            )
            NetworkErrorType -> NetworkErrorBottomSheet(onDismissRequest = hideBottomSheet)
            // The loading sheet still takes hideBottomSheet, so the user can close it before
            // loading ends.
            LoadingType -> LoadingBottomSheet(onDismissRequest = hideBottomSheet)
            else -> Unit
        }
    }
}

/**
 * Shows an illustration, a title, a message and one full-width button. The button and the sheet's
 * own dismiss control both call hideBottomSheet, so closing the onboarding sheet has only one
 * outcome.
 */
@Composable
private fun OnBoardingBottomSheet(hideBottomSheet: () -> Unit) {
    BottomSheetWithDismissButton(
        onDismissRequest = hideBottomSheet, content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.l,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The inner Column holds the text block and adds 16dp of side padding and 8dp of
                // vertical padding, so the button Row below keeps its own spacing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.f,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // contentDescription is null, so accessibility services treat the illustration
                    // as decorative and read only the title and message.
                    Image(
                        painter = painterResource(id = R.drawable.ds_il_account_scan),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.i,
                    )

                    // The title gets 8dp of top padding to separate it from the illustration. It
                    // is centred and uses a copied typography style with a changed weight.
                    Text(
                        stringResource(id = R.string.scan_bar_dialog_tuto_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.a,
                        style = MaterialTheme.typography.i.copy(fontWeight = FontWeight.c),
                    )

                    Text(
                        stringResource(id = R.string.scan_bar_dialog_tuto_message),
                        modifier = Modifier.padding(top = 16.dp),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.a,
                        style = MaterialTheme.typography.descriptionStyle,
                    )
                }
                // height is applied before padding, so the 16dp padding sits inside the fixed 80dp
                // box. That leaves 80 − 2 × 16 = 48dp of height for the button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The lambda calls hideBottomSheet at click time rather than capturing a
                    // different action, so the button and the sheet's dismiss behave the same.
                    LargeButton(
                        onClick = { hideBottomSheet() },
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.scan_bar_dialog_button)
                    )
                }
            }
        })
}

/**
 * Renders the onboarding layout in the app theme with a no-op callback, so taps do nothing in the
 * preview.
 */
@MultiDevicePreview
@Composable
private fun OnBoardingBottomSheetPreview() {
    oneAppTheme {
        OnBoardingBottomSheet(hideBottomSheet = {})
    }
}

/**
 * Wraps ProgressIndicatorPreview in a dismissible sheet. Its only input is the dismiss callback,
 * so the loading sheet shows no data about what is loading.
 */
@Composable
private fun LoadingBottomSheet(onDismissRequest: () -> Unit) {
    BottomSheetWithDismissButton(
        onDismissRequest = onDismissRequest,
        content = {
            ProgressIndicatorPreview()
        })
}

@Composable
private fun NetworkErrorBottomSheet(onDismissRequest: () -> Unit) {
    // Uses the shared result-sheet layout (icon, title, subtitle, content slot). Its only button
    // calls the same onDismissRequest as the sheet's own dismissal, so retrying is left to
    // whatever the caller does after the sheet closes.
    ScanResultBottomSheet(icon = painterResource(R.drawable.ic_technical_error),
        title = stringResource(id = R.string.scan_network_dialog_title),
        subtitle = stringResource(id = R.string.scan_network_dialog_subtitle),
        onDismissRequest = onDismissRequest,
        content = {
            LargeButton(
                onClick = onDismissRequest,
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Primary,
                text = stringResource(id = R.string.scan_network_dialog_button)
            )
        })
}

/**
 * Follows the onboarding layout, but isPassCard chooses between two card drawables. The title and
 * message strings are the same for both card kinds.
 */
@Composable
private fun LoyaltyCardBottomSheet(isPassCard: Boolean, hideBottomSheet: () -> Unit) {
    BottomSheetWithDismissButton(onDismissRequest = hideBottomSheet, content = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.l,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.f,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The card image is fixed at 96dp square instead of filling the width like the
                // onboarding illustration. The if expression picks the pass drawable only when
                // isPassCard is true.
                Image(
                    painter = painterResource(
                        id = if (isPassCard) R.drawable.ds_ic_carte_pass else R.drawable.ds_ic_carte_fid
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(96.dp),
                    contentScale = ContentScale.i,
                )

                Text(
                    stringResource(id = R.string.scan_bar_dialog_loyalty_card_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.a,
                    style = MaterialTheme.typography.i.copy(fontWeight = FontWeight.c),
                )

                Text(
                    stringResource(R.string.scan_bar_dialog_tuto_loyalty_card_message),
                    modifier = Modifier.padding(top = 16.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.a,
                    style = MaterialTheme.typography.descriptionStyle,
                )
            }
            // The same 80dp Row with 16dp inner padding as onboarding leaves 48dp of height for
            // the button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LargeButton(
                    onClick = { hideBottomSheet() },
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.scan_bar_dialog_button)
                )
            }
        }
    })
}

/**
 * Previews the isPassCard = false branch, so the non-pass drawable is shown.
 */
@MultiDevicePreview
@Composable
private fun LoyaltyCardBottomSheetPreview() {
    oneAppTheme {
        LoyaltyCardBottomSheet(
            isPassCard = false, hideBottomSheet = {})
    }
}

/**
 * Previews the isPassCard = true branch, so together the two previews cover both drawables.
 */
@MultiDevicePreview
@Composable
private fun LoyaltyCardBottomSheetPassPreview() {
    oneAppTheme {
        LoyaltyCardBottomSheet(
            isPassCard = true, hideBottomSheet = {})
    }
}

@Composable
private fun UnknownProductBottomSheet(
    onDismissRequest: () -> Unit,
    onManualEntryClick: () -> Unit,
) {
    // The content slot stacks two buttons. The secondary button above only dismisses, and it
    // reuses the product card's scan-again string. The primary button below calls
    // onManualEntryClick and is labelled with the manual entry title string.
    ScanResultBottomSheet(
        icon = painterResource(R.drawable.ic_not_found),
        title = stringResource(id = R.string.scan_unknown_product_dialog_title),
        subtitle = stringResource(id = R.string.scan_unknown_product_dialog_subtitle),
        onDismissRequest = onDismissRequest,
        content = {
            LargeButton(
                onClick = onDismissRequest,
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Secondary,
                text = stringResource(id = R.string.scan_unknown_product_dialog_button)
            )
            LargeButton(
                onClick = onManualEntryClick,
                modifier = Modifier.fillMaxWidth(),
                type = ButtonType.Primary,
                text = stringResource(id = R.string.scan_manual_entry_dialog_title)
            )
        })
}

/**
 * Lays out one scanned product and the store line under it. Scan-again and dismiss are separate
 * parameters, although the dispatcher passes hideBottomSheet to both. Children of the Column are
 * spaced 8dp apart, and rows skipped for missing data leave no gap.
 */
@Composable
private fun ProductCardBottomSheet(
    product: ScanProduct,
    storeInfo: DallaBexStoreInfo,
    onScanAgainClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    BottomSheetWithDismissButton(
        onDismissRequest = onDismissRequest, content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.screenPadding)
                    .padding(horizontal = Spacing.screenPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The name is always shown and gets 8dp of extra top padding below the sheet's
                // dismiss area.
                Text(
                    text = product.name,
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.k,
                )
                // takeIf returns null for a blank string, so let is skipped and no empty row is
                // drawn. Both null and whitespace-only packaging hide this line.
                product.packaging?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.ds_grey_10),
                        style = MaterialTheme.typography.descriptionStyle,
                    )
                }
                // Same rule as packaging: the unit price line appears only when pricePerUnit is
                // non-null and contains a non-blank character.
                product.pricePerUnit?.takeIf { it.isNotBlank() }?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.ds_grey_10),
                        style = MaterialTheme.typography.descriptionStyle,
                    )
                }
                // A non-blank discountLabel is always shown. RD gets the light-blue style with the
                // card icon. Every other discountType, including null, gets the promo colours with
                // the percentage icon.
                product.discountLabel?.takeIf { it.isNotBlank() }?.let {
                    if (product.discountType == PromoType.RD) {
                        LabelLarge(
                            backgroundColor = colorResource(id = R.color.ds_blue_light),
                            contentColor = colorResource(id = R.color.ds_primary_dark),
                            iconColor = colorResource(id = R.color.ds_primary_dark),
                            icon = R.drawable.ds_ic_diagonal_card_fid,
                            text = it
                        )
                    } else {
                        LabelLarge(
                            backgroundColor = AppColors.promoBackground,
                            contentColor = AppColors.surface,
                            iconColor = AppColors.surface,
                            icon = R.drawable.ds_ic_promotion_percentage,
                            text = it
                        )
                    }
                }

                // The end-date line appears whenever discountEndDate is non-null, even when no
                // discount label is shown. The date is formatted by DateFormatter and placed into
                // the availability string.
                product.discountEndDate?.let {
                    Text(
                        text = stringResource(
                            R.string.pdp_label_discount_offer_available,
                            DateFormatter.formatDate(it)
                        ),
                        color = colorResource(id = R.color.ds_grey_10),
                        style = MaterialTheme.typography.availabilityStyle,
                    )
                }
                // The price block depends only on discountType. RI shows displayPrice with price
                // underneath. For example, in the RI preview 5.19 is on top and 5.28 is below, and
                // a null price passes null down. RD shows displayPrice with an empty promo label.
                // Any other type shows displayPrice alone.
                when (product.discountType) {
                    PromoType.RI -> PriceWithUnderneath(
                        promoPrice = product.displayPrice.formatAmount(),
                        bottomUnderneathText = product.price?.formatAmount(),
                        strikethrough = false,
                        topVolumeDiscountIcon = true,
                    )
                    PromoType.RD -> PricePromoLarge(
                        promoPrice = product.displayPrice.formatAmount(),
                        promoLabel = "",
                        strikethrough = false,
                    )
                    else -> PriceDefaultLarge(
                        price = product.displayPrice.formatAmount(),
                        strikethrough = false,
                        topVolumeDiscountIcon = false,
                    )
                }
                // The store line receives format and name from the storeInfo the dispatcher took
                // from ProductCardType.
                ProductCardStoreInfo(
                    format = storeInfo.format,
                    name = storeInfo.name,
                )
                // The scan-again button uses the same string as the unknown-product close button,
                // and the caller supplies its action through onScanAgainClick.
                LargeButton(
                    onClick = onScanAgainClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.buttonTopPadding, bottom = Spacing.buttonBottomPadding),
                    type = ButtonType.Primary,
                    text = stringResource(id = R.string.scan_unknown_product_dialog_button)
                )
            }
        })
}


/**
 * Exercises the RD branches: the blue card-icon label and PricePromoLarge. discountEndDate is
 * null, so no end-date line appears.
 */
@MultiDevicePreview
@Composable
private fun ProductCardBottomSheetRDPreview() {
    oneAppTheme {
        ProductCardBottomSheet(
            product = ScanProduct(
                id = "test",
                name = "Lait demi-écrémé uht bio la case à pique",
                price = 5.43,
                promoPrice = null,
                displayPrice = 5.43,
                description = "test",
                packaging = "le litre",
                pricePerUnit = "le litre à 2,43 €",
                discountLabel = "la quatrième bouteille à -64%",
                discountPercentage = 64,
                availability = null,
                imageUrl = null,
                barcode = "test",
                discountType = PromoType.RD,
                discountEndDate = null,
                storeId = "",
            ),
            storeInfo = DallaBexStoreInfo("1234567", "Centre-Ville"),
            onScanAgainClick = {},
            onDismissRequest = {},
        )
    }
}

/**
 * Exercises the RI branches: the percentage-icon label and PriceWithUnderneath, with displayPrice
 * above price. packaging is null, so that row is skipped.
 */
@MultiDevicePreview
@Composable
private fun ProductCardBottomSheetRIPreview() {
    oneAppTheme {
        ProductCardBottomSheet(
            product = ScanProduct(
                id = "test",
                name = "Yop Fruits Sans Bifidus Abricot Eco-recharge",
                price = 5.28,
                promoPrice = 5.19,
                displayPrice = 5.19,
                description = null,
                packaging = null,
                pricePerUnit = "le kilo à 7,63 €",
                discountLabel = "soit 0,23 € d'économie sur les lots de 4",
                discountPercentage = 7,
                availability = null,
                imageUrl = null,
                barcode = "test",
                discountType = PromoType.RI,
                discountEndDate = null,
                storeId = "",
            ),
            storeInfo = DallaBexStoreInfo("1234567", "Centre-Ville"),
            onScanAgainClick = {},
            onDismissRequest = {},
        )
    }
}

/**
 * With TA and a null discountLabel, no label is drawn and the price falls to PriceDefaultLarge,
 * which shows displayPrice only.
 */
@MultiDevicePreview
@Composable
private fun ProductCardBottomSheetTAPreview() {
    oneAppTheme {
        ProductCardBottomSheet(
            product = ScanProduct(
                id = "test",
                name = "Yop Fruits Sans Bifidus Abricot Eco-recharge",
                price = 5.28,
                promoPrice = 5.19,
                displayPrice = 5.19,
                description = null,
                packaging = null,
                pricePerUnit = "le kilo à 7,63 €",
                discountLabel = null,
                discountPercentage = null,
                availability = null,
                imageUrl = null,
                barcode = "test",
                discountType = PromoType.TA,
                discountEndDate = null,
                storeId = "",
            ),
            storeInfo = DallaBexStoreInfo("1234567", "Centre-Ville"),
            onScanAgainClick = {},
            onDismissRequest = {},
        )
    }
}

/**
 * Draws the store-format icon when one is known, then one caption holding today's date and the
 * store name.
 */
@Suppress("MagicNumber")
@Composable
private fun ProductCardStoreInfo(format: String?, name: String) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // StoreFormatIcons.getIcon is called only for a non-null format, so a null format gives a
        // caption with no icon.
        if (format != null) {
            Image(
                painter = painterResource(id = StoreFormatIcons.getIcon(format)),
                contentDescription = "store", modifier = Modifier.width(24.dp)
            )
        }
        // The date is read from the device clock each time this function recomposes. It is
        // formatted as two-digit day, month and year in the French locale, so it does not follow
        // the device's locale.
        val formattedDate = SimpleDateFormat("dd/MM/yy", Locale.FRANCE).format(Date())
        // fontSize is set explicitly, so captions use 10sp whatever size the chosen typography
        // style carries.
        Text(
            text = stringResource(R.string.scan_store_info, formattedDate, name),
            fontSize = 10.sp,
            textAlign = TextAlign.a,
            style = MaterialTheme.typography.c,
        )
    }
}

/**
 * Stateless barcode entry form: the field shows barcode, edits go to onBarcodeChange, and both the
 * keyboard's Done action and the button send the current barcode to onSearchClick. Nothing checks
 * the input here, so an empty or partial barcode is passed on unchanged.
 */
@Composable
private fun ManualBarcodeBottomSheet(
    barcode: String,
    onBarcodeChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    BottomSheetWithDismissButton(
        onDismissRequest = onDismissRequest, content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.screenPadding)
                    .padding(horizontal = Spacing.screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title string is reused as the field's placeholder, so the same text appears
                // twice while the field is empty.
                Text(
                    text = stringResource(id = R.string.scan_manual_entry_dialog_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.a,
                    style = MaterialTheme.typography.h.copy(fontWeight = FontWeight.c),
                )
                Text(
                    text = stringResource(id = R.string.scan_manual_entry_dialog_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.a,
                )

                // The field is single-line with autocorrect off. Its Done action calls
                // onSearchClick with the barcode value of the current composition, which matches
                // what the button sends.
                OutlinedTextField(
                    value = barcode,
                    onValueChange = onBarcodeChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = stringResource(id = R.string.scan_manual_entry_dialog_title))
                    },
                    trailingIcon = {
                        // Clears the typed barcode
                        if (barcode.isNotEmpty()) {
                            // The clear button exists only while barcode is non-empty. It sends an
                            // empty value through onBarcodeChange, so the field clears only after
                            // the caller stores that value and passes it back.
                            IconButton(onClick = { onBarcodeChange("") }) {
                                // contentDescription is null, so accessibility services get no
                                // spoken label for the clear button.
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.c),
                    keyboardActions = KeyboardActions(onDone = { onSearchClick(barcode) }),
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = AppColors.surface,
                        focusedBorderColor = AppColors.borderFocused,
                        unfocusedBorderColor = AppColors.borderDefault,
                    ),
                )
                // The search button calls onSearchClick with the same barcode as the keyboard's
                // Done action, so both ways of submitting behave the same.
                LargeButton(
                    onClick = { onSearchClick(barcode) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.buttonTopPadding, bottom = Spacing.buttonBottomPadding),
                    type = ButtonType.Primary,
                    text = stringResource(id = R.string.scan_manual_entry_dialog_button)
                )
            }
        })
}
