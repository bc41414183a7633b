/*
 * Shows a horizontal row for a product details screen: up to two product thumbnails, a "+N" count
 * for the products that have no thumbnail, and an outlined button. The button's click is handed
 * back to the caller through a callback. When the product list is empty, nothing is drawn. Each
 * thumbnail asks Glide for the first small picture of its product and shows a shimmer box while it
 * loads. A private sample product feeds three previews, which cover the one-, two- and
 * three-product layouts.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.R as DesignR
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.product.R
import com.skydoves.landscapist.glide.GlideImage

/**
 * Only the "+N" text reads this value. The two thumbnails are drawn by two separate image calls,
 * so changing it does not change how many pictures appear.
 */
private const val VISIBLE_THUMBNAILS = 2

/**
 * pictureSize sets both the thumbnail size and its shimmer size, so the row keeps the same height
 * while images load. The click callback defaults to doing nothing.
 */
@Composable
fun MixingComponent(
    modifier: Modifier = Modifier,
    products: List<Product>,
    pictureSize: Dp = 48.dp,
    onShowMoreMixingProductClicked: () -> Unit = { }
) {
    // Returning early means nothing is composed at all, including the caller's modifier and the
    // padding. It also protects the products.first() call below, which would throw on an empty
    // list.
    if (products.isEmpty()) {
        return
    }
    // This single Float is turned into dp in two places: the row's left and right padding and the
    // gap before the button. Changing it moves both.
    val horizontalPadding = 16f
    val placeholder = DesignR.drawable.ds_ic_placeholder
    Row(
        modifier =
            modifier
                .padding(horizontal = horizontalPadding.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // imageModel is a lambda that GlideImage calls itself. The lookup goes from the Small
        // entry of the pictures map, to its first picture, to pathText. A missing map entry, an
        // empty list or a null path all become an empty model instead of throwing.
        // previewPlaceholder is drawn in the IDE preview, where no network load happens.
        GlideImage(
            imageModel = {
                products.first().pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty()
            },
            modifier =
                Modifier
                    .size(pictureSize),
            previewPlaceholder = placeholder,
            loading = { Box(modifier = Modifier.size(pictureSize).dsShimmer(true)) },
        )
        // The second thumbnail appears only when a second product exists. Its loading shimmer takes
        // no padding of its own, since it is drawn inside the image's already padded slot.
        if (products.size > 1) {
            // Padding comes before size, so the 4 dp gap sits outside the picture and the image
            // itself stays pictureSize wide.
            GlideImage(
                imageModel = {
                    products[1].pictures[PictureSize.Small]?.firstOrNull()?.pathText.orEmpty()
                },
                modifier =
                    Modifier
                        .padding(start = 4.dp)
                        .size(pictureSize),
                previewPlaceholder = placeholder,
                loading = { Box(modifier = Modifier.size(pictureSize).dsShimmer(true)) },
            )
        }
        // The count covers the products after the first two. With 3 products it shows "+1", and
        // with 5 it shows "+3". With 1 or 2 products no count is drawn, because every product
        // already has a thumbnail.
        if (products.size > VISIBLE_THUMBNAILS) {
            Text(
                "+${products.size - VISIBLE_THUMBNAILS}",
                modifier = Modifier.padding(start = 4.dp),
                style = bodySmall
            )
        }
        // The button has a white fill, with its text and its 1 dp border both in the primary
        // colour. Its 16 dp start padding separates it from whatever comes before it: the count,
        // the second thumbnail or the first thumbnail.
        Button(
            onClick = onShowMoreMixingProductClicked,
            modifier = Modifier.padding(start = horizontalPadding.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = ColorPalette.primary),
            border = BorderStroke(1.dp, ColorPalette.primary),
        ) {
            // The label comes from this module's own string resources, not from the design
            // module's R.
            Text(text = stringResource(id = R.string.other_flavors))
        }
    }
}

/**
 * This sample exists only for the previews below. Its pictures map is empty, so every thumbnail
 * lookup resolves to an empty model and the preview shows the design placeholder.
 */
private val sampleProduct =
    ProductPdp(
        gtin = Gtin("123456789"),
        title = "Fromage Râpé Emmental Sans OGM SAMPLEMART CLASSIC",
        brand = "SAMPLEMART",
        specifications = "le sachet de 350g",
        pictures = emptyMap(),
        description =
            "Manette sans fil DualSense™ " +
                "Découvrez une expérience de gaming plus intense1 avec la nouvelle " +
                "manette innovante PS5™. La manette sans fil DualSense pour PS5 " +
                "offre un  retour haptique immersif, de gâchettes adaptatives dynamiques" +
                " et un micro intégré, le tout intégré dans un design emblématique.",
        keyFeatures = listOf("key features1", "key features2"),
        characteristics = emptyList(),
        taxeMessage = "taxeMessage",
        localizedCategory =
            ProductCategory(
                dakId = "ornare",
                name = "Sample Category",
                position = 2869,
                pictureUrl = null,
                thumbnailUrl = "https://search.yahoo.com/search?p=voluptatum",
                seoFriendlyUrl = null,
                type = CategoryType.RAYON,
                parents = listOf(),
                ancestorsDakIds = listOf(),
                localizedInfo = mapOf(),
            ),
        isLowerQuantityEnabled = null,
        reviewSummary =
            CustomerReview(
                average = 4.1,
                count = 312,
                rates =
                    ReviewRates(
                        onestar = 22,
                        twoStars = 11,
                        threeStars = 33,
                        fourStars = 17,
                        fiveStars = 17,
                    ),
            ),
        isLoyaltyGiftOffer = false,
        nutritionalScore = ProductNutriScore.A,
        ecologicalScore = ProductEcoScore.B,
        allergens = listOf(AllergenType.IS_CONTAINING_CELERY, AllergenType.IS_CONTAINING_EGG, AllergenType.IS_CONTAINING_GLUTEN),
        composition = "blablablalbal",
        nutritionFacts =
            listOf(
                "Valeur énergétique (kJ)" to "1532 kJ / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Matieres grasses" to "29 g / 100 g",
                "Sel" to "0.7 g / 100 g",
            ),
        infoFlags =
            listOf(
                OfferFlag.CLP_ACUTE_TOXICITY,
                OfferFlag.AOP,
            ),
        warningsAndSafety = "Avertissement ",
        conservationAndStorage = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
        recipes =
            "Pour un fondant optimal sur vos pâtes, " +
                "ajoutez l'Emmental râpé Samplemart et mettez le plat au four à micro-ondes" +
                " 30 sec à 800 W.",
        companyInfo =
            "Exampleco\n" +
                "Exampleco TSA 00000 - 00000 Sampleville Cedex\n" +
                "Samplemart à votre écoute au 00 00 00 0000 (appel non surtaxé)",
        alcoholicDegree = "20 % vol.",
        informationFlagFormat = "informationFlagFormat",
    )

/**
 * Three copies of the sample give two thumbnails followed by "+1" and the button.
 */
@Composable
@Preview(showBackground = true)
private fun MixingComponent3ProductPreview() {
    oneAppThemeM3 {
        MixingComponent(
            products =
                listOf(
                    sampleProduct,
                    sampleProduct,
                    sampleProduct,
                ),
        )
    }
}

/**
 * A single product gives one thumbnail and the button, with no second image and no count.
 */
@Composable
@Preview(showBackground = true)
private fun MixingComponentOneProductPreview() {
    oneAppThemeM3 {
        MixingComponent(
            products =
                listOf(
                    sampleProduct,
                ),
        )
    }
}

/**
 * Two products fill both thumbnail slots exactly, so the size check for the count fails and no
 * "+N" appears.
 */
@Composable
@Preview(showBackground = true)
private fun MixingComponentTwoProductPreview() {
    oneAppThemeM3 {
        MixingComponent(
            products =
                listOf(
                    sampleProduct,
                    sampleProduct,
                ),
        )
    }
}
