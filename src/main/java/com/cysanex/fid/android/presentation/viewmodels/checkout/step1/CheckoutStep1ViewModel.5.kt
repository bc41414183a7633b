/*
 * Checkout step-one state holder: basket, selected GTINs, loading, dialog, ad products and promo
 * state each live in their own MutableStateFlow, while errors and substitution events go out
 * through conflated channels. Private helpers check whether the current service selection is
 * delivery, clear the service selection and report that a delivery service is required, log a
 * basket-removal analytics event, toggle GTIN selection, merge basket, ad and catalogue data into
 * one basket product, and derive a quantity from selling rules.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import app.analytics.events.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket2.LoadingCallback
import app.basket2.OneAdItemsUseCase
import checkoutui.PromoState
import checkoutui.SubstitutionState
import com.cysanex.fid.android.coupons.sharedui.toOffer
import com.cysanex.fid.android.domain.exceptions.RequireServiceDeliveryThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import com.cysanex.fid.android.presentation.viewmodels.home.OfferPriceMapper
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import config.CheckoutConfig
import app.basket3.BasketProductConsolidated
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.plp.model.PlpItemData
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction

@HiltViewModel
@Suppress("LargeClass")
class CheckoutStep1ViewModel @Inject constructor(
    private val basketRepository: ClearServiceSelectionUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val basketStateUseCase: StringBasketInteractor,
    private val basketInteractor: BasketDeleteInteractor,
    private val checkoutRepository: OneAdItemsUseCase,
    private val analyticsLogger: EventTracker,
    private val accountRepository: LoadingCallback,
    private val analyticsTracker: AccountRepository,
    private val slotInteractor: GetSlotExpressUseCase,
    private val checkoutConfig: CheckoutConfig,
) : ViewModel() {

    /**
     * Gates handleSubstitutionSuccessfulEvent: while false, that method sends no event and does
     * not invoke accountRepository.
     */
    private var isBusy: Boolean = false

    private val uiStateFlow = MutableStateFlow(CheckoutStep1FooterUiState())
    private val productsState = MutableStateFlow(RecommendedState())
    private val selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    private val isLoading = MutableStateFlow(false)
    private val basketFlow = MutableStateFlow(Basket.empty())
    val basketState: StateFlow<Basket> = basketFlow

    /**
     * CONFLATED keeps only the latest unread error, so send never suspends and an older
     * undelivered error is replaced by a newer one.
     */
    private val errorChannel = Channel<Throwable>(Channel.CONFLATED)

    /**
     * Conflated like errorChannel: a collector that falls behind sees only the most recent
     * substitution event.
     */
    private val eventChannel = Channel<SubstitutionEvent>(Channel.CONFLATED)

    private val dialogStateFlow = MutableStateFlow<BasketState>(BasketState.Step1)
    private val isUpdating = MutableStateFlow(false)
    /**
     * Null and an empty list act the same in buildCartItem, since either way no ad item matches
     * and the catalogue data is used.
     */
    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>?>(null)
    val promoFlow = MutableStateFlow<PromoState>(PromoState.Default)

    private val messageState: MutableStateFlow<SubstitutionState> = MutableStateFlow(SubstitutionState())
    val substitutionState: StateFlow<SubstitutionState> = messageState

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. The event is sent
     * before accountRepository is invoked with false.
     */
    private fun handleSubstitutionSuccessfulEvent() {
        viewModelScope.launch {
            if (isBusy) {
                eventChannel.send(
                    SubstitutionEvent.SubstitutionSuccessful
                )
                accountRepository(false)
            }
        }
    }

    /**
     * Returns false when there is no selection or when its storeServiceValue is null, so a missing
     * selection is never treated as delivery.
     */
    private suspend fun isServiceTypeDelivery(): Boolean =
        getServiceSelection()?.storeServiceValue?.let { FacilityServiceIdResolver.isDelivery(it) }
            ?: false

    private suspend fun selectNewService() {
        // The error is emitted only after the service selection is cleared successfully; a failed
        // clear emits nothing.
        basketRepository().onSuccess {
            errorChannel.send(
               RequireServiceDeliveryThrowable
            )
        }
    }

    /**
     * Sends the event with a single parameter that holds the current formatted date.
     */
    private fun trackBasketSuppression() {
        analyticsLogger.sendEvent(
            "suppression_panier",
            mapOf(
                "suppression_panier_date" to DateFormatter.now()
            )
        )
    }


    /**
     * Uses set semantics: adding a GTIN that is already selected, or removing one that is absent,
     * leaves the contents unchanged.
     */
    private fun updateSelectedGtin(gtin: String, isSelected: Boolean) {
        selectedGtins.value = if (isSelected) {
            selectedGtins.value + Gtin.of(gtin)
        } else {
            selectedGtins.value - Gtin.of(gtin)
        }
    }

    /**
     * Field precedence is basket offer first, then the ad product or the offer converted from the
     * catalogue product, then 0 for the selling limits.
     */
    private fun buildCartItem(
        item: PlpItemData,
        isOneAdProduct: Boolean = false
    ): BasketProductConsolidated {
        val offer = item.productPlp.toOffer()
        val bffOffer = basketState.value?.bffOffers
            ?.firstOrNull { it.product.gtin == item.productPlp.gtin }
        val adItem = adProducts.value?.firstOrNull { it.productPlp.gtin == item.productPlp.gtin }
        // The ad item's product is preferred, but criteoProduct is always copied from the incoming
        // item.
        val productPlp = adItem?.productPlp ?: item.productPlp
        // The ad item's total wins over the mapped offer price; both can be null, which leaves
        // offerTotalAmount null when no basket offer matches.
        val fallbackTotal = adItem?.offerTotalAmount ?: offer?.let { OfferPriceMapper.map(it) }
        val criteoData = item.productPlp.criteoProduct
        return BasketProductConsolidated(
            productPlp = productPlp.copy(criteoProduct = criteoData),
            quantity = bffOffer?.quantity
                ?: item.quantity,
            maxSellingQuantity = bffOffer?.maxSellingQuantity
                ?: offer?.maxSellingQuantity
                ?: 0,
            minSellingQuantity = bffOffer?.minSellingQuantity
                ?: offer?.minSellingQuantity
                ?: 0,
            incrementQuantity = bffOffer?.incrementQuantity
                ?: offer?.incrementQuantity
                ?: 0,
            isOneAdProduct = isOneAdProduct,
            offerTotalAmount = bffOffer?.offerTotalAmount
                ?: fallbackTotal,
            discountAmount = bffOffer?.prices?.discountAmountValue,
            loyaltyAmount = bffOffer?.prices?.loyaltyAmountValue
        )
    }

    /**
     * With quantity 0 it returns minSellingQuantity times incrementQuantity, for example 2 × 3 =
     * 6. Otherwise it returns one increment added to the current quantity, for example 4 + 2 = 6.
     */
    private fun computeItemPrice(item: BasketProductConsolidated): Int {
        return if (item.quantity == 0) {
            val quantity = item.minSellingQuantity * item.incrementQuantity
            quantity
        } else {
            item.quantity + item.incrementQuantity
        }
    }
}
