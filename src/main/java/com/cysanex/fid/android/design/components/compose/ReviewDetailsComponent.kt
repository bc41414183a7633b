/*
 * Renders a product's customer review summary as a bordered, rounded card: a rating row, the
 * average rating, the review count, then one row per star level from five down to one with a
 * proportional bar and a percentage label. buildRatingBreakdown turns the RatingDistribution into
 * ordered (stars, percentage) pairs. The row loop reads those pairs by index, so the list order
 * sets the row order on screen. The preview shows the card with sample data inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleLarge
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.errorStyle
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.RatingDistribution

@Composable
fun ReviewDetailsComponent(
    modifier: Modifier = Modifier,
    customerReview: CustomerReview
) {
    // The same large shape is used for both the clip and the border, so the outline follows the
    // clipped corners.
    Column(
        modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .border(1.dp, ColorPalette.color19, MaterialTheme.shapes.large)
            .padding(
                vertical =
                16.dp
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws the rating row above the numeric average from the same customerReview; its third
        // argument is passed as false.
        ReviewRatingComponent(Modifier, customerReview, false)
        Spacer(modifier = Modifier.height(8.dp))
        // The average rating is passed as a format argument into the pdp_review_average_rate
        // string, so the resource decides how the value is framed.
        Text(
            text = stringResource(
                id = R.string.pdp_review_average_rate,
                customerReview.averageRating
            ),
            color = ColorPalette.color4,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.errorStyle
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The count goes through a plain string resource rather than a plural one, so the
        // surrounding wording is the same for any count.
        Text(
            text = stringResource(
                id = R.string.pdp_review_average_count,
                customerReview.reviewCount
            ),
            color = ColorPalette.color15,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayStyleLarge
        )
        Spacer(modifier = Modifier.height(11.dp))
        // Rebuilt on each recomposition; it only wraps five fields of the distribution into pairs.
        val ratingBreakdown = buildRatingBreakdown(customerReview)
        Column {
            // The bound is fixed at 5 because buildRatingBreakdown always returns exactly five
            // pairs, so indexes 0 to 4 are in range; r = 0 reads Pair(5, fiveStarsPercentage).
            for (r in 0 until 5) {
                val item = ratingBreakdown[r]
                Row(
                    Modifier.padding(vertical = 4.dp)
                ) {
                    // The star number (1 to 5) picks the plural form; the empty vararg passes no
                    // format arguments. The 50.dp minimum width keeps the bars in each row
                    // starting at the same x position.
                    Text(
                        text = pluralStringResource(
                            R.plurals.pdp_review_stars_count,
                            item.first,
                            *arrayOf<Any>()
                        ),
                        modifier = Modifier.defaultMinSize(minWidth = 50.dp),
                        color = ColorPalette.color16,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.displayStyleSmall
                    )
                    // Decorative star, so contentDescription is null and accessibility services
                    // skip it.
                    Image(
                        painter = painterResource(R.drawable.star_fill),
                        modifier = Modifier.padding(start = 3.dp, end = 10.dp),
                        contentDescription = null
                    )
                    // Rating bar: track with a filled part proportional to the percentage
                    Box(
                        Modifier
                            .padding(horizontal = 0.dp, vertical = 4.dp)
                            .clip(MaterialTheme.shapes.small)
                            .fillMaxWidth(.7f)
                            .height(8.dp)
                            .background(ColorPalette.color17)
                    ) {
                        // The percentage is converted to Float before dividing to avoid integer
                        // division, which would give 0 for anything under 100. For example, 40
                        // gives 0.4, filling 40% of the track, which is itself 70% of the row's
                        // remaining width.
                        Box(
                            Modifier
                                .clip(MaterialTheme.shapes.small)
                                .fillMaxWidth(item.second.toFloat() / 100)
                                .height(8.dp)
                                .background(ColorPalette.color50)
                        )
                    }
                    // The 35.dp minimum width right-aligns percentages of different digit counts
                    // in a column.
                    Text(
                        text = stringResource(R.string.pdp_review_percentage, item.second),
                        modifier = Modifier.defaultMinSize(minWidth = 35.dp),
                        color = ColorPalette.color16,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.displayStyleSmall
                    )
                }
            }
        }
    }
}

/**
 * Sample percentages add up to 100, one per star level, matching what buildRatingBreakdown reads.
 */
@Preview
@Composable
fun ReviewDetailsComponentPreview() {
    oneAppTheme {
        ReviewDetailsComponent(
            customerReview = CustomerReview(
                averageRating = "3.9",
                reviewCount = 30,
                ratingDistribution = RatingDistribution(
                    fiveStarsPercentage = 40,
                    fourStarsPercentage = 30,
                    threeStarsPercentage = 15,
                    twoStarsPercentage = 10,
                    oneStarPercentage = 5
                )
            )
        )
    }
}

/**
 * Each pair holds the star count first and its percentage second, listed from five stars down to
 * one, which is the order ReviewDetailsComponent draws the rows.
 */
fun buildRatingBreakdown(customerReview: CustomerReview): List<Pair<Int, Int>> = listOf(
    Pair(5, customerReview.ratingDistribution.fiveStarsPercentage),
    Pair(4, customerReview.ratingDistribution.fourStarsPercentage),
    Pair(3, customerReview.ratingDistribution.threeStarsPercentage),
    Pair(2, customerReview.ratingDistribution.twoStarsPercentage),
    Pair(1, customerReview.ratingDistribution.oneStarPercentage)
)
