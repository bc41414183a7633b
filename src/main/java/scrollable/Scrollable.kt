package scrollable

import android.graphics.Rect

/**
 * A scroll container that a capture pages through: its id, its rectangle on screen, how many pages it holds
 * and where it stood, and scrollForCapture, which calls the listener with each page's number once it is
 * scrolled there and then scrolls back.
 */
internal interface Scrollable {
    val containerId: String
    val scrollabeRect: Rect
    val pageCount: Int
    val initialPosition: Int

    suspend fun scrollForCapture(scrollListener: suspend (Int) -> Unit)
}
