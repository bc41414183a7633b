/*
 * Drives a horizontally swipeable card. Drag deltas snap an Animatable offset, and on release the
 * card either flies off screen and reports the direction with its data, or springs back.
 * rememberSwipeCardState keeps one state per data value and refreshes the screen width in pixels
 * on each recomposition, which both the release threshold and the fly-off distance depend on.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

const val CARD_ANIMATION_DURATION = 500

const val CARD_ROTATION = 30f

@Stable
class SwipeCardState<T>(
    private val scope: CoroutineScope,
    private val onSwiped: suspend (SwipeDirection, T) -> Unit,
    val data: T
) {
    val offsetX = Animatable(0f)
    /**
     * Stays 0 until updateScreenWidth runs, and at 0 any nonzero offset counts as past the
     * half-width threshold.
     */
    private var screenWidthPx: Float = 0f

    fun onDrag(dragAmount: Float) {
        scope.launch { offsetX.snapTo(offsetX.value + dragAmount) }
    }

    // Past half the screen width the card is swiped away, otherwise it returns to the center.
    fun onDragEnd() {
        scope.launch {
            if (abs(offsetX.value) > screenWidthPx / 2) {
                val direction = if (offsetX.value > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
                swipe(direction)
            } else {
                offsetX.animateTo(0f, animationSpec = tween(CARD_ANIMATION_DURATION))
            }
        }
    }

    fun swipe(direction: SwipeDirection) {
        scope.launch {
            // The target is twice the screen width times the direction's sign, so a 1080 px screen
            // gives a magnitude of 2160 px. onSwiped runs only after this animation finishes.
            offsetX.animateTo(
                targetValue = direction.sign() * screenWidthPx * 2,
                animationSpec = tween(CARD_ANIMATION_DURATION)
            )
            onSwiped(direction, data)
        }
    }

    fun updateScreenWidth(screenWidthPx: Float) {
        this.screenWidthPx = screenWidthPx
    }
}

@Composable
fun <T> rememberSwipeCardState(
    data: T,
    onSwiped: suspend (SwipeDirection, T) -> Unit
): SwipeCardState<T> {
    val scope = rememberCoroutineScope()
    val screenWidthPx = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    // Keyed on data only, so a different onSwiped passed for the same data is not picked up.
    val state = remember(data) { SwipeCardState(scope, onSwiped, data) }
    state.updateScreenWidth(screenWidthPx)
    return state
}
