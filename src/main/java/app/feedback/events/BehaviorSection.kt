/*
 * Sealed set of sections, each naming the JSON key that nests its event data.
 */
package app.feedback.events

internal sealed class BehaviorSection {
    abstract val key: String

    object ScreenshotSection : BehaviorSection() {
        const val imageTypeKey = "image_type"

        override val key: String = "screenshot_annotations"
    }
}
