/*
 * Pauses or resumes the shared Airship InAppAutomation so that in-app messages follow the allowed
 * flag. isPaused is written only when it differs from the requested state, and each change is
 * traced.
 */
package com.cysanex.fid.android.airship.domain.interactor

import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.urbanairship.automation.InAppAutomation
import javax.inject.Inject

internal class SetAirshipInAppMessagingAllowedUseCase @Inject constructor() : SetInAppMessagingAllowedUseCase {
    override operator fun invoke(allowed: Boolean) {
        with(InAppAutomation.shared()) {
            // Writing only on a real change means that repeated calls with the same value neither
            // write the flag nor log anything.
            if (isPaused) {
                if (allowed) {
                    isPaused = false
                    DebugTracer.verbose("InAppAutomation is ready to display message")
                }
            } else {
                if (!allowed) {
                    isPaused = true
                    DebugTracer.verbose("InAppAutomation is paused")
                }
            }
        }
    }
}
