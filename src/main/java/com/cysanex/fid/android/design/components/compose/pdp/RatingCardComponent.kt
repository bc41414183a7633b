/*
 * Draws a product rating card in Compose: a five-row bar chart of review counts per star sits
 * beside a summary of the average score, its star icons and the review count. RatingComponent
 * reads review.reviewRates into a list ordered from five stars to one and sums it. It passes the
 * list and the sum to LinearRatingDistribution, which labels each row from its index and fills
 * each bar by count over total. RatingSummary formats the average and reuses RatingStars.
 * RatingStars splits a rating into full, half and outline icons out of NUMBER_OF_STARS.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.domain.models.product.CustomerReview
import java.util.Locale

/**
 * Both the row labels and the outline-star count are worked out from this value, so the list order
 * and the star arithmetic both assume five.
 */
private const val NUMBER_OF_STARS = 5

@Composable
private fun LinearRatingDistribution(list: List<Int>, totalReview: Int) {
    // Index 0 is labelled 5, so the list must run from the highest star down. The parameter called
    // percent holds a raw review count, not a percentage.
    list.forEachIndexed { index, percent ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = (NUMBER_OF_STARS - index).toString(),
                modifier = Modifier.size(20.dp),
                color = DsColor.greyDim,
                style = MaterialTheme.typography.bodyMedium
            )
            LinearProgressIndicator(
                progress = {
                    if (totalReview > 0) percent.toFloat() / totalReview.toFloat() else 0f
                },
                modifier = Modifier
                    .weight(1f)
                    .background(DsColor.loyaltyDivider, RoundedCornerShape(4.dp))
                    .clip(RoundedCornerShape(4.dp))
                    .height(4.dp),
                color = colorResource(id = R.color.ds_cod_gray),
                trackColor = DsColor.loyaltyDivider,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}

@Composable
fun RatingComponent(
    modifier: Modifier = Modifier,
    review: CustomerReview,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(DsColor.white)
            .border(
                width = 1.dp,
                color = DsColor.grey60,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A missing reviewRates object, or a null count for any star, becomes 0. The list
        // therefore always has exactly five entries, from five stars down to one.
        val totalReviews = review.reviewRates?.run {
            listOf(
                this.five ?: 0,
                this.four ?: 0,
                this.three ?: 0,
                this.two ?: 0,
                this.one ?: 0
            )
        } ?: listOf(0, 0, 0, 0, 0)
        // The bars are scaled by the sum of the per-star counts, not by review.count, so the row
        // fractions always add up to at most one.
        val totalReview = totalReviews.sum()
        Row {
            // The 2f and 1f weights give the chart two thirds of the width left after the 16dp
            // spacer.
            Column(modifier = Modifier.weight(2f)) {
                LinearRatingDistribution(totalReviews, totalReview)
            }
            Spacer(modifier = Modifier.size(16.dp))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RatingSummary(review)
            }
        }
        // The button appears only when a click handler is given and the count, with null taken as
        // 0, is above zero.
        if ((review.count?.toInt() ?: 0) > 0 && onClick != null) {
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp)
            ) {

            }
        }
    }
}

@Composable
fun RatingStars(rating: Double?, reverseOrder: Boolean = false) {
    // Nothing is drawn for a missing rating, and RatingSummary relies on this when the average is
    // null.
    if (rating == null) return

    // toInt truncates the rating. Any fractional part adds one half star, so 3.2 and 3.8 both show
    // three full stars, one half star and one outline star, while 4.0 shows four full stars and
    // one outline star.
    val stars = rating.toInt()
    // A fractional rating is shown as one half-filled star.
    val hasHalfStar = rating % 1.0 != 0.0
    val emptyStars = NUMBER_OF_STARS - stars - if (hasHalfStar) 1 else 0

    Row(
        horizontalArrangement = if (reverseOrder) Arrangement.spacedBy(4.dp) else Arrangement.Start,
    ) {
        repeat(stars) {
            Icon(
                painter = painterResource(R.drawable.star_fill),
                contentDescription = null
            )
        }
        if (hasHalfStar) {
            Icon(
                painter = painterResource(R.drawable.star_semi_fill),
                contentDescription = null
            )
        }
        repeat(emptyStars) {
            Icon(
                painter = painterResource(R.drawable.star_outline),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun RatingSummary(review: CustomerReview) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = MaterialTheme.typography.headlineLarge.toSpanStyle().copy(
                    fontSize = 48.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // The French locale uses a comma as the decimal separator, so an average of 4.26
                // shows as "4,3".
                append(String.Companion.format(Locale.FRENCH, "%.1f", review.average))
            }
            withStyle(style = MaterialTheme.typography.bodyMedium.toSpanStyle()) {
                append(" /5")
            }
        }
    )

    // The icons follow the same average as the number above them.
    RatingStars(review.average)

    Text(
        text = "(${review.count})",
        modifier = Modifier.padding(top = 4.dp),
        color = DsColor.greyDim,
        style = body_s
    )
}

@Preview
@Composable
fun ReviewRatingComponentPreview01() {
    OneAppTheme {

    }
}
