/*
 * Renders an extra-small product card as a clickable, fixed-height Box with up to three layers
 * ordered by zIndex: an optional flag on top, the main column under it, and an optional darkened
 * mixing overlay above both. The main column holds the picture with its overlays, then the name,
 * then a row with label, price and button. Callers must supply the price and button slots; the
 * label, image overlays and mixing overlay have defaults. The enabled flag reaches the flag, the
 * name colour and the picture, which turns grayscale when disabled. ProductImageWithContent loads
 * the picture with Glide and stacks the overlay, the sponsored text and extra content on it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.cysanex.fid.android.design.components.compose.lozenge.LozengeComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions
import app.design.config.R

// Common base component for ProductCardXs
@Composable
fun ProductCardXsBaseComponent(
    modifier: Modifier = Modifier,
    cardHeight: Dp = 240.dp,
    name: String,
    picture: String,
    price: @Composable (ColumnScope.() -> Unit),
    button: @Composable (RowScope.() -> Unit),
    overlay: @Composable BoxScope.() -> Unit = {
        LozengeComponent(
            modifier = Modifier.align(Alignment.BottomCenter),
            lozenge = LozengeContent.LozengeText("500g")
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These hazard icons sit in a Row with no align modifier, so inside
            // ProductImageWithContent's centred Box they land over the middle of the picture. The
            // 500g lozenge above is pinned to the bottom.
            LozengeComponent(
                lozenge = LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_flammable)
            )
            LozengeComponent(
                lozenge = LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_health_hazard)
            )
        }
    },
    showMixingOverlay: Boolean = false,
    mixingOverlay: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Both corner arrows are placed in the same centred Box with no offset, so they
            // overlap and read as one combined icon, both tinted color16.
            GlideImage(
                imageModel = { R.drawable.ds_ic_corner_up_right },
                imageOptions = ImageOptions(
                    contentDescription = "mixing_icon",
                    colorFilter = ColorFilter.tint(ColorPalette.color16)
                ),
                previewPlaceholder = painterResource(R.drawable.ds_ic_corner_up_right)
            )

            GlideImage(
                imageModel = { R.drawable.ds_ic_corner_down_left },
                imageOptions = ImageOptions(
                    contentDescription = "mixing_icon",
                    colorFilter = ColorFilter.tint(ColorPalette.color16)
                ),
                previewPlaceholder = painterResource(R.drawable.ds_ic_corner_down_left)
            )
        }
    },
    isFrenchProduct: Boolean = false,
    isSponsored: Boolean = false,
    onClick: () -> Unit = {},
    label: (@Composable ColumnScope.() -> Unit) = {},
    imageContent: @Composable (BoxScope.() -> Unit) = {},
    @DrawableRes
    previewPicture: Int? = null,
    enabled: Boolean = true
) {
    // The caller's modifier comes first, then clickable, then the fixed height, so the tap area
    // covers the whole cardHeight (240dp by default). Nothing here reads enabled, so taps reach
    // onClick in either state.
    Box(
        modifier = modifier
            .clickable {
                onClick()
            }
            .height(cardHeight)
    )
    {
        // The flag is written first but drawn above the column because of its zIndex of 1 against
        // the column's 0.
        if (isFrenchProduct) {
            FrenchFlagComponent(
                modifier = Modifier
                    .zIndex(1f)
                    .align(Alignment.TopCenter),
                enabled = enabled
            )
        }
        // The 16dp padding applies only to this column; the mixing overlay below ignores it and
        // covers the full card.
        Column(
            modifier = Modifier
                .zIndex(0f)
                .padding(16.dp)
        ) {
            ProductImageWithContent(
                image = picture,
                isSponsored = isSponsored,
                overlay = overlay,
                content = imageContent,
                previewPicture = previewPicture,
                enabled = enabled
            )
            // The name is capped at two lines and turns color16 when the card is disabled,
            // matching the grayscale picture.
            Text(
                text = name,
                modifier = Modifier.padding(vertical = 12.dp),
                color = if (enabled) ColorPalette.color1 else ColorPalette.color16,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Visible,
                maxLines = 2,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            // SpaceBetween pushes the label and price column to the start edge and the button to
            // the end edge, with both bottom-aligned.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // fillMaxHeight takes all the height left under the picture and name, and
                // Arrangement.Bottom then keeps the label and price on the card's bottom edge
                // whether the name uses one line or two.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    label()
                    // The 8dp gap is added even when label keeps its empty default, so the price
                    // never sits flush against the name area.
                    Spacer(modifier = Modifier.height(8.dp))
                    price()
                }
                button()
            }
        }

        // matchParentSize sizes the overlay to the card without changing how the card is measured,
        // and zIndex 2 puts it above both the flag and the content.
        if (showMixingOverlay) {
            Box(
                modifier = Modifier
                    .zIndex(2f)
                    .matchParentSize()
                    .drawBehind {
                        // The scrim is black at 60% alpha with 4dp corners converted for the
                        // screen density, for example 10px at a density of 2.5. It is drawn behind
                        // mixingOverlay's own content.
                        drawRoundRect(Color.Black, cornerRadius = CornerRadius(4.dp.toPx()), alpha = 0.6f)
                    }, contentAlignment = Alignment.Center
            ) {
                mixingOverlay()
            }
        }
    }

}


/**
 * Shows two cards that differ only in their image overlay and in whether the price is disabled.
 */
