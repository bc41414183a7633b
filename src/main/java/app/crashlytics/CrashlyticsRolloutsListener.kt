/*
 * Mirrors rollout assignments from Remote Config into Crashlytics user metadata each time the
 * rollout state changes. Each assignment's five values are copied in order into a
 * RolloutAssignmentRecord.
 */
package app.crashlytics

import metadata.RolloutAssignmentRecord
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import rollouts.RolloutsStateListener

class CrashlyticsRolloutsListener(private val userMetadata: UserMetadata) : RolloutsStateListener {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // The whole mapped list goes over in one call, so an empty rollout state passes an empty
        // list; the log line follows only after this call returns.
        userMetadata.updateRolloutAssignments(
            rolloutsState.getRolloutAssignments().map { rfs ->
                RolloutAssignmentRecord.create(
                    rfs.getRolloutId(),
                    rfs.getVariantId(),
                    rfs.getParameterKey(),
                    rfs.getParameterValue(),
                    rfs.getTemplateVersion()
                )
            }
        )
        FirebaseLogger.getInstance().log("Updated Crashlytics Rollout State")
    }
}
