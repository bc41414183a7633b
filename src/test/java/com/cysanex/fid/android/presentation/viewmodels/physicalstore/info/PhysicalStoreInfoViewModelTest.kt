/*
 * Checks the store information view model built on fakes: a flow yielding one store, a fixed
 * pictos result, and a petrol repository that records each id it is asked for and answers from a
 * lambda that may throw. The real petrol use case wraps that repository. Each test reads uiState
 * after idle() and checks its store, services and petrol parts separately.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import android.os.Looper
import com.cysanex.fid.android.cms.domain.interactors.GetStorePetrolInfoUseCase
import com.cysanex.fid.android.cms.domain.models.FuelPriceDomain
import com.cysanex.fid.android.cms.domain.models.StorePetrolInfo
import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository
import com.cysanex.fid.android.domain.interactors.service.FetchStoreServicesPictosUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.service.models.ServicePicto
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceWithUrl
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import critizr.NordaRio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store's information screen: the store, its services with their pictos, and its fuel prices. */
@RunWith(RobolectricTestRunner::class)
class PhysicalStoreInfoViewModelTest {

    /**
     * One diesel price. The ready petrol state must carry this list unchanged.
     */
    private val prices = listOf(FuelPriceDomain("Gazole", "GO", "1", "1.789", "2026-12-15"))
    /**
     * Ids passed to fetchPetrolInfo by every view model built in a test, because the list belongs
     * to the test instance.
     */
    private val askedPetrol = mutableListOf<Int>()

    /**
     * petrol is a lambda so that a test can make the repository throw. pictos is returned as
     * given, whatever list of codes is asked for.
     */
    private fun viewModel(
        store: Store,
        petrol: () -> StorePetrolInfo,
        pictos: Result<StoreServicesPictos>,
    ): PhysicalStoreInfoViewModel {
        val observe = object : ObservePhysicalStoreUseCase {
            override suspend fun invoke(): Flow<Store> = flowOf(store)
        }
        val fetchPictos = object : FetchStoreServicesPictosUseCase {
            override suspend fun invoke(param: List<String>): Result<StoreServicesPictos> = pictos
        }
        val repository = object : StorePetrolRepository {
            override suspend fun fetchPetrolInfo(storeId: Int): StorePetrolInfo {
                askedPetrol += storeId
                return petrol()
            }
            override suspend fun clear() = Unit
        }
        return PhysicalStoreInfoViewModel(observe, fetchPictos, GetStorePetrolInfoUseCase(repository), NordaRio())
    }

    /**
     * Runs twenty rounds of main-looper draining with 10 ms sleeps, roughly 200 ms, so the store,
     * pictos and petrol loads can all settle.
     */
    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun storeServicesAndFuelPricesShown() {
        // Two services, of which only DRIVE gets a picto below.
        val store = Store(id = "0123", name = "Market", storeServices = listOf(StoreService(id = "42", name = "DRIVE"), StoreService(id = "43", name = "WIFI")))
        val pictos = StoreServicesPictos(listOf(StoreServiceWithUrl(code = "DRIVE", description = "Pick-up", picto = ServicePicto("http://localhost:8080/drive.png"))))
        val model = viewModel(store, { StorePetrolInfo(StorePetrolInfo.GasStation("g1", prices)) }, Result.success(pictos))
        idle()

        val state = model.uiState.value
        assertEquals(StoreState.StoreReady(store), state.storeState)
        // The petrol fetch is asked once, with 42, the id of the store's DRIVE service, not with
        // the store's own id 0123.
        assertEquals(listOf(42), askedPetrol)
        assertEquals(PetrolState.PetrolReady(prices), state.petrolState)
        // Only services with a picto are listed, with the picto's description and url.
        assertEquals(
            ServicesState.ServicesReady(listOf(StoreService(id = "42", name = "DRIVE", description = "Pick-up", url = "http://localhost:8080/drive.png"))),
            state.servicesState
        )
    }

    @Test
    fun fuelPricesNotAvailableWhenTheCallFailsOrTheStoreHasNoStationOrNoService() {
        val store = Store(id = "7", storeServices = listOf(StoreService(id = "42", name = "DRIVE")))
        // Both the petrol fetch and the pictos fail. Petrol becomes not available and services
        // become unavailable.
        val failing = viewModel(store, { throw IllegalStateException("500") }, Result.failure(IllegalStateException()))
        // The call works but there is no gas station, which also counts as not available.
        val noStation = viewModel(store, { StorePetrolInfo(null) }, Result.success(StoreServicesPictos()))
        // One idle serves both view models built above.
        idle()
        assertEquals(PetrolState.PetrolNotAvailable, failing.uiState.value.petrolState)
        assertEquals(ServicesState.ServicesUnavailable, failing.uiState.value.servicesState)
        assertEquals(PetrolState.PetrolNotAvailable, noStation.uiState.value.petrolState)

        // Cleared so the next check sees only the store without services.
        askedPetrol.clear()
        // A store with no services. The petrol lambda throws if it is reached, and the empty list
        // checked below shows that no fetch is made at all.
        val noService = viewModel(Store(id = "7"), { error("not asked") }, Result.success(StoreServicesPictos()))
        idle()
        assertEquals(emptyList<Int>(), askedPetrol)
        assertEquals(PetrolState.PetrolNotAvailable, noService.uiState.value.petrolState)
    }
}
