/*
 * Renders a bordered card for basket products that cannot be delivered: a clickable header with a
 * title and a chevron toggle, then either a row of grayscale thumbnails with an optional count of
 * further products (collapsed) or an explanatory text (expanded), followed by caller-supplied
 * content. Collapse state is hoisted, so the component holds none of its own. Both the header
 * click and the toggle button only call onCollapseStateChange, and the view changes only when the
 * caller passes a new isCollapsed. Two previews render each mode with fixed data.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyTextStyle
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.skydoves.landscapist.ImageOptions

/**
 * The content slot receives the current isCollapsed value so the caller can render different
 * content in each mode; it is drawn below the mode-specific section in both modes.
 */
@Composable
fun BasketUnavailableExpandableComponent(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes expandButtonIcon: Int = R.drawable.ic_chevron_down,
    @DrawableRes collapseButtonIcon: Int = R.drawable.ic_chevron_up,
    imageUrlList: List<String>,
    remainingProductNumber: Int,
    isCollapsed: Boolean,
    onCollapseStateChange: (() -> Unit)? = null,
    content: @Composable ColumnScope.(isCollapsed: Boolean) -> Unit
) {
    // animateContentSize is first in the chain, so the switch between thumbnails and text animates
    // the size of the whole bordered and padded card.
    Column(
        modifier = modifier
            .animateContentSize()
            .border(1.dp, ColorPalette.color19, RoundedCornerShape(8.dp))
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // Header
        Row(
            modifier = Modifier
                // Click without ripple
                .composed {
                    // clickable calls remember, which needs a composition; composed supplies one
                    // so the same interaction source survives recompositions, and indication =
                    // null suppresses the visual feedback.
                    clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        // With the default null callback, tapping the header or the button does
                        // nothing.
                        onCollapseStateChange?.invoke()
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is decorative, so its content description is empty.
            Icon(
                painter = painterResource(id = R.drawable.ic_pls_24),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(22.dp),
                tint = ColorPalette.color34
            )
            // weight(1f) gives the title all width left after the two icons, which keeps the
            // toggle pinned to the right edge; long titles are cut to one ellipsized line.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colorResource(
                    id = com.cysanex.fid.android.R.color.cta_primary_label_color
                ),
                fontSize = 14.sp,
                fontFamily = AppTypography.fontFamily,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Toggle button
            IconButton(
                onClick = {
                    onCollapseStateChange?.invoke()
                }
            ) {
                // The icon shows the action a tap would request, so a collapsed card shows the
                // expand icon (a down chevron by default) and an expanded card shows the collapse
                // icon.
                Icon(
                    painter = painterResource(
                        id = if (isCollapsed) {
                            expandButtonIcon
                        } else {
                            collapseButtonIcon
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorResource(
                        id = com.cysanex.fid.android.R.color.cta_primary_label_color
                    )
                )
            }
        }

        // Fixed gap between the header and the mode-specific section, present in both modes.
        Spacer(modifier = Modifier.size(18.dp))

        // Collapsed mode shows product thumbnails; expanded mode shows a sentence instead.
        if (isCollapsed) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.size(16.dp))
                // One 50dp thumbnail is drawn per URL with no limit or deduplication, so repeated
                // URLs appear repeatedly. An empty list leaves only the leading spacer and
                // possibly the count text.
                imageUrlList.forEach { imageUrl ->

                    ImageLoadingWrapperComponent(
                        modifier = Modifier
                            .size(50.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        imageUrl = imageUrl,
                        // Grayscale image
                        imageOptions = ImageOptions(
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.colorMatrix(
                                ColorMatrix().apply { setToSaturation(0f) }
                            )
                        ),
                        placeholderResId = com.cysanex.fid.android.R.drawable.ic_placeholder
                    )
                    // The spacer follows every thumbnail, including the last, which also separates
                    // the final image from the count text.
                    Spacer(modifier = Modifier.size(4.dp))
                }

                // The count text appears only for a positive number. For example, 3 is formatted
                // into the string resource, while 0 or a negative value hides it.
                if (remainingProductNumber > 0) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(
                            id = R.string.delivery_step_basket_unavailable_multiple_products_excluded_from_command,
                            remainingProductNumber
                        ),
                        color = ColorPalette.color15,
                        style = bodyTextStyle
                    )
                }
            }
        } else {
            // This text replaces the thumbnails and the count when the card is expanded.
            Text(
                text = stringResource(R.string.delivery_step_basket_unavailable_other_products_will_be_delivered),
                color = colorResource(
                    id = com.cysanex.fid.android.R.color.thumbs_vote_default_color
                ),
                style = bodyTextStyle
            )
        }

        // The caller's content is wrapped in its own Column below the mode-specific section.
        Column {
            content(isCollapsed)
        }
    }
}

/**
 * Preview of collapsed mode: three thumbnails, one URL repeated, and no count text because
 * remainingProductNumber is 0. With no callback, taps do nothing.
 */
@DevicePreviews
@Composable
fun BasketUnavailableExpandableComponentCollapsedPreview() {
    oneAppThemeM3 {
        BasketUnavailableExpandableComponent(
            title = stringResource(
                R.string.delivery_step_basket_unavailable_products_not_delivered_subtitle,
                1
            ),
            imageUrlList = listOf(
                "https://images.example/product/sample_1.png",
                "https://images.example/product/sample_2.png",
                "https://images.example/product/sample_1.png",
            ),
            remainingProductNumber = 0,
            isCollapsed = true,
            content = {}
        )
    }
}

/**
 * Preview of expanded mode with the same data, so it shows the explanatory sentence instead of the
 * thumbnails.
 */
@DevicePreviews
@Composable
fun BasketUnavailableExpandableComponentExpandedPreview() {
    oneAppThemeM3 {
        BasketUnavailableExpandableComponent(
            title = stringResource(
                id = R.string.delivery_step_basket_unavailable_products_not_delivered_subtitle,
                1
            ),
            imageUrlList = listOf(
                "https://images.example/product/sample_1.png",
                "https://images.example/product/sample_2.png",
                "https://images.example/product/sample_1.png",
            ),
            remainingProductNumber = 0,
            isCollapsed = false,
            content = {}
        )
    }
}
