/*
 * Builds CheckoutCgvViewModel over a fake whose answers are taken from a queue, so the load on
 * opening fails and the retry through loadCGV succeeds.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/** The checkout's terms of sale: their address is loaded on opening, and again on retry after a failure. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCgvViewModelTest {

    @Test
    fun `the terms address is loaded on opening, a failure shows an error until a retry succeeds`() {
        // removeFirst() throws NoSuchElementException on a third call, so only the load on opening
        // and one retry are expected.
        val answers = ArrayDeque(listOf(Result.failure(IOException("offline")), Result.success("https://terms.test/cgv.pdf")))
        val viewModel = CheckoutCgvViewModel(object : GetCheckoutCgvUseCase {
            override suspend fun invoke(): Result<String> = answers.removeFirst()
        })
        // Runs the load started at creation; that failure must leave an Error state.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.state.value is CheckoutCgvViewState.Error)

        viewModel.loadCGV()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CheckoutCgvViewState.Success("https://terms.test/cgv.pdf"), viewModel.state.value)
    }
}
