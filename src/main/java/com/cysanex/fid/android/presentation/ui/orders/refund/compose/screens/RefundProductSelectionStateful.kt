/*
 * Shows the refund product selection screen and forwards the user's actions to
 * OrderRefundViewModel. The public stateful entry point collects the view model's state and tracks
 * a screen view on each resume. It passes that state and a set of callbacks down to a stateless
 * scaffold, which picks error, success or loading content from refundOrderState. In the success
 * content, products are listed under one header per category. Each card tap goes back to the view
 * model as a selection update, and the confirm button's label and enabled flag come from how many
 * refundable products are selected. State flows down as OrderRefundViewState, and actions flow up
 * as lambdas.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.runtime.collectAsState
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.NotificationVariant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.RefundOrderErrorComponent
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.RefundOrderLoadingComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState
import com.cysanex.fid.android.presentation.viewmodels.order.refund.RefundOrderState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import androidx.compose.ui.tooling.preview.Preview

/**
 * Header row for one category group: the category name in bold, then a badge holding itemCount.
 * The caller passes the size of the group's product list, so a category with 4 products shows a
 * badge of 4.
 */
@Composable
private fun ProductCategoryGroupHeaderComponent(categoryName: String, itemCount: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(DsColor.blueExtraLight)
            .padding(
                horizontal = 12.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = categoryName,
            style = body_m.copy(fontWeight = FontWeight.Bold)
        )
        Badge(
            containerColor = DsColor.grey80
        ) {
            Text(
                text = itemCount.toString(),
                style = body_m.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

/**
 * Body shown when refund products have loaded. Top to bottom it holds an optional warning banner,
 * the description text, the grouped product list and the confirm button.
 */
@Composable
private fun RefundOrderSuccessComponent(
    modifier: Modifier = Modifier,
    state: OrderRefundViewState,
    onProductClicked: (OrderProductCardModel) -> Unit,
    onConfirmClicked: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // The banner appears only when the state asks for the no-refund warning.
        if (state.showWarningNoRefund) {
            NotificationStaticBannerComponent(
                modifier = Modifier.fillMaxWidth(),
                config = NotificationConfig(
                    stringResource(id = R.string.refund_screen_notification_title),
                    stringResource(id = R.string.refund_screen_notification_description),
                    false,
                    null
                ),
                variant = NotificationVariant.Warning()
            )
            // The spacer sits inside the if, so the gap appears only when the banner is shown.
            Spacer(modifier = Modifier.size(16.dp))
        }

        Text(
            stringResource(id = R.string.refund_screen_description),
            style = body_m
        )

        // weight(1f) gives the list only the height left after the banner, description and button,
        // so the button stays on screen however long the list grows.
        LazyColumn(
            modifier = Modifier
                .weight(1.0f)
                .padding(
                    vertical = 16.dp
                )
        ) {
            // Each group adds one header item followed by one item per product, in the iteration
            // order of groupedProducts.
            state.groupedProducts.forEach { (categoryName, products) ->
                item {
                    // The header and its spacer share one lazy item, so they always scroll
                    // together.
                    ProductCategoryGroupHeaderComponent(categoryName, products.size)
                    Spacer(modifier = Modifier.size(16.dp))
                }

                // One card per product; a tap passes the product to onProductClicked.
                itemsIndexed(products) { _, product ->
                    RefundProductCardComponent(
                        modifier = Modifier.padding(bottom = 8.dp),
                        orderProductCardModel = product,
                        onClick = { onProductClicked(product) }
                    )
                }
            }
        }

        // Both values are read from refundableProducts, not from the grouped list. With 3 of 5
        // products selected, the label is formatted with 3 and the button is enabled. With none
        // selected, the button is disabled.
        val selectedItems = state.refundableProducts.count { it.isSelected }
        val isEnabled = state.refundableProducts.any { it.isSelected }

        ButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.refund_screen_confirm_button,
                selectedItems
            ),
            enabled = isEnabled,
            onClick = { onConfirmClicked() }
        )
    }
}

/**
 * Preview built from a default OrderRefundViewState with no-op callbacks, so it shows whatever
 * those defaults produce.
 */
@Preview(showBackground = true)
@Composable
private fun RefundOrderSuccessComponentPreview(

) {
    OneAppThemeM3 {
        RefundOrderSuccessComponent(
            state = OrderRefundViewState(),
            onProductClicked = {},
            onConfirmClicked = {}
        )
    }
}

/**
 * Stateless screen that holds no state of its own and renders only what it is passed. Only the
 * success branch applies the scaffold's contentPadding plus 16dp; the error and loading components
 * get no padding from here.
 */
@Composable
private fun RefundProductSelectionScreen(
    state: OrderRefundViewState,
    onBackClicked: () -> Unit,
    onRetryClicked: () -> Unit,
    onValidateClicked: () -> Unit,
    onProductClicked: (OrderProductCardModel) -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.refund_screen_title),
                navigationIcon = ImageVector.vectorResource(id = R.drawable.ds_ic_chevron_left),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackClicked,
            )
        }
    ) { contentPadding ->
        when (state.refundOrderState) {
            // Error and Loading are matched by equality while Success is matched by type, so
            // Success is the only case that can carry data.
            RefundOrderState.Error -> {
                RefundOrderErrorComponent(
                    onRetryClicked = onRetryClicked
                )
            }

            is RefundOrderState.Success  -> {
                RefundOrderSuccessComponent(
                    modifier = Modifier
                        .padding(contentPadding)
                        .padding(16.dp),
                    state = state,
                    onProductClicked = onProductClicked,
                    onConfirmClicked = onValidateClicked,
                )
            }
            RefundOrderState.Loading -> {
                RefundOrderLoadingComponent()
            }
        }
    }
}

/**
 * Stateful composable for the Refund Product Selection screen.
 * This entry point uses the ViewModel to manage state and lifecycle.
 *
 * @param viewModel The ViewModel containing the screen's state and logic.
 * @param onBackClicked Callback invoked when the back navigation is requested.
 */
@Composable
fun RefundProductSelectionStateful(
    viewModel: OrderRefundViewModel,
    onBackClicked: () -> Unit,
) {
    // collectAsState recomposes this composable whenever the view model emits a new view state.
    val state by viewModel.viewState.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // onResume fires on every resume, not just the first, so returning to this screen records
    // another "selection" screen view.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = {
            viewModel.trackScreenView("selection")
        }
    )

    // Retry asks for the products again using the orderId from the current state. A product tap is
    // passed through unchanged, and the view model decides how the selection changes.
    RefundProductSelectionScreen(
        state = state,
        onBackClicked = onBackClicked,
        onRetryClicked = {
            viewModel.getRefundOrderProductsByOrderId(state.orderId)
        },
        onValidateClicked = {
            viewModel.validateProductsSelection()
        },
        onProductClicked = { product ->
            viewModel.updateProductSelection(product)
        },
    )
}
