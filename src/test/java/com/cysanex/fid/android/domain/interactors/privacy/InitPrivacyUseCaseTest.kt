/*
 * Checks that InitPrivacyUseCase succeeds only when the repository answers success(true);
 * success(false) and a repository failure both become a PrivacyThrowable.
 */
package com.cysanex.fid.android.domain.interactors.privacy

import com.cysanex.fid.android.domain.repositories.PrivacyRepository
import com.cysanex.fid.android.shared.io.PrivacyThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** The consent SDK counts as started only when its repository answers true. */
class InitPrivacyUseCaseTest {

    /**
     * Fake repository whose init returns the given Result.
     */
    private class Privacy(private val answer: Result<Boolean>) : PrivacyRepository {
        override suspend fun init(): Result<Boolean> = answer
    }

    @Test
    fun onlyAReadySdkIsASuccess() = runBlocking {
        assertTrue(InitPrivacyUseCase(Privacy(Result.success(true))).invoke().isSuccess)
        // A false answer is turned into a failure rather than passed on as a success.
        assertTrue(InitPrivacyUseCase(Privacy(Result.success(false))).invoke().exceptionOrNull() is PrivacyThrowable)
        // The repository's own exception is not passed on; it is replaced by a PrivacyThrowable.
        assertTrue(
            InitPrivacyUseCase(Privacy(Result.failure(IllegalStateException("sdk")))).invoke()
                .exceptionOrNull() is PrivacyThrowable
        )
    }
}
