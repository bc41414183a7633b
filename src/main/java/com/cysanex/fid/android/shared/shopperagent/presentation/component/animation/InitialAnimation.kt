/*
 * Plays the enter transition when content first appears. With visible true, the flag starts hidden
 * and is set to shown after the first composition, so AnimatedVisibility sees a change and
 * animates; with visible false, content is composed already shown, which skips the enter
 * animation.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
internal fun InitialAnimation(
    visible: Boolean = true,
    enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 1000)) + expandVertically(),
    content: @Composable() AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) {
        var isVisible by remember { mutableStateOf(false) }
        // Keyed on Unit, so it runs once each time this branch enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            isVisible = true
        }
        AnimatedVisibility(
            visible = isVisible,
            enter = enter,
            content = content
        )
    } else {
        AnimatedVisibility(
            visible = true,
            enter = enter,
            content = content
        )
    }
}
