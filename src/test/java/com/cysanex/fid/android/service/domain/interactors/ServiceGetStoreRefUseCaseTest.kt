/*
 * Stores a selection through the DataStore-backed repository, then calls the use case on that
 * repository. The use case must return the service's metiReference, 1234, not its type, 1.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store reference of the kept selection is its service's reference, not the kind of service. */
@RunWith(RobolectricTestRunner::class)
class ServiceGetStoreRefUseCaseTest {

    @Test
    fun theKeptServicesStoreReferenceIsGiven() = runBlocking {
        val repository = ServiceSelectionRepositoryImpl(ServiceDataStore(RuntimeEnvironment.getApplication()))
        // The Result of setSelectedService is not checked. The assertion reads what was actually
        // kept.
        repository.setSelectedService(
            Store(id = "0261", name = "Store 0261", anabelKey = "0261"),
            StoreService(id = "294", type = "1", facilityServiceId = "0261-294-6", metiReference = "1234"),
        )

        // The use case is called through its invoke operator and must return exactly
        // Result.success("1234").
        assertEquals(Result.success("1234"), ServiceGetStoreRefUseCase(repository)())
    }
}
