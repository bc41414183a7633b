/*
 * Lays out a horizontal product card in Compose with an optional thumbnail on the left, a weighted
 * text column in the middle and a right column for caller-supplied price and button slots. The
 * packaging, description and origin lines appear only when their strings have visible characters,
 * and the sponsored label appears only when flagged. The whole row is a single click and
 * long-click target that forwards to nullable callbacks. A private preview renders the card with
 * no image and empty slots.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.body_s
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions

/**
 * Base function for building a product card.
 *
 * @param modifier modifier
 * @param backgroundColor card background color
 * @param name product name
 * @param imageUri product image
 * @param packaging packaging description
 * @param origin product origin
 * @param description product description
 * @param isSponsored indicates whether the product is sponsored
 * @param onClick click callback
 * @param onLongClick long click callback
 * @param price price composable
 * @param button call-to-action composable
 * @param badge badge composable
 */
@Composable
fun ProductCardSBaseComponent(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    name: String,
    imageUri: Uri,
    packaging: String,
    origin: String,
    description: String = "",
    isSponsored: Boolean = false,
    onClick: (() -> Unit)? = {},
    onLongClick: (() -> Unit)? = {},
    price: @Composable () -> Unit,
    button: @Composable () -> Unit,
    badge: @Composable () -> Unit = {}
) {
    // Background is applied before the clickable and the padding, so the colour and the touch area
    // both cover the 16dp padding. The row is always enabled, so a null callback still takes the
    // touch but does nothing.
    Row(
        modifier
            .background(backgroundColor)
            .combinedClickable(
                enabled = true,
                onLongClick = { onLongClick?.invoke() },
                onClick = { onClick?.invoke() },
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passing Uri.EMPTY drops the thumbnail entirely, so the text column starts right at the
        // left padding with no 16dp gap reserved for an image.
        if (imageUri != Uri.EMPTY) {
            // Draws a 50dp square, cropped to fill and clipped to 4dp corners. If loading fails,
            // the placeholder drawable is shown in its place, and the same drawable stands in
            // during IDE previews.
            GlideImage(
                imageModel = { imageUri },
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(4.dp)),
                imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                previewPlaceholder = painterResource(id = R.drawable.ds_ic_placeholder),
                failure = {
                    Image(
                        painter = painterResource(id = R.drawable.ds_ic_placeholder),
                        contentDescription = null,
                    )
                },
            )
        }

        // The weight gives this column all width left after the thumbnail and the price column, so
        // long text wraps or ellipsizes instead of pushing the price off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The sponsored label is a single line taken from a string resource and sits above the
            // name.
            if (isSponsored) {
                Text(
                    modifier = Modifier.padding(bottom = 4.dp),
                    text = stringResource(id = R.string.criteo_sponsored),
                    color = DsColor.grey20,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // The name is capped at two lines and then ellipsized. The explicit 14sp size
            // overrides the font size carried by body_l.
            Text(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .height(IntrinsicSize.Min),
                text = name,
                style = body_l,
                color = DsColor.grey5,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // isNotBlank also skips whitespace-only input, so a value such as "  " renders no line
            // at all.
            if (packaging.isNotBlank()) {
                Text(
                    text = packaging,
                    color = colorResource(id = R.color.ds_grey_10),
                    style = body_s,
                )
            }

            if (description.isNotBlank()) {
                Text(
                    text = description,
                    color = colorResource(id = R.color.ds_grey_10),
                    style = body_s,
                )
            }

            // uppercase() is locale-independent, so an origin of "France" is always shown as
            // "FRANCE".
            if (origin.isNotBlank()) {
                Text(
                    text = origin.uppercase(),
                    color = colorResource(id = R.color.ds_grey_10),
                    style = body_s,
                )
            }

            // Both 8dp spacers are always emitted, so an empty default badge still leaves 16dp of
            // space below the text.
            Spacer(modifier = Modifier.height(8.dp))

            badge.invoke()

            Spacer(modifier = Modifier.height(8.dp))
        }

        // Price and button are stacked end-aligned with 16dp between them and centred vertically
        // against the text column.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            price.invoke()

            button.invoke()
        }
    }
}

/**
 * The preview passes Uri.EMPTY, so it shows the text-only layout without a thumbnail, with empty
 * price and button slots.
 */
@DevicePreviews
@Composable
private fun ProductCardSBaseComponentPreview() {
    RowPreview {
        ProductCardSBaseComponent(
            name = "Product name",
            imageUri = Uri.EMPTY,
            packaging = "1 kg",
            origin = "France",
            price = {},
            button = {},
        )
    }
}
