/*
 * Shows a checkout basket recap inside a Material 3 modal bottom sheet, fed by the state flows of
 * CheckoutStep2ViewModelB. The entry composable collects the basket, service, billing address and
 * slot flows as Resource values. Until all four are Success, it fills the list with shimmer
 * placeholders. Once they are loaded it unwraps them and passes them, with the phone, fee and
 * substitution flags, to addBottomSheetSections. That function appends keyed LazyColumn items in a
 * fixed order, and user choices go back through view model calls and the caller's callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.booking.FulfilmentService
import app.booking.BookingState
import resource.Resource
import com.cysanex.fid.android.checkout.presentation.ui.basket.component.CheckoutSummary
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.al.component.Section
import com.cysanex.fid.android.presentation.ui.checkout.al.step3.components.SlotBooked
import com.cysanex.fid.android.presentation.ui.checkout.al.step3.components.SlotSectionNone
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2ViewModelB
import com.cysanex.fid.android.shared.extension.formatTotal
import app.booking.BookingState.Unbooked
import app.booking.BookingState.Pending
import app.booking.BookingState.SlotBooked as SlotBookedState
import app.booking.BookingState.SlotExpressBooked
import app.booking.FulfilmentService.DeliveryService
import app.booking.FulfilmentService.DriveService
import com.cysanex.fid.android.design.theme.AppThemeColors

/**
 * Entry point of the sheet. Dismissing the sheet calls onClose, and choosing a slot from the
 * Pending slot section calls onSlotClicked; the sheet's visibility is controlled by the caller
 * through sheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasketDetailsModalBottomSheet(
    sheetState: SheetState,
    viewModel: CheckoutStep2ViewModelB,
    onClose: () -> Unit,
    onSlotClicked: () -> Unit
) {
    // The list state is created here so the telephone item can look up its own index in this
    // list's layout info.
    val listState = rememberLazyListState()
    // These four flows are kept as State objects rather than delegated with by, because their
    // Resource wrappers are read through value for the loading check and then unwrapped by casts.
    val basketState = viewModel.basketStateFlow.collectAsState()
    val serviceState = viewModel.serviceStateFlow.collectAsState()
    val billingAddressState = viewModel.billingAddressStateFlow.collectAsState()
    val slotSectionState = viewModel.slotStateFlow.collectAsState()
    val phoneState by viewModel.phoneStateFlow.collectAsState()
    val showPreparationFeesState by viewModel.preparationFeesStateFlow.collectAsState()
    val hasPostOrderSubstitutionState by viewModel.postOrderSubstitutionAllowedFlow.collectAsState()
    val postOrderSubstitutionSelectionState by viewModel.postOrderSubstitutionSelectedFlow.collectAsState()
    // Built during composition, so any change in one of the four flows recomposes the sheet and
    // re-runs the loading check.
    val stateCheck = listOf(
        basketState.value,
        serviceState.value,
        billingAddressState.value,
        slotSectionState.value
    )

    // Remembered across recompositions; it receives the telephone item's list index, or null when
    // that item is not among the visible items.
    val headerIndex = remember { mutableStateOf<Int?>(null) }

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = AppThemeColors.color4
    ) {
        // Both the loading placeholders and the loaded sections are emitted into this one
        // LazyColumn, so the sheet keeps a single scrollable container in either state.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState
        ) {
            // sections are only shown once every state has loaded
            if (stateCheck.any { it !is Resource.Success }) {
                item { LoadingScreen() }
                // Returning from the builder lambda stops any section item from being added while
                // a Resource is still loading or has failed, so a partial recap is never shown.
                return@LazyColumn
            }
            // Each cast cannot fail here, because the early return above guarantees all four
            // values are Resource.Success.
            addBottomSheetSections(
                scope = this,
                bottomSheetListState = listState,
                slot = (slotSectionState.value as Resource.Success<BookingState>).data,
                service = (serviceState.value as Resource.Success<FulfilmentService>).data,
                billingAddress = (billingAddressState.value as Resource.Success<Address>).data,
                phone = phoneState,
                basket = (basketState.value as Resource.Success<Basket>).data,
                showPreparationFees = showPreparationFeesState,
                isPostOrderSubstitution = hasPostOrderSubstitutionState,
                isAllowedPostOrderSubstitution = postOrderSubstitutionSelectionState,
                onEnablePostOrderSubstitution = { viewModel.enablePostOrderSubstitution() },
                onDisablePostOrderSubstitution = { viewModel.disablePostOrderSubstitution() },
                onPhoneItemComposed = { headerIndex.value = it },
                onChooseSlot = onSlotClicked,
                onEditSlot = {}
            )

        }
    }

}

/**
 * Placeholder content for the whole sheet while its data loads.
 */
@Composable
private fun LoadingScreen() {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // Draws five placeholder blocks. SlotSectionStateLoading adds its own divider, so each
        // block is preceded by two dividers.
        repeat(5) {
            BlockDivider()
            SlotSectionStateLoading()
        }
    }
}

/**
 * A single 85 dp shimmer row with no children, used both in the loading screen and for an Unbooked
 * slot.
 */
@Composable
private fun SlotSectionStateLoading() {
    BlockDivider()
    // shimmer placeholder
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(85.dp)
        .dsShimmer(true)) {
    }
}

/**
 * Runs inside the LazyColumn builder through scope.run, so each item call adds to the caller's
 * list. Items are keyed by fixed strings, which keeps their identity stable across recompositions.
 * The telephone key is also looked up by value below, so the two must stay in sync.
 */
