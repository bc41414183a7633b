/*
 * Draws a coupon bottom sheet that shows one of two views: the coupon with its product list and
 * two action buttons, or a quantity picker for a single product. A remembered local state value
 * picks the view. Tapping a product that already has a quantity opens the picker, and choosing a
 * quantity reports to the view model and returns to the list. Screen data come from the view
 * model's uiState flow, and user actions go back through view model calls; dismissing and the
 * hour-long snooze also reach the caller's callbacks.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coupons.R
import app.plp.model.PlpItemData
import com.cysanex.fid.android.coupons.plp.PlpComponent
import com.cysanex.fid.android.coupons.plp.ProductQuantityListBottomSheetComponent
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.SmartCouponBottomSheetType
import com.cysanex.fid.android.coupons.smartcoupon.presentation.components.smartCouponHeaderComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
internal fun SmartCouponsBottomSheetContent(
    modifier: Modifier = Modifier,
    viewModel: CouponDetailsBottomSheetViewModel,
    onDismiss: () -> Unit,
    onNotShowForHour: () -> Unit
) {
    // collectAsState recomposes this function on every uiState emission; coupon can be null, and
    // then the list branch below draws nothing.
    val viewState by viewModel.uiState.collectAsState()
    val couponModel = viewState.coupon
    val listState = rememberLazyListState()
    // Held with remember, so it survives recomposition but resets when the sheet leaves
    // composition; the starting value EmptyQuantityPicker.DEFAULT means the coupon list is shown.
    var bottomSheetViewType by remember {
        mutableStateOf<SmartCouponBottomSheetType>(
            SmartCouponBottomSheetType.EmptyQuantityPicker.DEFAULT,
        )
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // When the observer fires for this lifecycle owner, the sheet is first marked open and only
    // then refreshed, so the refresh runs with the open flag already set.
    EventLifecycleObserver(lifecycleOwner) {
        viewModel.setBottomSheetOpen(true)
        viewModel.refresh()
    }

    // Copied into a local val because a delegated var cannot be smart cast; the is-check below
    // then gives typed access to itemProduct.
    val quantityPickerItem = bottomSheetViewType
    if (quantityPickerItem is SmartCouponBottomSheetType.QuantityPicker) {
        // Taken when the picker opens, before the user picks, so the view model receives both the
        // old quantity and the newly chosen index.
        val initialQuantity = quantityPickerItem.itemProduct.quantity
        // Replaces the whole list at 75% of the available height. The selection callback reads
        // bottomSheetViewType again and casts it, which holds because the state is still
        // QuantityPicker at that moment. Resetting it to DEFAULT afterwards brings the coupon list
        // back.
        ProductQuantityListBottomSheetComponent(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f),
            itemOfQuantity = quantityPickerItem.itemProduct,
            hasMaxQuantityReached = false,
            onQuantitySelected = { product, newItemIndex ->
                viewModel.onQuantitySelected(
                    product = product.productPlp,
                    productIndex = (bottomSheetViewType as SmartCouponBottomSheetType.QuantityPicker).quantityIndex,
                    initialQuantity = initialQuantity,
                    newQuantityIndex = newItemIndex,
                    isPlainPrice = true
                )
                bottomSheetViewType = SmartCouponBottomSheetType.EmptyQuantityPicker.DEFAULT
            }
        )
    } else {
        // Returning from the composable draws nothing until the coupon loads; only this branch
        // needs couponModel, so the picker branch is unaffected.
        if (couponModel == null) return
        Column(
            modifier = modifier,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.smart_coupons_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = ColorPalette.AppThemeColors.color50,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
                )

                // The close icon only calls onDismiss and does not notify the view model, unlike
                // the snooze button below.
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_close),
                    contentDescription = "Fermer La liste",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .clickable { onDismiss() }
                )
            }
            Spacer(Modifier.height(16.dp))
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The 136.dp bottom padding equals the height of the button Column at the bottom
                // of this Box, which is drawn on top of the list, so the last product stays
                // visible above the buttons. The interop connection lets the list's scrolling
                // cooperate with a View-based nested-scrolling parent.
                LazyColumn(
                    // leaves room for the action buttons at the bottom
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 136.dp)
                        .align(Alignment.TopCenter)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                    state = listState
                ) {
                    // The fixed key keeps the header's item identity stable when the product items
                    // after it change.
                    item(key = "COUPON") {
                        smartCouponHeaderComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            couponModel = couponModel
                        )
                        Spacer(Modifier.height(16.dp))
                    }

                    // The title allows two lines and ends in an ellipsis when longer, sitting on a
                    // neutral band between the header and the products.
                    item {
                        Text(
                            text = stringResource(R.string.cart_product_list_title),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ColorPalette.Neutral.color10)
                                .padding(start = 16.dp, bottom = 8.dp, end = 16.dp, top = 8.dp),
                            color = ColorPalette.Primary.color50,
                        )
                    }

                    // PlpComponent receives this LazyListScope, so product rows are added to the
                    // same lazy list as the header and title. Picking a product goes straight to
                    // onProductAction with its index, while clicking it is handled below.
                    PlpComponent(
                        this,
                        items = couponModel.products,
                        onProductClicked = { plpProduct: PlpItemData, newItemIndex: Int ->
                            if (plpProduct.quantity > 0) {
                                // A product that already has a quantity opens the picker, keeping
                                // its list index for the later onQuantitySelected call.
                                bottomSheetViewType = SmartCouponBottomSheetType.QuantityPicker(
                                    itemProduct = plpProduct,
                                    quantityIndex = newItemIndex
                                )
                            } else {
                                // A product with quantity 0 is set directly, from initial quantity
                                // 0 to the index of its first offer. For example, a first offer
                                // with index 2 sends newQuantityIndex 2, and a product with no
                                // offers sends 0.
                                viewModel.onQuantitySelected(
                                    product = plpProduct.productPlp,
                                    productIndex = newItemIndex,
                                    initialQuantity = 0,
                                    newQuantityIndex = plpProduct.productPlp.offers.firstOrNull()?.index
                                        ?: 0,
                                    isPlainPrice = true
                                )
                            }
                        },
                        onProductPicked = { p: PlpItemData, i: Int ->
                            viewModel.onProductAction(
                                isPlainPrice = true,
                                p,
                                i
                            )
                        }
                    )
                }
                // Aligned to the bottom of the Box, so it overlays the list area reserved by the
                // 136.dp padding; if this height changes, that padding must change too.
                Column(
                    modifier = Modifier
                        .height(136.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The snooze tells the view model first and then the caller, which can close
                    // the sheet.
                    largeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = {
                            viewModel.onNotShowForHourClicked()
                            onNotShowForHour()
                        },
                        buttonType = ButtonType.Tertiary,
                        text = stringResource(R.string.smart_coupons_dont_show_for_one_hour)
                    )

                    // Separates the two buttons, which keep their 8.dp vertical padding each.
                    Spacer(modifier = Modifier.height(4.dp))

                    // Continue shopping has the same effect as the close icon: only onDismiss
                    // runs.
                    largeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        onClick = { onDismiss() },
                        buttonType = ButtonType.Secondary,
                        text = stringResource(R.string.smart_coupons_continue_shopping)
                    )

                }
            }
        }
    }
}

/**
 * The preview gets its view model through hiltViewModel instead of a built model, so what it draws
 * depends on that view model's state.
 */
@Preview
@Composable
private fun SmartCouponsBottomSheetContentPreview() {
    val viewModel: CouponDetailsBottomSheetViewModel = hiltViewModel()
    SmartCouponsBottomSheetContent(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        onDismiss = {},
        onNotShowForHour = {}
    )
}
