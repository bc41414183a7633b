/*
 * Drives step 1 of an additional-order checkout by turning intents into calls on
 * OfferListAndBasketController and publishing MVI states and events from what it returns. Each
 * basket update from the controller first publishes a loyalty-benefits state, then fetches
 * prime-fid data, which chains into a loyalty-clubs lookup. Offer lists from the controller are
 * mirrored into a separate `state` flow. When a list is built, it is ordered as unavailable items,
 * then an optional alcohol-confirmation row, then discount groups, then the remaining offers. The
 * alcohol fields are shared between list building and the CheckAlcohol/AlcoholChecked intents, and
 * the last order type comes from the replay cache of orderTypeFlow.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import additionalorder.GetAdditionalOrderContextUseCase
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.cms.domain.interactors.GetCmsPrimeFidListUseCase
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase
import com.cysanex.fid.android.loyalty.presentation.models.LoyaltyBenefitsModel
import com.cysanex.fid.android.presentation.models.OfferBasketContainAlcoholModel
import com.cysanex.fid.android.presentation.models.OfferMixingModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.OfferUnavailableModel
import com.cysanex.fid.android.presentation.models.extension.isAlcohol
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1State
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import com.cysanex.fid.android.shared.extension.replace
import com.cysanex.fid.android.shared.io.LoyaltyPrimeFidThrowable
import com.cysanex.fid.android.utils.collectEvent
import contract.CheckoutStep1Contract.Event
import contract.CheckoutStep1Contract.Intent
import contract.CheckoutStep1Contract.State
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mappers.toOfferModels
import offerlist.OfferListListener
import offerlist.OfferListTracking
import screentracking.ScreenTracking
import screentracking.ScreenTrackingListener
import javax.inject.Inject

/**
 * View model for additional orders checkout step 1
 */
