/*
 * Renders a tappable department row with a leading visual, a label that takes the remaining width
 * and a trailing chevron, plus a placeholder row with the same three slots for loading states. The
 * leading visual is picked from the id: two reserved ids map to bundled icons, and any other id
 * falls back to a remote image loaded through Glide. With no usable URL, that slot is left empty.
 * Previews render each branch inside the app's Material 3 theme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import app.design.config.R
import com.skydoves.landscapist.glide.GlideImage

/**
 * Tapping anywhere on the row calls onItemClicked. imageSize sizes both the leading visual and the
 * label's height, while iconSize sizes only the chevron.
 */
@Composable
fun DepartmentItemComponent(
    modifier: Modifier = Modifier,
    label: String,
    id: String? = null,
    imageUrl: String? = null,
    imageSize: Dp = 44.dp,
    iconSize: Dp = 12.dp,
    textSize: TextUnit = 14.sp,
    onItemClicked: () -> Unit = {}
) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps a
    // stable stream of press events.
    val interactionSource = remember { MutableInteractionSource() }
    // The padding comes after clickable, so the 10 dp above and below the content is inside the
    // tap and ripple area.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true, color = ColorPalette.color1),
                onClick = onItemClicked
            )
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Special departments get a fixed icon, the others show their remote image if any
        when (id) {
            "PROMO" -> {
                // Only the leading icons carry a content description, built from the label. The
                // chevron and the failure placeholder pass null.
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_promotion_percentage),
                    contentDescription = stringResource(id = R.string.accessibility_open_department, label),
                    modifier = Modifier.size(imageSize),
                    tint = colorResource(id = R.color.ds_red_1)
                )
            }

            "COUPONS" -> {
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_diagonal_coupon),
                    contentDescription = stringResource(id = R.string.accessibility_open_department, label),
                    modifier = Modifier.size(imageSize),
                    tint = ColorPalette.color1
                )
            }

            else -> {
                // A null, empty or whitespace URL draws nothing here, so the label starts at the
                // row's left edge instead of after an imageSize gap.
                if (!imageUrl.isNullOrBlank()) {
                    // If loading fails, the placeholder drawable is drawn instead.
                    // previewPlaceholder is what the IDE preview shows.
                    GlideImage(
                        imageModel = {
                            imageUrl
                        },
                        modifier = Modifier.size(imageSize),
                        previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
                        failure = {
                            Image(
                                painter = painterResource(id = R.drawable.ds_ic_placeholder),
                                contentDescription = null
                            )
                        }
                    )
                }
            }
        }
        // Fixing the height to imageSize and then centring with wrapContentHeight keeps rows
        // equally tall whether or not a leading visual exists. weight(1f) lets the label absorb
        // the free width, which pushes the chevron to the end.
        Text(
            text = label,
            modifier = Modifier
                .height(imageSize)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 16.dp)
                .weight(1f),
            color = ColorPalette.color16,
            fontSize = textSize,
            textAlign = TextAlign.Start,
            style = bodyMediumBold
        )
        Icon(
            painter = painterResource(id = R.drawable.ds_ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = ColorPalette.color16
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DepartmentItemComponentListPreview() {
    oneAppThemeM3 {
        Column {
            // The three rows cover the promotion icon, the coupon icon and the else branch with no
            // image URL.
            DepartmentItemComponent(label = "Promotions", id = "PROMO")
            DepartmentItemComponent(label = "Coupons", id = "COUPONS")
            DepartmentItemComponent(label = "Groceries")
        }
    }
}

@Preview
@Composable
fun DepartmentItemComponentPreview() {
    oneAppThemeM3 {
        DepartmentItemComponent(label = "Promotions", id = "PROMO")
    }
}

/**
 * Mirrors DepartmentItemComponent at its default sizes: a 44 dp block for the image, a 16 dp tall
 * bar for the label and a 12 dp block for the chevron, all with the same vertical padding.
 */
@Composable
fun DepartmentItemLoadingComponent(
    modifier: Modifier = Modifier,
    textWidth: Dp
) {
    Row(
        modifier = modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each block is clipped to 8 dp rounded corners before dsShimmer is applied.
        Spacer(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true)
        )
        // weight(1f) stretches the bar across the space left between the two blocks, where the
        // label would sit.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .weight(1f)
                .height(16.dp)
                .width(textWidth)
                .dsShimmer(enabled = true)
        )
        Spacer(
            modifier = Modifier
                .size(12.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true)
        )
    }
}

@Preview
@Composable
fun DepartmentItemLoadingComponentPreview() {
    oneAppThemeM3 {
        DepartmentItemLoadingComponent(textWidth = 120.dp)
    }
}
