/*
 * Walks the user through the selected refund products one at a time, asking for a refund quantity
 * and reason for each. The stateful composable collects the view model's state and keeps the
 * current product's quantity and reason locally, resetting them whenever the current product
 * changes. It passes these values and callbacks to a stateless screen that draws the pickers.
 * Going back leaves the flow on the first product and otherwise asks the view model to step to the
 * previous product. Continuing hands the product's gtin, quantity and reason to the view model.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.DropDownChoiceBlocComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun RefundReasonScreenStateful(
    viewModel: OrderRefundViewModel,
    onBackPressed: () -> Unit
) {
    // Each new view state emission recomposes the screen, so the index, products and reasons below
    // always come from the latest state.
    val state by viewModel.viewState.collectAsState()

    // System back follows the same rule as the header's back arrow, so both exits behave alike.
    BackHandler {
        if (state.currentProductIndex == 0) {
            onBackPressed()
        } else {
            viewModel.selectPreviousProduct()
        }
    }

    val products = state.selectedProducts
    // getOrNull gives null when the index is past the end or the list is empty, and the screen
    // then draws no product card and no quantity picker.
    val currentProduct = remember(state.currentProductIndex) { products.getOrNull(state.currentProductIndex) }

    // The nested model's saved quantity wins over the outer one and is raised to at least 1. For
    // example, a missing or 0 value starts at 1, and a saved 3 stays 3. Because this is keyed on
    // the product, moving to another product drops edits that were not sent to the view model.
    var quantity by remember(currentProduct) {
        mutableIntStateOf(
            (currentProduct?.orderProductCardModel?.selectedRefundQuantity ?: currentProduct?.selectedRefundQuantity ?: 0)
                .coerceAtLeast(1)
        )
    }
    // Starts from any reason already saved for this product, preferring the nested model, and
    // stays null until the user picks one.
    var reason by remember(currentProduct) {
        mutableStateOf(currentProduct?.orderProductCardModel?.selectedRefundReason ?: currentProduct?.selectedRefundReason)
    }
    // Continuing is allowed only once a reason exists. This gate is why the empty-string fallback
    // in onNextClicked is not reached from an enabled button.
    val canContinue by remember(reason) { derivedStateOf { reason != null } }

    // Reports a "detail" screen view to the view model through the lifecycle observer.
    EventLifecycleObserver(LocalLifecycleOwner.current, { viewModel.trackScreenView("detail") })

    RefundReasonScreen(
        state = state,
        products = products,
        currentProduct = currentProduct,
        quantity = quantity,
        selectedReason = reason,
        canContinue = canContinue,
        onQuantitySelected = { quantity = it },
        onReasonSelected = { reason = it },
        onNextClicked = { viewModel.onRefundProductReasonValidated(currentProduct?.gtin, quantity, reason ?: "") },
        onBackPressed = {
            if (state.currentProductIndex == 0) {
                onBackPressed()
            } else {
                viewModel.selectPreviousProduct()
            }
        }
    )
}

/**
 * Stateless rendering: every value comes in as a parameter, and every user action goes out through
 * a callback.
 */
@Composable
private fun RefundReasonScreen(
    state: OrderRefundViewState,
    products: List<OrderProductCardModel>,
    currentProduct: OrderProductCardModel?,
    quantity: Int,
    selectedReason: String?,
    canContinue: Boolean,
    onQuantitySelected: (Int) -> Unit,
    onReasonSelected: (String) -> Unit,
    onNextClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The nested model, when present, carries the delivered quantity
    val deliveredQuantity =
        currentProduct?.orderProductCardModel?.deliveredQuantity ?: currentProduct?.deliveredQuantity ?: 0

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.refund_screen_title),
                navigationIcon = ImageVector.vectorResource(R.drawable.ds_ic_chevron_left),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(16.dp)
        ) {
            // The index is zero-based, so it is shifted for display. Index 0 of 3 products reads
            // as 1 of 3.
            Text(
                text = stringResource(
                    R.string.refund_reason_screen_description,
                    state.currentProductIndex + 1,
                    products.size
                ),
                style = body_m
            )
            Spacer(Modifier.height(16.dp))
            // Only the card's selection mark is turned off, on a copy, so the product model held
            // in state is left unchanged.
            if (currentProduct != null) {
                // The card is shown without its selection mark because it is only displayed
                // here.
                RefundProductCardComponent(
                    Modifier.fillMaxWidth(),
                    currentProduct.copy(isSelected = false),
                    null
                )
            }
            // The quantity picker appears only when more than one unit was delivered. With 3
            // delivered, the options are "1", "2" and "3", and the chosen text is turned back into
            // an Int.
            if (deliveredQuantity > 1) {
                Spacer(Modifier.height(16.dp))
                DropDownChoiceBlocComponent(
                    stringResource(R.string.refund_reason_screen_qte_picker_title),
                    (1..deliveredQuantity).toList().map { it.toString() },
                    quantity.toString(),
                    { onQuantitySelected(it.toInt()) }
                )
            }
            Spacer(Modifier.height(16.dp))
            // Reason options are the titles of the state's refund reasons, and the chosen title
            // string itself is stored as the reason. An empty string is shown while nothing is
            // chosen.
            DropDownChoiceBlocComponent(
                stringResource(R.string.refund_reason_screen_reason_picker_title),
                state.refundReasons.map { it.title },
                selectedReason ?: "",
                { onReasonSelected(it) }
            )
            // The weighted spacer takes the column's leftover height, which places the continue
            // button after it.
            Spacer(Modifier.weight(1f))
            ButtonComponent(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.refund_reason_screen_reason_picker_action_continue),
                enabled = canContinue,
                onClick = onNextClicked
            )
        }
    }
}

/**
 * Renders with an empty product list and a null product, so only the description, the reason
 * picker and a disabled button appear.
 */
@Preview
@Composable
private fun RefundReasonScreenPreview() {
    OneAppThemeM3 {
        RefundReasonScreen(
            state = OrderRefundViewState(),
            products = emptyList(),
            currentProduct = null,
            quantity = 1,
            selectedReason = null,
            canContinue = false,
            onQuantitySelected = {},
            onReasonSelected = {},
            onNextClicked = {},
            onBackPressed = {}
        )
    }
}