@HiltViewModel
class CheckoutStep1AdditionalOrderViewModel @Inject constructor(
    private val getOfferProductListUseCase: GetOfferProductListUseCase,
    private val offerListAndBasketController: OfferListAndBasketController,
    private val updateOfferListUseCase: UpdateOfferListUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val offerListModelDataMapper: OfferListModelDataMapper,
    private val getCmsPrimeFidListUseCase: GetCmsPrimeFidListUseCase,
    private val getLoyaltyClubsUseCase: GetLoyaltyClubsUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val showPreparationFeesUseCase: ShowPreparationFeesUseCase,
    private val productListTracking: OfferListTracking,
    private val tracking: ScreenTracking,
) : BaseMVIViewModel<State, Intent>(
    State.Initial,
), OfferListListener by productListTracking,
    ScreenTrackingListener by tracking {

    /**
     * Holds only the offer list mirrored from the controller; loading, empty, failure and loyalty
     * states go through publishState instead.
     */
    val state = MutableStateFlow(CheckoutStep1State())

    /**
     * Recomputed every time getOfferListDetail builds a list; true when any product model left
     * after discount grouping is alcohol.
     */
    private var containsAlcohol = false
    /**
     * Set only by the AlcoholChecked intent; it seeds the checkbox of the alcohol row in the next
     * built list and gates CheckAlcohol.
     */
    private var alcoholChecked = false
    /**
     * Kept as the inverse of alcoholChecked by AlcoholChecked, and forced to true when
     * CheckAlcohol runs without confirmation.
     */
    private var alcoholShowError = false
    /**
     * Index of the alcohol row in the last built list, which equals the number of unavailable
     * models placed before it; it stays 0 until a list with alcohol is built.
     */
    private var alcoholPosition = 0

    /**
     * The three collectors each get their own launch because a collect suspends for as long as its
     * flow stays active, so one collector would otherwise block the next.
     */
    init {
        productListTracking.trackScreen("complement-commande", "basket", "complement-commande")

        viewModelScope.launch { offerListAndBasketController.events()
                .collect { emitEvent(it) }
        }
        // The order matters here: benefits are published before the prime-fid fetch, so the states
        // published by that fetch and the club lookup come after the benefits state.
        viewModelScope.launch { offerListAndBasketController.basketState()
                .collectEvent { basket ->
                    fillStoreWithLoyaltyBenefits(basket)
                    fetchLoyaltyPrimeFid()
                }
        }

        viewModelScope.launch {
            offerListAndBasketController.offersState()
                .collectEvent { offers ->
                    state.update { it.copy(offers = offers) }
                }
        }
    }

    /**
     * Each call runs the context use case again; a failed result or a missing context yields an
     * empty string, and getOrderId and getSlotId below follow the same rule.
     */
    private suspend fun facilityServiceId() = getAdditionalOrderContextUseCase()
        .getOrNull()?.facilityServiceId ?: ""

    private suspend fun getOrderId() = getAdditionalOrderContextUseCase()
        .getOrNull()?.orderId ?: ""

    private suspend fun getSlotId() = getAdditionalOrderContextUseCase()
        .getOrNull()?.slotId ?: ""

    /**
     * These read storage on every call, so a setHasPrimeFid written by the loyalty fetches is
     * visible to the next basket update.
     */
    private suspend fun hasLoyaltyCard() = loyaltyPreferencesStorage.hasLoyaltyCard()
    private suspend fun hasPrimeFid() = loyaltyPreferencesStorage.hasPrimeFid()
    private suspend fun loyaltyCardNumber() = loyaltyPreferencesStorage.getLoyaltyCardNumber()

    /**
     * With replay 1, no extra buffer and DROP_OLDEST, emit never suspends and only the latest
     * triple of facility id, order type and slot id is kept; only the order type is read back.
     */
    private val orderTypeFlow: MutableSharedFlow<Triple<String, OrderType, String>> = MutableSharedFlow(
        1,
        0,
        BufferOverflow.DROP_OLDEST,
    )
    /**
     * Returns the current OrderType or null if it is not changed in the flow yet
     */
    private fun currentOrderType(): OrderType? {
        // Null until the first OrderTypeChanged intent, so fillStoreWithLoyaltyBenefits treats the
        // order as not drive until then.
        return orderTypeFlow.replayCache
            .firstOrNull()
            ?.second
    }

    /**
     * Returns true if every article of [offerDiscount] is found in [offers] and available,
     * false otherwise
     *
     * @param [offerDiscount] to verify
     * @return true if is available or false
     */
    private fun isDiscountAvailable(offerDiscount: OfferDiscount, offers: List<OfferProductDomain>): Boolean {
        val indexes = offers.map { it.product?.ean }
        offerDiscount.articles.forEach { offerArticle ->
            if (indexes.contains(offerArticle.ean)) {
                // Example: for articles A and B, with A available and B present but not AVAILABLE,
                // the result is false; a discount with no articles yields true.
                if (offers.find { offerProduct -> offerProduct.product?.ean == offerArticle.ean }?.availability != OfferAvailability.AVAILABLE) return false
            } else return false
        }
        return true
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.SetLoading -> updateLoading(isLoading = intent.isLoading)
            is Intent.OrderTypeChanged -> orderTypeFlow.emit(Triple(facilityServiceId(), intent.orderType, getSlotId()))
            Intent.Refresh -> loadOffers()
            is Intent.ExpandUnavailableProduct -> expandUnavailableProduct(intent.isExpanded)
            is Intent.OpenBasket -> emitEvent(
                Event.NavigateToBasket(
                    storeId = intent.storeId,
                    orderId = intent.orderId,
                    basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER)
            )
            is Intent.AddProduct -> offerListAndBasketController.addProduct(intent.product, loyaltyEnabled = true)
            is Intent.ChangeQuantity -> offerListAndBasketController.changeQuantity(intent.product, 0)
            is Intent.DeleteProduct -> offerListAndBasketController.deleteProduct(intent.product)
            is Intent.UpdateProduct -> offerListAndBasketController.updateProduct(intent.product)
            // The order opens only when the list has no alcohol or the user confirmed; otherwise
            // the row is redrawn unchecked with an error and the screen scrolls to it.
            Intent.CheckAlcohol -> {
                if (containsAlcohol) {
                    if (alcoholChecked) {
                        val orderId = getOrderId()
                        emitEvent(Event.OpenOrder(orderId))
                    } else {
                        alcoholShowError = true
                        // Passes false because alcoholChecked is always false in this branch.
                        basketContainAlcoholCheckedChange(false, true)
                        emitEvent(Event.ScrollToPosition(alcoholPosition))
                    }
                } else {
                    val orderId = getOrderId()
                    emitEvent(Event.OpenOrder(orderId))
                }
            }
            is Intent.AlcoholChecked -> {
                // Only the fields change here; the displayed alcohol row keeps its old values
                // until the list is rebuilt or CheckAlcohol redraws it.
                alcoholChecked = intent.checked
                alcoholShowError = !alcoholChecked
            }
        }
    }

    private suspend fun updateLoading(isLoading: Boolean = true) {
        // Publishes Loading(true) unless the current state is already a Loading with isLoading
        // true; for example, from Loading(false) or Empty it publishes. The basket load below is
        // requested even when isLoading is false.
        if (isLoading && when (val currentState = currentState) {
                is State.Loading -> !currentState.isLoading
                else -> true
            }) publishState(State.Loading(isLoading))

        offerListAndBasketController.loadBasket()
    }

    /**
     * Build a mixing model based on an OfferDiscount and remove the matched products from [entity]
     *
     * @param [offerDiscount] to match with articles
     * @return [OfferMixingModel] The model built
     */
    private fun buildMixingModel(offerDiscount: OfferDiscount, entity: MutableList<OfferProductDomain>): OfferMixingModel {
        val offers = mutableListOf<OfferProductDomain>()
        // Example: for entity [A, B, C] and articles [A, C], the mixing model gets A and C and
        // entity is left as [B].
        entity.forEach { item ->
            val filter = item.takeIf { item -> offerDiscount.articles.map { it.ean }.contains(item.product?.ean) }
            if (null != filter) {
                offers.add(filter)
            }
        }
        // Mutates the caller's list, so the matched products are left out of the later mapping and
        // out of any following discount group.
        entity.removeAll(offers)
        return OfferMixingModel(offerDiscount, offers.toOfferModels())
    }

    /**
     * Ignores the refresh while the current state is any State.Loading, including
     * Loading(isLoading = false).
     */
    private suspend fun loadOffers() {
        if (currentState is State.Loading) return

        publishState(State.Loading(isLoading = true))
        offerListAndBasketController.reloadOffers()
    }

    /**
     * Replaces the first unavailable block with a copy carrying the new expanded flag; it does
     * nothing when no offer data or no such block exists.
     */
    private suspend fun expandUnavailableProduct(isExpanded: Boolean) {
        offerListAndBasketController.offersState()
            .value
            .data
            ?.let { offerProducts ->
                offerProducts.firstOrNull { it is OfferUnavailableModel }
                    ?.let { unavailableProduct ->
                        offerListAndBasketController.updateOffers(offerProducts.replace(unavailableProduct as OfferUnavailableModel, OfferUnavailableModel(unavailableProduct.items, isExpanded)))
                    }
            }
    }

    private suspend fun getOfferListDetail(
        eanList: List<String>,
        discounts: List<OfferDiscount>,
    ) {
        // An empty EAN list publishes Empty without calling the product use case.
        if (eanList.isEmpty()) {
            publishState(State.Empty)
            return
        }

        getOfferProductListUseCase(
            params = GetOfferProductListUseCase.Params(
                eanList,
                loyaltyPreferencesStorage.hasLoyaltyCard(),
                facilityServiceId(),
            ),
        )
            .also {
                // The return leaves getOfferListDetail entirely, so after a failure only ShowError
                // is emitted and the current loading state stays as it is.
                it.exceptionOrNull()
                    ?.let { type ->
                        emitEvent(Event.ShowError(type))
                        return
                    }
            }
            .getOrNull()
            .orEmpty()
            .toMutableList()
            .let { detailList ->
                val mixingModels = discounts.filter { isDiscountAvailable(it, detailList) }.map {
                    // The filter runs over the whole untouched list before any group is built. A
                    // product shared by two available discounts therefore ends up only in the
                    // first group.
                    buildMixingModel(it, detailList)
                }
                // Receives the list with all grouped products already removed.
                val offerModels = offerListModelDataMapper.transform(
                    detailList,
                    availableType = OfferListModelDataMapper.AvailableType.WITH_DEPARTMENTS,
                    unavailableType = OfferListModelDataMapper.UnavailableType.HEADER_LIST)
                // Only the remaining models are checked, so an alcohol product that sits inside a
                // discount group does not set this flag.
                containsAlcohol = offerModels.any { elem -> elem is OfferProductModel && elem.isAlcohol() }
                // Example: with one unavailable block and alcohol present, the list is
                // [unavailable, alcohol row, group header, its products…, remaining offers] and
                // alcoholPosition is 1.
                buildList<OfferModel> {
                    addAll(offerModels.filterIsInstance<OfferUnavailableModel>())
                    if (containsAlcohol) {
                        alcoholPosition = this.size
                        add(OfferBasketContainAlcoholModel(alcoholChecked, alcoholShowError))
                    }

                    mixingModels.forEach {
                        add(it)
                        addAll(it.products)
                    }
                    addAll(offerModels.filterNot { it is OfferUnavailableModel })
                }.also { offerList ->

                    if (offerList.isEmpty()) {
                        publishState(State.Empty)
                        return
                    }

                    // Success and failure both end loading with Loading(false); only success
                    // pushes the updated list to the controller.
                    updateOfferListUseCase(
                        params = UpdateOfferListUseCase.Params(
                            originalList = offerList,
                            RequestType.OFFLINE))
                        .onSuccess {
                            publishState(State.Loading(isLoading = false))
                            offerListAndBasketController.updateOffers(it)
                        }
                        .onFailure {
                            publishState(State.Loading(isLoading = false))
                            emitEvent(Event.ShowError(it))
                        }
                }
            }
    }

    /**
     * Rewrites the first alcohol row with the given flags and leaves every other model as it is;
     * it does nothing when no such row exists.
     */
    private suspend fun basketContainAlcoholCheckedChange(isChecked: Boolean, showError: Boolean) {
        offerListAndBasketController.offersState().value.data?.let {offers ->
            offers.firstOrNull { it is OfferBasketContainAlcoholModel }?.let{ alcohol ->
                offerListAndBasketController.updateOffers(offers.replace(alcohol as OfferBasketContainAlcoholModel, OfferBasketContainAlcoholModel(isChecked, showError)))
            }
        }
    }

    /**
     * With no loyalty card it publishes Failure and makes no call. When the CMS call fails, or
     * returns null or an empty list, it clears the prime-fid flag and publishes Failure. Otherwise
     * it continues with the club lookup, and the getOrThrow cannot throw because failures have
     * already returned.
     */
    private suspend fun fetchLoyaltyPrimeFid() {
        if (hasLoyaltyCard()) {
            getCmsPrimeFidListUseCase()
                .also {
                    it.exceptionOrNull()
                        ?.let { exception ->
                            loyaltyPreferencesStorage.setHasPrimeFid(false)
                            publishState(
                                State.Failure(
                                    LoyaltyPrimeFidThrowable(exception.message),
                                ))
                            return
                        }
                }
                .getOrThrow()
                .let { primes ->
                    if (!primes.isNullOrEmpty())
                        fetchLoyaltyClubs(primes)
                    else {
                        loyaltyPreferencesStorage.setHasPrimeFid(false)
                        publishState(
                            State.Failure(
                                LoyaltyPrimeFidThrowable("Empty liste")
                            ))
                    }
                }
        } else
            publishState(State.Failure(LoyaltyPrimeFidThrowable("Error retrieving loyalty because no card was found")))
    }

    /**
     * A failure clears the prime-fid flag and publishes Failure. On success, clubs are filtered
     * against the prime list, and the flag is set true only if any filtered club is selected, so
     * an empty result stores false.
     */
    private suspend fun fetchLoyaltyClubs(primeList: List<DataPrimeCmsResponse>) {
        getLoyaltyClubsUseCase(
            GetLoyaltyClubsUseCase.Params(
                loyaltyCardNumber(),
            ),
        )
            .also {
                it.exceptionOrNull()
                    ?.let { exception ->
                        loyaltyPreferencesStorage.setHasPrimeFid(false)
                        publishState(
                            State.Failure(
                                LoyaltyPrimeFidThrowable(exception.message),
                            ))
                        return
                    }
            }
            .getOrThrow()
            .let { clubs ->
                LoyaltyUtils.filterPrimesFidList(clubs, primeList)
                    .also {
                        loyaltyPreferencesStorage.setHasPrimeFid(it.any { club ->
                            club.isSelected
                        })
                        publishState(State.LoyaltyClubsLoaded(it))
                    }
            }
    }

    /**
     * Without an RD discount in the basket, it reports no prime-fid product. Otherwise the first
     * matching rule wins. Example: hasPrimeFid true with total 0.0 gives CardWithZero; hasPrimeFid
     * false with total 0.0 gives NoCardWithZero even when a card is held; a card with total 3.5
     * gives CardWithTotalAmount(3.5).
     */
    private suspend fun fillStoreWithLoyaltyBenefits(basket: Basket) {
        // Exact comparison with 0.0, so any non-zero total, however small, counts as an amount.
        val isLoyaltyTotalAmountZero = basket.loyalty.totalAmount == 0.0
        val hasPrimeDiscount = basket.offers.any { it.discount?.type == OfferDiscountType.RD }
        val isDrive = currentOrderType() is OrderType.Drive

        if (!hasPrimeDiscount) {
            publishState(
                State.LoyaltyBenefits(
                    Pair(
                        LoyaltyBenefitsModel.LoyaltyHasNoPrimeFidProduct,
                        isDrive,
                    ),
                ),
            )
            return
        }
        publishState(
            State.LoyaltyBenefits(
                when {
                    // hasPrimeFid here is the value stored by the previous fetch, because the
                    // basket collector runs fetchLoyaltyPrimeFid only after this method.
                    hasPrimeFid() && isLoyaltyTotalAmountZero -> Pair(
                        LoyaltyBenefitsModel.LoyaltyHasCardWithZeroTotalAmount,
                        isDrive,
                    )
                    isLoyaltyTotalAmountZero -> Pair(
                        LoyaltyBenefitsModel.LoyaltyHasNoCardWithZeroTotalAmount,
                        isDrive,
                    )
                    hasLoyaltyCard() -> Pair(
                        LoyaltyBenefitsModel.LoyaltyHasCardWithTotalAmount(basket.loyalty.totalAmount),
                        isDrive,
                    )
                    else -> Pair(
                        LoyaltyBenefitsModel.DefaultLoyaltyBasket(basket.loyalty.totalAmount),
                        isDrive,
                    )
                },
            ),
        )
    }
}
