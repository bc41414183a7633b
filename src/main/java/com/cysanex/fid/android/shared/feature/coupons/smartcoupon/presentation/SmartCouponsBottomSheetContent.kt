/*
 * Renders the body of a smart-coupon bottom sheet from the coupon view state held by a
 * Hilt-provided view model, and emits nothing until a coupon is present. Once a coupon arrives, it
 * lays out a title bar with a close icon, a scrolling list and a footer pinned over the bottom of
 * the list. The list holds the coupon header, a titled card and the coupon's products. Basket
 * changes, shopping-list clicks and the hide-for-an-hour choice go to the view model, while
 * dismissal goes to the caller's callbacks. Screen and view-items tracking events are sent through
 * a lifecycle observer.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.plp.PlpComponent
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.components.SmartCouponHeaderComponent
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * The caller decides what dismissal and hiding for an hour do to the sheet itself; this composable
 * only invokes onDismiss and onNotShowForHour.
 */
@Composable
fun SmartCouponsBottomSheetContent(
    modifier: Modifier = Modifier,
    model: CouponDetailsBottomSheetViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onNotShowForHour: () -> Unit
) {
    // collectAsState triggers recomposition on every emission, so coupon is re-read each time the
    // view state changes.
    val viewState by model.smartCouponViewStateState.collectAsState()
    val coupon = viewState.smartCoupon

    // Remembered so the scroll position survives recompositions caused by new view states.
    val scrollState = rememberLazyListState()

    val lifecycleOwner = LocalLifecycleOwner.current

    // Tracking events are sent once the sheet's lifecycle is created
    EventLifecycleObserver(
        lifecycleOwner,
        {
            model.sendScreenEvent(true)
            model.sendViewItemsEvent()
        }
    )

    // While smartCoupon is null the sheet stays empty, although the tracking observer above is
    // still set up on every composition.
    if(coupon != null) {

        Column(modifier = modifier) {
            // A Box is used so the title can be centred over the full width while the close icon
            // is aligned to the end edge of the same row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    stringResource(R.string.smart_coupons_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = DsColor.Black,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )

                // Tapping the close icon only calls onDismiss; the view model is not told about
                // it.
                Icon(
                    painterResource(R.drawable.ds_ic_close),
                    "Fermer La liste",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .clickable { onDismiss() }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The 136.dp bottom padding equals the height of the footer at the bottom of this
                // Box, so the last items can scroll clear of the buttons; change both values
                // together. The nested-scroll interop connection passes this list's scrolling to
                // an enclosing View-based nested-scroll parent.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 136.dp)
                        .align(Alignment.TopCenter)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    state = scrollState
                ) {
                    // The fixed key keeps the header item's identity stable across recompositions
                    // of the list.
                    item(key = "COUPON") {
                        SmartCouponHeaderComponent(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            coupon
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // A card item that repeats the sheet's title string between the header and the
                    // products.
                    item {
                        Card (
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp,end = 8.dp, top = 16.dp),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.4.dp)
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp,end = 8.dp, top = 8.dp, bottom = 8.dp)

                            ){
                                Text(
                                    stringResource(R.string.smart_coupons_title),
                                )
                            }

                        }
                    }


                    // PlpComponent receives this LazyListScope and adds the product items straight
                    // into this list. Quantity changes call addToBasket with product.quantity as
                    // the old quantity and the new quantity, flagged as a smart coupon. For
                    // example, going from 1 to 2 passes oldQuantity 1 and newQuantity 2.
                    PlpComponent(this, coupon.products, PlpType.COUPON,
                        {index, product, quantity ->
                            model.addToBasket(product.productPlp, position = index, oldQuantity = product.quantity, newQuantity = quantity, isSmartCoupon = true)
                        }
                        , {plpItem, index ->
                            model.clickOnShoppingList(true, plpItem, index)
                        }
                        )

                }
                // The footer overlays the bottom of the list rather than following it, which is
                // why the list needs matching padding.
                Column(
                    modifier = Modifier
                        .height(136.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The view model is notified before the caller's callback runs.
                    LargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = {
                            model.dontShowForOneHourClicked()
                            onNotShowForHour()
                        },
                        type = ButtonType.Tertiary,
                        text = stringResource(R.string.smart_coupons_dont_show_for_one_hour)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Continue shopping behaves like the close icon: it only dismisses.
                    LargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = { onDismiss() },
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.smart_coupons_continue_shopping)
                    )
                }
            }
        }
    }

}

/**
 * The preview obtains its view model through hiltViewModel, just like the default argument, and
 * passes no-op callbacks.
 */
@Preview
@Composable
private fun SmartCouponsBottomSheetContentPreview() {
    SmartCouponsBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        model = hiltViewModel(),
        onDismiss = {},
        onNotShowForHour = {}
    )
}
