/*
 * Draws a store's review summary card in Compose, in two forms: an empty one with no score, and
 * one showing a score out of five with an optional review count. Both build the same bordered,
 * rounded column: a classic AppCompatRatingBar embedded through AndroidView, a row of text beside
 * a drawable, and a full-width button that calls the caller's onReviewClicked lambda. The star bar
 * is an Android View, so its tint, star count and step are set in the AndroidView factory rather
 * than through Compose parameters. The preview functions wrap each form in AppTheme so the tooling
 * renders it with the app's colours.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ColorPalette
import java.text.DecimalFormat

/**
 * Shows five empty stars and a "no review" message. The button still lets the user leave the first
 * review.
 */
@Composable
fun PhysicalStoreNoRatingComponent(
    modifier: Modifier = Modifier,
    onReviewClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, ColorPalette.border), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only a factory is given, with no update block. The rating is the constant 0, so nothing
        // has to be reapplied when the composable recomposes.
        AndroidView(
            modifier = Modifier.weight(1f, false),
            factory = {
                AppCompatRatingBar(
                    ContextThemeWrapper(it, R.style.RatingBarStore)
                ).apply {
                    // Tints the unfilled part of each star grey, so empty stars stay visible
                    // against the card background.
                    this.progressBackgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(it, R.color.ds_grey_20))
                    this.rating = 0f
                    this.numStars = 5
                    this.stepSize = 0.1f
                }
            }
        )
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.store_locator_critizr_no_review),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.drawable.ic_icn_critizr),
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // onReviewClicked defaults to an empty lambda, so the button does nothing when a caller
        // passes no handler.
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onReviewClicked
        ) {
            ReviewButtonContent()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PhysicalStoreNoRatingComponentPreview() {
    AppTheme {
        PhysicalStoreNoRatingComponent()
    }
}

/**
 * The text appends "/5" and the bar has five stars, so callers are expected to pass score on a
 * zero-to-five scale.
 */
@Composable
fun PhysicalStoreRatingComponent(
    modifier: Modifier = Modifier,
    score: Double,
    numberOfReview: Int,
    onReviewClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, ColorPalette.border), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // "##.#" keeps at most one fraction digit and drops a trailing zero. For example, 3.7
        // gives "3.7", 4.0 gives "4", and 3.75 gives "3.8" under the default half-even rounding.
        // The decimal separator follows the default locale, so a French locale gives "3,7". The
        // formatter is rebuilt on every recomposition.
        val df = DecimalFormat("##.#")
        val textScore = df.format(score)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The factory runs only when the view is first created; the update block sets the
            // rating again whenever `score` changes, so the stars follow the text.
            AndroidView(
                modifier = Modifier.weight(1f, false),
                factory = {
                    AppCompatRatingBar(
                        ContextThemeWrapper(it, R.style.RatingBarStore)
                    ).apply {
                        this.progressBackgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.ds_grey_20))
                        // Sets the initial fill from score. The 0.8 scale only shrinks how the
                        // stars are drawn and does not change the space the view is measured to
                        // take.
                        this.rating = score.toFloat()
                        this.scaleX = 0.8f
                        this.scaleY = 0.8f
                        this.numStars = 5
                        // A 0.1 step lets a score such as 3.7 fill part of the fourth star,
                        // instead of snapping to a coarser step.
                        this.stepSize = 0.1f
                    }
                },
                update = {
                    it.rating = score.toFloat()
                }
            )
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .semantics(mergeDescendants = false) {
                        // Overrides what a screen reader announces, so it reads "3.7 sur 5" rather
                        // than the slash form shown on screen.
                        contentDescription = "$textScore sur 5"
                    },
                text = "$textScore/5",
                color = ColorPalette.ratingText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,

            )
        }
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With zero reviews the count text is left out entirely, and the row holds only the
            // image. Any other value, negative ones included, is shown.
            if (numberOfReview != 0) {
                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(
                        R.string.store_page_store_number_review,
                        numberOfReview.toString()
                    ),
                    fontSize = 14.sp
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_icn_critizr),
                contentDescription = null
            )
        }
        Button(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onReviewClicked
        ) {
            ReviewButtonContent()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PhysicalStoreRatingComponentPreview() {
    AppTheme {
        // Renders "3.7/5", with the fourth star partly filled, and a count built from the string
        // resource with "3".
        PhysicalStoreRatingComponent(score = 3.7, numberOfReview = 3)
    }
}
