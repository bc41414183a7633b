package privacy

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Marks a composable's semantics as masked or unmasked for the session replay: a masked node's
 * content is left out of the recording.
 */
internal object ComposePrivacyMasker {
    val Masked = SemanticsPropertyKey<Boolean>("NorlaVoMasked")

    fun SemanticsPropertyReceiver.mask() {
        set(Masked, true)
    }

    fun SemanticsPropertyReceiver.unmask() {
        set(Masked, false)
    }
}
