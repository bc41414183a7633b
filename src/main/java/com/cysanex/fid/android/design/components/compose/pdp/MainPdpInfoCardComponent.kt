/*
 * Builds the product detail info cards in Compose from plain strings and label/value pairs.
 * BaseMainInfoCardComponent draws one bordered, rounded white column and, in a fixed order, adds
 * up to four icon rows (freshness, storage, origin, alcohol) and then up to two list cards
 * (nutritional values, characteristics), each only when its data is present. MainInfoCardComponent
 * maps a ProductPdp and an optional Offer onto those parameters. OriginInfoCardComponent is a
 * separate card with a header, an explanatory text and a list. The previews render several
 * combinations of these inputs.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

/**
 * Stateless: each section is gated on its own argument, so sections can be hidden independently.
 * visibleCount and seeMoreRes are passed unchanged to both list cards, so both cards always share
 * the same collapsed size and link text.
 */
@Composable
fun BaseMainInfoCardComponent(
    modifier: Modifier = Modifier,
    characteristics: List<Pair<String, String>>,
    nutritionalValues: List<Pair<String, String>>,
    @StringRes seeMoreRes: Int = R.string.see_more,
    visibleCount: Int = 3,
    isFood: Boolean = false,
    storageMode: String? = null,
    alcoholByVolume: String? = null,
    freshnessGuaranteed: String? = null,
    origin: String? = null,
    onCharacteristicsClick: (() -> Unit)?,
    onNutritionalClick: (() -> Unit)?,
    onItemClick: ((String) -> Unit)? = null
) {
    // Border and background come before padding, so they cover the padded area too. Only
    // horizontal padding is applied here, while the origin card also pads vertically by 12.dp. The
    // same 12.dp corner shape is used in all three places and must match, or the border and
    // background corners will not line up.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = DsColor.grey60,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = DsColor.white,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The freshness row needs both a non-blank text and isFood. A whitespace-only string such
        // as "  " counts as blank and hides the row.
        if (!freshnessGuaranteed.isNullOrBlank() && isFood) {
            DetailInfoItemRow(
                iconRes = R.drawable.ic_freshness_garantee,
                title = stringResource(R.string.freshness_guaranteed_card_title),
                content = freshnessGuaranteed,
                tintColor = DsColor.mainPrimary
            )
        }

        // Unlike freshness and origin, the storage row does not depend on isFood, so non-food
        // products show it too.
        if (!storageMode.isNullOrBlank()) {
            DetailInfoItemRow(
                iconRes = R.drawable.ic_folder,
                title = stringResource(R.string.conservation_pdp_title),
                content = storageMode,
                tintColor = DsColor.mainPrimary
            )
        }

        // Origin is food-only like freshness, but it uses the grey7 tint where the other three
        // rows use mainPrimary.
        if (isFood && !origin.isNullOrBlank()) {
            DetailInfoItemRow(
                iconRes = R.drawable.ic_product_origin,
                title = stringResource(R.string.origine_card_title),
                content = origin,
                tintColor = DsColor.grey7
            )
        }

        // The alcohol row is shown for any product whose label is non-blank, whatever the value of
        // isFood.
        if (!alcoholByVolume.isNullOrBlank()) {
            DetailInfoItemRow(
                iconRes = R.drawable.ic_alcohol,
                title = stringResource(R.string.alcohol_level_pdp_title),
                content = alcoholByVolume,
                tintColor = DsColor.mainPrimary
            )
        }

        // This card is gated only on non-empty data, not on isFood, so a non-food product with
        // nutritional values still shows it. It always passes isFood = true to
        // CharacteristicsListCard.
        if (nutritionalValues.isNotEmpty()) {
            CharacteristicsListCard(
                imageRes = R.drawable.ic_nutritional_value,
                title = stringResource(R.string.hundredth_nutritional_values),
                data = nutritionalValues,
                onInfoIconClick = onItemClick,
                onSeeMoreClick = onNutritionalClick,
                defaultMaxCount = visibleCount,
                seeMoreRes = seeMoreRes,
                isFood = true
            )
        }

        // The characteristics card forwards the real isFood flag. It shares onItemClick with the
        // nutritional card for its info icon, but uses its own see-more callback.
        if (characteristics.isNotEmpty()) {
            CharacteristicsListCard(
                imageRes = R.drawable.ic_description,
                title = stringResource(R.string.technical_characteristics_pdp_non_food),
                data = characteristics,
                onInfoIconClick = onItemClick,
                onSeeMoreClick = onCharacteristicsClick,
                defaultMaxCount = visibleCount,
                seeMoreRes = seeMoreRes,
                isFood = isFood
            )
        }
    }
}

/**
 * Fixes the see-more text and the visible count of 3. When offer is null, freshness and origin
 * become null and their rows are hidden.
 */
