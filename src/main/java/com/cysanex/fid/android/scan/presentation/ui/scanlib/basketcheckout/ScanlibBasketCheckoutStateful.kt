/*
 * Renders the basket checkout screen. A public stateful entry point collects four state flows from
 * a Hilt-provided view model and passes their current values to a private stateless screen. That
 * screen shows a scrollable list: put-aside (unknown) items first, then scanned (known) items,
 * then a checkout summary. A pay bar is pinned below the list. The entry point wraps the screen's
 * callbacks so that pay clicks first notify the view model, and photo-confirmation requests carry
 * the basket-checkout origin.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationOrigin
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Stateless: it takes plain values instead of flows, so it redraws only when the caller passes new
 * values. All user actions leave through the callback parameters.
 */
@Composable
private fun ScanlibBasketCheckoutScreen(
    checkoutSummaryViewState: BasketCheckoutSummaryViewState,
    lowerViewState: BasketCheckoutLowerViewState,
    knowItems: List<Item.RegularItem>,
    unknownItems: List<Item.RegularItem>,
    onNavigationBackClicked: () -> Unit,
    onPayClicked: () -> Unit,
    navigateToPhotoConfirmation: (eanCode: String, uri: Uri) -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.scanlib_checkout_basket_screen_my_basket),
                backDescription = stringResource(id = R.string.accessibility_return_to_previous_page),
                onBackClicked = { onNavigationBackClicked() },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .background(color = Color.w())
                .fillMaxSize()
                .padding(contentPadding),
        ) {
            // weight(1f) lets the list fill the height left in the Column, so the lower buttons
            // below it stay on screen while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
            ) {
                // The header item is always emitted, even when the unknown list is empty; in that
                // case it just draws nothing. This keeps the item and its key stable as the list
                // changes.
                item(key = "unknownItemListHeader") {
                    if (unknownItems.isNotEmpty()) {
                        Text(
                            text = stringResource(id = R.string.scanlib_checkout_basket_product_put_aside_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            style = bodyMBold,
                        )
                        HorizontalDivider(
                            color = DividerDefaults.color.copy(alpha = 0.5f),
                        )
                    }
                }
                // Keys join index and gtin, so the same gtin at two positions still gets distinct
                // keys, e.g. "0_X" and "1_X". updateQuantity is a no-op, so quantity changes from
                // these rows have no effect here.
                itemsIndexed(
                    items = unknownItems,
                    key = { index, item -> "${index}_${item.gtin}" },
                ) { index, item ->
                    RegularItemComponent(
                        item = item,
                        index = index,
                        updateQuantity = { _, _ -> },
                        navigateToPhotoConfirmation = navigateToPhotoConfirmation,
                        unknownProducts = unknownItems,
                    )
                }
                // Same pattern as the unknown header: the item is always present, and its content
                // appears only when there are known items.
                item(key = "knownItemListHeader") {
                    if (knowItems.isNotEmpty()) {
                        Text(
                            text = stringResource(id = R.string.scanlib_checkout_basket_product_scanned_title),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            style = bodyMBold,
                        )
                        HorizontalDivider(
                            color = DividerDefaults.color.copy(alpha = 0.5f),
                        )
                    }
                }
                // The "known_" prefix keeps these keys apart from the unknown rows' keys. Both
                // groups share one LazyColumn, which needs unique keys. These rows get no
                // photo-confirmation callback, but they still receive the unknown list.
                itemsIndexed(
                    items = knowItems,
                    key = { index, item -> "known_${index}_${item.gtin}" },
                ) { index, item ->
                    RegularItemComponent(
                        item = item,
                        index = index,
                        updateQuantity = { _, _ -> },
                        unknownProducts = unknownItems,
                    )
                }
                // The summary is the last list item, so it scrolls with the items instead of being
                // pinned.
                item(key = "checkoutSummary") {
                    CheckoutSummaryComponent(
                        modifier = Modifier.padding(16.dp),
                        summaryViewState = checkoutSummaryViewState,
                    )
                }
            }
            // Placed outside the LazyColumn, so the price, discounts and pay button are always
            // visible.
            BasketCheckoutLowerButtonsComponent(
                modifier = Modifier,
                price = lowerViewState.price,
                onPayClicked = onPayClicked,
                totalDeferredDiscount = lowerViewState.totalDeferredDiscount,
                totalImmediateDiscount = lowerViewState.totalImmediateDiscount,
            )
        }
    }
}

/**
 * The model defaults to the Hilt view model for the current navigation scope, and a caller may
 * inject another instance.
 */
@Composable
fun ScanlibBasketCheckoutStateful(
    model: ScanlibBasketCheckoutViewModel = hiltViewModel(),
    onNavigationBackClicked: () -> Unit,
    onPayClicked: () -> Unit,
    navigateToPhotoConfirmation: (eanCode: String, uri: Uri, origin: PhotoConfirmationOrigin) -> Unit,
) {
    // The display event is sent on every resume, not just once per composition, so returning to
    // the screen sends it again.
    EventLifecycleObserver(onResume = { model.sendBasketCheckoutDisplayEvent() })
    // Each collectAsState subscription recomposes this function whenever its flow emits a new
    // value.
    val knownItemListState = model.knownItemListFlow.collectAsState()
    val unKnownItemListState = model.unknownItemListFlow.collectAsState()
    val lowerViewState = model.lowerViewStateFlow.collectAsState()
    val checkoutSummaryViewState = model.checkoutSummaryStateFlow.collectAsState()

    // Nothing to show while the basket is empty
    if (knownItemListState.value.isEmpty() && unKnownItemListState.value.isEmpty()) {
        // Nothing at all is drawn, not even the scaffold or its back header, until at least one
        // list has items.
        return
    }
    // The pay callback notifies the view model before navigation runs. The photo callback adds
    // PhotoConfirmationOrigin.BasketCheckoutScreen, which the stateless screen's two-argument
    // signature lacks.
    ScanlibBasketCheckoutScreen(
        checkoutSummaryViewState = checkoutSummaryViewState.value,
        knowItems = knownItemListState.value,
        unknownItems = unKnownItemListState.value,
        lowerViewState = lowerViewState.value,
        onNavigationBackClicked = onNavigationBackClicked,
        onPayClicked = {
            model.sendBasketCheckoutPayClickEvent()
            onPayClicked()
        },
        navigateToPhotoConfirmation = { ean, photoUri ->
            navigateToPhotoConfirmation(
                ean,
                photoUri,
                PhotoConfirmationOrigin.BasketCheckoutScreen,
            )
        },
    )
}

/**
 * The preview draws only the theme with empty content. It does not render the checkout screen.
 */
@DevicePreviews
@Composable
private fun ScanlibBasketCheckoutStatefulPreview() {
    OneAppThemeM3 {
    }
}
