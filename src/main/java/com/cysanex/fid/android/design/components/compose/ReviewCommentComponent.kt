/*
 * Renders one customer review as a full-width card: the author's name, then a row with the rating
 * graphic, the formatted rate and the title, then the description, a single line built from
 * whichever review and order dates are present, and finally a divider. Every value shown comes
 * from the one ReviewComment passed in, and this file keeps no state of its own.
 * ExpandableComponent supplies an expanded flag to the description lambda, and that flag picks
 * between a four-line clipped view and the full text. The three previews cover descriptions below
 * and above the toggle threshold and two date combinations.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.badgeStyle
import com.cysanex.fid.android.design.theme.descriptionStyle
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.priceStyle
import com.cysanex.fid.android.design.theme.promoStyle
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.ReviewComment
import app.design.config.R

/**
 * The caller's modifier is placed first in the chain, so anything it adds is applied before this
 * card's own full-width, background and bottom-padding settings.
 */
@Composable
fun ReviewCommentComponent(modifier: Modifier = Modifier, reviewComment: ReviewComment) {

    // Children stack from the top, left-aligned. Collapsed, the description shows at most four
    // lines ending in an ellipsis. The see-more toggle appears only when the description has more
    // than 200 characters, so the toggle depends on character count rather than on how many lines
    // the text wraps to.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Author Full name
        Text(text = reviewComment.fullName,
            color = ColorPalette.color28,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.promoStyle
        )
        // This adds a fixed 4 dp gap between the name and the rating row.
        Spacer(modifier = Modifier
            .height(4.dp))

        // All three items are centred vertically in the row. The two texts add a 4 dp top padding,
        // which shifts them slightly below the rating graphic's centre line.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
            //Author rating, recommendation
            ReviewRatingComponent(modifier= Modifier.padding(top = 0.dp),
                customerReview = CustomerReview(reviewComment.reviewRateValue, 0),
                false
            )

            //Author review rating value
            Text(text = stringResource(R.string.pdp_review_average_rate2, reviewComment.reviewRateValue),
                modifier = Modifier.padding(start = 2.dp, top = 4.dp),
                color = ColorPalette.color25,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.badgeStyle
            )

            //Article review comment title
            Text(text = reviewComment.reviewTitle,
                modifier = Modifier.padding(start = 5.dp, top = 4.dp),
                color = ColorPalette.color37,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.priceStyle
            )
        }

        //Article review comment description
        ExpandableComponent(
            labelToShow = stringResource(id = R.string.see_more),
            labelToHide = stringResource(id = R.string.see_less),
            shouldShowButton = reviewComment.reviewDescriptionValue.length > 200, // number of character of description
            textAlignment = Alignment.Start
        ) { expanded ->
            Text(
                text = reviewComment.reviewDescriptionValue,
                color = ColorPalette.color30,
                overflow = if (expanded) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (expanded) Int.MAX_VALUE else 4,
                style = MaterialTheme.typography.descriptionStyle
            )
        }

        // This adds a fixed 8 dp gap between the description block and the date line.
        Spacer(modifier = Modifier
            .height(8.dp))

        // The date line is built from at most three pieces, and each piece is appended only when
        // its data is present.
        val annotatedString = buildAnnotatedString {
            if(reviewComment.reviewCreationDateValue.isNotEmpty()) {
                // The review creation date is placed first, wrapped in its own formatted string
                // resource.
                append(stringResource(R.string.pdp_review_creation_dates, reviewComment.reviewCreationDateValue))
            }
            // The separator is appended only when both dates are non-empty. With both dates the
            // line reads review text, separator, order text. With only one date that text appears
            // alone, and with neither date the Text below renders an empty string but still takes
            // up its padding.
            if(reviewComment.orderCreationDateValue.isNotEmpty() && reviewComment.reviewCreationDateValue.isNotEmpty()) {
                append(stringResource(R.string.pdp_review_dates_separator))
            }
            if(reviewComment.orderCreationDateValue.isNotEmpty()){
                append(stringResource(R.string.pdp_review_order_creation_dates, reviewComment.orderCreationDateValue))
            }
        }

        //Author review Comment and/or order creation dates
        Text(text = annotatedString,
            color = ColorPalette.color30,
            modifier = Modifier.padding(start = 2.dp),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.badgeStyle
        )

        // Because padding comes before background in the modifier chain, the colour fills only the
        // divider's own area and not the 8 dp gap above it.
        Divider(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(ColorPalette.color29)
        )
    }
}

/**
 * This preview uses a short description, so the toggle is hidden. Both dates are set, so the
 * separator appears.
 */
@Preview
@Composable
fun ReviewCommentComponentPreview(){
    oneAppTheme {
        Column {
            //With all dates and a Description
            ReviewCommentComponent(reviewComment = ReviewComment(
                reviewRateValue = 4.5f,
                reviewCreationDateValue = "01-03-2024",
                orderCreationDateValue = "02-03-2024",
                reviewTitle = "Very good product",
                reviewDescriptionValue = "Quo magnam est delectus maiores eaque sed",
                fullName = "Jane Doe",
            ))
        }
    }
}

/**
 * This description is about 120 characters, which is still under 200, so no toggle is shown
 * despite the longer text. Both dates are set.
 */
@Preview
@Composable
fun ReviewCommentComponentPreview2(){
    oneAppTheme {
        Column {
            //With all dates and a long Description
            ReviewCommentComponent(reviewComment = ReviewComment(
                reviewRateValue = 4f,
                reviewCreationDateValue = "01-03-2024",
                orderCreationDateValue = "02-03-2024",
                reviewTitle = "Very good product",
                reviewDescriptionValue = "Quo magnam est delectus maiores eaque sed sit. " +
                        "Voluptatum molestiae ut eum non temporibus iste. Aperiam cumque aut odio.",
                fullName = "John Roe",
            ))
        }
    }
}

/**
 * This description is over 200 characters, so the see-more toggle appears.
 */
@Preview
@Composable
fun ReviewCommentComponentPreview3(){
    oneAppTheme {
        // The order date is empty here, so the date line shows only the review creation text, with
        // no separator.
        Column {
            //With the review creation date only and a long Description
            ReviewCommentComponent(reviewComment = ReviewComment(
                reviewRateValue = 3.2f,
                reviewCreationDateValue = "01-03-2024",
                orderCreationDateValue = "",
                reviewTitle = "Very good product",
                reviewDescriptionValue = "Quo magnam est delectus maiores eaque sed sit. " +
                        "Voluptatum molestiae ut eum non temporibus iste. Aperiam cumque aut odio. " +
                        "Nisi at eaque maxime est vero labore voluptas autem at. Omnis officiis " +
                        "est iusto ut alias eveniet officia omnis rerum. Sapiente non placeat " +
                        "corrupti dicta suscipit rem. ECT.",
                fullName = "Sam Poe",
            ))
        }
    }
}
