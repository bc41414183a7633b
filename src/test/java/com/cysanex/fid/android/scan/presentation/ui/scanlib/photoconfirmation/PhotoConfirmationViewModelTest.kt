/*
 * Checks how the photo confirmation view model numbers a set-aside product and what it sends when
 * the user goes back from the photo. The view model is wired to an in-memory repository: its
 * basket flow emits one fixed basket, and every updateItem call is recorded in updates. Each test
 * calls a view model method and then drains the main looper before reading the result.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation

import android.net.Uri
import android.os.Looper
import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase
import com.cysanex.fid.android.scan.domain.interactors.SaveProductPhotoInCacheUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateItemBudgetBoxUseCase
import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData
import com.cysanex.fid.android.scan.domain.model.Item
import com.cysanex.fid.android.scan.domain.repositories.BudgetBoxRepository
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoConfirmationViewModelTest {

    /**
     * Builds a RegularItem in which only the EAN, quantity, unknown flag and photo file name vary.
     * The photo name becomes the last path segment of a content URI.
     */
    private fun item(ean: String, quantity: Int, unknown: Boolean, photo: String) = Item.RegularItem(
        ean, quantity, "label", "1,00 €", "1,00 €", "1,00 €", "1,00 €", unknown, false, "UNIT", 1.0, 1.0,
        emptyList(), Uri.parse("content://photos/$photo"), false,
    )

    /**
     * The basket holds two unknown items, 111 and 333, and one known item, 222. The quantity of
     * each item matches its position (1, 2, 3), so the expected update for 333 starts from 3.
     */
    private val basket = BudgetBoxBasketDomain(
        "0", "0", "3,00 €", "3,00 €",
        listOf(
            item("111", 1, unknown = true, photo = "20250102100000_JPEG.jpg"),
            item("222", 2, unknown = false, photo = "20250101090000_JPEG.jpg"),
            item("333", 3, unknown = true, photo = "20250101100000_JPEG.jpg"),
        ),
        6, 2,
    )

    /**
     * Holds each updateItem call as (ean, initialQuantity, targetQuantity), in call order. The
     * list is filled by the repository below and read by the assertions.
     */
    private val updates = mutableListOf<Triple<String, Int, Int>>()

    private val repository = object : BudgetBoxRepository {
        // flowOf emits this single basket and then completes, so the view model only ever sees
        // this one basket.
        override val budgetBoxBasketFlow: Flow<BudgetBoxBasketDomain> = flowOf(basket)
        override val shouldRetryUpdateItemsInCacheFlow: Flow<Boolean> = flowOf(false)
        override suspend fun authentication(anabelCode: String, latitude: String, longitude: String) =
            Result.success<AuthenticationResult>(AuthenticationResult.Success)
        override suspend fun addItem(ean: String) = Result.failure<ItemModificationResult>(UnsupportedOperationException())
        // Records the call before answering. The answer is a success wrapping ServerInternalError,
        // and the test only checks the recorded arguments, not how the view model reacts to that
        // result.
        override suspend fun updateItem(ean: String, initialQuantity: Int, targetQuantity: Int): Result<ItemModificationResult> {
            updates += Triple(ean, initialQuantity, targetQuantity)
            return Result.success(ItemModificationResult.ServerInternalError)
        }
        override suspend fun endTrip(barcode: String) = Result.failure<EndTripCashDeskData>(UnsupportedOperationException())
        override suspend fun retryUpdateForCachedItems() = Unit
        override suspend fun startTrip(anabelCode: String) = Result.success(Unit)
        override suspend fun updateDiscount() = Result.success(false)
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh view model and an
     * empty updates list.
     */
    private val viewModel = PhotoConfirmationViewModel(
        object : GetBudgetBoxBasketFlowUseCase {
            override fun invoke(): Flow<BudgetBoxBasketDomain> = repository.budgetBoxBasketFlow
        },
        UpdateItemBudgetBoxUseCase(repository),
        object : SaveProductPhotoInCacheUseCase {
            // Saving a photo does nothing here.
            override suspend fun invoke(p1: String, p2: Uri) = Unit
        },
    )

    /**
     * Runs everything queued on Robolectric's main looper. Without this, work the view model
     * posted there might not have run when the assertion reads its state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a set-aside product is numbered among the unknown ones in the order of their photos, 0 when absent`() {
        // The photo of 333, 20250101100000_JPEG.jpg, sorts before the photo of 111,
        // 20250102100000_JPEG.jpg, so 333 is expected to be 1 and 111 to be 2. Item 222 is not
        // unknown, so it gets 0.
        viewModel.onViewDisplayed("333")
        idle()
        assertEquals(1, viewModel.productIndexFlow.value)
        viewModel.onViewDisplayed("111")
        idle()
        assertEquals(2, viewModel.productIndexFlow.value)
        viewModel.onViewDisplayed("222")
        idle()
        assertEquals(0, viewModel.productIndexFlow.value)
    }

    @Test
    fun `going back from the photo removes the product from the basket`() {
        // Expects exactly one update, taking 333 from its quantity of 3 down to 0.
        viewModel.onBottomSheetOriginBackClicked("333")
        idle()
        assertEquals(listOf(Triple("333", 3, 0)), updates)
    }
}
