/*
 * Tests the in-store receipts list view model with a repository faked by a queue of answers. Each
 * getOrderOfflineList call records its arguments in asked and takes the next answer, so a test
 * fixes both the pages and their order. The card number "913" is written to real preferences
 * before InitOfflineOrders. The cards use case returns "111" followed by the number it is given,
 * and the active-card use case always returns "913". After each intent, idle() drains the main
 * looper repeatedly so the state can be read.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineDomain
import com.cysanex.fid.android.domain.models.OrdersOfflineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.models.loyalty.CardType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardDomain
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-store receipts: the card's receipts page by page, an empty first page told as such. */
@RunWith(RobolectricTestRunner::class)
class OrderOfflineListViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Real preferences on the Robolectric application; each test stores "913" here before the
     * first intent.
     */
    private val loyaltyPreferences = LoyaltyPreferencesStorage(context)
    /**
     * One Triple per list call, holding the card id, scroll hash and scroll paging, in call order.
     */
    private val asked = mutableListOf<Triple<String, String?, String?>>()

    private fun viewModel(pages: List<Result<OrdersOfflineResultDomain>>): OrderOfflineListViewModel {
        // removeFirst throws NoSuchElementException once the given pages run out, so asking for
        // one page more than given fails the test.
        val answers = ArrayDeque(pages)
        val repository = object : OrderOfflineRepository {
            override suspend fun getOrderOfflineList(loyaltyCardId: String, scrollHash: String?, scrollPaging: String?): Result<OrdersOfflineResultDomain> {
                asked += Triple(loyaltyCardId, scrollHash, scrollPaging)
                return answers.removeFirst()
            }
            // error throws IllegalStateException, so a detail call would fail the test.
            override suspend fun getOrderOfflineDetail(params: GetOrderOfflineDetailUseCase.Param): Result<OrdersOfflineDetailsDomain> = error("not used")
        }
        val remoteConfig = object : CheckRemoteConfigUseCase {
            // The config check answers false for every tag.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        val cards = object : GetLoyaltyCardsUseCase {
            // Returns "111" then the given param. The expected list ["111", "913"] shows that
            // "913" is what the view model passes in.
            override suspend fun invoke(param: String): Result<List<LoyaltyCardDomain>> =
                Result.success(listOf(LoyaltyCardDomain("111", CardType.FID), LoyaltyCardDomain(param, CardType.FID)))
        }
        val activeCard = object : GetActiveLoyaltyCardNumberUseCase {
            override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("913"))
        }
        val analytics = object : OrderOfflineListAnalytics {
            override fun sendScreenView() = Unit
            override fun sendTagScreenViewEmpty() = Unit
        }
        return OrderOfflineListViewModel(
            cards,
            GetOrderOfflineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOfflineModelDataMapper(context),
            loyaltyPreferences,
            activeCard,
            analytics
        )
    }

    private fun idle() {
        // Fifty drains with 20 ms sleeps, at least about one second, so suspended use-case work
        // can post its results back before the state is read.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Only the key varies between orders. The date "2026-12-01" is expected as "01/12/2026", and
     * the store name comes through as "Market".
     */
    private fun order(key: String) =
        OrdersOfflineDomain(orderKey = key, orderDate = "2026-12-01", orderAmountTotal = 12.5, storeName = "Market", gln = "321")

    @Test
    fun theCardsReceiptsComePageByPage() {
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        // Page one carries paging ("hash", "2"); page two carries (null, null), which the test
        // expects to end the paging.
        val viewModel = viewModel(
            listOf(
                Result.success(OrdersOfflineResultDomain(listOf(order("A1")), OrdersPagingDomain("hash", "2"))),
                Result.success(OrdersOfflineResultDomain(listOf(order("B1")), OrdersPagingDomain(null, null)))
            )
        )

        viewModel.sendIntent(OrderOfflineListViewModel.Intent.InitOfflineOrders)
        idle()
        val first = viewModel.currentState
        assertEquals(listOf("111", "913"), first.loyaltyCards)
        assertEquals("913", first.selectedCardNumber)
        assertEquals(listOf("A1"), first.offlineOrders!!.map { it.orderDetailParam.orderKey })
        assertEquals("Market", first.offlineOrders!!.single().orderStoreName)
        assertEquals("01/12/2026", first.offlineOrders!!.single().orderDate)
        // A page whose paging holds values leaves a next page to fetch.
        assertTrue(first.hasNextPage)

        // Asks for the next page, which takes the second queued answer.
        viewModel.sendIntent(OrderOfflineListViewModel.Intent.FetchOfflineOrders)
        idle()

        // The first call passes nulls. The second passes back page one's hash and paging, so the
        // view model must keep them between intents.
        assertEquals(listOf(Triple("913", null, null), Triple("913", "hash", "2")), asked)
        // B1 is appended after A1, not swapped in for it.
        assertEquals(listOf("A1", "B1"), viewModel.currentState.offlineOrders!!.map { it.orderDetailParam.orderKey })
        assertFalse(viewModel.currentState.hasNextPage)
    }

    @Test
    fun anEmptyFirstPageIsAnEmptyListError() {
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        // A single empty page with no paging at all.
        val viewModel = viewModel(listOf(Result.success(OrdersOfflineResultDomain(emptyList(), null))))

        viewModel.sendIntent(OrderOfflineListViewModel.Intent.InitOfflineOrders)
        idle()

        // An empty first page is reported as an EmptyListThrowable in errorEvent, and no order
        // list is set.
        assertTrue(viewModel.currentState.errorEvent is EmptyListThrowable)
        assertEquals(null, viewModel.currentState.offlineOrders)
    }
}