private fun addBottomSheetSections(
    scope: LazyListScope,
    bottomSheetListState: LazyListState,
    slot: BookingState,
    service: FulfilmentService,
    billingAddress: Address,
    phone: Phone,
    basket: Basket,
    showPreparationFees: Boolean,
    isPostOrderSubstitution: Boolean,
    isAllowedPostOrderSubstitution: Boolean,
    onEnablePostOrderSubstitution: () -> Unit,
    onDisablePostOrderSubstitution: () -> Unit,
    onPhoneItemComposed: (index: Int?) -> Unit,
    onChooseSlot: () -> Unit,
    onEditSlot: () -> Unit
) = scope.run {

    /// Express pickup
    if (slot is SlotExpressBooked) {
        // Added only for an express booking and placed first in the list. This is why the slot
        // item below renders nothing for SlotExpressBooked.
        item(key = "express-pickup") {
            oneAppTheme {
                ExpressPickupBannerContent(slot = slot)
            }
        }
    }
    /// Service
    item(key = "service") {
        // The title string resource depends on whether the service is drive or delivery. This when
        // must cover every FulfilmentService subtype it is used with.
        BlockDivider()
        when (service) {
            is DriveService -> {
                // Merging descendants makes accessibility services treat the title and content as
                // one node.
                Section(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) { },
                    title = stringResource(2132018041),
                    content = { ServiceDriveSection(service = service) }
                )
            }

            is DeliveryService -> {
                Section(
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) { },
                    title = stringResource(2132018042),
                    content = { ServiceDeliverySection(service = service) }
                )
            }
        }
    }
    /// Slot
    item(key = "slot") {
        // Chooses the slot UI from the booking state: a shimmer while Unbooked, a prompt to choose
        // a slot while Pending, the booked slot's details once booked, and nothing for express.
        when (slot) {
            Unbooked -> SlotSectionStateLoading()
            // Pending is the only state whose slot UI calls onChooseSlot, which reaches the
            // caller's onSlotClicked.
            Pending -> {
                SlotSectionNone(onChooseSlot = onChooseSlot)
            }
            is SlotBookedState -> {
                SlotBooked(onEditSlot = onEditSlot, slotBooked = slot)
            }
            is SlotExpressBooked -> {}
        }
    }
    /// Phone
    item(key = "telephone") {
        // The phone content lives in the step1 package and is rendered under oneAppTheme here, as
        // the express banner is.
        BlockDivider()
        oneAppTheme {
            com.cysanex.fid.android.presentation.ui.checkout.al.step1.PhoneContent(phone = phone)
        }
        // save header/phone index
        SideEffect {
            // SideEffect runs after every successful composition of this item and reads the latest
            // layout info. When the telephone item is not among the visible items, firstOrNull
            // yields null, and that null is reported as well.
            onPhoneItemComposed(
                bottomSheetListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "telephone" }?.index
            )
        }
    }
    /// Summary
    item(key = "basket-summary") {
        BlockDivider()
        // The total is formatted from the same amounts object that is passed raw, so the summary's
        // breakdown and its total come from one source.
        val amounts = basket.amounts
        val total = basket.amounts.formatTotal()
        val promotionCode = basket.promotionCode
        val returnableBags = basket.returnableBags
        // The product count is the sum of all per-product quantities, not the number of distinct
        // products; for example, quantities of 2 and 3 give 5, and an empty map gives 0.
        val productCount = basket.quantities.values.sumOf { it }
        // A missing stamps count is shown as 0.
        val stampsCount = basket.stampsCount?.toInt() ?: 0
        CheckoutSummary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            amounts = amounts,
            total = total,
            promotionCode = promotionCode,
            returnableBags = returnableBags,
            productCount = productCount,
            showPreparationFees = showPreparationFees,
            stampsCount = stampsCount
        )
    }
    /// Billing address
    item(key = "billing-address") {
        BlockDivider()
        // Unlike the service section, this section does not merge descendant semantics.
        Section(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            title = stringResource(com.cysanex.fid.android.R.string.billing_address_title),
            content = { BillingAddressContent(billingAddress) }
        )
    }
    /// Modification commande
    if (isPostOrderSubstitution) {
        // Shown only when post-order substitution is allowed for this order. The radio selection
        // comes from a separate flag.
        item(key = "post-order-substitution") {
            BlockDivider()
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image has a null content description, so accessibility services skip it.
                Image(
                    painter = painterResource(2131231976),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    text = stringResource(com.cysanex.fid.android.R.string.al_substitution_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = MaterialTheme.typography.bodySmall
                )
                // Both buttons derive their selection from one Boolean, so exactly one is selected
                // at any time. Each radio button and its label call the same callback, which
                // widens the tap target to the text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Tapping here only calls the view model. The button appears selected once
                    // postOrderSubstitutionSelectedFlow emits true and the sheet recomposes.
                    RadioButton(
                        selected = isAllowedPostOrderSubstitution,
                        onClick = onEnablePostOrderSubstitution
                    )
                    Text(
                        text = stringResource(com.cysanex.fid.android.R.string.al_substitution_accept_action),
                        modifier = Modifier.clickable(onClick = onEnablePostOrderSubstitution)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // Mirrors the accept button with the negated flag and the disable callback.
                    RadioButton(
                        selected = !isAllowedPostOrderSubstitution,
                        onClick = onDisablePostOrderSubstitution
                    )
                    Text(
                        text = stringResource(com.cysanex.fid.android.R.string.al_substitution_decline_action),
                        modifier = Modifier.clickable(onClick = onDisablePostOrderSubstitution)
                    )
                }
            }
        }
    }
    /// Legal description
    item(key = "legal") {
        // The last keyed item in the list, after every other section.
        BlockDivider()
    }
}
