/*
 * Renders a compact horizontal strip for a product mix: one or two small thumbnails, an overflow
 * count and an outlined button whose click is passed to the caller. MixingComponent holds no state
 * and reads only the list size and each shown product's small pictures. Three previews feed it
 * one, two and three copies of sampleProduct inside the app theme, so each branch of the size
 * checks can be seen.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.skydoves.landscapist.glide.GlideImage

/**
 * The overflow label subtracts this count, but the number of pictures drawn is fixed by the size
 * checks below, so changing it alone makes the label disagree with the visible thumbnails.
 */
internal const val visibleCount = 2

/**
 * Shows the pictures of the first two products of the mix, the number of remaining products
 * and a button to see the whole mix. Nothing is shown when [products] is empty.
 */
@Composable
fun MixingComponent(
    modifier: Modifier = Modifier,
    products: List<Product2>,
    pictureSize: Dp = 24.dp,
    onShowMoreMixingProductClicked: () -> Unit = {}
) {
    // The guard is needed because the first picture reads products.first(), which throws on an
    // empty list.
    if (products.isEmpty()) return

    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The model is the URL of the first picture in the Small entry of the pictures map. A
        // missing entry or an empty list yields an empty string instead of null. While loading, a
        // shimmer box of the same size holds the slot so the row does not shift.
        GlideImage(
            imageModel = { products.first().pictures[PictureSize.Small]?.firstOrNull()?.url.orEmpty() },
            modifier = Modifier.size(pictureSize),
            previewPlaceholder = R.drawable.ds_ic_placeholder,
            loading = {
                Box(modifier = dsShimmer(modifier = Modifier.size(pictureSize)))
            })
        // Only with at least two products is a second thumbnail drawn; with exactly one, the row
        // holds a single picture and the button.
        if(products.size > 1){
            // This local modifier shadows the parameter inside the block; the 4dp start padding
            // separates the second thumbnail from the first.
            val modifier = Modifier
                .padding(start = 4.dp)
                .size(pictureSize)
            // The loading shimmer repeats the same padding and size, so the placeholder sits
            // exactly where the loaded picture will.
            GlideImage(
                imageModel = { products[1].pictures[PictureSize.Small]?.firstOrNull()?.url.orEmpty() },
                modifier = modifier,
                previewPlaceholder = R.drawable.ds_ic_placeholder,
                loading = {
                    Box(modifier = dsShimmer(modifier = Modifier.padding(start = 4.dp).size(pictureSize)))
                })
        }
        // The count appears only when some products are hidden: with 5 products the text is "+3",
        // and with 2 products nothing is hidden, so no label is shown.
        if (products.size > 2) {
            Text(
                text = "+${products.size - visibleCount}",
                modifier = Modifier.padding(start = 4.dp),
                style = bodySmall
            )
        }
        // The outlined look comes from a filled Button with a transparent container and a 1dp
        // primary border. Its click only calls the callback, which defaults to doing nothing.
        Button(
            onClick = onShowMoreMixingProductClicked,
            modifier = Modifier.padding(start = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = ColorPalette.primary
            ),
            border = BorderStroke(1.dp, ColorPalette.primary)
        ) {
            // The label is a literal string, not a string resource, so it is not translated.
            Text(text = "Voir le mix")
        }
    }
}

/**
 * Three copies of the same product show both thumbnails and the label "+1".
 */
@Preview(showBackground = true)
@Composable
private fun MixingComponent3ProductPreview() {
    // Wraps the preview in the app theme, as on a real screen.
    oneAppThemeM3 {
        MixingComponent(
            products = MutableList(3) {
                sampleProduct
            }
        )
    }
}

/**
 * A single product shows one thumbnail and the button, with no second picture and no count.
 */
@Preview(showBackground = true)
@Composable
private fun MixingComponentOneProductPreview() {
    oneAppThemeM3 {
        MixingComponent(
            products = MutableList(1) {
                sampleProduct
            }
        )
    }
}

/**
 * Two products show both thumbnails but no count, since 2 - 2 leaves nothing hidden.
 */
@Preview(showBackground = true)
@Composable
private fun MixingComponentTwoProductPreview() {
    oneAppThemeM3 {
        MixingComponent(
            products = MutableList(2) {
                sampleProduct
            }
        )
    }
}

/**
 * This is a public top-level ProductPdp that the previews pass where Product2 is expected. The
 * component reads only its pictures. The nutritional list is a list of label/value pairs, so its
 * repeated entries are all kept.
 */
val sampleProduct = ProductPdp(
    gtin =  Gtin("123456789"),
    name = "Fromage Râpé Emmental Sans OGM ACME CLASSIC" ,
    brand = "ACME",
    unitPriceFormatDE = "le sachet de 350g",
    productObjectives = mapOf(),
    aboutProduct = "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 " +
            "avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  " +
            "retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, " +
            "le tout intégré dans un design emblématique.",
    keyFeatures = listOf("key features1", "key features2"),
    keyFeaturesIsAnnotationsAvailable = listOf(),
    taxeMessage = "taxeMessage",
    category = ProductCategory(
        id = "ornare",
        name = "Jane Doe",
        taxPecentageRate = 2869,
        taxRate = null,
        imageUrl = "https://search.yahoo.com/search?p=voluptatum",
        deliveryMethod = null,
        type = CategoryType.RAYON,
        tags = listOf(),
        shops = listOf(),
        picture = mapOf()
    ),
    ingredients = null,
    review = CustomerReview(
        rate = 4.1, total = 312, rates = ReviewRates(22, 11, 33, 17, 17)
    ),
    isPostPaidProduct = false,
    nutriScore = ProductNutriScore.A,
    ecoScore = ProductEcoScore.B,
    allergens = listOf(
        AllergenType.IS_CONTAINING_CELERY,
        AllergenType.IS_CONTAINING_EGG,
        AllergenType.IS_CONTAINING_GLUTEN,
    ),
    safetyDataSheet = "blablablalbal",
    nutritionalInformation = listOf(
        Pair("Valeur énergétique (kJ)", "1532 kJ / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Sel", "0.7 g / 100 g"),
    ),
    safetyInformation = listOf(
        OfferFlag.CLP_ACUTE_TOXICITY, OfferFlag.AOP
    ),
    notice = "Avertissement ",
    servingAdvisovtive = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
    howToUse = "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Acme et mettez le plat au four " +
            "à micro-ondes 30 sec à 800 W.",
    warrantyCustomerService = "Acme Services\nAcme Services TSA 00000 - 00000 Exempleville Cedex\nAcme à votre écoute au 01 23 45 67 89 (appel non surtaxé)",
    alcoholVolume = "20 % vol.",
    informationFlagFormat = "informationFlagFormat"
)
