/*
 * Builds the promo code list view model from two inline fakes, one returning a service selection
 * with store service id "151" and one whose account flow emits nothing, then checks both the state
 * and the copy event.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The promo codes list: the chosen service's code for the conditions, and the copy notice. */
@RunWith(RobolectricTestRunner::class)
class CodePromoListViewModelTest {

    @Test
    fun theChosenServiceCodeIsKeptAndACopyIsAnnounced() {
        val viewModel = CodePromoListViewModel(
            getServiceSelectionUseCase = object : GetServiceSelectionUseCase {
                // A success here fills the state's serviceSelection, and the test expects the
                // store service id to appear there unchanged.
                override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "151")))
            },
            observeAccountInfoUseCase = object : ObserveAccountInfoUseCase {
                override suspend fun invoke() = emptyFlow<AccountInfo?>()
            },
        )

        assertEquals("151", viewModel.uiState.value.serviceSelection)

        viewModel.onCodePromoCopied()
        // The copy call comes first, so an event is there for first() to read inside runBlocking.
        assertEquals(CodePromoEvents.CodeCopiedEvent.INSTANCE, runBlocking { viewModel.eventFlow.first() })
    }
}
