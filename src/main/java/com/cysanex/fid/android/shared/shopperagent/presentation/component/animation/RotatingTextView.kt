package com.cysanex.fid.android.shared.shopperagent.presentation.component.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.shopperagent.presentation.component.shopperAgentGradientBrush
import kotlinx.coroutines.delay

/**
 * Suggestions must be non-empty, since an empty list fails both the index lookup and the modulo.
 * Each item shows for about 5.5 s: 5000 ms visible, then a 500 ms fade-out before the swap.
 */
@Composable
fun RotatingTextView(suggestions: List<String>) {

    var currentIndex by remember(suggestions) { mutableIntStateOf(0) }
    var isVisible by remember { mutableStateOf(true) }

    // Animation for fading in and out
    val alphaAnimation by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = "alphaAnimation"
    )

    // LaunchedEffect to handle the rotation logic
    LaunchedEffect(suggestions) {
        // The 500 ms delay below must match the tween duration, or the text changes while still
        // visible. The index wraps, e.g. with size 3 it goes from 2 to 0.
        while (true) {
            // Wait for 5 seconds before starting the fade-out animation
            delay(5000)

            // Set the text view to invisible, which will trigger the fade-out animation
            isVisible = false

            // Wait for the fade-out animation to complete (0.5 seconds)
            delay(500)

            // Change the text content after the text is invisible
            currentIndex = (currentIndex + 1) % suggestions.size

            // Set the text view to visible, which will trigger the fade-in animation
            isVisible = true
        }
    }

    Text(
        text = suggestions[currentIndex],
        modifier = Modifier.alpha(alphaAnimation),
        style = body_m.copy(
            brush = shopperAgentGradientBrush
        ),
    )
}
