/*
 * Renders the name block of an extra-small product card: a bold single-line product title stacked
 * above a small label text, aligned top-start in a Column. The composable keeps no state; its
 * colours come from the isSponsored flag and the label's optional colour. The three previews show
 * a plain label, a second label text and colour, and the sponsored case.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.TopLabel

/**
 * Non-sponsored preview inside the theme, so the title uses DsColor.grey10 and the label uses its
 * own colour.
 */
@Preview
@Composable
private fun BrandNameComponentPreview() {
    OneAppThemeM3 {
        ProductXsNameComponent(
            modifier = Modifier.background(color = DsColor.white),
            isSponsored = false,
            title = "Ferrero Rocher",
            label = TopLabel(
                title = "Promo",
                color = "#1EAFE6".toColorInt()
            )
        )
    }
}

@Preview
@Composable
private fun BrandNameComponentDisabledPreview() {
    ProductXsNameComponent(
        modifier = Modifier.background(color = DsColor.white),
        isSponsored = false,
        title = "Ferrero Rocher",
        label = TopLabel(
            title = "Indisponible",
            color = "#FFD30D1F".toColorInt()
        )
    )
}

@Preview
@Composable
private fun BrandNameComponentSponsorisedPreview() {
    // Sponsored preview: isSponsored = true switches the title colour to DsColor.grey5.
    ProductXsNameComponent(
        modifier = Modifier.background(color = DsColor.white),
        isSponsored = true,
        title = "Ferrero Rocher",
        label = TopLabel(
            title = "Sponsorisé",
            color = "#696969".toColorInt()
        )
    )
}

/**
 * The modifier applies only to the outer Column. The label is required and its title is always
 * drawn, while its colour may be null.
 */
@Composable
fun ProductXsNameComponent(
    modifier: Modifier = Modifier,
    isSponsored: Boolean,
    title: String,
    label: TopLabel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title never wraps; a long name is cut to one line ending in an ellipsis. The
        // explicit 14.sp overrides the font size of bodyMedium, keeps its other attributes, and
        // forces the weight to bold.
        Text(
            text = title,
            color = if (isSponsored) DsColor.grey5 else DsColor.grey10,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        // label.color is an Int colour, as produced by toColorInt in the previews, and is wrapped
        // into a Compose Color. When it is null the label falls back to
        // DsColor.functionalInformation.
        Text(
            text = label.title,
            color = label.color?.let { Color(it) } ?: DsColor.functionalInformation,
            fontSize = 10.sp,
        )
    }
}
