/*
 * Checks one path of the search-with-list view model. The remote-config switch answers false, and
 * the availability check for a list of terms must then emit a single UI event that reports the
 * feature as unavailable, with an empty item list. Both dependencies are anonymous objects that
 * return fixed results.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import app.basket2.UserChoiceUseCase
import app.plp.model.PlpItemData
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.product.search.SearchWithListRemoteConfigUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search-with-list check: the remote switch decides whether the feature is offered. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchWithListResultViewModelTest {

    @Test
    fun aRemoteSwitchTurnedOffReportsTheFeatureUnavailable() {
        val viewModel = ProductSearchWithListResultViewModel(
            SearchWithListRemoteConfigUseCase(object : RemoteConfigEnabledUseCase {
                // The switch answers success(false), not a failure, so this covers the "off"
                // branch rather than an error path.
                override suspend fun invoke(input: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            }),
            object : UserChoiceUseCase {
                // This gives the term sent below an entry in the user's choices, with no products.
                override suspend fun invoke(param: UserChoiceUseCase.Param) = flowOf(Result.success(mapOf("lait" to emptyList<PlpItemData>())))
            },
        )

        viewModel.sendIntent(ProductSearchWithListResultViewModel.ProductSearchIntent.CheckSearchWithListAvailability(listOf("lait")))

        // If the view model never emits, first() would wait forever; the timeout fails the test
        // after 5 000 ms instead.
        val event = runBlocking { withTimeout(5_000) { viewModel.uiEvent.first() } }
        assertEquals(ProductSearchWithListResultViewModel.SearchWithListEvent.InitUiWithSearchWithListAvailability(emptyList(), false), event)
    }
}
