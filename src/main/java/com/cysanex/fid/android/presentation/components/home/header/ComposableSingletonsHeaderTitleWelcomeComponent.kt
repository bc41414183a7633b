/*
 * Keeps three composable lambdas as object values so callers reuse one instance: a header title
 * for animated-visibility content, and two HeaderTitleWelcome calls that differ only in their
 * first argument.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension

object ComposableSingletonsHeaderTitleWelcomeComponent {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed as AnimatedVisibility content;
     * softWrap false with maxLines 1 and Ellipsis keeps the title on one line and trims overflow
     * with an ellipsis.
     */
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.select_a_service),
            color = ColorPalette.color7,
            fontSize = Dimension.textXl,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        HeaderTitleWelcome(1.0f) { }
    }

    /**
     * Same as lambda-2 except it passes 0.0f instead of 1.0f.
     */
    val `lambda-3`: @Composable () -> Unit = {
        HeaderTitleWelcome(0.0f) { }
    }
}
