/*
 * Implements a function over LazyListScope. The constructor captures every piece of state and
 * every callback. invoke then calls eight section extensions on the given scope, one after
 * another, so the list order follows the call order. slotSectionState feeds both the header and
 * the slot section, and nothing is kept between calls.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import app.booking.BookingState
import app.booking.FulfilmentService

import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.Basket

// Content of the checkout step 2 LazyColumn: adds each section in display order.
class CheckoutStep2ScreenLazyColumnContent(
    private val slotSectionState: BookingState,
    private val serviceState: FulfilmentService,
    private val phone: Phone,
    private val listState: LazyListState,
    private val onMyPhoneClicked: () -> Unit,
    private val onPhoneSectionComposed: (Int) -> Unit,
    private val basket: Basket,
    private val showPreparationFees: Boolean,
    private val billingAddress: Address,
    private val hasPostOrderSubstitution: Boolean,
    private val postOrderSubstitutionSelection: Boolean,
    private val enablePostOrderSubstitution: () -> Unit,
    private val disablePostOrderSubstitution: () -> Unit,
    private val onChooseSlot: () -> Unit,
    private val onEditSlot: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.slotSectionHeader(slotSectionState)
        lazyListScope.serviceSection(serviceState)
        // The slot callbacks go through new wrapper lambdas that call the stored functions, while
        // the other callbacks are passed as they are.
        lazyListScope.slotSection(slotSectionState, { onChooseSlot() }, { onEditSlot() })
        lazyListScope.phoneSection(phone, listState, onMyPhoneClicked, onPhoneSectionComposed)
        lazyListScope.basketSection(basket, showPreparationFees)
        lazyListScope.billingAddressSection(billingAddress)
        // Both substitution flags are passed together with the enable and disable callbacks.
        lazyListScope.postOrderSubstitutionSection(
            hasPostOrderSubstitution,
            postOrderSubstitutionSelection,
            enablePostOrderSubstitution,
            disablePostOrderSubstitution
        )
        // The footer goes last and takes no arguments.
        lazyListScope.footerSection()
    }
}
