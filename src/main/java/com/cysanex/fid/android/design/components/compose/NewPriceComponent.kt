/*
 * Renders shop prices as Compose text: a large bold main price whose part after the first comma is
 * drawn smaller, optionally followed by a smaller secondary price on the same baseline. The Large
 * variants differ mainly in the main price colour and in whether they show a secondary price. That
 * colour is picked from ColorPalette by the enabled flag. Each variant delegates drawing to
 * NewSimplePrice and NewSubPriceComponent, passing the loading flag down so each text gets
 * dsShimmer. Each of those texts carries a content description built by PriceAccessibility from
 * its raw price string. The preview functions render sample combinations inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.extension.PriceAccessibility
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The main price is color30 when enabled and color4 otherwise. A non-null secondary price sits to
 * its right and is struck through, because NewSubPriceComponent's isStrikeThrough defaults to
 * true. It takes no modifier, so callers cannot size or pad the row.
 */
@Composable
fun NewPriceActionsLarge(
    price: String,
    subPrice: String?,
    isEnabled: Boolean,
    isLoading: Boolean = false,
) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // alignByBaseline comes from the Row scope and lines up the 24 sp main price and the
            // 12 sp secondary price on their text baseline rather than their tops.
            NewSimplePrice(
                modifier = Modifier.alignByBaseline(),
                price = price,
                color = if(isEnabled) ColorPalette.color30 else ColorPalette.color4,
                isLoading = isLoading
            )

            // A null subPrice draws nothing, leaving the main price alone in the row.
            subPrice?.let {
                NewSubPriceComponent(
                    modifier = Modifier.alignByBaseline(),
                    price = it,
                    isLoading = isLoading
                )
            }
        }
    }

/**
 * Shows a single price with no secondary price and a fixed color4 colour whatever the state; the
 * caller's modifier goes straight to NewSimplePrice.
 */
@Composable
fun NewPriceDefaultLarge(
    modifier: Modifier = Modifier,
    price: String,
    isLoading: Boolean = false,
) {
    NewSimplePrice(
        modifier = modifier,
        price = price,
        color = ColorPalette.color4,
        isLoading = isLoading,
    )
}

/**
 * Same layout as NewPriceActionsLarge, but it uses color51 when enabled, applies a caller modifier
 * to the row, and lets subPrice default to null.
 */
@Composable
fun NewPriceLoyaltyLarge(
    modifier: Modifier = Modifier,
    price: String,
    subPrice: String? = null,
    isEnabled: Boolean,
    isLoading: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        NewSimplePrice(
            modifier = Modifier.alignByBaseline(),
            price = price,
            color = if(isEnabled) ColorPalette.color51 else ColorPalette.color4,
            isLoading = isLoading
        )

        subPrice?.let {
            // isStrikeThrough is not passed, so the default true applies here as well.
            NewSubPriceComponent(
                modifier = Modifier.alignByBaseline(),
                price = it,
                isLoading = isLoading
            )
        }
    }
}

/**
 * Plain unit price text in color4 with the theme's bodyLarge style; it is not split at the comma
 * and gets no shimmer and no custom content description.
 */
