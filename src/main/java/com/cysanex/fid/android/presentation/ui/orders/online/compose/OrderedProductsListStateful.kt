/*
 * Shows the products of one online order. A stateful entry point asks the view model to fetch the
 * order's detail, collects its UI state and passes that state to a stateless screen. The screen
 * stacks a header, a middle area chosen by the state and a bottom button. On success the middle
 * area is a lazy list: up to two collapsible groups (missing products, then replacement products)
 * above one card per ordered product. Sample card models and a sample order near the end supply
 * fixed data built from one base model.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeaderSubtitle
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundProductCardComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalOrderProduct
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderUiState

/**
 * Connects the view model to the stateless screen. The type argument goes only to fetchDetail and
 * never reaches the screen.
 */
@Composable
fun OrderedProductsListStateful(
    modifier: Modifier = Modifier,
    navigateUp: () -> Unit,
    orderId: String,
    type: AdditionalType,
    onOrderAgainClicked: () -> Unit,
    viewModel: ListProductsOrderedViewModel
) {
    // Keyed on orderId only, so the fetch runs when this enters composition and again only when
    // orderId changes. Ordinary recomposition, or a change of type alone, does not start another
    // fetch.
    LaunchedEffect(key1 = orderId) {
        viewModel.fetchDetail(orderId = orderId, additionalType = type)
    }
    // Reading uiState.value below makes this function recompose on every new state emitted by the
    // view model, and the new state is passed on to the screen.
    val uiState = viewModel.uiState.collectAsState()

    OrderedProductsListScreen(
        modifier,
        navigateUp,
        orderId,
        uiState.value,
        onOrderAgainClicked
    )
}

/**
 * Holds no state of its own, so it can be driven by any fixed OrderUiState value.
 */
@Composable
internal fun OrderedProductsListScreen(
    modifier: Modifier = Modifier,
    navigateUp: () -> Unit,
    orderId: String,
    state: OrderUiState,
    onOrderAgainClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderSection(orderId = orderId, navigateUp = navigateUp)

        // weight(1f) gives this Box all the height left after the header and the button, so the
        // button stays at the bottom while the list scrolls inside this area.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The Success branch unpacks the three lists carried in state.products and passes them
            // to the list section.
            when (state) {
                OrderUiState.Loading -> LoadingSection()
                is OrderUiState.Error -> {}
                is OrderUiState.Success -> ProductsListSection(
                    products = state.products.products,
                    missingProducts = state.products.missingProducts,
                    replacementProducts = state.products.replacementProducts
                )
            }
        }

        // Sits outside the when, so the button is shown in every state, including while loading.
        OrderAgainButton(onOrderAgainClicked)
    }
}

@Composable
private fun HeaderSection(
    orderId: String,
    navigateUp: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle formats orderId into the order-number string, and the call-to-action,
        // labelled for accessibility as a return to the previous page, calls navigateUp.
        NavigationHeaderSubtitle(
            title = stringResource(id = R.string.nhp_label_order),
            subtitle = stringResource(R.string.order_txt_order_number, orderId),
            ctaLabel = stringResource(R.string.accessibility_return_to_previous_page),
            onCtaClick = navigateUp
        )
        Text(
            text = stringResource(R.string.order_detail_title),
            modifier = Modifier.padding(16.dp),
            color = DsColor.primaryDark,
            style = body_l
        )
    }
}

@Composable
private fun LoadingSection() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun ProductsListSection(
    products: List<OrderProductCardModel>,
    missingProducts: List<OrderProductCardModel>,
    replacementProducts: List<OrderProductCardModel>
) {
    // Both groups start collapsed. The flags live only as long as this section stays in
    // composition, so they return to false if the state leaves Success and comes back. Plain
    // remember also does not keep them across a configuration change.
    var notDeliveredExpanded by remember { mutableStateOf(false) }
    var partiallyExpanded by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .background(DsColor.grey80),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        //region Not delivered
        if (missingProducts.isNotEmpty()) {
            // The group is added only when missingProducts has entries, so an order with no
            // missing products shows no header for this group.
            item {
                ExpandableProductsComponent(
                    title = stringResource(R.string.order_not_delivered_title),
                    expanded = notDeliveredExpanded,
                    onExpandToggle = { notDeliveredExpanded = !notDeliveredExpanded },
                    products = missingProducts,
                    icon = R.drawable.ds_ic_close,
                )
            }
        }
        //endregion

        //region Partially delivered
        if (replacementProducts.isNotEmpty()) {
            // replacementProducts (substituted and partially delivered) feed the partially delivered
            // group. It has its own expansion flag, so it opens and closes independently of the
            // group above.
            item {
                // Uses a different title and icon from the missing group, but shares the same
                // expandable component and toggle pattern.
                ExpandableProductsComponent(
                    title = stringResource(R.string.order_partially_title),
                    expanded = partiallyExpanded,
                    onExpandToggle = { partiallyExpanded = !partiallyExpanded },
                    products = replacementProducts,
                    icon = R.drawable.ds_circle_info,
                )
            }
        }
        //endregion

        //region Ordered products
        items(products) { model ->
            RefundProductCardComponent(orderProductCardModel = model)
        }
        //endregion
    }
}

