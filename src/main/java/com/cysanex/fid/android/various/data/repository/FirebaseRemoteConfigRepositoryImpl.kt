/*
 * Fetches and activates remote config and suspends the caller until the fetch task completes.
 * Activated values are also exposed as a string map. fetch first sets the minimum fetch interval,
 * then starts fetchAndActivate. A listener resumes the coroutine with the task's updated flag, or
 * with false when the task fails.
 */
package com.cysanex.fid.android.various.data.repository

import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnCompleteListener
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.various.domain.repository.FirebaseRemoteConfigRepository

class FirebaseRemoteConfigRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : FirebaseRemoteConfigRepository {

    override suspend fun fetch(cacheExpiredChecked: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val delayInSeconds = this
                .let { if (cacheExpiredChecked) 0 else 12 }
                .toDuration(DurationUnit.HOURS)
                .inWholeSeconds

            firebaseRemoteConfig.setConfigSettingsAsync(
                remoteConfigSettings { setMinimumFetchIntervalInSeconds(delayInSeconds) }
            )

            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                FetchCompleteListener(continuation)
            )
        }
    }

    override val configValues get() = firebaseRemoteConfig.toStringMap()

    private class FetchCompleteListener(
        private val continuation: CancellableContinuation<Boolean>,
    ): OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            if (task.isSuccessful) {
                val updated = task.result
                AppLogger.i("Firebase Remote Config updated: $updated.")
                // Resumes with the task result, which is asserted non-null; no cancellation
                // callback is passed.
                continuation.resume(updated!!, null)
            } else {
                AppLogger.i("Firebase Remote Config fetch failed.")
                // A failure resumes with false instead of throwing, so callers see the same value
                // as a fetch that changed nothing.
                continuation.resume(false, null)
            }
        }
    }
}
