/*
 * Renders the picture part of a product card: the product image, an optional overlay on top of it,
 * and caller-supplied content layered over it. Below that it shows either a Nutri-Score badge or,
 * when there is no score, a row with repairability and energy-label badges. When the product is
 * unavailable, one greyscale colour filter is applied to the image and the same flag is passed to
 * the Nutri-Score badge. In an IDE preview, a bundled drawable replaces the network image load.
 * The private previews cover an unavailable food product, a product with no score, and an
 * available food product.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.EnergyLabel
import com.cysanex.fid.android.design.components.compose.Repairability
import com.cysanex.fid.android.design.components.compose.lozenge.LozengeComponent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeUiModel
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Unavailable variant: the card image turns grey and the Nutri-Score badge receives isAvailable
 * false.
 */
@Composable
@Preview
private fun NewProductCardNotEnableSBaseComponentPreview() {
    val items = listOf(
        LozengeUiModel.Chip(
            label = "le pack de bouteilles "
        ),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_flammable),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_health_hazard)
    )
    ProductImageWithContent(
        image = "https://media.store.example/medias/p_200x200/product.jpg",
        score = ProductNutriScore.A,
        overlay = {
            Text(
                text = "x2"
            )

        },
        content = {
            FlowRow(
                modifier = Modifier.size(120.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                // The content lambda is not touched by the card's colour filter, so each lozenge
                // gets isAvailable false itself to match the grey image.
                items.forEach {
                    LozengeComponent(model = it, isAvailable = false)
                }
            }
        },
        isAvailable = false
    )
}

/**
 * With a null score, the badge row with repairability 7.5 and energy label "A" is drawn where the
 * Nutri-Score would be.
 */
@Composable
@Preview
private fun NewProductCardSBaseComponentNalPreview() {
    val items = listOf(
        LozengeUiModel.Chip(
            label = "le pack de bouteilles "
        ),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_flammable),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_health_hazard)
    )
    ProductImageWithContent(
        image = "https://media.store.example/medias/p_200x200/product.jpg",
        score = null,
        energyLabel ="A",
        repairability = 7.5,
        overlay = {
            Text(
                text = "x2"
            )

        },
        content = {
            FlowRow(
                modifier = Modifier.size(120.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                items.forEach {
                    LozengeComponent(model = it)
                }
            }
        }
    )
}

/**
 * Default case: the product is available and Nutri-Score A is shown under the image.
 */
@Composable
@Preview
private fun NewProductCardSBaseComponentPreview() {
    val items = listOf(
        LozengeUiModel.Chip(
            label = "le pack de bouteilles "
        ),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_flammable),
        LozengeUiModel.Icon(R.drawable.ds_lozenge_clp_health_hazard)
    )
    ProductImageWithContent(
        image = "https://media.store.example/medias/p_200x200/product.jpg",
        score = ProductNutriScore.A,
        overlay = {
            Text(
                text = "x2"
            )

        },
        content = {
            FlowRow(
                modifier = Modifier.size(120.dp),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center
            ) {
                items.forEach {
                    LozengeComponent(model = it)
                }
            }
        }
    )
}

/**
 * Draws the image block and the badge area under it. imageSize sets the image width and also both
 * sides of the badge row. bottomPadding is read as dp and is the distance between the image box
 * and the bottom edge that content is aligned to.
 */
@Composable
fun ProductImageWithContent(
    modifier: Modifier = Modifier,
    image:String,
    score: ProductNutriScore?,
    repairability:Double? = null,
    energyLabel:String?=null,
    overlay: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
    isAvailable: Boolean = true,
    bottomPadding:Int = 10,
    imageSize: Dp = 140.dp
) {
    // Unavailable products are shown in greyscale
    val colorFilter = if (isAvailable) null else ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

    // Stacks the image area above the score or badge area, both aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {

        // Content is anchored to the bottom centre of this box, and the inner box is padded by
        // bottomPadding. With the default of 10, this box is 10dp taller than the image, so
        // content can reach 10dp below it.
        Box(contentAlignment = Alignment.BottomCenter) {

            Box(
                modifier = Modifier
                    .padding(bottom = bottomPadding.dp),
                contentAlignment = Alignment.Center) {
                    // Inspection mode is true when rendering in an IDE preview, so a local
                    // drawable is shown there instead of starting a Glide request.
                    if (LocalInspectionMode.current) {
                        Image(painter = painterResource(id = R.drawable.ds_ic_my_products),
                            contentDescription = null,
                            modifier = Modifier
                                .width(imageSize)
                                .clip(RoundedCornerShape(4.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit,
                            colorFilter = colorFilter,
                        )
                    } else {
                        // Loads the URL with its width fixed to imageSize; ContentScale.Fit keeps
                        // the aspect ratio. If the load fails, the placeholder drawable is shown.
                        GlideImage(
                            imageModel = { image },
                            modifier = Modifier
                                .width(imageSize)
                                .clip(RoundedCornerShape(4.dp)),
                            imageOptions = ImageOptions(
                                contentScale = ContentScale.Fit,
                                colorFilter = colorFilter
                            ),
                            previewPlaceholder = painterResource(id = R.drawable.ds_ic_placeholder),
                            failure = {
                                Image(
                                    painter = painterResource(id = R.drawable.ds_ic_placeholder),
                                    contentDescription = null
                                )
                            }
                        )
                    }

                    // The overlay is drawn after the image in the same centred box, so it paints
                    // on top of the image.
                    overlay()
            }

            // Content is drawn last in the outer box, so it sits above both the image and the
            // overlay.
            content()
        }

        // The let block returns Unit, which is never null, so the run branch is taken only when
        // score itself is null.
        score?.let { score->
            NutriScoreComponent(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 8.dp),
                isAvailable = isAvailable,
                width = 26.dp,
                score = score,
            )
        }?:run {
            // This row is a square imageSize by imageSize, 140dp by 140dp by default. It keeps
            // that space even when both badges are absent.
            Row(
                modifier = Modifier.size(imageSize),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                repairability?.let {
                    Repairability(
                        repair = it,
                        height = 18.dp,
                    )
                }

                // The spacer is always added. With Arrangement.Center and only one badge present,
                // that badge sits 4dp off centre, which is half of the 8dp spacer.
                Spacer(Modifier.size(8.dp))

                // Both null and "" skip the badge, and the check lets energyLabel be passed on as
                // a non-null String.
                if (!energyLabel.isNullOrEmpty()) {
                    EnergyLabel(
                        energyLabel = energyLabel,
                        height = 32.dp
                    )
                }

            }

        }
    }

}