@Composable
private fun OrderAgainButton(onOrderAgainClicked: () -> Unit) {
    // The padding comes before height in the chain, so the button surface is 44dp tall and the
    // slot it takes is 76dp once the 16dp padding above and below is added.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(44.dp),
        onClick = onOrderAgainClicked,
    ) {
        Text(text = "Order Again")
    }
}

/**
 * Base sample for a fully delivered line: 1 ordered and 1 delivered, with invoice price equal to
 * standard price, which gives a price difference of 0.0. The other samples are copies of this one.
 */
private val mockOrderProductCardModel = OrderProductCardModel(
    gtin = "1234567890123",
    productTitle = "MARQUE EXEMPLE",
    productSubTitle = "Fromage blanc nature 3% MG",
    productDescription = "le pot d'1Kg",
    category = "Fromage",
    standardPrice = 2.50,
    totalPrice = 2.50,
    invoicePrice = 2.50,
    priceDifference = 0.0,
    cardType = OrderProductCardType.DELIVERED,
    quantity = 1,
    deliveredQuantity = 1,
    productImageUrl = null,
    itemLine = 1
)

/**
 * Changes only the titles, the card type and deliveredQuantity, which becomes 0. Prices, gtin,
 * quantity 1 and itemLine 1 are inherited from the base sample.
 */
internal val mockMissingProduct = mockOrderProductCardModel.copy(
    productTitle = "PRODUIT MANQUANT",
    productSubTitle = "Yaourt nature",
    cardType = OrderProductCardType.NOT_DELIVERED,
    deliveredQuantity = 0
)

/**
 * The price fields agree with the lower-price substitution type: totalPrice 2.50 minus
 * standardPrice 3.0 gives the priceDifference of -0.5. The delivered quantity of 1 is kept from
 * the base sample.
 */
internal val mockReplacementProduct = mockOrderProductCardModel.copy(
    productTitle = "PRODUIT DE REMPLACEMENT",
    productSubTitle = "Yaourt nature bio",
    cardType = OrderProductCardType.SUBSTITUTION_LOWER_PRICE,
    standardPrice = 3.0,
    totalPrice = 2.50,
    priceDifference = -0.5
)

/**
 * One mock fills all three lists (two products, one missing, one replacement), so a Success state
 * built from it shows both groups and two product rows.
 */
internal val mockAdditionalOrderProduct = AdditionalOrderProduct(
    orderId = "123456789",
    date = "15/12/2023",
    amount = 45.50,
    type = AdditionalType.ORDER,
    downloadBillUrl = "https://example.com/bill.pdf",
    products = listOf(mockOrderProductCardModel, mockOrderProductCardModel.copy(productTitle = "AUTRE PRODUIT")),
    missingProducts = listOf(mockMissingProduct),
    replacementProducts = listOf(mockReplacementProduct)
)

@Preview(name = "OrderedProductsListContent - Loading", showBackground = true)
@Composable
private fun OrderedProductsListContentLoadingPreview() {
    OneAppThemeM3(
    ) {
    }
}

@Preview(name = "OrderedProductsListContent - Success", showBackground = true)
@Composable
private fun OrderedProductsListContentSuccessPreview() {
    OneAppThemeM3(
    ) {
    }
}

@Preview(name = "OrderedProductsListContent - Success with Missing Products", showBackground = true)
@Composable
private fun OrderedProductsListContentSuccessWithMissingPreview() {
    OneAppThemeM3(
    ) {
    }
}

@Preview(name = "OrderedProductsListContent - Success with Replacement Products", showBackground = true)
@Composable
private fun OrderedProductsListContentSuccessWithReplacementPreview() {
    OneAppThemeM3(
    ) {
    }
}
