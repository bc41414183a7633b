/*
 * Turns the checkout confirmation params into one screen state: loading, a payment error, or a
 * confirmed order. For a confirmed order it first clears the sub-basket, then fetches a lucky cart
 * ticket, builds the slot label and sends the analytics and audience events. A second, independent
 * coroutine loads the pass-card flag. launchFeedback and sendLuckyCartState read the
 * ConfirmationState held in uiState, so they only carry order data once init has set it.
 * BasketTypeTracker members are forwarded to checkoutConfirmationTracking by class delegation.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.EventTracker
import app.basket2.BasketReferenceUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.entities.mapper.QuizRequestJsonMapper
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.feedback.OrderFeedbackUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.CritizrParams
import com.cysanex.fid.android.domain.models.FeedbackModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.PickingEligibility
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.models.CheckoutConfirmationParams
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.ConfirmSlot
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel
import com.cysanex.fid.android.shared.base.MVI
import com.cysanex.fid.android.shared.util.DateFormatter
import com.cysanex.fid.android.shared.util.capitalize
import com.cysanex.fid.android.tracking.orders.online.additionalorder.BasketTypeTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.util.json.RatingManager
import app.analytics.mapping2.basketTypeAnalytics
import domain.usecases.GetServiceSelectionUseCase
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements BasketTypeTracker by forwarding every member of that interface to the injected
 * checkoutConfirmationTracking instance.
 */
