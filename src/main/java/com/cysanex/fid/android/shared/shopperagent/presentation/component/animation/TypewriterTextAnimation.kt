package com.cysanex.fid.android.shared.shopperagent.presentation.component.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A Composable that displays a text with a typewriter animation effect, revealing one character at a time.
 *
 * @param text The text to be displayed and animated.
 * @param isVisible Whether the animation should be displayed and running
 * @param spec The animation specification to control the speed and easing of the character reveal.
 *             Defaults to a linear tween with a duration based on text length.
 * @param key An optional key to trigger a reset of the animation. Defaults to the [text] string itself.
 * @param content A composable slot that receives the currently visible portion of the [text].
 */
@Composable
fun TypewriterTextAnimation(
    text: String,
    isVisible: Boolean = true,
    spec: FiniteAnimationSpec<Int> = tween(
        durationMillis = text.length * 35,
        easing = LinearEasing,
    ),
    key: Any? = text,
    content: @Composable (visibleText: String) -> Unit,
) {
    // Starts empty and only takes text when the effect runs, so a new text with an unchanged key
    // keeps the old one.
    var textToAnimate by remember { mutableStateOf("") }
    val animatableIndex = remember { Animatable(0, Int.VectorConverter) }

    // Changing key or isVisible cancels the running reveal; hiding resets the index, so nothing
    // shows.
    LaunchedEffect(key, isVisible) {
        // Need to reset
        if (!isVisible) {
            animatableIndex.snapTo(0)
            return@LaunchedEffect
        }

        textToAnimate = text
        // Each reveal starts at the first character; the default spec allows 35 ms per character,
        // e.g. 20 characters over 700 ms.
        animatableIndex.snapTo(0)
        animatableIndex.animateTo(
            targetValue = text.length,
            animationSpec = spec,
        )
    }

    val currentIndex = animatableIndex.value

    // At or past the end, the whole text shows.
    val displayedText = if (currentIndex < textToAnimate.length) {
        textToAnimate.substring(0, currentIndex)
    } else {
        textToAnimate
    }

    // Pass the currently animated text to the content lambda
    content(displayedText)
}
