/*
 * Checks, with the real preferences data source, that the scan-and-go onboarding is due at first,
 * and that it stays hidden once the view model's close action has been handled. The close action's
 * write is not awaited, so the test polls until the preference reads false.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import android.os.Looper
import com.cysanex.fid.android.scan.data.datastore.ScanPreferencesDataSourceImpl
import com.cysanex.fid.android.scan.data.repositories.ScanPreferencesRepositoryImpl
import com.cysanex.fid.android.scan.domain.interactors.ShouldShowScanlibOnboardingUseCase
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanlibOnboardingVisibilityUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanlibOnboardingViewModelTest {

    @Test
    fun `the scan-and-go onboarding shows until it is closed, then no more`() = runBlocking {
        // Real repository and data source on the Robolectric application, so the onboarding flag
        // starts out as true.
        val repository = ScanPreferencesRepositoryImpl(ScanPreferencesDataSourceImpl(RuntimeEnvironment.getApplication()))
        val shouldShowOnboarding = ShouldShowScanlibOnboardingUseCase(repository)
        assertEquals(true, shouldShowOnboarding().getOrNull())

        // Marks the onboarding closed. The test does not wait for the write, so it polls below.
        ScanlibOnboardingViewModel(UpdateScanlibOnboardingVisibilityUseCase(repository)).onCloseClicked()
        var shown = shouldShowOnboarding().getOrNull()
        // Up to 100 rounds, about two seconds in all. Each round runs the main looper and reads
        // again, and every round after the flag turns false does nothing.
        repeat(100) {
            if (shown == false) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shown = shouldShowOnboarding().getOrNull()
        }
        // Fails if the flag is still not false after all rounds, including when the read itself
        // failed and gave null.
        assertEquals(false, shown)
    }
}