@Composable
fun MainInfoCardComponent(
    modifier: Modifier = Modifier,
    productPdp: ProductPdp,
    offer: Offer?,
    onItemClick: ((String) -> Unit)?,
    onCharacteristicsClick: (() -> Unit)? = null,
    onNutritionalClick: (() -> Unit)? = null
) {
    // The let block runs only for a non-null freshness value. It formats that value into a string
    // resource, so the row receives a full sentence rather than the raw offer field. The block
    // runs inline, so stringResource is still called during composition.
    BaseMainInfoCardComponent(
        modifier = modifier,
        characteristics = productPdp.characteristics,
        nutritionalValues = productPdp.nutritional,
        seeMoreRes = R.string.see_more,
        visibleCount = 3,
        isFood = productPdp.isFood,
        storageMode = productPdp.storageMode,
        alcoholByVolume = productPdp.alcoholByVolumeLabel,
        freshnessGuaranteed = offer?.freshnessGaranteed
            ?.let { stringResource(R.string.pdp_guaranteed_freshness_description, it) },
        origin = offer?.origin,
        onCharacteristicsClick = onCharacteristicsClick,
        onNutritionalClick = onNutritionalClick,
        onItemClick = onItemClick
    )
}

/**
 * A null list is treated like an empty one. The header row and the information text are always
 * drawn, even when there are no entries.
 */
@Composable
fun OriginInfoCardComponent(
    modifier: Modifier = Modifier,
    list: List<Pair<String, String>>?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = DsColor.grey60,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = DsColor.white,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        OriginRowComponent(
            title = stringResource(R.string.pdp_product_origin_title),
            iconRes = R.drawable.ic_product_ingredient_origin,
            infoIcon = R.drawable.ic_origin_info
        )

        Text(
            text = stringResource(R.string.pdp_product_origin_information),
            style = body_m,
            color = DsColor.grey7,
            modifier = Modifier.padding(top = 16.dp),
            overflow = TextOverflow.Clip
        )

        // The list collapses to 3 entries. No see-more or item callback is passed here, unlike the
        // main card.
        CharacteristicsList(data = list ?: emptyList(), defaultMaxCount = 3)
    }
}

/**
 * Food product without optional rows: only the two list cards appear, and characteristics has four
 * entries against the default visibleCount of 3.
 */
@Preview
@Composable
private fun CharacteristicsCardComponentFoodPreview() {
    BaseMainInfoCardComponent(
        modifier = Modifier.background(DsColor.white),
        characteristics = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g",
            "montant sur carte" to "15 euros"
        ),
        nutritionalValues = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g"
        ),
        isFood = true,
        onNutritionalClick = {},
        onCharacteristicsClick = {}
    )
}

/**
 * Non-food case: the storage and alcohol rows appear because they ignore isFood. The nutritional
 * card still appears because it is gated only on its list being non-empty.
 */
@Preview
@Composable
private fun CharacteristicsCardComponentNonFoodPreview() {
    BaseMainInfoCardComponent(
        modifier = Modifier.background(DsColor.white),
        characteristics = listOf(
            "montant sur carte" to "15 euros",
            "Thematique" to "Gaming",
            "Utilisation" to "Comment utiliser le code sur Nintendo Switch Comment utiliser le code sur Nintendo Switch",
            "montant sur carte" to "15 euros"
        ),
        nutritionalValues = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g"
        ),
        storageMode = "À conserver à +4°C",
        alcoholByVolume = "40% vol.",
        onCharacteristicsClick = {},
        onNutritionalClick = {}
    )
}

/**
 * The empty characteristics list drops that card. The origin row appears because isFood is true
 * and origin is non-blank.
 */
@Preview
@Composable
private fun CharacteristicsCardComponentFoodWithOriginPreview() {
    BaseMainInfoCardComponent(
        modifier = Modifier.background(DsColor.white),
        characteristics = listOf(),
        nutritionalValues = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g"
        ),
        isFood = true,
        onNutritionalClick = {},
        origin = "France",
        onCharacteristicsClick = {}
    )
}

/**
 * Every optional row is supplied, so all four rows render in order (freshness, storage, origin,
 * alcohol), followed by both list cards.
 */
@Preview
@Composable
private fun CharacteristicsCardComponentFoodWithExtraPreview() {
    BaseMainInfoCardComponent(
        modifier = Modifier.background(DsColor.white),
        characteristics = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g",
            "montant sur carte" to "15 euros"
        ),
        nutritionalValues = listOf(
            "Energie (Kj)" to "514 kj",
            "Energie (Kcal)" to "114 kcal",
            "Matières grasses (Kj)" to "11g"
        ),
        storageMode = "À conserver à +4°C",
        alcoholByVolume = "40% vol.",
        isFood = true,
        onNutritionalClick = {},
        freshnessGuaranteed = "Ce produit reste frais au minimum 5 jours après la livraison de votre commande.",
        origin = "France",
        onCharacteristicsClick = {}
    )
}

/**
 * Three pairs are supplied, which fits within the defaultMaxCount of 3 that
 * OriginInfoCardComponent uses.
 */
@Preview
@Composable
private fun OriginInfoCardComponentPreview() {
    OriginInfoCardComponent(
        list = listOf(
            "Ingrédient" to "Origine",
            "Lait" to "France",
            "Blé" to "Allemagne"
        )
    )
}
