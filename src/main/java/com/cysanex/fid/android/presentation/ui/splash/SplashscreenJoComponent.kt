/*
 * Fades the splash image in over two seconds. `visible` starts false, so the first frame draws the
 * image at alpha 0. The `LaunchedEffect` then sets `visible` to true, `animateFloatAsState`
 * animates alpha from 0 to 1 over 2000 ms, and `graphicsLayer` applies that alpha to the image.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R

@Composable
internal fun SplashscreenJoComponent()
{
    // Kept in `remember` so it survives recomposition; starting at false gives the animation a
    // transparent start point.
    var visible by remember { mutableStateOf(false) }
    val alpha: Float by animateFloatAsState(targetValue = if (visible) 1f else 0f, animationSpec = tween(durationMillis = 2000, delayMillis = 0))


    Image(
        painter = painterResource(R.drawable.ds_splash),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .graphicsLayer(alpha = alpha)
    )

    // Keyed on `visible`: the first run flips it to true, and the relaunch with key true only sets
    // true again, so nothing changes.
    LaunchedEffect(key1 = visible) {
        visible = true
    }

}

@Preview
@Composable
private fun LoadingPreview() {
    // The theme wraps empty content, so this preview shows no splash image.
    com.cysanex.fid.android.design.theme.AppTheme {
    }
}
