/*
 * Renders the bottom sheet for one coupon, choosing between a quantity picker, a loading view, an
 * error with retry, and the coupon details with its product list. The view model supplies the
 * coupon state and receives fetch, quantity and selection calls, while a local picker state
 * decides whether the quantity picker replaces the coupon view. Product taps either update the
 * quantity directly or open the picker, and a pick updates the view model and closes the picker.
 * When the lifecycle owner is destroyed, the sheet is marked hidden and the view model state is
 * reset.
 */
package com.cysanex.fid.android.coupons.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coupons.R
import app.coupons3.QuantityPickerItem
import com.cysanex.fid.android.coupons.plp.PlpComponent
import com.cysanex.fid.android.coupons.plp.ProductQuantityListBottomSheetComponent
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsViewStateType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * The modifier parameter is applied only to the inner product list, not to the outer column or to
 * the loading and error views.
 */
@Composable
fun CouponBottomSheetContent(
    modifier: Modifier = Modifier,
    couponId: String,
    viewModel: CouponDetailsBottomSheetViewModel
) {
    // Holds whether the quantity picker is open. It is kept with remember, so it lasts across
    // recompositions but not beyond this composable.
    val bottomSheetViewType: MutableState<QuantityPickerItem> =
        remember { mutableStateOf(QuantityPickerItem.EmptyQuantityPicker) }
    // Each new view model state triggers recomposition, so the branch below follows the loading,
    // error and content changes.
    val couponViewState by viewModel.viewState.collectAsState()

    // Keyed on couponId, so a new id fetches again and closes any picker left open from the
    // previous coupon.
    LaunchedEffect(couponId) {
        viewModel.fetchCoupon(couponId)
        bottomSheetViewType.value = QuantityPickerItem.EmptyQuantityPicker
    }

    // When the lifecycle owner is destroyed, the sheet is marked hidden and the state is reset, so
    // a later coupon does not show stale details.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onDestroy = {
            viewModel.updateSheetVisibility(false)
            viewModel.resetState()
        },
    )

    // The picker branch is checked first, so while a picker is open it replaces the loading, error
    // and content views whatever the coupon state is.
    if (bottomSheetViewType.value is QuantityPickerItem.QuantityPicker) {
        // Captures the quantity the product had before picking. It is passed to updateQuantity as
        // the starting value, alongside the chosen one.
        val initialQuantity =
            (bottomSheetViewType.value as QuantityPickerItem.QuantityPicker).itemProduct.quantity

        // When a quantity is picked, the view model is updated and the picker state is cleared,
        // which returns the sheet to the coupon view on the next recomposition.
        ProductQuantityListBottomSheetComponent(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f),
            quantityBottomSheetState = (bottomSheetViewType.value as QuantityPickerItem.QuantityPicker).itemProduct,
            isRadialProduct = false,
            onQuantityPicked = { product, newQuantity ->
                viewModel.updateQuantity(
                    product.productPlp,
                    (bottomSheetViewType.value as QuantityPickerItem.QuantityPicker).quantityIndex,
                    initialQuantity,
                    newQuantity,
                    isCouponRadial = false,
                )
                bottomSheetViewType.value = QuantityPickerItem.EmptyQuantityPicker
            },
        )
    }
    else if (couponViewState.couponStateValue is CouponDetailsViewStateType.CouponDetailsLoading) {
        // Uses the same 0.8 height fraction as the picker and error views, so the sheet keeps a
        // similar size between states.
        CouponDetailsLoadingComponent(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .padding(horizontal = 8.dp, vertical = 24.dp),
        )
    }

    else if (couponViewState.couponStateValue is CouponDetailsViewStateType.CouponDetailsError) {
        // Retry fetches the same couponId again, and the state then moves through the branches
        // above.
        CouponBottomSheetErrorContent(
            onRetry = {
                viewModel.fetchCoupon(couponId)
            },
        )
    }

    else if (couponViewState.couponStateValue is CouponDetailsViewStateType.CouponDetailsContent)
        // The details column is drawn only in the content state, with a handle image on top of the
        // scrolling list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

        // Decorative drag handle with no content description, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.backdrop_handle),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            alignment = Alignment.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The title, the description notice and the products all share this one lazy list, so they
        // scroll together.
        LazyColumn(modifier = modifier) {
            item {
                // Missing details give an empty title instead of null, so the Text still renders.
                val title = couponViewState.couponDetailsValue?.title.orEmpty()

                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = title,
                    style = CarrefourTypography.helperStyle(CarrefourTypography.defaultFontFamily),
                    textAlign = TextAlign.Center,
                    color = ColorPalette.color14,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // A fixed key keeps this item's embedded view tied to the same slot while product
            // items change.
            item(key = "notification_coupon_description") {
                // The factory creates the notification view once. The update block runs again on
                // recomposition and sets the variant and description from the latest state each
                // time.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    factory = { NotificationComponent(it) },
                    update = { notificationComponent ->
                        notificationComponent.setVariant(NotificationComponent.Variant.INFO)
                        val description = couponViewState.couponDetailsValue?.description.orEmpty()
                        notificationComponent.setNotificationContent(
                            content = NotificationComponent.NotificationContent(
                                title = description,
                                subtitle = null,
                                action = null,
                                false,
                            ),
                        )
                    },
                )
            }

            // Receives the list scope as this, so the product rows are added to the same lazy list
            // after the description.
            PlpComponent(
                plpComponent = this,
                models = couponViewState.couponDetailsValue?.products.orEmpty(),
                onAddToCart = { item, newQuantity ->
                    if (item.quantity > 0) {
                        // A product that already has a quantity opens the picker with the item and
                        // the requested quantity, instead of changing the cart at once.
                        bottomSheetViewType.value = QuantityPickerItem.QuantityPicker(
                            item,
                            newQuantity,
                        )
                    } else {
                        // A product not yet added is updated directly from zero. For example, with
                        // newQuantity 1 and a first offer allowing 5, updateQuantity gets current
                        // 0, new 1 and max 5, and without offers the max is 0.
                        val initialQuantity = 0
                        val maxQuantity = item.productPlp.offers.firstOrNull()?.maxQuantity ?: 0
                        viewModel.updateQuantity(
                            product = item.productPlp,
                            newQuantity = newQuantity,
                            currentQuantity = initialQuantity,
                            maxQuantity = maxQuantity,
                            isCouponRadial = false,
                        )
                    }
                },
                onAddToCartOneClick = { item, quantity -> viewModel.selectProduct(false, item, quantity)},
            )
        }
    }
}

