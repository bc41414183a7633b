/*
 * Checks ActiveServiceSwitchViewModel against fakes for the service selection, the account, the
 * slots, the facility infos and the delivery key. The selection fake returns the mutable selection
 * field, a drive by default, so a test sets that field before building the model. The account
 * holds one preferred delivery address, whose coordinates feed the facility query. The facility
 * and slot fakes record their arguments for the assertions, and the slot fake returns whatever
 * slots holds. awaitOnMain pumps the main looper while an IO coroutine waits on the model's flows
 * or suspend calls.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.selection

import account.AccountRepository
import android.os.Looper
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.StoreFacilityInfoBffUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.DeliveryFee
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import domain.usecases.GetDeliveryKey
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The service-selection backdrop's model: the active service's name, the next express slot and the
 * service infos of a delivery.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ActiveServiceSwitchViewModelTest {

    /**
     * A Drive selection. The tests expect its store name as the active name and no facility query
     * when infos are opened.
     */
    private val drive = ServiceSelection(
        Store(id = "1", name = "Drive Nord", anabelKey = "0001"),
        StoreService(id = "294", storeServiceType = StoreServiceType.Drive),
    )
    /**
     * A Clcv selection, which the tests treat as a delivery: its active name is expected to be the
     * home address rather than the store name.
     */
    private val delivery = ServiceSelection(
        Store(id = "2", name = "Hyper Sud", anabelKey = "0002"),
        StoreService(id = "151", storeServiceType = StoreServiceType.Clcv),
    )
    /**
     * The only address, preferred and of category DELIVERY. The delivery test expects its
     * coordinates in the facility query and its address1, postcode and city in the active name.
     */
    private val home = Address(
        address1 = "1 rue de la Gare", postcode = "75001", city = "Paris", category = AddressCategory.DELIVERY,
        preference = true, latitude = 48.86, longitude = 2.34,
    )
    /**
     * Read on each invoke of the selection fake, so it has to be set before viewModel() for the
     * model to see it.
     */
    private var selection = drive
    /**
     * Latitude, longitude and isDelivery flag of each getBffStoreFacilityInfos call, in call
     * order.
     */
    private val facilityQueries = mutableListOf<Triple<Double, Double, Boolean>>()
    private val slotQueries = mutableListOf<GetStoreServiceSlotUseCase.Params>()
    /**
     * Slots returned by the slot fake; a test sets it before calling fetchLexNextSlot.
     */
    private var slots = emptyList<Slot>()

    /**
     * The facility-infos fake answers one facility for any position. getFirstStoreFacility always
     * fails. The delivery key fake always returns one fixed amount string, which the delivery test
     * expects to find in minOrderAmount.
     */
    private fun viewModel() = ActiveServiceSwitchViewModel(
        object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> = Result.success(selection)
        },
        object : AccountRepository {
            override suspend fun fetchAccountInfo(): AccountInfo = AccountInfo(listAddress = listOf(home))
        },
        object : GetSlotsUseCase {
            override suspend fun invoke(params: GetStoreServiceSlotUseCase.Params): Result<ServiceSlot> {
                slotQueries += params
                return Result.success(ServiceSlot(slots, false, CollabDeliveryType.NONE))
            }
        },
        object : StoreFacilityInfoBffUseCase {
            override suspend fun getBffStoreFacilityInfos(latitude: Double, longitude: Double, isDelivery: Boolean): List<StoreFacilityBff> {
                facilityQueries += Triple(latitude, longitude, isDelivery)
                return listOf(StoreFacilityBff("0002-151-1", "Hyper Sud", DeliveryFee.FeeAmount(0, 2, "EUR"), emptyList()))
            }

            override suspend fun getFirstStoreFacility(latitude: Double, longitude: Double, isDelivery: Boolean): Result<StoreFacility?> =
                Result.failure(IOException("unused"))
        },
        object : GetDeliveryKey {
            override suspend fun invoke(params: GetDeliveryKey.Param): Result<String> = Result.success("35,00 €")
        },
    )

    /**
     * Runs block on an IO coroutine while the test thread idles the Robolectric main looper every
     * 10 ms. It fails after 10 s and otherwise returns block's result or rethrows its exception.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            result.cancel()
            throw AssertionError("the backdrop did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    @Test
    fun `a delivery shows the home address and its service infos open from the facilities around it`() {
        selection = delivery
        val model = viewModel()
        // first { it != null } skips any initial null. For a delivery the name is expected as
        // address1, a comma, then postcode and city separated by a space.
        assertEquals("1 rue de la Gare, 75001 Paris", awaitOnMain { model.activeServiceName.first { it != null } })

        // Opening infos for a delivery is expected to query facilities once at the home
        // coordinates and to fill minOrderAmount from the delivery key before emitting
        // NavigateToServiceInfos.
        model.onShowInfos()
        assertEquals(Event.NavigateToServiceInfos, awaitOnMain { model.events.first() })
        assertEquals(listOf(Triple(48.86, 2.34, false)), facilityQueries)
        assertEquals("35,00 €", model.minOrderAmount)
    }

    @Test
    fun `a drive shows its store and has no delivery infos to open`() {
        val model = viewModel()
        assertEquals("Drive Nord", awaitOnMain { model.activeServiceName.first { it != null } })

        // For a drive, opening infos is expected to emit ServiceInfosFetchError without any
        // facility query.
        model.onShowInfos()
        assertEquals(Event.ServiceInfosFetchError, awaitOnMain { model.events.first() })
        assertEquals(emptyList<Triple<Double, Double, Boolean>>(), facilityQueries)
    }

    @Test
    fun `the next express slot is the first open one with room`() {
        // The first slot is FULL even though it is marked available, and it ends before the second
        // begins. The second is OPEN and available, so the expected next slot is the second, one
        // hour long.
        val start = DateTime(2026, 12, 16, 18, 0)
        slots = listOf(
            Slot(dateBegin = DateTime(2026, 12, 16, 16, 0).toString(), dateEnd = DateTime(2026, 12, 16, 17, 0).toString(), status = "FULL", isAvailable = true),
            Slot(dateBegin = start.toString(), dateEnd = start.plusHours(1).toString(), status = "OPEN", isAvailable = true),
        )
        // Builds a fresh model just for this suspend call; the call is expected to query the slot
        // use case once, with the given id and true.
        val range = awaitOnMain { viewModel().fetchLexNextSlot("0002-288-1") }

        // startDate and endDate must equal the Date values of the open slot's begin and end, hence
        // the toDate() conversions.
        assertEquals(start.toDate(), range?.startDate)
        assertEquals(start.plusHours(1).toDate(), range?.endDate)
        assertEquals(listOf(GetStoreServiceSlotUseCase.Params("0002-288-1", true)), slotQueries)
    }
}
