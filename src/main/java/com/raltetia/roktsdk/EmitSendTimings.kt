/*
 * Suspends while the implementation sends its recorded timings, as one callable step.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope

internal class EmitSendTimings(private val implementation: RoktInternalImplementation) {
    suspend operator fun invoke(scope: CoroutineScope) {
        implementation.sendTimings()
    }
}
