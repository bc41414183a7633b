/*
 * Renders the product-detail Nutri-Score and offer-flag sections. NutriscoreComponent passes a
 * score to the shared NutriScoreComponent and marks it as calculated when the offer flags contain
 * NUTRISCORE_CALCULATED. OriginFlagsComponent draws one icon for each displayable flag, in a row.
 * Null inputs produce no score or icons.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.nutriscore.NutriScoreComponent
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

/**
 * A null list counts as not calculated: null, or a list without NUTRISCORE_CALCULATED, gives
 * false, while listOf(NUTRISCORE_CALCULATED) gives true.
 */
@Composable
fun NutriscoreComponent(
    modifier: Modifier = Modifier,
    score: ProductNutriScore?,
    list: List<OfferFlag>?,
    onVideoButtonClick: () -> Unit = {}
) {
    Column(modifier = modifier) {
        score?.let {
            NutriScoreComponent(
                score = it,
                isProductNutriScoreCalculated = list?.contains(OfferFlag.NUTRISCORE_CALCULATED)
                    ?: false,
                onVideoButtonClick = onVideoButtonClick
            )
        }
        // Sits outside the let, so the 4dp gap is laid out even when score is null.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun NutriscoreOriginAndFlagsComponentPrev() {
    OneAppThemeM3 {
    }
}


@Preview(showBackground = true)
@Composable
private fun OriginAndFlagsNoOriginComponent() {
    OneAppThemeM3 {
    }
}


@Preview(showBackground = true)
@Composable
private fun OriginAndFlagsOriginComponentPreview() {
    OneAppThemeM3 {
    }
}

@Preview(showBackground = true)
@Composable
private fun OriginFlagsCoComponentPreview() {
    OneAppThemeM3 {
    }
}

/**
 * Icons follow the order of list, and a null or empty list leaves an empty Row.
 */
@Composable
fun OriginFlagsComponent(
    modifier: Modifier = Modifier,
    list: List<OfferFlag>?,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only flags that have both an icon and a description are shown
        list?.forEach { pin ->
            if (pin.getResourceId() != 0 && pin.descriptionResourceId != 0) {
                // Every shown icon, including the last, gets 8dp of end padding.
                Image(
                    painter = painterResource(pin.getResourceId()),
                    contentDescription = stringResource(pin.descriptionResourceId),
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
    }
}
