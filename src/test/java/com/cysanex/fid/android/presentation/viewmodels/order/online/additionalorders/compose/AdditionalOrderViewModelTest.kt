/*
 * Checks how AdditionalOrderViewModel starts an additional order, using the real
 * GetOrderOnlineDetailUseCase and PrepareAdditionalOrderBasketUseCase built over small fakes for
 * the repository, the context store and the basket calls. The fakes record every stored context
 * and every basket switch in two lists, and the assertions read those lists. Each test builds its
 * own view model with a chosen order result and basket result, then calls
 * initAdditionalOrderProcess. It then drains the main looper with idle and only after that
 * compares the recorded calls and the final additionalOrderState.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose

import android.os.Looper
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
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
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The additional order: the order is loaded, its context stored and the additional-order basket prepared. */
@RunWith(RobolectricTestRunner::class)
class AdditionalOrderViewModelTest {

    /**
     * Every AdditionalOrderContext given to the setContext fake, in call order; JUnit 4 makes a
     * new test instance per test, so it starts empty each time.
     */
    private val contexts = mutableListOf<AdditionalOrderContext>()
    /**
     * Every BasketType given to the switch fake, in call order; the basket-failure test depends on
     * this order.
     */
    private val basketTypes = mutableListOf<BasketType>()

    /**
     * Fixed id and build type, needed only to build the AppEnvironment that the real detail use
     * case takes.
     */
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }

    /**
     * The fake repository returns the same order result for any orderId. Its list, cancel and
     * update members throw through error(), so a test fails if the flow ever reaches them.
     */
    private fun viewModel(order: Result<OrdersOnlineDetailsDomain>, basket: Result<Basket>): AdditionalOrderViewModel {
        val repository = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> = error("not used")
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = order
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // Throws if called, so a passing test also shows that no facility lookup was made for
        // these orders.
        val facility = object : GetFacilityDetailsByAnabelKeyUseCase {
            override suspend fun invoke(param: AnabelKey): Result<Store> = error("not used: a home delivery order")
        }
        val setContext = object : SetAdditionalOrderContextUseCase {
            override suspend fun invoke(param: AdditionalOrderContext): Result<Unit> {
                contexts += param
                return Result.success(Unit)
            }
        }
        // Always succeeds with true and records nothing, so deletion is not asserted anywhere.
        val delete = object : DeleteCurrentBasketUseCase {
            override suspend fun invoke(): Result<Boolean> = Result.success(true)
        }
        val switch = object : SwitchBasketTypeUseCase {
            override suspend fun invoke(params: BasketType): Result<Unit> {
                basketTypes += params
                return Result.success(Unit)
            }
        }
        // Returns the basket argument as given; the success tests pass BasketNotFoundThrowable
        // here and still expect success, while any other failure is expected to end in Error.
        val retrieve = object : RetrieveBasketUseCase {
            override suspend fun invoke(): Result<Basket> = basket
        }
        // Built over the Robolectric application, so no device is needed.
        val environment = AppEnvironment(RuntimeEnvironment.getApplication(), appInformation)
        // Arguments in order: the detail use case, the context setter, then the basket
        // preparation.
        return AdditionalOrderViewModel(
            GetOrderOnlineDetailUseCase(environment, facility, repository),
            setContext,
            PrepareAdditionalOrderBasketUseCase(delete, switch, retrieve)
        )
    }

    /**
     * Runs everything queued on the main looper so far; reading state before this could show an
     * intermediate value.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Eligible fixture; the first test expects these fields to reach AdditionalOrderContext as
     * OrderId, FacilityServiceId, SlotId and MetiRef, in that constructor order rather than the
     * order named here.
     */
    private val order = OrdersOnlineDetailsDomain(
        additionalOrderEligible = true, orderId = "A1", facilityServiceId = "0261-150-6", metiRef = "42", slotId = "S1"
    )

    @Test
    fun eligibleOrderStoresItsContextAndSwitchesToTheAdditionalOrderBasket() {
        // A missing basket is the normal starting point here, not an error.
        val viewModel = viewModel(Result.success(order), Result.failure(BasketNotFoundThrowable.INSTANCE))

        viewModel.initAdditionalOrderProcess("A1")
        idle()

        // Exactly one context is stored, built from the fixture's four ids.
        assertEquals(
            listOf(AdditionalOrderContext(OrderId("A1"), FacilityServiceId("0261-150-6"), SlotId("S1"), MetiRef("42"))),
            contexts
        )
        // A single switch to the additional-order basket, with no switch back on success.
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), basketTypes)
        assertEquals(ResultState.Success(AdditionalOrderState(isAdditionalOrderExpired = false)), viewModel.additionalOrderState.value)
    }

    @Test
    fun ineligibleOrderIsReportedExpiredWithoutTouchingTheBasket() {
        // copy changes only eligibility, so any difference in outcome comes from that flag.
        val viewModel = viewModel(Result.success(order.copy(additionalOrderEligible = false)), Result.failure(BasketNotFoundThrowable.INSTANCE))

        viewModel.initAdditionalOrderProcess("A1")
        idle()

        // An ineligible order still ends in Success, with isAdditionalOrderExpired true, not in
        // Error.
        assertEquals(ResultState.Success(AdditionalOrderState(isAdditionalOrderExpired = true)), viewModel.additionalOrderState.value)
        assertTrue(contexts.isEmpty())
        assertTrue(basketTypes.isEmpty())
    }

    @Test
    fun orderThatFailsToLoadEndsInErrorWithoutTouchingTheBasket() {
        // The same throwable instance is expected to reach the view state unchanged.
        val failure = IllegalStateException("orders down")
        val viewModel = viewModel(Result.failure(failure), Result.failure(BasketNotFoundThrowable.INSTANCE))

        viewModel.initAdditionalOrderProcess("A1")
        idle()

        assertEquals(ResultState.Error(failure), viewModel.additionalOrderState.value)
        assertTrue(contexts.isEmpty())
        assertTrue(basketTypes.isEmpty())
    }

    @Test
    fun basketThatFailsToLoadGoesBackToTheDriveBasketAndEndsInError() {
        val failure = IllegalStateException("basket down")
        val viewModel = viewModel(Result.success(order), Result.failure(failure))

        viewModel.initAdditionalOrderProcess("A1")
        idle()

        // The switch to the additional-order basket happens before the basket is read, and the
        // failed read switches back to BASKET_V4_DRIVE, so the list holds both switches in that
        // order.
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER, BasketType.BASKET_V4_DRIVE), basketTypes)
        assertEquals(ResultState.Error(failure), viewModel.additionalOrderState.value)
    }
}
