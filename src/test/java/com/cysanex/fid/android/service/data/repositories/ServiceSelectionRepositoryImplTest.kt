/*
 * Checks that the service selection repository keeps its choices in a ServiceDataStore tied to the
 * application. Each repository() call wraps a new data store over the same application, so a value
 * written through one instance is expected to be read by another. The tests rely on this to show
 * that the choice persists. The selection is cleared before each test so earlier writes do not
 * leak in.
 */
package com.cysanex.fid.android.service.data.repositories

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chosen store and service are kept on the device; a pending choice is kept only once applied. */
@RunWith(RobolectricTestRunner::class)
class ServiceSelectionRepositoryImplTest {

    /**
     * The two services differ in type, Drive and Clcv, which lets the update be told apart from
     * the first selection.
     */
    private val store = Store(id = "0261", name = "Store 0261", anabelKey = "0261")
    private val drive = StoreService(id = "294", facilityServiceId = "0261-294-6", storeServiceType = StoreServiceType.Drive)
    private val delivery = StoreService(id = "151", facilityServiceId = "0261-151-6", storeServiceType = StoreServiceType.Clcv)

    private fun repository() = ServiceSelectionRepositoryImpl(ServiceDataStore(RuntimeEnvironment.getApplication()))

    /**
     * Runs before each test because the stored data outlives the repository instances.
     */
    @Before
    fun clearSelection() = runBlocking {
        repository().clear()
    }

    @Test
    fun chosenServiceIsKeptAcrossRepositoriesUntilCleared() = runBlocking {
        assertTrue(repository().setSelectedService(store, drive).isSuccess)

        assertEquals(ServiceSelection(store, drive), repository().getServiceSelection())

        // Keeps the stored store and replaces only its service, returning the new selection.
        val updated = repository().updateSelectedService(delivery)
        assertEquals(ServiceSelection(store, delivery), updated)
        assertEquals(StoreServiceType.Clcv, repository().getServiceSelection().storeServiceValue?.storeServiceType)

        repository().clear()
        // After clearing, the selection must equal an empty ServiceSelection().
        assertEquals(ServiceSelection(), repository().getServiceSelection())
    }

    @Test
    fun pendingSelectionIsAppliedOnlyWhenComplete() = runBlocking {
        val repository = repository()

        // A pending choice holding only a store is incomplete. Applying it fails, and no store
        // becomes current.
        repository.setPendingServiceSelection(ServiceSelection(store = store))
        assertTrue(repository.applyPendingServiceSelection().isFailure)
        assertNull(repository.getServiceSelection().storeValue)

        repository.setPendingServiceSelection(ServiceSelection(store, drive))
        assertTrue(repository.applyPendingServiceSelection().isSuccess)

        // The applied choice is read back through a new repository instance, and the pending
        // choice is reset to an empty selection.
        assertEquals(ServiceSelection(store, drive), repository().getServiceSelection())
        assertEquals(ServiceSelection(), repository.getPendingServiceSelection())
    }
}
