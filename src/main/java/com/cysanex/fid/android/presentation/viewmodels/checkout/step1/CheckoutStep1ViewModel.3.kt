/*
 * View model for the first checkout step. It keeps each piece of screen state in a private
 * MutableStateFlow and exposes it only as a read-only StateFlow, while errors and substitution
 * events travel through one-slot channels. On creation it starts four independent coroutines in
 * viewModelScope. They track the basket item count, read a remote-config flag once, and follow the
 * unavailable-product list and the substitution state. All four are cancelled when the view model
 * is cleared.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import address.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.EventTracker
import presentation.checkout.basketlists.BasketListsProvider
import checkoutstate.PromoState
import checkoutstate.SubstitutionState
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import app.basket3.BasketProductConsolidated
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.basket2.ClearUnavailableProductListUseCase
import products.GetProductsByGtinsUseCase
import products.GetSubstitutionStateUseCase
import products.LoadingState
import products.ObserveUnavailableProductListUseCase
import app.basket2.OneAdItemsUseCase
import products.SetUnavailableProductListUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent
import javax.inject.Inject

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val oneAdTrackingUseCase: CriteoTrackingOneAdInteractor,
    private val getOneAdItemsConsolidatedFlowUseCase: OneAdItemsUseCase,
    private val getSlotExpressUseCase: GetSlotExpressUseCase,
    private val synchronizeCurrentBasketUseCase: BasketDeleteInteractor,
    private val clearServiceSelectionUseCase: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getRxhEligibilityUseCase: ServiceAvailabilityFunction,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val audienceTrackingAdapter: EventTracker,
    private val checkoutCheckDeliveryEligibilityUseCase: CheckoutCheckDeliveryEligibilityUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val updateBasketUseCase: AddOfferToBasket,
    private val deleteBasketUseCase: BooleanBasketInteractor,
    private val observeBasketNumberUseCase: ObserveBasketItemCountUseCase,
    private val getTotalBasketNumberUseCase: BookingStatus,
    private val basketListsProvider: BasketListsProvider,
    private val analyticsViewModel: CheckoutStep1Analytics,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val setUnavailableProductListUseCase: SetUnavailableProductListUseCase,
    private val observeUnavailableProductListUseCase: ObserveUnavailableProductListUseCase,
    private val clearUnavailableProductListUseCase: ClearUnavailableProductListUseCase,
    private val getSubstitutionStateUseCase: GetSubstitutionStateUseCase,
    private val setSubstitutionSuccessStateUseCase: LoadingState,
    private val addPromoCodeUseCase: ApplyPromotionCode,
    private val removePromoCodeUseCase: StringBasketInteractor,
) : ViewModel() {
    // Starts with a default footer state rather than null, but the type stays nullable, so
    // collectors of checkoutState must still handle null.
    private val uiStateFlow =
        MutableStateFlow<CheckoutStep1FooterUiState?>(CheckoutStep1FooterUiState())

    val checkoutState: StateFlow<CheckoutStep1FooterUiState?> = uiStateFlow.asStateFlow()

    // Starts as Loading, so the recommended-products part reads as loading until something
    // replaces this value.
    private val productsState = MutableStateFlow<RecommendedState?>(RecommendedState.Loading)
    // Held as a Set, so selecting the same Gtin twice keeps a single entry.
    private val selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    val selectedGtins2: StateFlow<Set<Gtin>> = selectedGtins.asStateFlow()

    // Stays false only until the remote-config coroutine in init writes its result. Collectors
    // therefore see false first and may then see true.
    private val isLoading = MutableStateFlow<Boolean>(false)
    val collapsedState: StateFlow<Boolean> = isLoading.asStateFlow()

    // Null until a basket is stored here, so collectors of basketFlow2 must handle the empty case.
    private val basketFlow = MutableStateFlow<Basket?>(null)
    val basketFlow2: StateFlow<Basket?> = basketFlow.asStateFlow()

    // Starts false and is exposed to the screen under the name isRefreshing.
    private val isEligibleFlow = MutableStateFlow(false)
    val isRefreshing = isEligibleFlow.asStateFlow()

    // Capacity 1: one error can wait unread, and a second send suspends until it is received.
    // receiveAsFlow hands each error to one collector only and never replays it.
    private val errorChannel = Channel<Throwable>(1)
    val errors = errorChannel.receiveAsFlow()

    // Same one-slot buffering as errorChannel, so each SubstitutionEvent is delivered once to a
    // single collector.
    private val eventChannel = Channel<SubstitutionEvent>(1)
    val events = eventChannel.receiveAsFlow()

    // Starts as Loading until a real BasketState is written.
    private val dialogStateFlow = MutableStateFlow<BasketState>(BasketState.Loading)
    val dialogState: StateFlow<BasketState> = dialogStateFlow.asStateFlow()

    private val isEnabledFlow = MutableStateFlow(true)
    val isEnabled = isEnabledFlow.asStateFlow()

    // A plain mutable list rather than a flow, so changing it notifies no collector.
    private val gtins = mutableListOf<String>()
    // Null until ad products are set. deliverySlots is only a private read-only view of this same
    // flow.
    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>?>(null)
    private val deliverySlots = adProducts.asStateFlow()

    // Null means no substitution message is pending.
    private val messageState = MutableStateFlow<SubstitutionState?>(null)
    val eventsFlow: StateFlow<SubstitutionState?> = messageState.asStateFlow()

    // Null until a promo state is stored. eventFlow is a private read-only view of it.
    private val promoFlow = MutableStateFlow<PromoState?>(null)
    private val eventFlow = promoFlow.asStateFlow()

    // The four launches run concurrently, so the order they are launched in says nothing about
    // which one emits or finishes first.
    init {
        viewModelScope.launch {
            // With collectLatest, a new count arriving while updateBasketCallback is still
            // suspended cancels that call and starts over with the new value.
            observeBasketNumberUseCase().collectLatest {
                updateBasketCallback(it)
            }
        }

        // Unavailable products stay collapsed unless the remote config says otherwise
        viewModelScope.launch {
            // A failed call or a null result falls back to true. For example, if the config fetch
            // throws, getOrNull gives null, newState becomes true, and collapsedState emits true.
            val newState = checkRemoteConfigUseCase(
                RemoteConfigEnabledUseCase.Params(
                    RemoteConfigTag.ABTestUnavailableProductsCollapsed
                )
            ).getOrNull() ?: true
            // The lambda ignores the previous value and always writes the freshly read flag.
            isLoading.update { newState }
        }

        viewModelScope.launch {
            // Each new unavailable-product list cancels a still-running handleOfferFlow call for
            // the previous list.
            observeUnavailableProductListUseCase.invoke().collectLatest { handleOfferFlow(it) }
        }

        viewModelScope.launch {
            // Each substitution state is passed to updateRefreshFlag, and a newer state cancels a
            // call that is still suspended.
            getSubstitutionStateUseCase.invoke().collectLatest { updateRefreshFlag(it) }
        }
    }
}