@Composable
fun NewPricePerUnit(
    modifier: Modifier = Modifier,
    pricePerUnit: String,
) {
    Text(
        text = pricePerUnit,
        modifier = modifier,
        color = ColorPalette.color4,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Promo variant: the main price is color42 when enabled, and the secondary price is struck through
 * by an explicit argument.
 */
@Composable
fun NewPricePromoLarge(
    modifier: Modifier = Modifier,
    price: String,
    subPrice: String?,
    isEnabled: Boolean,
    isLoading: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        NewSimplePrice(
            modifier = Modifier.alignByBaseline(),
            price = price,
            color = if(isEnabled) ColorPalette.color42 else ColorPalette.color4,
            isLoading = isLoading
        )

        subPrice?.let {
            // Inside let, subPrice is smart-cast to non-null and holds the same value as it.
            NewSubPriceComponent(
                modifier = Modifier.alignByBaseline(),
                price = subPrice,
                isStrikeThrough = true,
                isLoading = isLoading
            )
        }
    }
}

/**
 * Draws one price at 24 sp bold in the shared font family. modifier goes on the wrapping Row
 * together with the shimmer, while textModifier goes on the Text itself. Color.Unspecified lets
 * Text fall back to the colour from its style.
 */
@Composable
fun NewSimplePrice(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    price: String,
    color: Color = Color.Unspecified,
    isLoading: Boolean = false,
) {
    val context = LocalContext.current
    // Splits at the first comma: "12,06 €" gives "12" and "06 €". Without a comma, as in "-35%",
    // substringBefore returns the whole string and substringAfter returns the given "", so
    // everything stays at 24 sp. With several commas, everything after the first one lands in
    // decimalPart.
    val (integerPart, decimalPart) = price.run {
        substringBefore(",") to substringAfter(",", "")
    }
    // The decimal part (with its comma) is drawn in a smaller font
    val annotatedPrice = buildAnnotatedString {
        append(integerPart)

        // The span overrides only size and weight; colour and font family still come from the Text
        // below.
        withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
            // The comma is restored only when decimalPart has non-blank content. So "12," loses
            // its trailing comma and shows "12", and "12, " appends just the space.
            append(if (decimalPart.isNotBlank()) ",$decimalPart" else decimalPart)
        }
    }

    // The loading flag goes to dsShimmer on this wrapping Row, chained after the caller's
    // modifier.
    Row(
        modifier = modifier.dsShimmer(isLoading),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // textModifier comes first so that alignByBaseline and the semantics are always appended
        // after whatever the caller supplies. Here the baseline alignment acts inside this inner
        // Row, which holds only this Text.
        Text(
            modifier = Modifier
                .then(textModifier)
                .alignByBaseline()
                .semantics(mergeDescendants = false) {
                    // The description is built from the full unsplit price string, not from the
                    // styled annotated text.
                    contentDescription = PriceAccessibility.priceContentDescription(price)
                },
            text = annotatedPrice,
            color = color,
            fontSize = 24.sp,
            fontFamily = CarrefourTypography.fontFamily,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Secondary price on one line at 12 sp, coloured color16 by default and struck through by default.
 */
@Composable
fun NewSubPriceComponent(
    modifier: Modifier = Modifier,
    price: String,
    isStrikeThrough: Boolean = true,
    color: Color = ColorPalette.color16,
    isLoading: Boolean = false,
    accessibilityExtraText: String? = null,
) {
    val context = LocalContext.current
    // Semantics are set before dsShimmer here, the reverse of NewSimplePrice, where the shimmer
    // sits on the outer Row. With strike-through on, the style is a fresh TextStyle holding only
    // the line-through and does not inherit LocalTextStyle. In either case the explicit colour,
    // size and font family take precedence over the style.
    Text(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                contentDescription = PriceAccessibility.priceContentDescription(price)
            }
            .dsShimmer(enabled = isLoading),
        text = price,
        color = color,
        fontSize = 12.sp,
        fontFamily = CarrefourTypography.fontFamily,
        maxLines = 1,
        style = if (isStrikeThrough) TextStyle(textDecoration = TextDecoration.LineThrough)
        else LocalTextStyle.current
    )
}

/**
 * Default price, plus an enabled actions price whose secondary price equals the main one.
 */
@Preview(showBackground = true, widthDp = 500, backgroundColor = 0xffffffff)
@Composable
fun NewPriceComponentDefaultPreview() {
    oneAppTheme {
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            NewPriceDefaultLarge(
                price = "4,56 €"
            )

            NewPriceActionsLarge(
                price = "12,06 €",
                subPrice = "12,06 €",
                isEnabled = true
            )
        }
    }
}

@Preview(showBackground = true, widthDp = 500, backgroundColor = 0xffffffff)
@Composable
fun NewPriceComponentPreviewWithPromo() {
    oneAppTheme {
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // "-35%" has no comma, so it exercises the whole-string path of NewSimplePrice.
            NewPriceDefaultLarge(
                price = "-35%"
            )
            // Actions and promo rows with the same prices, disabled then enabled, to compare their
            // colours.
            NewPriceActionsLarge(
                price = "1,66 €",
                subPrice = "2,56 €",
                isEnabled = false
            )

            NewPriceActionsLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = true
            )

            NewPricePromoLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = false
            )

            NewPricePromoLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = true
            )
        }
    }
}

/**
 * One loyalty price without subPrice, relying on the null default, and one with a struck-through
 * secondary price.
 */
@Preview(showBackground = true, widthDp = 500, backgroundColor = 0xffffffff)
@Composable
fun NewPriceComponentPreviewWithLoyalty() {
    oneAppTheme {
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Default price
            NewPriceDefaultLarge(
                price = "4,56 €"
            )

            // Loyalty prices
            NewPriceLoyaltyLarge(
                price = "1,79 €",
                isEnabled = false
            )
            
            NewPriceLoyaltyLarge(
                price = "3,89 €",
                subPrice = "5,89 €",
                isEnabled = true
            )
        }
    }
}

/**
 * Shares its name with the NewPricePerUnit component but takes no arguments, so the call below
 * with pricePerUnit resolves to the component.
 */
@Preview(showBackground = true, widthDp = 500, backgroundColor = 0xffffffff)
@Composable
fun NewPricePerUnit() {
    oneAppTheme {
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            NewPriceDefaultLarge(
                price = "4,56 €"
            )

            NewPriceActionsLarge(
                price = "12,06 €",
                subPrice = "12,06 €",
                isEnabled = true
            )

            NewPricePerUnit(
                pricePerUnit = "6,33€/Kg"
            )
        }
    }
}

/**
 * Actions versus promo rows side by side, disabled then enabled, with identical prices.
 */
@Preview(showBackground = true, widthDp = 500, backgroundColor = 0xffffffff)
@Composable
fun NewPriceActionsPreview() {
    oneAppTheme {
        Column(
            modifier = Modifier
                .width(500.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            NewPriceActionsLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = false
            )

            NewPriceActionsLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = true
            )

            NewPricePromoLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = false
            )

            NewPricePromoLarge(
                price = "3,88 €",
                subPrice = "5,08 €",
                isEnabled = true
            )
        }
    }
}
