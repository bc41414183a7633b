/*
 * Checks that the additional-order bottom sheet view model, given an order id, loads that order's
 * details through the real detail use case and then branches on eligibility. An eligible order
 * leads to a stored AdditionalOrderContext and a prepared basket; an ineligible one stores nothing
 * and switches no basket. The fakes for setting the context and switching the basket type record
 * what they receive into contexts and basketTypes. Each test first awaits the next ui event and
 * only then inspects these lists and currentState. Coroutines run on Dispatchers.Unconfined.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.basket.mvi.OrderContract
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The additional-order sheet: an eligible order's context is stored and its basket prepared; an ineligible one is only told. */
@RunWith(RobolectricTestRunner::class)
class AdditionalOrderBottomSheetViewModelTest {

    /**
     * Every context passed to the set-context use case, in order; an empty list means that use
     * case was never called.
     */
    private val contexts = mutableListOf<AdditionalOrderContext>()
    /**
     * Every basket type passed to the switch use case, in order; an empty list means no switch
     * happened.
     */
    private val basketTypes = mutableListOf<BasketType>()

    /**
     * Fixed application id and build type for the AppEnvironment given to the real detail use
     * case.
     */
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }

    /**
     * The repository returns the given order for any requested id, so the id in the intent does
     * not select the data.
     */
    private fun viewModel(order: OrdersOnlineDetailsDomain): AdditionalOrderBottomSheetViewModel {
        val repository = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> = error("not used")
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = Result.success(order)
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // Throws if it is called, so both tests pass only if fetching these details never looks up
        // a facility.
        val facility = object : GetFacilityDetailsByAnabelKeyUseCase {
            override suspend fun invoke(param: AnabelKey): Result<Store> = error("not used: a home delivery order")
        }
        val setContext = object : SetAdditionalOrderContextUseCase {
            // Records the parameter and returns success; because `also` runs after the result is
            // built, it runs on every call.
            override suspend fun invoke(param: AdditionalOrderContext): Result<Unit> = Result.success(Unit).also { contexts += param }
        }
        val switch = object : SwitchBasketTypeUseCase {
            // Records each requested basket type; the eligible test expects exactly one entry.
            override suspend fun invoke(params: BasketType): Result<Unit> = Result.success(Unit).also { basketTypes += params }
        }
        val retrieve = object : RetrieveBasketUseCase {
            // An empty basket serves as the retrieved basket for the prepare step.
            override suspend fun invoke(): Result<Basket> = Result.success(Basket())
        }
        val delete = object : DeleteCurrentBasketUseCase {
            // Deleting the current basket always reports success.
            override suspend fun invoke(): Result<Boolean> = Result.success(true)
        }
        // The real detail and prepare use cases are wired over the fakes; Unconfined runs the view
        // model's coroutines in the calling thread until they first suspend.
        return AdditionalOrderBottomSheetViewModel(
            GetOrderOnlineDetailUseCase(AppEnvironment(RuntimeEnvironment.getApplication(), appInformation), facility, repository),
            setContext,
            PrepareAdditionalOrderBasketUseCase(delete, switch, retrieve),
            Dispatchers.Unconfined,
        )
    }

    /**
     * Only eligibility differs between the tests; the ids here are the ones the eligible test
     * expects inside the stored context.
     */
    private fun order(eligible: Boolean) = OrdersOnlineDetailsDomain(
        additionalOrderEligible = eligible, orderId = "A1", facilityServiceId = "0261-150-6", metiRef = "42", slotId = "S1"
    )

    /**
     * Waits up to five seconds for the next ui event and fails with a timeout rather than hanging.
     */
    private fun AdditionalOrderBottomSheetViewModel.nextEvent() = runBlocking { withTimeout(5_000) { uiEvent.first() } }

    @Test
    fun eligibleOrderStoresItsContextAndPreparesTheAdditionalOrderBasket() {
        val viewModel = viewModel(order(eligible = true))

        // The id matches the order's own orderId, although the fake repository would answer any
        // id.
        viewModel.sendIntent(OrderContract.Action.InitAdditionalOrderProcess("A1"))

        assertEquals(OrderContract.ViewState.Loading, viewModel.nextEvent())
        // The context combines orderId, facilityServiceId, slotId and metiRef, each wrapped in its
        // own type, in that constructor order.
        assertEquals(
            listOf(AdditionalOrderContext(OrderId("A1"), FacilityServiceId("0261-150-6"), SlotId("S1"), MetiRef("42"))),
            contexts
        )
        // The additional-order basket type is the only switch made.
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), basketTypes)
        // After preparation, currentState holds the Reset event.
        assertEquals(OrderContract.Event.Reset, viewModel.currentState)
    }

    @Test
    fun ineligibleOrderIsIdleAndLeavesContextAndBasketAlone() {
        val viewModel = viewModel(order(eligible = false))

        viewModel.sendIntent(OrderContract.Action.InitAdditionalOrderProcess("A1"))

        // The ineligible path emits Idle and leaves both recording fakes untouched.
        assertEquals(OrderContract.ViewState.Idle, viewModel.nextEvent())
        assertTrue(contexts.isEmpty())
        assertTrue(basketTypes.isEmpty())
        // After the ineligible path, currentState holds the Dismiss event.
        assertEquals(OrderContract.Event.Dismiss, viewModel.currentState)
    }
}
