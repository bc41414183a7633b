package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography

/**
 * Rating component that displays 5 stars with partial fills based on rating value.
 * Also shows review count in parentheses.
 *
 * Star icons use [ColorPalette.paletteColor107] tint. Review count uses PaletteColor35 (no callback)
 * or PaletteColor89 (callback set). When [isEnabled] is false, applies reduced opacity.
 *
 * @param grade The rating value (0.0 to 5.0) representing average stars
 * @param reviewCount The number of reviews
 * @param isEnabled When false, applies reduced opacity to stars and text
 * @param onReviewsClicked Optional callback; when set, review text is colored and, if enabled, clickable.
 */
@Composable
fun RatingComponent(
    grade: Double,
    reviewCount: Long,
    isEnabled: Boolean = true,
    onReviewsClicked: (() -> Unit)? = null,
) {
    val baseStarColor = ColorPalette.paletteColor107
    // The same 0.38 alpha dims the stars and the count text when disabled.
    val starColor = if (isEnabled) baseStarColor else baseStarColor.copy(alpha = 0.38f)
    // The colour depends only on whether a callback is set, not on isEnabled.
    val baseReviewTextColor = if (onReviewsClicked == null) ColorPalette.paletteColor35 else ColorPalette.paletteColor89
    val reviewTextColor = if (isEnabled) baseReviewTextColor else baseReviewTextColor.copy(alpha = 0.38f)

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Draw stars
        for (starIndex in 0 until 5) {
            // Star i is empty below i + 0.25, half between i + 0.25 and i + 0.75 inclusive, and
            // full above; e.g. grade 3.6 gives three full stars, one half star at index 3 and one
            // empty star. Grades above 5 show all full and negatives all empty.
            when {
                // Fully empty star
                grade < starIndex + 0.25 -> {
                    Icon(
                        painter = painterResource(R.drawable.marcel_vector_star_outline_073158_svg),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = starColor
                    )
                }

                // Partially filled star
                grade <= starIndex + 0.75 &&
                        grade >= starIndex + 0.25 -> {
                    Icon(
                        painter = painterResource(R.drawable.marcel_vector_star_semi_fill_160_svg),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = starColor
                    )
                }

                // Fully filled star
                else -> {
                    Icon(
                        painter = painterResource(R.drawable.marcel_vector_star_fill_159_svg),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = starColor
                    )
                }
            }
        }

        val formatLargeNumber = String.format("%,d", reviewCount)
            .replace(",", " ")

        // "%,d" uses the default locale's grouping separator, and only commas become spaces, so
        // 12345 shows as "(12 345)" where commas are used.
        Text(
            text = "(" +
                    String.format("%,d", reviewCount)
                        .replace(",", " ") +
                    ")",
            modifier = Modifier
                .padding(start = 4.dp)
                .then(
                    if (onReviewsClicked != null && isEnabled) {
                        // Clicks are wired only when a callback exists and the component is
                        // enabled; disabled text keeps the link colour but ignores taps.
                        Modifier.clickable { onReviewsClicked() }
                    } else {
                        Modifier
                    }
                ),
            color = reviewTextColor,
            style = MarcelTypography.caption12Regular
        )
    }
}
