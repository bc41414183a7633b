/*
 * Renders a compact horizontal product card and a shimmer skeleton of roughly the same layout for
 * loading. The card is a clickable column holding an optional top slot, a box and an optional
 * bottom slot. The box lays out three parts side by side: the image column, the product text, and
 * a trailing column for the button. Callers pass price, button, label, image extras and overlays
 * as composable lambdas. The `enabled` flag greys out the image, dims the name, hides the
 * highlight label and adds an unavailability label. Two previews show a full food card and a
 * minimal one.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.label.LabelHighlightComponent
import com.cysanex.fid.android.design.components.compose.label.labelSmallUnavailable
import com.cysanex.fid.android.design.components.compose.nutriscore.NutriScoreComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.xs.FrenchFlagComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.bodyStyleSmall
import com.cysanex.fid.android.design.theme.dsFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.CustomerReview
import kotlin.random.Random

/**
 * Only name, productUrl, price and button are required; every other slot defaults to empty content
 * and every flag has a default. The String defaults for packaging, origin and pricePerUnit are
 * shown whenever isFood is true and the caller does not override them.
 */
@Composable
fun ProductCardSBaseComponent(
    name: String,
    productUrl: String,
    price: @Composable ColumnScope.() -> Unit,
    button: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    deliveryModes: List<String> = emptyList(),
    nutriScore: ProductNutriScore? = null,
    brand: String? = null,
    labelHighlight: String? = null,
    packaging: String = "Packaging",
    origin: String = "ORIGINE",
    pricePerUnit: String = "00,00 € / pièce",
    overlay: @Composable BoxScope.() -> Unit = {},
    mixingOverlay: @Composable BoxScope.() -> Unit = {},
    showMixingOverlay: Boolean = false,
    isFood: Boolean = false,
    isSponsored: Boolean = false,
    isFrenchProduct: Boolean = false,
    onClick: () -> Unit = {},
    label: @Composable ColumnScope.() -> Unit = {},
    imageContent: @Composable BoxScope.() -> Unit = {},
    topContent: @Composable ColumnScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {},
    enabled: Boolean = true,
    customerReview: CustomerReview? = null

) {
    // The outer column is clickable, so taps on the topContent and bottomContent areas also reach
    // onClick, not only taps on the card box.
    Column(
        modifier = modifier
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // topContent is placed above the box, so the mixing overlay, which sizes itself to the
        // box, never covers it.
        topContent.invoke(this)

        // This Box is the parent that matchParentSize refers to for the mixing overlay. Its
        // children are drawn in order, so later ones paint over earlier ones.
        Box(modifier = Modifier.clickable { onClick() }) {
            // The flag is the first child of the box, so the row drawn after it paints over it
            // wherever they overlap. It is anchored at the top centre and receives `enabled` as
            // well.
            if(isFrenchProduct) {
                FrenchFlagComponent(
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    enabled = enabled
                )
            }

            // Inside the 16dp padding the row places image, text column and button column with
            // 16dp gaps; the text column's weight of 1 gives it all the width the other two leave.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {

                // Product image with nutrition score and sponsoring
                ProductImageWithContent(
                    image = productUrl,
                    nutriScore = nutriScore,
                    isSponsored = isSponsored,
                    overlay = overlay,
                    content = imageContent,
                    enabled = enabled
                )

                // Product information
                Column(
                    modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Bottom
                ) {
                    // The highlight label needs both a non-blank value and an enabled card, so a
                    // disabled card never shows it even when labelHighlight is set.
                    if (!labelHighlight.isNullOrBlank() && enabled) {
                        LabelHighlightComponent(
                            labelHighlight,
                            modifier = Modifier.padding(bottom = 4.dp)
                        )
                    }
                    // The unavailability label is added only when the card is disabled, in the
                    // spot just above the brand.
                    if (!enabled) {
                        labelSmallUnavailable(null, value = stringResource(id=R.string.unavailable_products_quantity))
                    }

                    // A null or blank brand leaves no space at all; otherwise it takes a single
                    // line and is cut with an ellipsis.
                    if (!brand.isNullOrBlank()) {
                        Text(
                            text = brand,
                            color = ColorPalette.textSecondary,
                            fontSize = 14.sp,
                            fontFamily = dsFontFamily,
                            textAlign = TextAlign.Start,
                            lineHeight = 17.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The name always renders, in up to two lines with an ellipsis. It switches to
                    // the secondary colour when the card is disabled.
                    Text(
                        text = name,
                        modifier = Modifier
                            .padding( 1.75.dp),
                        color = if (enabled) ColorPalette.textPrimary else ColorPalette.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = dsFontFamily,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    // The rating is called on every render with customerReview passed through
                    // unchanged, including null.
                    ReviewRatingComponent(
                        modifier = Modifier.padding(vertical = 5.dp),
                        customerReview = customerReview,
                    )

                    // Packaging and price per unit are always shown on food cards, so a food card
                    // that omits them shows the default strings. The 8dp spacer closes the food
                    // block.
                    if (isFood) {
                        Text(
                            text = packaging,
                            color = colorResource(id = R.color.ds_grey_10),
                            style = MaterialTheme.typography.bodyStyleSmall,
                        )
                        Text(
                            text = pricePerUnit,
                            color = colorResource(id = R.color.ds_grey_10),
                            style = MaterialTheme.typography.bodyStyleSmall,
                        )

                        // A blank origin is skipped; otherwise it is uppercased, e.g. "France"
                        // becomes "FRANCE".
                        if (origin.isNotBlank()) {
                            Text(
                                text = origin.uppercase(),
                                color = colorResource(id = R.color.ds_grey_10),
                                style = MaterialTheme.typography.bodyStyleSmall,
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                    }

                    // Order below the food block is fixed: label slot, an 8dp gap, the price slot,
                    // then delivery modes.
                    label()

                    Spacer(Modifier.height(8.dp))

                    price()

                    // An empty deliveryModes list, the default, is still passed to
                    // DeliveryComponent along with a 4dp top padding.
                    DeliveryComponent(
                        deliveries=deliveryModes,
                        modifiers=Modifier.padding(top = 4.dp)
                    )
                }

                // Aligning to Alignment.Bottom pins the button column to the bottom of the row,
                // level with the bottom of the text column.
                Column(
                    modifier = Modifier.align(Alignment.Bottom),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 16dp spacedBy only matters if the button slot emits more than one child.
                    button()
                }
            }

            // The veil is the last child of the box, so it paints over the flag and the whole row.
            // It fills the box through matchParentSize and draws white at 70% opacity behind the
            // centred mixingOverlay content.
            if (showMixingOverlay) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .drawBehind { drawRect(Color.White.copy(alpha = 0.7f)) },
                    contentAlignment = Alignment.Center,
                ) {
                    mixingOverlay()
                }
            }
        }

        // bottomContent sits below the box and outside the mixing veil.
        bottomContent.invoke(this)
    }
}
/**
 * A skeleton for the card drawn with shimmering blocks. FlowRow splits the width between the
 * blocks by weight: 0.5 for the image block, 1 for the text bars and 0.3 for the buttons. With 1.8
 * weight in total, the text column gets about 56% of the width left after the two 16dp gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductCardSBaseComponentLoading(modifier: Modifier = Modifier){
    FlowRow(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Spacer(
            Modifier.height(100.dp).weight(.5f).dsShimmer(true, color = ColorPalette.shimmer)
        )
        Column(
            modifier = Modifier.height(100.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Five text bars are drawn for indices 0 to 4.
            for (i in 0..4) {
                // remember keeps each bar's random width, from 50 to 199 dp because the upper
                // bound is exclusive, across recompositions. Each bar and each skeleton instance
                // still gets its own width.
                val width = remember { Random.nextInt(50, 200).dp }
                Spacer(
                    Modifier.height(20.dp).width(width).dsShimmer(true, color = ColorPalette.shimmer)
                )
            }
        }
        Column(
            modifier = Modifier.weight(.3f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Two 40dp squares are drawn, aligned to the end, where the card puts its button.
            for (i in 0..1) {
                Spacer(
                    Modifier.size(40.dp).dsShimmer(true, color = ColorPalette.shimmer)
                )
            }
        }
    }
}



/**
 * Preview of the loading skeleton inside the app theme.
 */
@Preview
@Composable
private fun ProductCardSBaseComponentLoadingPreview(){
    oneAppThemeM3 {
        ProductCardSBaseComponentLoading()
    }
}

@Preview
@Composable
private fun ProductCardSBaseComponentPreview() {
    // The lozenges are rendered only through their toString output inside the image slot.
    val lozenges = listOf(
        LozengeContent.LozengeText("500g"),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_flammable),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_health_hazard)
    )
    // The first card sets the food, brand, highlight, origin, delivery and review inputs. The
    // second sets only the required inputs plus sponsored and French flags, so it shows the
    // defaults and empty slots.
    RowPreview {
        ProductCardSBaseComponent(
            name = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            productUrl = "https://media.store.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
            price = {},
            button = {},
            modifier = Modifier,
            deliveryModes = listOf("Retrait", "Retrait 2H"),
            brand = "ASUS",
            labelHighlight = "Vendu par 2",
            origin = "FRANCE",
            pricePerUnit = "5euro",
            isFood = true,
            isSponsored = true,
            isFrenchProduct = true,
            label = {},
            imageContent = {
                lozenges.forEach { Text(text = it.toString()) }
            },
            customerReview = CustomerReview(3.2, 632),
        )
        ProductCardSBaseComponent(
            name = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            productUrl = "https://media.store.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg",
            price = {},
            button = {},
            overlay = {},
            isSponsored = true,
            isFrenchProduct = true,
            imageContent = {
                lozenges.forEach { Text(text = it.toString()) }
            },
        )
    }
}
/**
 * Draws the 100dp product image with overlay and extra content on top, then the optional
 * nutri-score and sponsored text beneath it.
 */
