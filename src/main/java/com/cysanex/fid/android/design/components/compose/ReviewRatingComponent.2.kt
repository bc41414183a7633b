/*
 * Draws a five-star rating row from a CustomerReview, splitting the average into full, half and
 * empty stars, with the review count after them if requested. Screen readers get one merged
 * description built from the rating and count, while the icons and count text are hidden from
 * them. Nothing is drawn when the review is null. The preview functions render sample averages and
 * the clickable variant.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.extension.formatDecimal
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.promoStyle
import com.cysanex.fid.android.domain.models.product.CustomerReview

/**
 * The caller's modifier goes on the inner star row, not the outer semantics row, and onClick sets
 * both clickability and the count text color.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ReviewRatingComponent(
    modifier: Modifier = Modifier,
    review: CustomerReview?,
    showCount: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    if (review == null) return
    // Averages above 5 are clamped so the three star counts never add up to more than five.
    val rating = review.average.coerceAtMost(5.0)
    // Truncation gives the full stars, and truncating the remainder to five gives the empty ones.
    // For 3.3, full = 3 and empty = (1.7).toInt() = 1.
    val full = rating.toInt()
    val empty = (5 - rating).toInt()
    // This leaves one slot for a half star whenever the rating has any fraction, even 3.1, and
    // none for whole numbers. So 3.3 gives 3 + 1 + 1, and 3.0 gives 3 + 0 + 2.
    val semiFull = 5 - (full + empty)
    // The description is built from the clamped rating, so an average of 5.9 is announced as 5.
    val semanticsDescription = stringResource(
        id = R.string.pdp_review_stars_accessibility,
        rating.formatDecimal(),
        review.count
    )

    // The whole row is read as one element with a single description
    Row(
        modifier = Modifier.semantics(true) {
            contentDescription = semanticsDescription
            role = Role.Button
        }
    ) {
        // Scrolling is off so the icons act as a fixed strip. The click is disabled when onClick
        // is null, and this row is hidden so only the outer description is read.
        LazyRow(
            modifier = modifier
                .padding(top = 4.dp)
                .clickable(onClick != null) { onClick?.invoke() }
                .semantics { invisibleToUser() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
        ) {
            // Full, half and outlined stars are added in that order, so the row runs from filled
            // to empty. The unspecified tint keeps each vector's own colors.
            items(full) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = stringResource(R.string.star_description),
                    tint = Color.Unspecified
                )
            }
            items(semiFull) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_half_filled_star),
                    contentDescription = stringResource(R.string.star_description),
                    tint = Color.Unspecified
                )
            }
            items(empty) {
                Icon(
                    imageVector = Icons.Outlined.StarBorder,
                    contentDescription = stringResource(R.string.star_description),
                    tint = Color.Unspecified
                )
            }
            if (showCount) {
                item {
                    // The count uses color1 when a click handler exists and color16 otherwise.
                    Text(
                        text = stringResource(R.string.pdp_review_count, review.count),
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .semantics { invisibleToUser() },
                        color = if (onClick == null) ColorPalette.color16 else ColorPalette.color1,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.promoStyle
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview01() {
    oneAppTheme {
        // A whole-number average of 3.0 shows three full and two empty stars, with no half star.
        ReviewRatingComponent(
            review = CustomerReview(3.0, 3)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview11() {
    oneAppTheme {
        // 3.3 gives three full, one half and one empty star.
        ReviewRatingComponent(
            review = CustomerReview(3.3, 5)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview40() {
    oneAppTheme {
        ReviewRatingComponent(
            review = CustomerReview(4.0, 4)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview34() {
    oneAppTheme {
        // 3.5 produces the same layout as 3.3, because any fraction maps to a single half star.
        ReviewRatingComponent(
            review = CustomerReview(3.5, 5)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview59() {
    oneAppTheme {
        // 5.9 is clamped to 5.0, so five full stars and no empty ones are shown.
        ReviewRatingComponent(
            review = CustomerReview(5.9, 5)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreview0() {
    oneAppTheme {
        // A zero average shows five outlined stars.
        ReviewRatingComponent(
            review = CustomerReview(0.0, 5)
        )
    }
}

@Preview
@Composable
fun ReviewRatingComponentPreviewBlueColor() {
    oneAppTheme {
        // Passing onClick makes the star row clickable and switches the count text to color1.
        ReviewRatingComponent(
            review = CustomerReview(4.0, 4),
            onClick = {}
        )
    }
}
