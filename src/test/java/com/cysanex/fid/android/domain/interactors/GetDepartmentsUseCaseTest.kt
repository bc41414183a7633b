/*
 * A unit test of GetDepartmentsUseCase built over a real DepartmentListGateway whose repository
 * and service-selection dependencies are stubbed. The repository returns a fixed Result, and the
 * selection returns an empty ServiceSelection. The test checks the shape of the merged tree and
 * how a fetch failure is reported.
 */
package com.cysanex.fid.android.domain.interactors

import com.cysanex.fid.android.data.datasource.DepartmentListGateway
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

/** The department tree: a copy of a department merges into its original (children added), at every level. */
class GetDepartmentsUseCaseTest {

    /**
     * Builds a department whose title is derived from its id and whose other fields are fixed.
     * copyOfId is the id of the department this one copies.
     */
    private fun department(id: String, vararg children: DepartmentDomain, copyOfId: String? = null) =
        DepartmentDomain(id, "title $id", 0, "", children.toList(), copyOfId = copyOfId)

    private fun useCase(answer: Result<List<DepartmentDomain>>) = GetDepartmentsUseCase(
        DepartmentListGateway(
            object : DepartmentListRepository {
                // Ignores the facility service id and returns the canned answer.
                override suspend fun fetchDepartments(facilityServiceId: String) = answer
            },
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.success(ServiceSelection())
            },
        )
    )

    @Test
    fun copiesMergeIntoTheirOriginalAtEveryLevelAndAFailureIsGeneric() = runBlocking {
        val fresh = department("fresh", department("fruit"), department("fruit-copy", department("apple"), copyOfId = "fruit"))
        val freshCopy = department("fresh-promo", department("cheese"), copyOfId = "fresh")
        val drinks = department("drinks")

        // The input order is fresh, drinks, fresh-promo. fresh-promo copies fresh, so only fresh
        // and drinks remain at the top level, in their input order.
        val tree = useCase(Result.success(listOf(fresh, drinks, freshCopy))).invoke().getOrThrow()

        assertEquals(listOf("fresh", "drinks"), tree.map { it.id })
        // the copy's children join the original's; the copied child then merges into its own original
        assertEquals(listOf("fruit", "cheese"), tree[0].children.map { it.id })
        // fruit-copy copies fruit, so its child apple ends up under fruit.
        assertEquals(listOf("apple"), tree[0].children[0].children.map { it.id })

        val failure = IllegalStateException("catalogue down")
        val error = useCase(Result.failure(failure)).invoke().exceptionOrNull()
        // The failure comes back as a new exception with the message error, not as the original
        // one.
        assertEquals("error", error?.message)
        assertNotSame(failure, error)
    }
}