@Composable
fun ProductImageWithContent(
    image: String,
    nutriScore: ProductNutriScore?,
    isSponsored: Boolean,
    overlay : @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
    enabled: Boolean = true
) {
    // Unavailable products are shown in greyscale
    val colorFilter = when (enabled) {
        true -> null
        // A saturation of 0 removes all colour from the image. An enabled card gets a null filter
        // and draws the image unchanged.
        false -> ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    Column {
        // The outer box anchors the content slot at the bottom-left of the image area. The inner
        // box centres the overlay on the image.
        Box(contentAlignment = Alignment.BottomStart) {
            Box(contentAlignment = Alignment.Center) {
                // In layout preview, where LocalInspectionMode is true, a local drawable is drawn
                // instead of loading the URL, with the same 100dp size, 4dp rounded clip and
                // colour filter.
                if (LocalInspectionMode.current) {
                    Image(
                        painter = painterResource(R.drawable.ds_ic_my_products),
                        contentDescription = null,
                        modifier = Modifier.size(100.dp).clip(RoundedCornerShape(4.dp)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        colorFilter = colorFilter,
                    )
                } else {
                    // The image model is supplied as a lambda returning the URL. If loading fails,
                    // the failure slot draws the placeholder drawable.
                    GlideImage(
                        imageModel = { image },
                        modifier = Modifier.size(100.dp).clip(RoundedCornerShape(4.dp)),
                        imageOptions = ImageOptions(
                            contentScale = ContentScale.Fit,
                            colorFilter = colorFilter,
                        ),
                        previewPlaceholder = R.drawable.ds_ic_placeholder,
                        failure = {
                            Image(
                                painter = painterResource(R.drawable.ds_ic_placeholder),
                                contentDescription = null,
                            )
                        },
                    )
                }
                // The overlay is drawn after the image, so it paints on top of it, centred.
                overlay()
            }

            // The content slot is drawn last in the outer box, so it paints over both the image
            // and the overlay.
            content()
        }

        // The nutri-score badge is 35dp and appears below the image only when a score is given.
        nutriScore?.let {
            NutriScoreComponent(size = 35.dp, score =nutriScore )
        }

        // The sponsored caption uses 10sp secondary-coloured text with 16dp vertical padding,
        // shown only when isSponsored is true.
        if (isSponsored) {
            Text(
                text = stringResource(R.string.criteo_sponsored),
                modifier = Modifier.padding(vertical = 16.dp),
                color = ColorPalette.textSecondary,
                fontSize = 10.sp,
            )
        }
    }
}
