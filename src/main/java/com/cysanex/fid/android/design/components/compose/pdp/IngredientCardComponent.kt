/*
 * Renders a product-page information card: a full-width column with a rounded light-blue
 * background, holding a header row of icon and title and then the body text. If callers leave them
 * out, the title comes from a string resource and the icon from a drawable, so only the content is
 * required. Both previews show this card, one with a long paragraph and one with newline-separated
 * bullets.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import android.annotation.SuppressLint

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyM

/**
 * Ingredient card used on the pdp to display information on ingredients.
 *
 * @param modifier Optional [Modifier] for this component
 * @param title String title of the ingredient card header.
 * @param content The body content of the component.
 * @param iconRes resource id for the icon of the component.
 *
 */
@Composable
fun PdpInfoCardComponent(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.ingredients_card_title),
    content: String,
    @DrawableRes iconRes: Int = R.drawable.ic_ingredients
) {
    // Background comes before padding, so the 12dp inset falls inside the rounded blue area. The
    // caller's modifier is applied before fillMaxWidth.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = DsColor.blueExtraLight,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
    ) {
        // The header gets the title and icon resource unchanged.
        IconRowComponent(
            title = title,
            titleIcon = iconRes
        )
        // Top padding of 12dp separates the body from the header. No line limit is set, so long
        // content wraps over as many lines as it needs.
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = content,
            style = bodyM,
            color = DsColor.grey7,

            )
    }
}
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
private fun IngredientsCardComponentPreview() {
    // Only content is passed, so the default title and icon appear.
    PdpInfoCardComponent(
        content = "Farines de céréales (55%) (BLÉ, AVOINE, riz), fourrage avec du chocolat au LAIT (huiles végétales {colza, palme certifié durable} en proportion variable, sucre, chocolat au LAIT (8.5%) {sucre, pâte de cacao, LACTOSÉRUM en poudre, matière grasse du LAIT, LAIT entier en poudre, beurre de cacao} sirop de glucose, cacao maigre en poudre, LAIT entier en poudre, LAIT écrémé en poudre, émulsifiant {lécithine de SOJA}, acide citrique), sucre, sel, colorants (norbixine de rocou, caroténoïdes), riboflavine, thiamine, vitamine B6, vitamine B12, antioxydants (palmitate d'ascorbyle, alpha-tocophérol). Certifié Rainforest Alliance. En savoir plus sur ra.org."
    )
}


@Preview
@Composable
private fun SummaryCardComponentPreview() {
    // Each line ends in "\n", so every bullet renders on its own line.
    PdpInfoCardComponent(
        content = "• Modes portable, sur table et salon\n" +
                "• Manettes Joy-Con bleu/rouge\n" +
                "• Ecran 6,2' (15,7 cm)\n" +
                "• Socle de charge + alimentation secteur"
    )
}
