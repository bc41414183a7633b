/*
 * Holds the state of the first checkout step as a Hilt-injected ViewModel. The constructor
 * receives its collaborators from the dependency graph, and the class keeps its state in private
 * MutableStateFlow and Channel fields. Each public StateFlow is the read-only type of a private
 * mutable flow, so screens can collect values but not set them. Errors and substitution events go
 * through buffered channels read as flows, so each item reaches one collector once, while the
 * state flows replay their latest value to every new collector.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import address.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import presentation.checkout.basketlists.BasketListsProvider
import app.basket3.BasketProductConsolidated
import app.basket2.ClearUnavailableProductListUseCase
import basketusecases.GetSubstitutionStateUseCase
import app.basket2.LoadingCallback
import app.basket2.ObserveSubstitutionListUseCase
import app.basket2.OfferSlotUseCase
import app.basket2.OneAdItemsUseCase
import app.basket2.ProductInteractorSFlow
import checkoutstate.PromoState
import checkoutstate.SubstitutionState
import checkoutusecases.CheckoutBasketUseCase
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
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val basketInteractor: BasketDeleteInteractor,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val analyticsTracker: AccountRepository,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val analyticsLogger: EventTracker,
    private val checkoutRepository: OneAdItemsUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val slotInteractor: GetSlotExpressUseCase,
    private val preparationFeesUseCase: ShowPreparationFeesUseCase,
    private val couponUseCase: OfferSlotUseCase,
    private val updateBasketUseCase: AddOfferToBasket,
    private val basketUpdateUseCase: BooleanBasketInteractor,
    private val addProductUseCase: ObserveBasketItemCountUseCase,
    private val basketListsProvider: BasketListsProvider,
    private val basketItemUseCase: BookingStatus,
    private val analytics: CheckoutStep1Analytics,
    private val checkoutBasketUseCase: CheckoutBasketUseCase,
    private val basketMapper: CheckoutCheckDeliveryEligibilityUseCase,
    private val checkoutAnalytics: ClearUnavailableProductListUseCase,
    private val basketUpdater: ProductInteractorSFlow,
    private val basketSource: GetSubstitutionStateUseCase,
    private val accountRepository: LoadingCallback,
    private val observeUnavailableProductListUseCase: ObserveSubstitutionListUseCase,
    private val addPromoCodeInteractor: ApplyPromotionCode,
    private val basketStateUseCase: StringBasketInteractor
) : ViewModel() {

    // A plain field rather than a flow, so setting it emits nothing to collectors. It only serves
    // as a flag inside this class.
    private var isLoadingAds: Boolean = false

    // Last sponsored products response, null until one has been received
    private var adResponse: OneAdItemsSponsorProductsConsolidated? = null

    // Like isLoadingAds, changing this flag is not observable from outside the class.
    private var isLoadingProducts: Boolean = false

    // Starts from a default footer state. A StateFlow skips any value equal to its current one, so
    // an update must produce an unequal value to reach the screen.
    private val _uiStateFlow = MutableStateFlow(CheckoutStep1FooterUiState())
    val checkoutState: StateFlow<CheckoutStep1FooterUiState> = _uiStateFlow
    // Starts from a default RecommendedState and has no public view here.
    private val _productsState = MutableStateFlow(RecommendedState())
    // A Set holds each GTIN at most once, so selecting the same product twice leaves one entry. It
    // starts empty.
    private val _selectedGtins = MutableStateFlow<Set<Gtin>>(emptySet())
    val selectedGtinsState: StateFlow<Set<Gtin>> = _selectedGtins
    // Starts true, so collectors see a loading state before any data arrives. asStateFlow wraps it
    // in a read-only flow that cannot be cast back to a mutable one.
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    // Holds a default Basket until a real one replaces it, so collectors never receive null.
    private val _basketFlow = MutableStateFlow(Basket())
    val basketFlow: StateFlow<Basket> = _basketFlow

    // Starts false and is exposed through the read-only type.
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing


    // BUFFERED gives the channel the default buffer size, so a send only suspends once the buffer
    // is full. With receiveAsFlow, each error goes to a single collector, and several collectors
    // share the errors between them.
    private val _errorChannel = Channel<Throwable>(Channel.BUFFERED)
    val errors: Flow<Throwable> = _errorChannel.receiveAsFlow()

    // Same one-time delivery as the error channel, but the flow stays private to this class.
    private val _events = Channel<SubstitutionEvent>(Channel.BUFFERED)
    private val events = _events.receiveAsFlow()

    // Starts from a default BasketState.
    private val _dialogState = MutableStateFlow(BasketState())
    val dialogState: StateFlow<BasketState> = _dialogState

    // Starts false.
    private val _isEnabledFlow = MutableStateFlow(false)
    private val isEnabled: StateFlow<Boolean> = _isEnabledFlow

    private val gtins: List<String> = ArrayList()

    // Starts as an empty list, so collectors get an empty list rather than null before any update.
    private val _deliverySlots = MutableStateFlow<List<BasketProductConsolidated>>(emptyList())
    private val deliverySlots: StateFlow<List<BasketProductConsolidated>> = _deliverySlots

    // Starts from a default SubstitutionState and is only exposed privately through _eventsFlow.
    private val _messageState = MutableStateFlow(SubstitutionState())
    private val _eventsFlow: StateFlow<SubstitutionState> = _messageState

    // Starts from a default PromoState, and only this class can change it.
    private val _promoFlow = MutableStateFlow(PromoState())
    val promoFlow: StateFlow<PromoState> = _promoFlow
}
