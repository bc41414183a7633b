/*
 * Renders a product description section by passing a title and text to the design system's
 * ProductDescription with localized see-more and see-less labels. It renders nothing when the text
 * is null, and hands the scroll callback through unchanged so the caller gets whatever position
 * ProductDescription reports.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.ProductDescription
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/*
composable used to display a description section with a Title and a Text
 */
@Composable
public fun ProductAlDescriptionSectionComponent(
    modifier: Modifier = Modifier,
    title: String = "",
    text: String? = null,
    onScrollPositionKnown : (Float) -> Unit = {}
) {
    // A null text skips the whole section, even if a title is given, while an empty string still
    // renders it.
    if (text == null) return

    // component default product description
    ProductDescription(
        title = title,
        text = text,
        labelMore = stringResource(AppR.string.product_description_see_more),
        labelLess = stringResource(AppR.string.product_description_see_less),
        modifier = modifier.fillMaxWidth(),
        onScrollPositionKnown = onScrollPositionKnown
    )
}

/**
 * Sets only the text, so the title falls back to an empty string; the theme wrapper supplies the
 * Material 3 styling the component reads.
 */
@Preview(showBackground = true)
@Composable
private fun CompositionComponentPreview() {
    oneAppThemeM3 {
        ProductAlDescriptionSectionComponent(
            text = "\uD83D\uDE98 Information Disponibilité*  Tout au long de la journée, Example Market veille à vous assurer le maximum de disponibilité possible. Cependant, il se peut que vous ne trouviez pas certains produits dans nos rayons. Pas d’inquiétude, nos employés se font un plaisir de remplacer cet article par un équivalent ou de vous suggérer une alternative.   *Fraîcheur et Qualité sont nos priorités!",
        )
    }
}
