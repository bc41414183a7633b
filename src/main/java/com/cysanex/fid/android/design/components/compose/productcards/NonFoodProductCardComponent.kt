/*
 * Renders one basket product as a card with no state of its own: the caller passes the data,
 * composable slots for the price and the label, and callbacks for each click. A ConstraintLayout
 * puts the product image on the left, an optional flag over the image's top-left anchor, a centred
 * text column in the middle, and a delete icon above a quantity control on the right. Every tap is
 * handed back to the caller through the callbacks.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.bodySmall
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import design.R

@Composable
fun NonFoodProductCard(
    modifier: Modifier = Modifier,
    productUrl: String,
    name: String,
    packaging: String,
    currentQuantity: Int,
    isFrenchProduct: Boolean,
    price: @Composable () -> Unit,
    label: @Composable () -> Unit,
    onRemoveClicked: () -> Unit,
    onCardClick: (() -> Unit)? = null,
    onQuantityClicked: () -> Unit,
) {
    // The card is clickable only when onCardClick is provided. When it is null, the clickable
    // modifier below is turned off, so taps on the card background are not handled.
    val clickable = onCardClick != null

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.background)
            .padding(horizontal = 16.dp)
            .clickable(
                enabled = clickable,
                onClick = { onCardClick?.invoke() },
            ),
    ) {
        // flagImage is only attached to a composable when isFrenchProduct is true. Otherwise the
        // reference exists but nothing is constrained to it.
        val (productImage, flagImage, textColumn, deleteIcon, quantity) = createRefs()

        // Modifier order matters here: size(100.dp) comes before the vertical padding. The 16dp
        // above and below therefore come out of the 100dp box, leaving a visible image area of
        // 100×68dp, and clip rounds that inner area. If loading fails, the placeholder drawable is
        // shown. Previews show previewPlaceholder instead of loading anything.
        GlideImage(
            modifier = Modifier
                .size(100.dp)
                .constrainAs(productImage) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(vertical = 16.dp)
                .clip(RoundedCornerShape(4.dp)),
            imageModel = { productUrl },
            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
            previewPlaceholder = R.drawable.ds_ic_placeholder,
            failure = {
                Image(
                    painter = painterResource(id = R.drawable.ds_ic_placeholder),
                    contentDescription = null,
                )
            },
        )

        // French flag drawn over the product image corner
        if (isFrenchProduct) {
            // The flag uses the same parent start and top anchors as the product image. Because it
            // is declared later, it is drawn on top of the image's layout box.
            Image(
                modifier = Modifier
                    .constrainAs(flagImage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                painter = painterResource(id = R.drawable.ds_gr_flag_top_fr),
                contentDescription = null,
            )

        }

        // The column runs from the image's end to the quantity control's start, and
        // fillToConstraints gives it exactly the width left between them. It has a top constraint
        // but no bottom one.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .constrainAs(textColumn) {
                    start.linkTo(productImage.end)
                    end.linkTo(quantity.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Long product names wrap to at most three centred lines, then end with an ellipsis.
            Text(
                text = name,
                color = ThemeColors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.body1,
            )

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp),
            )
            // Packaging stays on a single line and is cut with an ellipsis.
            Text(
                text = packaging,
                color = ThemeColors.secondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp),
            )
            // The caller-provided label sits 16dp below the packaging, and the price follows 4dp
            // lower.
            label()
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp),
            )

            price()
        }

        // The icon's end is linked to the quantity control's end, which is the parent end, so both
        // share the right edge. clickable comes after padding, so the touch area is only the icon
        // and not the 16dp margins.
        Image(
            modifier = Modifier
                .constrainAs(deleteIcon) {
                    end.linkTo(quantity.end)
                    top.linkTo(parent.top)
                }
                .padding(vertical = 16.dp)
                .clickable {
                    onRemoveClicked.invoke()
                },
            painter = painterResource(id = R.drawable.ds_ic_delete),
            contentDescription = stringResource(id = R.string.accessibility_remove_product_in_basket),
        )
        // This sits at the bottom-right corner. Both its clickable modifier and the trailing
        // lambda passed to ListQuantityComponent call onQuantityClicked.
        ListQuantityComponent(
            modifier = Modifier
                .constrainAs(quantity) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(vertical = 16.dp)
                .clickable {
                    onQuantityClicked()
                },
            quantity = currentQuantity,
        ) {
            onQuantityClicked()
        }
    }
}

@Preview
@Composable
private fun NonFoodProductCardPreview(){
    Theme {
        // The preview turns the flag on and shows quantity 1, with empty slots and callbacks that
        // do nothing, all wrapped in Theme so the ThemeColors values resolve.
        NonFoodProductCard(
            modifier = Modifier,
            productUrl = "",
            name = "Genuine Liquid Hand Soap Dispenser Refill",
            packaging = "Contenance 100 lavages",
            currentQuantity = 1,
            isFrenchProduct = true,
            price = { },
            label = { },
            onCardClick = { },
            onRemoveClicked = { },
            onQuantityClicked =  { }
        )
    }


}