/**
 * Preview of the title row only, with fixed text and no view model.
 */
@Preview
@Composable
fun SmartCouponsBottomSheetContentPreview() {
    oneAppTheme {
        LazyColumn {
            item {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = "Instant Rabais d'une valeur de 5€ chez les produits Ferrero",
                    style = CarrefourTypography.helperStyle(CarrefourTypography.defaultFontFamily),
                    textAlign = TextAlign.Center,
                    color = ColorPalette.color14,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}


/**
 * Preview of the error state with a retry action that does nothing.
 */
@Preview
@Composable
fun SmartCouponsBottomSheetErrorContentPreview() {
    oneAppTheme {
        CouponBottomSheetErrorContent(onRetry = { })
    }
}

/**
 * Shows an error notice whose action button calls onRetry. The listener is set again on every
 * update, so the latest callback is used.
 */
@Composable
private fun CouponBottomSheetErrorContent(
    onRetry: () -> Unit,
) {
    // Read during composition because stringResource is composable and cannot be called inside the
    // AndroidView update block, where the retry label comes from the view's context instead.
    val title = stringResource(R.string.product_coupons_overlay_error)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(horizontal = 8.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AndroidView(
            modifier = Modifier
                .fillMaxWidth(),
            factory = { NotificationComponent(it) },
            update = { notificationComponent ->
                notificationComponent.setVariant(NotificationComponent.Variant.ERROR)
                notificationComponent.setNotificationContent(
                    content = NotificationComponent.NotificationContent(
                        title = title,
                        subtitle = null,
                        action = notificationComponent.context.getString(R.string.product_mixing_error_retry_action),
                        false,
                    ),
                )
                notificationComponent.setOnActionClickListener { onRetry() }
            },
        )
    }
}
