/*
 * Shows a coupon's details in a sheet, driven by the view model's state. It shows a loading
 * placeholder, an error panel with a retry button, or, on success, a scrolling list: the coupon
 * card, an optional description, a collapsible conditions section, and either a product list or an
 * empty message. Loading starts from a keyed effect on couponId, and retry calls the same load.
 * Product rows come from PlpComponent, which adds items into the same LazyColumn and sends add and
 * click actions back to the view model.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.mixin_component_m_bold
import com.cysanex.fid.android.design.theme.mixin_component_m_regular
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.plp.PlpComponent
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.R

/**
 * The caller's modifier is applied only to the LazyColumn in the success branch. The loading and
 * error layouts build their own modifiers and ignore it.
 */
@Composable
internal fun CouponBottomSheetContent(
    modifier: Modifier = Modifier,
    couponId: String,
    viewModel: CouponDetailsBottomSheetViewModel
) {
    // Each emission of couponState causes a recomposition. The collected value carries both the
    // state used by the when below and the nullable couponDetails read in the success branch.
    val viewState by viewModel.couponState.collectAsState()
    // Holds whether the conditions section is open. Because it is remembered at the top of the
    // function, it keeps its value when the when branch changes, but remember alone does not
    // restore it after a configuration change.
    var expanded by remember { mutableStateOf(false) }

    // Keyed on couponId, so the load runs on first composition and again only when the id changes,
    // cancelling the earlier effect. Ordinary recompositions do not repeat the request.
    LaunchedEffect(couponId) {
        viewModel.getCouponById(couponId)
    }

    // The lambda is a callback given to EventLifecycleObserver with the current lifecycle owner.
    // That observer decides when it runs. Each run sends the screen event with false, then the
    // view-items event.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        {
            viewModel.sendScreenEvent(false)
            viewModel.sendViewItemsEvent()
        }
    )

    // Only Loading, Error and Success render anything. Any other state falls to the empty else
    // branch and shows nothing.
    when (viewState.couponState) {

        is CouponDetailsState.Loading -> {
            // The placeholder takes 80% of the available height, the same sizing the error panel
            // uses.
            CouponDetailsLoadingComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .padding(horizontal = 8.dp, vertical = 24.dp)
            )
        }

        is CouponDetailsState.Error -> {
            // Retry calls the load directly. The LaunchedEffect above would not run again because
            // couponId has not changed.
            CouponBottomSheetErrorContent(
                onRetry = { viewModel.getCouponById(couponId) }
            )
        }

        is CouponDetailsState.Success -> {
            // Missing details give an empty list, so a success with null details still reaches the
            // empty-products message further down.
            val products = viewState.couponDetails?.products ?: emptyList()

            // Copying into a local val lets the null check inside the LazyColumn smart-cast
            // couponDetails.
            val couponDetails = viewState.couponDetails
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // The handle image is decorative, so its null content description keeps
                // accessibility services from announcing it.
                Image(
                    painter = painterResource(R.drawable.backdrop_handle),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    alignment = Alignment.Center
                )

                Spacer(modifier = Modifier.height(8.dp))

                LazyColumn(modifier = modifier) {
                    if (couponDetails != null) {
                        // The fixed key keeps this item's identity stable when the optional
                        // description item appears or disappears.
                        item(key = "coupon_card") {
                            // The mapping runs inside the item lambda, so it is done when the card
                            // item is composed, not when the list content is built.
                            val uiModel = CouponHelper.mapToUIData(couponDetails)
                            // with(CouponHelper) brings the toStoreType extension into scope for
                            // the raw storeType value.
                            val storeType = with(CouponHelper) { couponDetails.storeType.toStoreType() }

                            // The card is shown in a fixed detail layout with every toggle flag
                            // set. Its onAction discards all actions, so the card does nothing
                            // when tapped here.
                            CouponComponent(
                                couponModel = uiModel,
                                isLogoVisible = false,
                                isCollapsed = false,
                                isExpanded = false,
                                storeType = storeType,
                                isWalletExpanded = false,
                                isDetailDisplayed = true,
                                onAction = { _ -> }
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                        // The description item is added only for non-empty text. It has no key, so
                        // it is identified by position.
                        if (couponDetails.descriptionField.isNotEmpty()) {
                            item {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = viewState.couponDetails?.descriptionField ?: "",
                                    color = DsColor.grey5,
                                    textAlign = TextAlign.Center,
                                    style = typography.mixin_component_m_regular
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }

                    // The conditions section is added even when couponDetails is null. In that
                    // case the requirements text falls back to an empty string.
                    item(key = "conditions_section") {
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            // clickable comes before padding, so the tappable area includes the
                            // 12dp vertical padding on each side.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = { expanded = !expanded })
                                    .padding(vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The arrow points up while the section is open and down while it
                                // is closed, flipping on each tap of the row.
                                Icon(
                                    imageVector = if (expanded) {
                                        Icons.Default.KeyboardArrowUp
                                    } else {
                                        Icons.Default.KeyboardArrowDown
                                    },
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = 8.dp),
                                    tint = DsColor.primary
                                )
                                Text(
                                    text = stringResource(R.string.coupons_offer_condition),
                                    color = DsColor.primary,
                                    style = typography.mixin_component_m_bold
                                )
                            }

                            // Changing expanded animates the requirements block in or out rather
                            // than switching it instantly.
                            AnimatedVisibility(visible = expanded) {
                                // The 32dp start padding equals the 24dp default Icon size plus
                                // its 8dp end padding. This lines the requirements text up under
                                // the title text, not under the arrow.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 32.dp, top = 8.dp, bottom = 16.dp)
                                ) {
                                    Text(
                                        text = couponDetails?.requirements ?: "",
                                        color = DsColor.grey5,
                                        style = typography.mixin_component_m_regular
                                    )
                                }
                            }
                        }
                    }

                    // The empty case reuses the same string resource as the error panel's title.
                    if (products.isEmpty()) {
                        item(key = "empty_products_error") {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.product_coupons_overlay_error),
                                color = DsColor.grey5,
                                style = typography.mixin_component_m_regular
                            )
                        }
                    } else {
                        item(key = "products_header") {
                            Text(
                                modifier =  Modifier
                                    .padding(start = 16.dp, bottom = 8.dp)
                                    .fillMaxWidth(),
                                text = stringResource(R.string.coupons_product_list_title),
                                color = DsColor.grey5,
                                style = typography.mixin_component_l_bold
                            )
                        }

                        // PlpComponent receives the LazyListScope as this and adds its own rows.
                        // That is why it is called directly in the list content and not inside an
                        // item block.
                        PlpComponent(
                            this,
                            products,
                            plpType = PlpType.COUPON,
                            onAddClicked = { position: Int, item: PlpItemData, counterQuantity: Int ->
                                viewModel.addToBasket(item.productPlp, counterQuantity, item.quantity, position, false)
                            },
                            onItemClicked = { item: PlpItemData, position: Int ->
                                viewModel.clickOnShoppingList(false, item, position)
                            }
                        )
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Uses the same full-width, 80%-height, padded box as the loading placeholder, so switching
 * between the two states keeps the sheet size.
 */
@Composable
private fun CouponBottomSheetErrorContent(onRetry: () -> Unit) {
    // The title string is resolved during composition so the update lambda can use it. The retry
    // label is instead read through the view's own context.
    val errorMessage = stringResource(R.string.product_coupons_overlay_error)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(horizontal = 8.dp, vertical = 24.dp)
    ) {
        // factory creates the NotificationComponent once. update runs after that and again
        // whenever recomposition passes new values, so the variant, content and click listener are
        // applied again each time, and the listener always calls the latest onRetry.
        AndroidView(
            factory = { context ->
                NotificationComponent(context)
            },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->

                view.setVariant(NotificationComponent.Variant.ERROR)

                view.setContent(
                    NotificationComponent.NotificationContent(
                        title = errorMessage,
                        subtitle = null,
                        actionText = view.context.getString(
                            R.string.product_mixing_error_retry_action
                        ),
                        isResizable = false
                    )
                )

                view.setOnActionClickListener {
                    onRetry()
                }
            }
        )
    }
}

/**
 * Previews the full content with the id "123" and a view model from hiltViewModel, so what appears
 * depends on that view model's state.
 */
@Preview
@Composable
private fun SmartCouponsBottomSheetContentPreview() {
    OneAppTheme {
        CouponBottomSheetContent(
            couponId = "123",
            viewModel = hiltViewModel()
        )
    }
}

/**
 * Previews only the error panel with a retry that does nothing. It needs no view model.
 */
@Preview
@Composable
private fun SmartCouponsBottomSheetErrorContentPreview() {
    OneAppTheme {
        CouponBottomSheetErrorContent (onRetry = {})
    }
}
