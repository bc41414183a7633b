/*
 * Checks that the set and get use cases share one AdditionalOrderRepositoryImpl: a context set
 * through one is read back equal through the other, and setting null leaves nothing to read.
 */
package com.cysanex.fid.android.domain.interactors.order

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.data.repositories.AdditionalOrderRepositoryImpl
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The additional order's context: what the set use case keeps is what the get use case reads, until it is cleared. */
class AppSetAdditionalOrderContextUseCaseTest {

    @Test
    fun theContextSetIsTheOneReadUntilCleared() = runBlocking {
        val repository = AdditionalOrderRepositoryImpl()
        val set = AppSetAdditionalOrderContextUseCase(repository)
        val get = AppGetAdditionalOrderContextUseCase(repository)
        val context = AdditionalOrderContext(OrderId("A1"), FacilityServiceId("0261-150-6"), SlotId("S1"), MetiRef("42"))

        // Setting a context succeeds with Unit.
        assertEquals(Result.success(Unit), set(context))
        assertEquals(context, get().getOrNull())

        set(null)
        // getOrNull is null whether the result holds null or is a failure, so this checks only
        // that no context is read back after set(null).
        assertNull(get().getOrNull())
    }
}
