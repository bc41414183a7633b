/*
 * Drives ScannerViewModel with a stub extraction use case that answers from a queue, first a
 * failure and then a code, and records the scan type of each call. After each sendIntent the test
 * reads the ui state at once and then the next event, so both are expected to be set by the time
 * sendIntent returns.
 */
package com.cysanex.fid.android.shared.feature.scan

import androidx.camera.core.ImageProxy
import com.cysanex.fid.android.domain.interactors.scan.ExtractScannedDataUseCase
import com.cysanex.fid.android.domain.models.scan.ScanType
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiEvent
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UiState
import com.cysanex.fid.android.shared.feature.scan.ScannerUi.UserAction
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupons scanner: each camera frame is read, and the code read is handed back once. */
@RunWith(RobolectricTestRunner::class)
class ScannerViewModelTest {

    /**
     * An ImageProxy whose methods all return null; it is only passed through to the stub, which
     * never reads it.
     */
    private val frame = Proxy.newProxyInstance(
        ImageProxy::class.java.classLoader,
        arrayOf(ImageProxy::class.java),
    ) { _, _, _ -> null } as ImageProxy

    @Test
    fun aFrameWithoutCodeIsAnErrorAndTheNextCodeReadIsHandedBack() {
        // The answers come out in order; a third call would throw from removeFirst on the empty
        // deque.
        val answers = ArrayDeque(listOf(Result.failure(IllegalStateException("no code yet")), Result.success("2400000032632")))
        val scanTypes = mutableListOf<ScanType>()
        val viewModel = ScannerViewModel(object : ExtractScannedDataUseCase {
            override suspend fun invoke(param: ExtractScannedDataUseCase.Params): Result<String> {
                scanTypes += param.scanType
                return answers.removeFirst()
            }
        })

        viewModel.sendIntent(UserAction.ProcessScannedImage(frame, ScanType.LOYALTY_CARD))
        assertEquals(UiState.ScanError, viewModel.uiState.value)
        // first() takes the next event; runBlocking blocks the test until one comes.
        val error = runBlocking { viewModel.uiEvent.first() }
        assertEquals("no code yet", (error as UiEvent.Error).throwable.message)

        viewModel.sendIntent(UserAction.ProcessScannedImage(frame, ScanType.LOYALTY_CARD))
        assertEquals(UiState.ScanSuccess, viewModel.uiState.value)
        assertEquals(UiEvent.ScannedResult("2400000032632"), runBlocking { viewModel.uiEvent.first() })
        // Both calls pass LOYALTY_CARD through unchanged.
        assertEquals(listOf(ScanType.LOYALTY_CARD, ScanType.LOYALTY_CARD), scanTypes)
    }
}
