package androidx.compose.foundation.text

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.mouseSelectionDetector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Reports drag gestures that start with a long press to [observer] while [enabled] is true.
 */
internal fun Modifier.longPressDragGestureFilter(
    observer: TextDragObserver,
    enabled: Boolean
): Modifier = if (enabled) this.pointerInput(observer) {
    // Keyed on observer, so a different observer restarts this block; when disabled, no input
    // handler is attached.
    d(observer)
}
else this

/**
 * Reports mouse selection gestures to [observer] while [enabled] is true. When enabled, the
 * result is built on a fresh [Modifier] instead of this one.
 */
internal fun Modifier.mouseDragGestureDetector(
    observer: MouseSelectionObserver,
    enabled: Boolean,
) = if (enabled) Modifier.pointerInput(observer) {
    // Also keyed on observer: a new observer cancels the running detector and starts another. When
    // disabled, the receiver passes through unchanged.
    mouseSelectionDetector(observer)
}
else this

/**
 * Attaches [focusRequester], reports focus changes to [onFocusChanged] and makes the element
 * focusable.
 */
internal fun Modifier.focusableWithFocusRequester(
    enabled: Boolean,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource?,
    onFocusChanged: (FocusState) -> Unit,
) = focusRequester(focusRequester).onFocusChanged(onFocusChanged).focusable(
    enabled = enabled,
    interactionSource = interactionSource
)
