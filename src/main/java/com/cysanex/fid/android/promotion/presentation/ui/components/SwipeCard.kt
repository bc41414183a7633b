/*
 * Wraps content in a box that follows horizontal drags. Each drag's x delta goes to the shared
 * SwipeCardState, and the end of a drag goes to its onDragEnd. The box is then drawn shifted and
 * tilted by the state's offsetX.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

@Composable
public fun <T> SwipeCard(
    modifier: Modifier = Modifier,
    state: SwipeCardState<T>,
    content: @Composable (T) -> Unit
) {
    // Keying pointerInput on state.data restarts gesture detection whenever the shown item
    // changes.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .pointerInput(state.data) {
                detectDragGestures(
                    onDragEnd = {
                        state.onDragEnd()
                    },
                    onDrag = { change, offset ->
                        change.consume()
                        state.onDrag(offset.x)
                    }
                )
            }
            .graphicsLayer {
                translationX = state.offsetX.value
                // The tilt is the offset divided by 30 degrees, so a 90 px shift rotates the card
                // by 3 degrees.
                rotationZ = state.offsetX.value / ROTATION_DIVISOR
            }
    ) {
        content(state.data)
    }
}

private const val ROTATION_DIVISOR = 30f
