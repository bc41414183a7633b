/*
 * Renders the smart coupon bottom sheet, which swaps between a product list and a quantity picker
 * using Compose state local to SmartCouponsBottomSheet. The list view reads the coupon from the
 * view model's uiState and shows a summary, a section header, one card per coupon product and two
 * action buttons. Tapping a card's action stores the product and its position and switches the
 * whole sheet to the picker. Confirming a quantity passes the product, position, starting quantity
 * and chosen quantity to viewModel.addToBasket and returns to the list. Each product card is a
 * View-based ProductCardSComponent hosted through AndroidView and bound with props from
 * toProductCardS.
 */
package com.cysanex.fid.android.smartcoupon.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.smartcoupon.presentation.components.SmartCouponQuantityListBottomSheetComponent
import com.cysanex.fid.android.smartcoupon.sharedui.toProductCardS
import plp.PlpItemData
import resources.R
import bottomsheet.BottomSheetViewType

/**
 * Shows the picker when bottomSheetViewType is QuantityPicker and the coupon list for any other
 * value. onDismiss is wired to both the close icon and the continue-shopping button.
 * onNotShowForHour runs only after the view model has been told about the one-hour choice.
 */
@Composable
fun SmartCouponsBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: SmartCouponBottomSheetViewModel,
    onDismiss: () -> Unit,
    onNotShowForHour: () -> Unit
) {

    // collectAsState subscribes to uiState, so each emission recomposes the sheet and smartCoupon
    // is read again.
    val smartCoupon = viewModel.uiState.collectAsState().value.smartCoupon
    // The list state is remembered above the when, so it outlives the LazyColumn while the picker
    // is shown and the list can reopen at its earlier scroll position.
    val listState = rememberLazyListState()

    // Both values are held with remember, not rememberSaveable, so they return to Hidden and 0 if
    // the composition is recreated.
    var bottomSheetViewType: BottomSheetViewType by remember { mutableStateOf(BottomSheetViewType.Hidden) }
    // List position of the product whose quantity picker is open.
    var pickerProductIndex by remember { mutableStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // When the observer reports the sheet as visible, the primary action is tracked first and the
    // secondary action second.
    EventLifecycleObserver(lifecycleOwner, onBecomesVisible = {
        viewModel.trackPrimaryAction()
        viewModel.trackSecondaryAction()
    })

    // The property is copied into a local val because Kotlin cannot smart-cast a delegated var,
    // and the QuantityPicker branch needs viewTypeValue.product.
    when (val viewTypeValue = bottomSheetViewType) {
        is BottomSheetViewType.QuantityPicker -> {
            // The product's quantity is read when the picker opens, so addToBasket receives both
            // the start and end values, for example 1 and then 3 if the user picks three.
            val initialQuantity = viewTypeValue.product.quantity
            // The picker takes the sheet's place rather than sitting on top of the list, at three
            // quarters of the available height.
            SmartCouponQuantityListBottomSheetComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.75f),
                initialProduct = viewTypeValue.product,
                hideButtonBar = false,
                onClick = { product, finalQuantity ->
                    viewModel.addToBasket(
                        product.product,
                        pickerProductIndex,
                        initialQuantity,
                        finalQuantity
                    )
                    bottomSheetViewType = BottomSheetViewType.Hidden
                }
            )
        }

        else -> {
            // If there is no coupon in list mode, nothing is drawn at all, including the close and
            // dismiss buttons.
            if (smartCoupon != null) {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Title and close icon share one Box: the title is centred across the full
                    // width and the icon is pinned to the end, so a long title can run under the
                    // icon.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 8.dp)
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.smart_coupons_title),
                            color = ColorPalette.text(),
                            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                        )
                        // The close icon has no content description.
                        Icon(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp)
                                .clickable(onClick = onDismiss),
                            painter = painterResource(id = R.drawable.ds_ic_close),
                            contentDescription = null
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The list keeps 136dp free at the bottom for the action buttons drawn over it.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The nested scroll interop connection passes the list's scroll deltas to
                        // a View-based nested scrolling parent, which lets the list scroll inside
                        // a View-hosted sheet.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 136.dp)
                                .align(Alignment.TopCenter)
                                .nestedScroll(rememberNestedScrollInteropConnection()),
                            state = listState,
                        ) {
                            // The summary row has a fixed key, so it keeps its identity as the
                            // product items change.
                            item(key = "COUPON") {
                                SmartCouponSummary(smartCoupon)
                            }
                            // The header row is one unkeyed item that holds the top divider, the
                            // icon and title row, and the bottom divider.
                            item {
                                Divider(
                                    color = getSectionSeparatorColor(),
                                    thickness = getSectionSeparatorThickness()
                                )
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Spacing.x2, vertical = Spacing.x2)) {
                                    Icon(painter = painterResource(id = getSectionIconId()), contentDescription = null)
                                    Spacer(modifier = Modifier.width(Spacing.x1))
                                    Text(text =  getSectionTitle(), color = getSectionTextColor())
                                }

                                Divider(
                                    color = getSectionSeparatorColor(),
                                    thickness = getSectionSeparatorThickness()
                                )
                            }
                            // The index is the position inside smartCoupon.products, not inside
                            // the LazyColumn. The third product has index 2 even though it is the
                            // list's fifth item, after the summary and the header. That index is
                            // what gets passed to addToBasket and clickOnShoppingList.
                            itemsIndexed(smartCoupon.products) {
                                index,product ->
                                ProductCardSAndroidView(
                                    plpItemData = product,
                                    onActPressed = {
                                        pickerProductIndex = index
                                        bottomSheetViewType = BottomSheetViewType.QuantityPicker(product)
                                    },
                                    onFavouritePressed = { viewModel.clickOnShoppingList(product, index) }
                                )
                            }

                        }
                        // The button column is 136dp tall and aligned to the bottom of the Box,
                        // which fills exactly the space the list leaves empty with its bottom
                        // padding. Changing one value without the other makes the buttons cover
                        // the last card or leaves a gap.
                        Column(
                            modifier = Modifier
                                .height(136.dp)
                                .align(Alignment.BottomCenter),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The view model is told first, and then the caller's callback runs.
                            ButtonComponent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                text = stringResource(R.string.smart_coupons_dont_show_for_one_hour),
                                type = ButtonType.Tertiary,
                                onClick = {
                                    viewModel.dontShowForOneHourClicked()
                                    onNotShowForHour()
                                }
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            ButtonComponent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                text = stringResource(R.string.smart_coupons_continue_shopping),
                                type = ButtonType.Secondary,
                                onClick = onDismiss
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview fills the screen, gets its view model through Hilt and passes no-op callbacks.
 */
@Preview
@Composable
fun SmartCouponsBottomSheetContentPreview() {
    val viewModel: SmartCouponBottomSheetViewModel = hiltViewModel()
    SmartCouponsBottomSheet(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        onDismiss = {},
        onNotShowForHour = {}
    )
}

/**
 * Draws a 1dp divider above each card and then the View-based card. The caller's callbacks are
 * wrapped in new lambdas before they reach the card props.
 */
@Composable
fun ProductCardSAndroidView(
    plpItemData : PlpItemData,
    onActPressed : () -> Unit,
    onFavouritePressed : () -> Unit
) {
    Divider(
        color = ColorPalette.divider(),
        thickness = 1.dp
    )
    // The factory creates the ProductCardSComponent once for each place this composable is used.
    // The update block runs after creation and again on later recompositions, so it rebuilds the
    // props from the current plpItemData and rebinds the same view instance. The card is always
    // marked as a smart coupon card.
    AndroidView(
        factory = { context -> ProductCardSComponent(context) },
        modifier = Modifier.fillMaxWidth(),
        update = { view ->
            val props = plpItemData.toProductCardS(view.resources,
                onActPressed={
                    onActPressed()
                },
                onFavouritePressed={
                    onFavouritePressed()
                },
                isSmartCoupon = true
            )
            view.bind(props)
        })
}
