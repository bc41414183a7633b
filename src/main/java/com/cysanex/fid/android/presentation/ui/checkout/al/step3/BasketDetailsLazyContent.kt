/*
 * Fills a LazyColumn with the checkout basket details when invoked as a LazyListScope lambda. A
 * sticky header comes first in every case. Then a single loader item appears while any resource in
 * stateValues is loading, or a single error item if any has failed. Otherwise each section's
 * Success data is unwrapped and passed to addBottomSheetSections, along with the slot-click
 * wrappers and the phone-index and substitution callbacks. The two nested actions record an
 * analytics event and then run the caller's onSlotClicked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.BookingState
import app.booking.FulfilmentService
import resource.BasketInteractorMapper
import resource.Resource
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2ViewModelB

internal class BasketDetailsLazyContent(
    private val stateValues: List<Resource<Any?>>,
    private val listState: LazyListState,
    private val slotSectionState: State<Resource<BookingState?>>,
    private val serviceState: State<Resource<FulfilmentService?>>,
    private val billingAddress: State<Resource<Address?>>,
    private val basketState: State<Resource<Basket?>>,
    private val viewModel: CheckoutStep2ViewModelB,
    private val phoneState: State<Phone?>,
    private val showPreparationFeesState: State<Boolean>,
    private val hasPostOrderSubstitutionState: State<Boolean>,
    private val postOrderSubstitutionSelectionState: State<Boolean>,
    private val onSlotClicked: () -> Unit,
    private val indexOfPhoneSectionState: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // Added before the state checks, so the header shows in the loading, error and loaded
        // states alike.
        lazyColumn.stickyHeader(
            key = "item_header",
            content = { BasketDetailsHeader() }
        )
        // Loading is tested before errors, so a list holding one loading and one failed resource
        // shows only the loader; the return stops any section from being rendered.
        if (stateValues.any { BasketInteractorMapper.isLoading(it) }) {
            lazyColumn.item(
                key = "item_loader",
                content = { BasketDetailsLoader() }
            )
            return
        }
        if (stateValues.any { it is Resource.Error }) {
            lazyColumn.item(
                key = "item_error",
                content = { BasketDetailsError() }
            )
            return
        }
        val state = this.listState
        // Each cast needs its state to hold Resource.Success; the guards above read only
        // stateValues, so these states are expected to be among them.
        val bookingState = (this.slotSectionState.value as Resource.Success<BookingState>).data
        val fulfilmentService = (this.serviceState.value as Resource.Success<FulfilmentService>).data
        val address = (this.billingAddress.value as Resource.Success<Address>).data
        val phone = getPhone(this.phoneState)
        val basket = (this.basketState.value as Resource.Success<Basket>).data
        val showPreparationFees = getShowPreparationFees(this.showPreparationFeesState)
        val hasPostOrderSubstitution = getHasPostOrderSubstitution(this.hasPostOrderSubstitutionState)
        val postOrderSubstitutionSelection = getPostOrderSubstitutionSelection(this.postOrderSubstitutionSelectionState)
        val slotClickAction = SlotClickAction(this.viewModel, this.onSlotClicked)
        val expressSlotClickAction = ExpressSlotClickAction(this.viewModel, this.onSlotClicked)
        val indexOfPhoneSectionState = this.indexOfPhoneSectionState
        // Writes a reported index into the shared MutableState through setIndexOfPhoneSection, so
        // the holder of indexOfPhoneSectionState can read where the phone item sits.
        val onPhoneSectionIndex: (Int) -> Unit = { setIndexOfPhoneSection(indexOfPhoneSectionState, it) }
        val checkoutStep2ViewModelB = this.viewModel
        addBottomSheetSections(lazyColumn, state, bookingState, fulfilmentService, address, phone, basket, showPreparationFees, hasPostOrderSubstitution, postOrderSubstitutionSelection, slotClickAction, expressSlotClickAction, onPhoneSectionIndex, checkoutStep2ViewModelB::enablePostOrderSubstitution, checkoutStep2ViewModelB::disablePostOrderSubstitution)
    }

    /**
     * Records a slot click in analytics before handing control to onSlotClicked, so the event is
     * logged before the callback runs.
     */
    private class SlotClickAction(
        private val viewModel: CheckoutStep2ViewModelB,
        private val onSlotClicked: () -> Unit
    ) : Function0<Unit> {
        override fun invoke() {
            viewModel.analytics.trackSlotClicked()
            onSlotClicked.invoke()
        }
    }

    /**
     * Same shape as SlotClickAction but records the express-slot event; both call the same
     * onSlotClicked callback.
     */
    private class ExpressSlotClickAction(
        private val viewModel: CheckoutStep2ViewModelB,
        private val onSlotClicked: () -> Unit
    ) : Function0<Unit> {
        override fun invoke() {
            viewModel.analytics.trackExpressSlotClicked()
            onSlotClicked.invoke()
        }
    }
}