@HiltViewModel
class CheckoutConfirmationViewModel @Inject constructor(
    private val getLuckyCartTicketUseCase: GetLuckyCartTicketUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val accountRepository: AccountRepository,
    private val feedbackUseCase: OrderFeedbackUseCase,
    private val feedbackModelMapper: QuizRequestJsonMapper,
    private val nordaRio: RatingManager,
    private val audienceTrackingAdapter: EventTracker,
    private val clearBasketByReferenceUseCase: BasketReferenceUseCase,
    private val checkoutConfirmationAnalytics: CheckoutConfirmationAnalytics,
    private val getTotalBasketNumberUseCase: BookingStatus,
    private val shouldShowPassCardUseCase: ShouldShowPassCardUseCase,
    private val checkoutConfirmationTracking: BasketTypeTracker,
) : ViewModel(), BasketTypeTracker by checkoutConfirmationTracking {

    companion object {
        /**
         * Pattern for each end of a date range: abbreviated weekday, day, abbreviated month and
         * year. The names come out in French because the formatter is built with Locale.FRENCH.
         */
        const val FORMAT_ORDER_DATE_TIME = "EEE d MMM yyyy"
        /**
         * Pattern for a single slot: full weekday, day, abbreviated month, the literal "à", then
         * the hour and minutes joined by a literal "h". For example, 14:30 renders as "14h30".
         */
        const val FORMAT_DELIVERY_DATE_TIME = "EEEE d MMM 'à' HH'h'mm"
    }

    var critizrParams: CritizrParams? = null
        private set

    // UI
    val uiState = MutableStateFlow<UiState>(UiState.LoadingState)

    /**
     * Starts false and changes only when shouldShowPassCardUseCase succeeds, so a failure leaves
     * the card hidden.
     */
    private val _shouldShowPassCard = MutableStateFlow(false)
    val shouldShowPassCard = _shouldShowPassCard.asStateFlow()

    /**
     * Launches two coroutines that run independently, so the pass-card flag may arrive before or
     * after uiState leaves LoadingState. With null params, neither of the first two conditions
     * picks an order, and the state is set to LoadingState.
     */
    fun init(checkoutConfirmationParams: CheckoutConfirmationParams?) {
        viewModelScope.launch {
            // The cached user may be null, in which case the first name and email shown fall back
            // to empty strings.
            val cachedUser = accountRepository.getLocalCachedUserInfo()
            uiState.value =
                when {
                    // A payment error wins over everything else, even when an order confirmation
                    // is also present.
                    checkoutConfirmationParams?.paymentErrorType != null -> {
                        checkoutConfirmationAnalytics.setOrderId(checkoutConfirmationParams.errorMessage ?: "")
                        // isExpressPickup is passed as true only when the flag is exactly true, so
                        // a null flag counts as false.
                        checkoutConfirmationAnalytics.setBasketType(
                            checkoutConfirmationParams.basketType?.basketTypeAnalytics(
                                isExpressPickup = checkoutConfirmationParams.isExpressPickup == true,
                            ),
                        )
                        UiState.ErrorState(
                            paymentErrorType = checkoutConfirmationParams.paymentErrorType,
                            firstName = cachedUser?.firstName.orEmpty(),
                            emailAddress = cachedUser?.email.orEmpty(),
                            paymentMethod = checkoutConfirmationParams.paymentMethod.orEmpty(),
                            isAdditionalOrder = checkoutConfirmationParams.isAdditionalOrder,
                        )
                    }

                    // No payment error and no confirmation yet: the state stays on loading.
                    checkoutConfirmationParams?.orderConfirmation == null -> {
                        UiState.LoadingState
                    }

                    else -> {
                        // The result of clearing the basket is not checked. A null subBasketId
                        // becomes an empty reference.
                        clearBasketByReferenceUseCase(
                            BasketReferenceUseCase.Param(
                                basketReference = BasketReference(checkoutConfirmationParams.subBasketId.orEmpty()),
                            ),
                        )
                        // The ticket is null when no category bundle was passed or when the use
                        // case fails, because getOrNull drops the failure.
                        val luckyCartTicketModel =
                            checkoutConfirmationParams.categoryListByGtin?.let {
                                getLuckyCartTicketUseCase(
                                    GetLuckyCartTicketUseCase.Params(
                                        checkoutConfirmationParams.orderConfirmation,
                                        it.readCategoryListByGtin(),
                                    ),
                                )
                            }?.getOrNull()
                        // buildConfirmSlot throws for basket types it does not map, which ends
                        // this coroutine before uiState is assigned.
                        val confirmSlot = buildConfirmSlot(
                            orderConfirmationModel = checkoutConfirmationParams.orderConfirmation,
                            isPickup = checkoutConfirmationParams.isExpressPickup,
                            pickingEligibility = checkoutConfirmationParams.pickingEligibility,
                        )
                        val basketTypeAnalytics = checkoutConfirmationParams.basketType?.basketTypeAnalytics()
                        // This value is passed on to analytics as the
                        // doesUserHaveMultipleBasketsInfo flag.
                        val state = getTotalBasketNumberUseCase.isAvailable()
                        // Runs before uiState is assigned below. On a first init the ErrorState
                        // check inside therefore sees LoadingState, and the confirmation events
                        // are sent.
                        sendAnalytics(
                            checkoutConfirmationParams.orderConfirmation,
                            basketTypeAnalytics,
                            state,
                        )
                        // The raw category Bundle is kept so that sendLuckyCartState can decode it
                        // again later.
                        UiState.ConfirmationState(
                            firstName = cachedUser?.firstName.orEmpty(),
                            isExpressPickup = false,
                            orderConfirmationModel = checkoutConfirmationParams.orderConfirmation,
                            isAdditionalOrder = checkoutConfirmationParams.isAdditionalOrder,
                            confirmSlot = confirmSlot,
                            luckyCartTicketModel = luckyCartTicketModel,
                            categoryListByGtin = checkoutConfirmationParams.categoryListByGtin,
                        )
                    }
                }
        }
        viewModelScope.launch {
            shouldShowPassCardUseCase().onSuccess {
                _shouldShowPassCard.value = it
            }
        }
    }

    /**
     * Picks a ConfirmSlot template and copies it with a formatted date. A delivery address always
     * gives ReceptionDrive, which shows a date range for non-food orders and the start date for
     * food orders. Otherwise the basket type decides. For example, BASKET_V4_DRIVE with isPickup
     * true and eligibility "IN_STORE" gives ExpressDelivery, while the same basket with isPickup
     * null or false gives Delivery.
     */
    private fun buildConfirmSlot(
        orderConfirmationModel: OrderConfirmationModel,
        isPickup: Boolean? = false,
        pickingEligibility: PickingEligibility? = null,
    ): ConfirmSlot {
        return if (orderConfirmationModel.deliveryAddress != null) {
            if (orderConfirmationModel.isNonFoodOrder) {
                ConfirmSlot.ReceptionDrive.copy(slotDate = formatDateRange(orderConfirmationModel))
            } else {
                ConfirmSlot.ReceptionDrive.copy(slotDate = formatDeliveryDate(orderConfirmationModel))
            }
        } else {
            when (orderConfirmationModel.basketType) {
                BasketType.BASKET_V4_HOME_DELIVERY_NAL ->
                    ConfirmSlot.ReceptionDrive.copy(slotDate = formatDateRange(orderConfirmationModel))
                BasketType.BASKET_V4_DRIVE, BasketType.BASKET_V4_ADDITIONAL_ORDER ->
                    if (isPickup == true) {
                        if (pickingEligibility?.eligibility == "IN_STORE") {
                            ConfirmSlot.ExpressDelivery.copy(slotDate = formatDeliveryDate(orderConfirmationModel))
                        } else {
                            ConfirmSlot.Drive.copy(slotDate = formatDeliveryDate(orderConfirmationModel))
                        }
                    } else {
                        ConfirmSlot.Delivery.copy(slotDate = formatDeliveryDate(orderConfirmationModel))
                    }
                BasketType.BASKET_V4_EXPRESS_DELIVERY ->
                    ConfirmSlot.ExpressDrive.copy(slotDate = formatDeliveryDate(orderConfirmationModel))
                else -> throw Exception("Can't retrieve basket service type ${orderConfirmationModel.basketType}")
            }
        }
    }

    /**
     * Returns "begin - end", with each end formatted and passed through capitalize. If either
     * bound is null it returns an empty string. LocalDateTime.parse expects ISO local date-time
     * text with no offset and throws on anything else.
     */
    fun formatDateRange(
        orderConfirmationModel: OrderConfirmationModel,
    ): String {
        val formatterOrderDateTime = DateTimeFormatter.ofPattern(FORMAT_ORDER_DATE_TIME, Locale.FRENCH)
        return if (orderConfirmationModel.slotDateBegin != null && orderConfirmationModel.slotDateEnd != null) {
            LocalDateTime.parse(orderConfirmationModel.slotDateBegin).format(formatterOrderDateTime)
                .capitalize() + " - " + LocalDateTime.parse(orderConfirmationModel.slotDateEnd).format(
                formatterOrderDateTime,
            ).capitalize()
        } else {
            ""
        }
    }

    /**
     * Formats only slotDateBegin and returns an empty string when it is null. A non-ISO value
     * makes LocalDateTime.parse throw.
     */
    fun formatDeliveryDate(
        orderConfirmationModel: OrderConfirmationModel,
    ): String {
        val formatterDeliveryDateTime = DateTimeFormatter.ofPattern(FORMAT_DELIVERY_DATE_TIME, Locale.FRENCH)
        return orderConfirmationModel.slotDateBegin?.let { slotBegin ->
            LocalDateTime.parse(slotBegin).format(formatterDeliveryDateTime).capitalize()
        }.orEmpty()
    }

    fun getNordaRio() = nordaRio

    /**
     * An ErrorState in uiState only triggers trackCancel. Every other state sends the dismiss,
     * add-to-cart, audience, confirmation and business events in that order.
     */
    private suspend fun sendAnalytics(
        confirmationModel: OrderConfirmationModel?,
        basketTypeAnalytics: BasketTypeAnalytics? = null,
        doesUserHaveMultipleBasketsInfo: Boolean,
    ) {
        if (uiState.value is UiState.ErrorState) {
            trackCancel()
        } else {
            trackDismiss()
            trackAddToCart()
            // This is a suspend call, so the confirmation and business tracking below wait until
            // the store service lookup and event send finish.
            sendAirshipEvent(confirmationModel)
            checkoutConfirmationAnalytics.trackConfirmation(confirmationModel, basketTypeAnalytics, doesUserHaveMultipleBasketsInfo)
            // NON_FOOD is sent only when isNonFoodOrder is true. A null model or a false flag is
            // counted as FOOD.
            checkoutConfirmationAnalytics.trackBusiness(if (confirmationModel?.isNonFoodOrder == true) BasketBusinessAnalytics.NON_FOOD else BasketBusinessAnalytics.FOOD)
        }
    }

    /**
     * If uiState is not a ConfirmationState, the intent still goes out, but with a null order and
     * an empty category map, because readCategoryListByGtin on null returns an empty HashMap.
     */
    fun sendLuckyCartState(luckyCartViewModel: LuckyCartViewModel) {
        val uiState = uiState.value as? UiState.ConfirmationState
        luckyCartViewModel.sendIntent(
            LuckyCartViewModel.LuckyCartIntent.GetLuckyCartTicket(
                orderConfirmationModel = uiState?.orderConfirmationModel,
                categoryListByGtin = uiState?.categoryListByGtin.readCategoryListByGtin(),
            ),
        )
    }

    /**
     * Reads a nested Bundle stored under "category_list_by_gtin", then a Serializable stored under
     * the same key inside it. API 33 and above use the typed getter, and older versions use the
     * deprecated one. A miss at either level yields an empty HashMap. The final cast is unchecked,
     * so the key and value types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Bundle?.readCategoryListByGtin(): HashMap<String, CategoryModel> {
        return this?.getBundle("category_list_by_gtin")?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("category_list_by_gtin", HashMap::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("category_list_by_gtin") as HashMap<*, *>?
            }
        } as HashMap<String, CategoryModel>? ?: HashMap()
    }

    /**
     * Calls trackConfirm before the request. The slot start and order number are taken from
     * ConfirmationState and are empty strings in any other state. A failed request returns null,
     * and a success is converted by feedbackModelMapper.
     */
    suspend fun launchFeedback(): FeedbackModel? {
        trackConfirm()
        return feedbackUseCase(
            OrderFeedbackUseCase.Params(
                (uiState.value as? UiState.ConfirmationState)?.orderConfirmationModel?.slotDateBegin.orEmpty(),
                (uiState.value as? UiState.ConfirmationState)?.orderConfirmationModel?.orderNumber.orEmpty(),
            ),
        ).getOrNull()?.let {
            feedbackModelMapper.map(it)
        }
    }

    /**
     * Delegates to the analytics helper, which clears whatever it has gathered, such as the order
     * id and basket type set in init.
     */
    fun resetAnalytics() {
        checkoutConfirmationAnalytics.resetTracking()
    }

    /**
     * Builds the "passage_commande" audience event. The order timestamp is always included.
     * service_eco and id_meti are added only when they are non-blank. number_products is added
     * only when offers exist.
     */
    private suspend fun sendAirshipEvent(confirmationModel: OrderConfirmationModel?) {
        // Resolves to null when the service selection fails, which drops id_meti and leaves the
        // store type null for the eco label.
        val storeService = serviceSelectionUseCase().getOrNull()?.storeService
        val service =
            confirmationModel?.basketType?.let {
                getServiceEcoLabel(
                    it,
                    confirmationModel.isNonFoodOrder,
                    storeService?.storeServiceType,
                )
            }

        val properties = mutableMapOf<String, Any?>()
        properties["passage_commande_date"] = DateFormatter.format(System.currentTimeMillis())
        if (!service.isNullOrBlank()) {
            properties["service_eco"] = service
        }
        storeService?.metiReference?.let {
            if (it.isNotBlank()) {
                properties["id_meti"] = it
            }
        }

        // Null quantities count as 0. For example, quantities 2, null and 3 give "5".
        confirmationModel?.offers?.let { listOffers ->
            properties["number_products"] = listOffers.sumOf { it.quantity ?: 0 }.toString()
        }

        // Every property value is converted to a String before sending, and the order amount goes
        // as a separate argument.
        audienceTrackingAdapter.sendEvent(
            "passage_commande",
            properties.mapValues { it.value.toString() },
            confirmationModel?.orderAmount,
        )
    }

    /**
     * Maps the basket and store type to a label. A drive basket gives "R2H" for a non-food order
     * at a Drive store, "Drive" for a food order there, and "CLCV" for a Clcv store. Any other
     * store type, or null, gives no label. Additional-order and home-delivery NAL baskets share
     * one label, express delivery has its own, and every other type returns null.
     */
    fun getServiceEcoLabel(
        basketType: BasketType,
        isNonFoodOrder: Boolean,
        storeServiceType: StoreServiceType?,
    ): String? {
        return when (basketType) {
            BasketType.BASKET_V4_DRIVE ->
                when (storeServiceType) {
                    StoreServiceType.Drive -> {
                        if (isNonFoodOrder) "R2H" else "Drive"
                    }
                    StoreServiceType.Clcv -> "CLCV"
                    else -> null
                }
            BasketType.BASKET_V4_ADDITIONAL_ORDER,
            BasketType.BASKET_V4_HOME_DELIVERY_NAL,
            -> "LAD non al"
            BasketType.BASKET_V4_EXPRESS_DELIVERY -> "LEX"
            else -> null
        }
    }

    /**
     * The three states the screen can show. init moves from LoadingState to exactly one of the
     * other two.
     */
    sealed interface UiState : MVI.MviViewState {
        data object LoadingState : UiState

        data class ErrorState(
            val paymentErrorType: PaymentErrorType,
            val firstName: String,
            val emailAddress: String,
            val paymentMethod: String,
            val isAdditionalOrder: Boolean,
        ) : UiState

        /**
         * orderConfirmationModel is nullable in the type, but init only builds this state after
         * checking that the confirmation is non-null.
         */
        data class ConfirmationState(
            val firstName: String,
            val isExpressPickup: Boolean,
            val orderConfirmationModel: OrderConfirmationModel?,
            val isAdditionalOrder: Boolean,
            val confirmSlot: ConfirmSlot,
            val luckyCartTicketModel: LuckyCartTicketDomain?,
            val categoryListByGtin: Bundle?,
        ) : UiState
    }
}
