/*
 * Tests DepartmentListGateway's cache around a stub repository and a stub service selection. Both
 * stubs read mutable fields, so each step can change the selected service or the next answer. The
 * asked list records every fetch, so its length counts the calls the cache did not absorb.
 */
package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.data.cache.DepartmentListCache
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The department list's cache: kept for the service it was fetched for, until its duration ends or a fetch fails. */
class DepartmentListGatewayTest {

    /**
     * The facility service id the selection stub reports. Changing it must make the next get fetch
     * again.
     */
    private var service = "A1QD-150-1"
    private var answer: Result<List<DepartmentDomain>> = Result.success(listOf(DepartmentDomain("fresh", "Fresh", 0, "", emptyList())))
    private val asked = mutableListOf<String>()

    private val gateway = DepartmentListGateway(
        object : DepartmentListRepository {
            // Records the service id of each fetch before handing back the current answer.
            override suspend fun fetchDepartments(facilityServiceId: String) = answer.also { asked += facilityServiceId }
        },
        object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = service)))
        },
    )

    @Test
    fun listIsServedFromTheCacheForItsServiceOnlyAndWithinItsDuration() = runBlocking {
        gateway.get()
        gateway.get()
        // Two gets lead to one fetch, so the second get was served from the cache.
        assertEquals(listOf("A1QD-150-1"), asked)

        service = "A1QD-151-4000"
        assertEquals("fresh", gateway.get().getOrThrow().single().id)
        assertEquals(listOf("A1QD-150-1", "A1QD-151-4000"), asked)

        // a list whose duration has ended is fetched again
        gateway.cache = DepartmentListCache(emptyList(), service, validity = 0)
        // A cache entry built with validity zero counts as expired, which gives a third fetch.
        gateway.get()
        assertEquals(3, asked.size)
    }

    @Test
    fun failedFetchDropsTheCachedList() = runBlocking {
        gateway.get()
        answer = Result.failure(IllegalStateException("catalogue down"))
        // A direct fetch while the repository fails should drop the cached list. The next get then
        // has to fetch again and receives the empty list.
        gateway.fetchDepartmentsList()
        answer = Result.success(emptyList())

        assertEquals(emptyList<DepartmentDomain>(), gateway.get().getOrThrow())
        // Three fetches: the first get, the failed refresh and the get after the drop.
        assertEquals(3, asked.size)
    }
}
