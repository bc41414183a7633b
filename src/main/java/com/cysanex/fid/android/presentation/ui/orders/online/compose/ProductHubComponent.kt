/*
 * Renders an order summary card: a title with the product count, the amount, a date and number
 * line, an arrow icon, a row of product thumbnails and an optional action button.
 * ProductHubComponent lays out the card and hands each image URL to ProductImage, which loads it
 * with Glide and falls back to a placeholder icon. The component holds no state, and every click
 * goes back to the caller through the callbacks.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_xs
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

import preview.ThemePreview

/**
 * The list supplies both the count in the title and the thumbnail URLs. With 8 URLs, the title
 * shows 8 but only the first PRODUCT_IMAGES_LIMIT thumbnails appear.
 */
@Composable
fun ProductHubComponent(
    modifier: Modifier = Modifier,
    amount: String,
    type: AdditionalType,
    orderNumber: String = "",
    orderDate: String = "",
    list: List<String> = listOf(),
    onActionClick: (() -> Unit)?,
    onProductClicked: (AdditionalType, String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
    ) {
        // The weighted Spacer below pushes the arrow icon to the right edge of this row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The full list size is passed as the format argument, not the capped
                    // thumbnail count.
                    Text(
                        text = stringResource(
                            id = R.string.hub_cart_full_title, list.size
                        ), modifier = Modifier.padding(end = 8.dp), color = DsColor.grey5, style = title_xs
                    )

                    Text(
                        text = amount, modifier = Modifier.padding(end = 16.dp), color = DsColor.grey20, style = body_s
                    )
                }

                // orderDate and orderNumber are passed in this order, so they must match the
                // placeholder order in the string resource.
                Text(
                    text = stringResource(
                        id = R.string.hub_cart_full_description, orderDate, orderNumber
                    ), modifier = Modifier.padding(top = 4.dp), color = DsColor.grey5, style = body_s
                )

            }

            Spacer(
                modifier = Modifier.weight(1f)
            )

            // A click reports both type and orderNumber, so one callback can tell apart cards of
            // different orders and kinds.
            Icon(
                painter = painterResource(R.drawable.ds_ic_straight_arrows_right),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onProductClicked(type, orderNumber) }
                    .height(24.dp)
                    .width(32.dp),
                tint = DsColor.primary
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row {
            // take keeps at most the first six URLs. A shorter list shows all of them, and an
            // empty list leaves the row empty.
            list.take(PRODUCT_IMAGES_LIMIT).forEach { imageUrl ->
                ProductImage(imageUrl = imageUrl)
            }
        }

        // The button appears only when a callback is given. Passing null hides it entirely.
        onActionClick?.let {
            // The zero-width transparent border and rectangular shape give a plain text button
            // with no visible outline.
            TextButton(
                onClick = onActionClick,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.ds_spacing_xs)),
                shape = RectangleShape,
                border = BorderStroke(0.dp, Color.Transparent)
            ) {
                Text(text = stringResource(id = R.string.hub_cart_full_order))
            }
        }
    }

}

/**
 * The preview passes three list entries, so the title count and three thumbnail slots are visible.
 */
@ThemePreview
@Composable
private fun ProductHubComponentPreview() {
    Column(
        modifier = Modifier.background(DsColor.white)
    ) {
        ProductHubComponent(
            amount = "5$",
            type = AdditionalType.ADDITIONAL_ORDER,
            orderNumber = "123456",
            orderDate = "05/04/2025",
            list = listOf("", "", ""),
            onActionClick = {},
            onProductClicked = { _, _ -> }
        )
    }
}

@Composable
fun ProductImage(imageUrl: String?) {
    // Size is applied before padding, so each thumbnail keeps the xl square footprint and the end
    // spacing is taken from inside it. The failure slot shows the placeholder when loading fails,
    // and previewPlaceholder is used in previews.
    GlideImage(
        imageModel = { imageUrl },
        modifier = Modifier
            .size(dimensionResource(R.dimen.ds_sizing_xl))
            .padding(end = dimensionResource(R.dimen.ds_spacing_xs)),
        imageOptions = ImageOptions(contentScale = ContentScale.Crop),
        previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
        failure = {
            Image(painter = painterResource(R.drawable.ds_ic_placeholder), contentDescription = null)
        }
    )
}

/**
 * Caps how many thumbnails one card renders, whatever the list length.
 */
private const val PRODUCT_IMAGES_LIMIT = 6
