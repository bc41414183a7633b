package gesture

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Marks a composable's semantics node so that the SDK's gesture recognition takes the gestures made on it.
 */
object GestureTracker {
    val TrackGestures = SemanticsPropertyKey<Boolean>("SolrarenTrackGestures")

    fun trackGestures(receiver: SemanticsPropertyReceiver) {
        receiver[TrackGestures] = true
    }
}
