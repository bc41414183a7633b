/*
 * Drives one repository through a sequence of states: a current drive selection, then a matching
 * pending choice, a differing pending choice, and a full clear. The use case's result is checked
 * after each step.
 */
package com.cysanex.fid.android.service.domain.interactors

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pending service differs from the current one only when one is pending and it is another service. */
@RunWith(RobolectricTestRunner::class)
class ServiceIsPreviousSelectedServiceDifferentUseCaseTest {

    private val store = Store(id = "0261", name = "Store 0261", anabelKey = "0261")
    private val drive = StoreService(id = "294", facilityServiceId = "0261-294-6", storeServiceType = StoreServiceType.Drive)
    private val delivery = StoreService(id = "151", facilityServiceId = "0261-151-6", storeServiceType = StoreServiceType.Clcv)

    @Test
    fun pendingSelectionIsComparedWithTheCurrentOne() = runBlocking {
        val repository = ServiceSelectionRepositoryImpl(ServiceDataStore(RuntimeEnvironment.getApplication()))
        val useCase = ServiceIsPreviousSelectedServiceDifferentUseCase(repository)
        repository.setSelectedService(store, drive)

        // With only a current selection and no pending choice set here, the result is false.
        assertEquals(Result.success(false), useCase())

        repository.setPendingServiceSelection(ServiceSelection(store, drive))
        // A pending choice equal to the current one gives false.
        assertEquals(Result.success(false), useCase())

        repository.setPendingServiceSelection(ServiceSelection(store, delivery))
        // Changing only the service, from drive to delivery, gives true.
        assertEquals(Result.success(true), useCase())

        repository.clear()
        // After clear removes both the current and the pending selection, the result is
        // Result.success(true).
        assertEquals(Result.success(true), useCase())
    }
}
