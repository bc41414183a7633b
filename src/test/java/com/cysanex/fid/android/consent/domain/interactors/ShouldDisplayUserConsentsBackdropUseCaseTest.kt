/*
 * Checks when the home's consent backdrop should show, against the answer date the app stores. A
 * fake pending-consent source feeds ShouldDisplayUserConsentsBackdropUseCase. The stored date is
 * cleared first and today's date saved last, so the order of these calls is what the assertions
 * rely on.
 */
package com.cysanex.fid.android.consent.domain.interactors

import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's backdrop: shown while one of its consents is pending, until answered on the day; never for other consents. */
@RunWith(RobolectricTestRunner::class)
class ShouldDisplayUserConsentsBackdropUseCaseTest {

    /**
     * Fake source that reports each given name as a pending opt-in with its default choice, so
     * each case controls exactly which consents are pending.
     */
    private fun pending(vararg names: ConsentName) = object : GetRefusedAndMissingConsentsUseCase {
        override suspend fun invoke(): Result<List<ConsentOptIn>> = Result.success(names.map { ConsentOptIn(it) })
    }

    @Test
    fun showsPendingConsentsUntilAnsweredToday() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Clears any stored answer date first, so a date left by an earlier run cannot hide the
        // backdrop.
        ClearConsentUserCase(context)()
        // With only that other kind of consent pending, the backdrop stays hidden.
        assertFalse(ShouldDisplayUserConsentsBackdropUseCase(context, pending(ConsentName.OPTIN_FID_POST))())
        val shouldDisplay = ShouldDisplayUserConsentsBackdropUseCase(context, pending(ConsentName.OPTIN_CARREFOUR_SMS))
        assertTrue(shouldDisplay())
        // Saving today as the answer date hides the backdrop for the same instance and the same
        // pending consent.
        SaveConsentCurrentDateUseCase(context)()
        assertFalse(shouldDisplay())
    }
}
