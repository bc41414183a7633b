/*
 * Draws a horizontal row for a product that can no longer be bought: a greyed, cropped thumbnail
 * when an image URL is given, the title in the width that is left, and a delete text button. The
 * composable holds no state. Removal is only reported through onRemoveProduct, and the caller must
 * drop the row from its list.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.basket

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.skydoves.landscapist.ImageOptions

/**
 * A basket's product the store no longer sells: its picture in grey (where it has one), its name, and the
 * removal from the basket ([onRemoveProduct]).
 */
@Composable
fun unavailableProductComponent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    onRemoveProduct: () -> Unit,
) {
    // Vertical padding only; horizontal spacing comes from the caller's modifier.
    Row(modifier = modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // An empty imageUrl means there is no picture. The image and its spacer are both skipped,
        // so the title starts at the row's edge.
        if (imageUrl.isNotEmpty()) {
            // A saturation of 0 in the colour matrix renders the picture in greyscale. Crop fills
            // the 50dp square, the clip rounds its corners by 4dp, and the placeholder drawable is
            // passed in for the wrapper to use.
            ImageLoadingWrapperComponent(
                modifier = Modifier.size(50.dp).clip(RoundedCornerShape(4.dp)),
                imageUrl = imageUrl,
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }),
                ),
                placeholderResId = R.drawable.ds_ic_placeholder,
            )
            // The spacer is inside the if, so there is no gap without an image.
            Spacer(Modifier.size(16.dp))
        }
        // With weight(1f) the title gets the width left after the delete button. Long titles stop
        // at two lines and end with an ellipsis.
        Text(
            text = title,
            color = ColorPalette.color15,
            style = Typography.bodyMediumBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(1f),
        )
        // The label comes from the general_delete string resource. A tap calls onRemoveProduct
        // directly, with no confirmation step.
        TextButton(onClick = onRemoveProduct) { Text(stringResource(R.string.general_delete)) }
    }
}
