package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.basket.IncentivesHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.MixingHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1Events
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.al.CheckoutStep1ProductState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.launch

/**
 * The basket step of the food checkout: the basket's sections as [viewModel] builds them (each
 * header, then its products with their quantities, changed or removed on the basket) and the
 * products the store no longer has.
 * Validating checks the service and the basket, then goes on to the summary ([onNextStep]) or the
 * express slot ([onExpressSlot]); an emptied basket goes back ([onBack]); an account without the
 * address the service needs asks for it ([onAddressRequired]).
 */
@Composable
fun CheckoutStep1Stateful(
    viewModel: CheckoutStep1ViewModel,
    onNextStep: (slot: BasketSlot, totalAmount: Float, facilityServiceId: String?) -> Unit,
    onExpressSlot: (SlotExpress) -> Unit,
    onBack: () -> Unit,
    onAddressRequired: () -> Unit = {},
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val productState by viewModel.getProductStateFlow().collectAsState()
    val isLoading by viewModel.getLoadingState().collectAsState()
    val syncing by viewModel.getSelectedGtinsFlow().collectAsState()
    val scope = rememberCoroutineScope()

    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is CheckoutStep1Events.NavigateToSummary -> onNextStep(event.basketSlot, event.totalAmount, event.facilityServiceId)
            is CheckoutStep1Events.OnDisplayUnavailableProductPopup -> onNextStep(event.basketSlot, event.totalAmount, event.facilityServiceId)
            is CheckoutStep1Events.UpdateSlotExpress -> onExpressSlot(event.slotExpress)
            is CheckoutStep1Events.OnBasketCleared -> onBack()
            is CheckoutStep1Events.AnnounceAccessibility -> Unit
        }
    }
    LaunchedEffectWithLifecycle(viewModel.getErrorFlow()) {
        if (it is BasketValidationForAddressThrowable) onAddressRequired()
        else snackbarHostState.showSnackBarWithTitle(
            title = "",
            message = context.getString(R.string.general_error),
            variant = Variant.Error,
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.checkout_step1_basket_content_title),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page, ""),
                onNavigationClicked = onBack,
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
        bottomBar = {
            LargeButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { viewModel.checkDeliveryFacilityService(onCheckDone = onBack) },
                text = stringResource(R.string.general_validate),
            )
        },
    ) { paddings ->
        val state = productState
        if (state !is CheckoutStep1ProductState.Data || isLoading) {
            Box(Modifier.fillMaxSize().padding(paddings), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(paddings)) {
                items(state.basketList, key = { it.id }) { item ->
                    when (item) {
                        is MixingHeaderBasketItemViewType -> Text(
                            text = item.product.label,
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(16.dp),
                        )
                        is IncentivesHeaderBasketItemViewType -> Text(
                            text = item.product.label,
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(16.dp),
                        )
                        // a quantity the controls ask (null: one step more, 0: removed) goes to the basket
                        is OtherBasketItemViewType -> Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            val product = item.product
                            val enabled = product.productPlp.gtin !in syncing
                            val change = { quantity: Int? -> scope.launch { viewModel.handleAddProductToBasket(product, quantity) }; Unit }
                            Text("${product.quantity} x ${product.productPlp.name}", Modifier.weight(1f).padding(vertical = 8.dp))
                            TextButton({ change(product.quantity - maxOf(product.incrementQuantity, 1)) }, enabled = enabled) { Text("-") }
                            TextButton({ change(null) }, enabled = enabled) { Text("+") }
                            TextButton({ change(0) }, enabled = enabled) { Text(stringResource(R.string.general_delete)) }
                        }
                        else -> Unit
                    }
                }
                items(state.unavailableProducts, key = { "unavailable-" + it.gtin.value }) { product ->
                    Text(
                        text = product.label,
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
    }
}
