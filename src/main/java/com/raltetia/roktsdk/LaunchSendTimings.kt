/*
 * Suspends while the implementation sends its recorded timings; the failure handler launches it.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope

internal class LaunchSendTimings(private val implementation: RoktInternalImplementation) {
    suspend operator fun invoke(scope: CoroutineScope) {
        implementation.sendTimings()
    }
}
