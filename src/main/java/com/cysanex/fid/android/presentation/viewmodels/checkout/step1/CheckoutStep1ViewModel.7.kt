/*
 * Holds checkout step one state for a Hilt view model and checks whether the basket may go on to
 * the summary. validate runs its checks in a fixed order: the account for delivery, the account's
 * delivery address otherwise, the store's remaining minimum amount, then a basket call whose
 * result picks the next step. Failures are sent as throwables on errorChannel and navigation as
 * SubstitutionEvent values on eventChannel, so the screen has to collect both channels.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import accountinfo.isComplete
import accountinfo.matchDeliveryAddress
import accountinfo.toAddress
import addresstunnel.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.OneAdItemsUseCase
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.core.io.BasketNotFound
import com.cysanex.fid.android.core.io.BasketValidationForAddressThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.RxhEligible
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import promo.PromoState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    val analyticsTracker: AccountRepository,
    val recommendedProductUseCase: RecommendedProductUseCase,
    val productRepository: ServiceAvailabilityFunction,
    val checkoutRepository: OneAdItemsUseCase,
    val getSlotExpressUseCase: GetSlotExpressUseCase,
    val basketUpdateUseCase: BooleanBasketInteractor,
    val basketInteractor: BasketDeleteInteractor,
    val basketRepository: ClearServiceSelectionUseCase,
    val checkoutAnalytics: ClearUnavailableProductListUseCase,
    val addressTunnelDataProvider: AddressTunnelDataProvider,
    val basketStateUseCase: StringBasketInteractor
) : ViewModel()


{

    /**
     * Starts from an empty RecommendedState and is only given its initial value in this class.
     */
    val productsState: MutableStateFlow<RecommendedState> = MutableStateFlow(RecommendedState())
    var flag : Boolean = false

    /**
     * validate reads the basket only from this flow, never from basketFlow2, and the flow starts
     * as null.
     */
    val basketFlow: StateFlow<Basket?> = MutableStateFlow(null)
    
    val basketFlow2 : MutableStateFlow<Basket?> = MutableStateFlow(null)
    
    
    /**
     * With a rendezvous channel each send suspends until a collector takes the error, so validate
     * waits at every error it sends.
     */
    val errorChannel = Channel<Throwable>(Channel.RENDEZVOUS)
    
    
    /**
     * Conflated, so only the latest event is kept if the collector is slow.
     */
    val eventChannel = Channel<SubstitutionEvent>(Channel.CONFLATED)
    

    
    val promoFlow: MutableStateFlow<PromoState?> = MutableStateFlow(null)
    

    /**
     * The first failing check ends the run, and onCheckDone is called only when a delivery account
     * is missing or incomplete.
     */
    private suspend fun validate(onCheckDone: () -> Unit) {
        val basket = basketFlow.value
        // A null basket or null amounts count as 0.0, which skips the minimum-amount error and
        // goes on to the basket call.
        val sAmount = basket?.amounts?.storeRemainAmount ?: 0.0



        if(isServiceTypeDelivery()) {
            val accountInfo = fetchAccountInfo()
            if (accountInfo != null && accountInfo.isComplete()) {
            }else{
                // A null account is handled the same as an incomplete one.
                coroutineScope { onCheckDone() }
                return
            }
        }
        if(!isServiceTypeDelivery()) {
            val basketDeliveryAddress =
                fetchAccountInfo()?.matchDeliveryAddress(fetchAccountInfo()?.toAddress())

            // A null account makes the match null, and null fails this check just as false does.
            if (basketDeliveryAddress != true) {
                errorChannel.send(
                    BasketValidationForAddressThrowable(
                        storeId = fetchServiceSelection()?.storeValue,
                         isDelivery= false,
                        isDriveTOMeca = false,
                        isReusableAds = false,
                        mAccountInfo = fetchAccountInfo()?.toAddress()

                    )
                )
                return
            }
        }


        // Basket still below the store's minimum amount
        val interactor = if (sAmount > 0) {
            // Reads the flow again; if the amounts are null by now, validate returns without
            // sending anything.
            val mAmount = basketFlow.value?.amounts?.storeRemainAmount ?: return
            val mISDelivery = isServiceTypeDelivery()

            // For example, a storeRemainAmount of 5.0 sends this error with minAmount 5.0 and
            // never calls basketInteractor.
            errorChannel.send(
                BasketMinAmountNotReachedThrowable(
                    minAmount = mAmount,
                    isDelivery = mISDelivery
                )
            )
            return
        } else {
            // Its result is handled by both blocks below: onSuccess for the navigation step and
            // exceptionOrNull for the error.
            basketInteractor()
        }

        interactor.onSuccess { basket ->
            val sp = productRepository()
            // Only an entirely non-food basket with an RxhEligible service goes through
            // validateWithExpressSlot, using that service's minutes.
            if (basket.isEntirelyNonFood && sp is RxhEligible) {
                validateWithExpressSlot(sp.minutes)
            } else {
                // Sends the total including taxes as a Float, so values are rounded to Float
                // precision.
                eventChannel.send(SubstitutionEvent.NavigateToSummary(basket.slot, basket.amounts.totalMonetaryAmountIncludingTaxes.toFloat(), basket.facilityServiceId))
            }

        }

        // Any failure from basketInteractor is sent as BasketNotFound, and the original exception
        // is not passed on.
        if(interactor.exceptionOrNull() != null ){
            errorChannel.send(BasketNotFound())
        }


    }

}