@DevicePreviews
@Composable
private fun ProductCardXsBaseComponentPreview() {
    // This one list feeds the imageContent row of both preview cards.
    val lozenges = listOf(
        LozengeContent.LozengeText("500g"),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_flammable),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_health_hazard),
    )

    RowPreview {
        // The first card keeps the default overlay, so its picture carries the default lozenges
        // and the imageContent lozenges. Its price is disabled while the card itself stays
        // enabled.
        ProductCardXsBaseComponent(
            modifier = Modifier,
            name = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            picture = "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
            price = {
                PriceXsComponent(
                    price = "8.99 €",
                    subPrice = "24,99 €/kg",
                    promoType = null,
                    isVariableWeight = false,
                    enabled = false
                )
            },
            button = {
                ProductCardButtonXsComponent(
                    basketModel = BasketModel.InBasket(5),
                    onClick = {},
                )
            },
            isFrenchProduct = true,
            isSponsored = true,
            imageContent = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    lozenges.forEach { lozenge ->
                        LozengeComponent(
                            lozenge = lozenge
                        )
                    }
                }
            }
        )
        // The second card replaces the overlay with only the weight lozenge, which shows the
        // effect of the overlay slot against the first card.
        ProductCardXsBaseComponent(
            name = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            picture = "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
            price = {
                PriceXsComponent(
                    price = "8.99 €",
                    subPrice = "24,99 €/kg",
                    promoType = null,
                    isVariableWeight = false,
                )
            },
            button = {
                ProductCardButtonXsComponent(
                    basketModel = BasketModel.InBasket(5),
                    onClick = {},
                )
            },
            overlay = {
                LozengeComponent(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    lozenge = LozengeContent.LozengeText("500g")
                )
            },
            isFrenchProduct = true,
            isSponsored = true,
            imageContent = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    lozenges.forEach { lozenge ->
                        LozengeComponent(
                            lozenge = lozenge
                        )
                    }
                }
            }
        )
    }
}

/**
 * Stacks the product picture, a caller overlay, an optional sponsored label and extra content in
 * one Box. Each later child is drawn over the earlier ones.
 */
@Composable
fun ProductImageWithContent(
    image: String,
    isSponsored: Boolean,
    overlay: @Composable BoxScope.() -> Unit,
    content: @Composable (BoxScope.() -> Unit),
    @DrawableRes
    previewPicture: Int? = null,
    enabled: Boolean = true
) {

    // Disabled cards show the picture in grayscale
    val colorFilter = if (enabled) null else ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    // Children of the outer Box default to bottom centre; the sponsored text overrides this with
    // its own TopStart alignment.
    Box(contentAlignment = Alignment.BottomCenter) {
        // The inner Box centres overlay children that set no alignment of their own, and it keeps
        // them bounded by the picture.
        Box(contentAlignment = Alignment.Center) {
            // fillMaxWidth fixes the width before size(80.dp) is applied, so the picture spans the
            // available width at 80dp tall. ContentScale.Fit keeps the whole image visible inside
            // that area.
            GlideImage(
                imageModel = { image },
                modifier = Modifier
                    .fillMaxWidth()
                    .size(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                imageOptions = ImageOptions(contentScale = ContentScale.Fit, colorFilter = colorFilter),
                previewPlaceholder = painterResource(previewPicture ?: R.drawable.ds_ic_placeholder),
                failure = {
                    Image(
                        painter = painterResource(R.drawable.ds_ic_placeholder),
                        contentDescription = null
                    )
                }
            )
            // The overlay is called after the image, so its lozenges are drawn on top of the
            // picture.
            overlay()
        }

        // The sponsored text sits at the top-left corner of the image area in small color16 text.
        if (isSponsored) {
            Text(
                text = stringResource(R.string.criteo_sponsored),
                modifier = Modifier.align(Alignment.TopStart),
                fontSize = 10.sp,
                color = ColorPalette.color16
            )
        }

        // content is called last, so it is drawn over the picture, the overlay and the sponsored
        // text. Without its own alignment it sits at bottom centre.
        content()
    }
}
