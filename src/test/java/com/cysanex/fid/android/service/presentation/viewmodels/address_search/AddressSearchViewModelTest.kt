/*
 * Runs the address search view model against an in-test repository that records every locality
 * query, returns a locality only for "Paris" and fails detail lookups for any id except p1.
 * awaitOnMain waits for a condition or a first side effect on a background thread, while the test
 * thread idles the Robolectric main looper so that work posted there can run. The tests cover
 * trimmed input, input too short to send a query, input with no matching locality, and a failed
 * detail lookup.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.address_search

import android.os.Looper
import com.cysanex.fid.android.service.domain.interactors.GetAddressDetailsUseCase
import com.cysanex.fid.android.service.domain.interactors.GetAutocompleteLocalityUseCase
import com.cysanex.fid.android.service.domain.repositories.AddressManagementRepository
import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drive map's address search: localities for the typed text, then the chosen one's details.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AddressSearchViewModelTest {

    private val paris = AutocompleteLocality("p1", "Paris", emptyList())
    private val parisDetail = AddressDetail("p1", "Paris, France", AddressDetail.Location(48.85, 2.35))
    private val queries = mutableListOf<String>()

    /**
     * Returns a locality only for the exact query "Paris", so the check that input is trimmed
     * depends on this match.
     */
    private val repository = object : AddressManagementRepository {
        override suspend fun autocompleteLocality(query: String): Result<List<AutocompleteLocality>> {
            queries += query
            return Result.success(if (query == "Paris") listOf(paris) else emptyList())
        }

        // Any id other than p1 fails with an IOException, which the third test checks for.
        override suspend fun getAddressDetail(id: String): Result<AddressDetail> =
            if (id == "p1") Result.success(parisDetail) else Result.failure(IOException("offline"))
    }

    private val viewModel = AddressSearchViewModel(
        GetAutocompleteLocalityUseCase(repository),
        GetAddressDetailsUseCase(repository),
    )

    /**
     * The block runs on Dispatchers.IO while this thread keeps idling the main looper, because
     * nothing else runs main-thread work under Robolectric; after 10 seconds the block is
     * cancelled and the test fails.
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
            throw AssertionError("the search did not get there within 10 s")
        }
        // The job has already completed, so runBlocking returns the value at once or rethrows the
        // block's exception.
        return runBlocking { result.await() }
    }

    @Test
    fun aTypedTextListsItsLocalitiesAndTheChosenOneGivesItsAddress() {
        // The padded text reaches the repository as "Paris", as the assertion two lines down
        // shows.
        viewModel.getAddressFromInput(" Paris ")
        awaitOnMain { while (viewModel.localitiesState.value != AddressSearchResultState.List(listOf(paris))) delay(5) }
        // Exactly one query means the text was sent only once.
        assertEquals(listOf("Paris"), queries)

        viewModel.selectAddressInList("p1")

        assertEquals(AddressSearchSideEffect.AddressDetailsSuccess(parisDetail), awaitOnMain { viewModel.sideEffect.first() })
    }

    @Test
    fun aTooShortTextAsksNothingAndAnUnknownOneShowsNoResult() {
        viewModel.getAddressFromInput("P")
        // Idles the looper so any request the single letter might trigger has run before the empty
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), queries)

        viewModel.getAddressFromInput("Xyz")
        awaitOnMain { while (viewModel.localitiesState.value != AddressSearchResultState.NoResultError) delay(5) }
    }

    @Test
    fun aFailedDetailLookupIsReportedAndEmptiesTheList() {
        viewModel.selectAddressInList("unknown")

        val effect = awaitOnMain { viewModel.sideEffect.first() }
        // The failure effect must carry the IOException the repository raises for an unknown id.
        assertEquals(IOException::class.java, (effect as AddressSearchSideEffect.AddressDetailsFailure).throwable.javaClass)
        // Nothing was searched beforehand, and after the failure the localities state is an empty
        // list.
        assertEquals(AddressSearchResultState.List(emptyList()), viewModel.localitiesState.value)
    }
}
