/*
 * Builds a product card from slot lambdas, each defaulting to an empty lambda so callers fill only
 * the parts they need. A Box holds the main Column and then the overlay slot; because the overlay
 * is emitted last it is drawn over the column. The column stacks the origin flag and promo slots,
 * then a Row of the image slot beside an inner Column of text and action slots, then the bottom
 * slot. Two previews fill the slots with labelled placeholder text, one enabled and one disabled.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.lozenge.Lozenge
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

/**
 * Each slot's receiver matches the layout it is invoked in: ColumnScope slots can use column
 * modifiers such as weight, imageContent gets RowScope from the Row, and mixingOverlay gets
 * BoxScope so it can align itself within the Box.
 */
@Composable
fun NewProductCardSBaseComponent(
    modifier: Modifier = Modifier,
    originFlag: @Composable ColumnScope.() -> Unit = {},
    topLabel: @Composable ColumnScope.() -> Unit = {},
    promoContent: @Composable ColumnScope.() -> Unit = {},
    deliveryMode: @Composable ColumnScope.() -> Unit = {},
    brandNameContent: @Composable ColumnScope.() -> Unit = {},
    rantingContent: @Composable ColumnScope.() -> Unit = {},
    price: @Composable ColumnScope.() -> Unit = {},
    pricePerUnit: @Composable ColumnScope.() -> Unit = {},
    button: @Composable ColumnScope.() -> Unit = {},
    imageContent: @Composable RowScope.() -> Unit = {},
    mixingOverlay: @Composable BoxScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {},
) {
    // The Box takes the caller's modifier and sizes the card; TopStart alignment places the Column
    // and any unaligned overlay content at the top-left corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The modifier is applied to the Box only, not to its main Column
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Call order sets the vertical order, so the origin flag always sits above the promo
            // content.
            originFlag.invoke(this)
            promoContent.invoke(this)
            // With no modifier the Row wraps its content, so the image and the text column sit
            // side by side at their own widths, top-aligned.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                imageContent.invoke(this)
                // The inner column stacks its slots in call order, not parameter order: topLabel
                // comes first and deliveryMode follows pricePerUnit, just above the button.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    topLabel.invoke(this)
                    brandNameContent.invoke(this)
                    rantingContent.invoke(this)
                    price.invoke(this)
                    pricePerUnit.invoke(this)
                    deliveryMode.invoke(this)
                    button.invoke(this)
                }
            }
            // Invoked in the outer Column after the Row, so this content appears below both the
            // image and the text column.
            bottomContent.invoke(this)
        }
        // Here this is the BoxScope, so the overlay is laid out against the whole card and drawn
        // on top of everything emitted in the Column.
        mixingOverlay.invoke(this)
    }
}


//
// Previews
//

@Preview(showBackground = true)
@Composable
fun NewProductCardSBaseComponentPreview() {
    // One text lozenge and two icon lozenges, used to show how the labels row inside the image
    // component handles mixed content.
    val lozenges = listOf(
        LozengeContent.LozengeText("Le pack de bouteilles"),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_flammable),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_health_hazard),
    )
    // Every slot except mixingOverlay gets a Text naming the slot, so the preview shows where each
    // slot lands in the layout.
    NewProductCardSBaseComponent(
        originFlag = { Text(text = "originFlag", modifier = Modifier.padding(5.dp)) },
        topLabel = { Text(text = "topLabel", modifier = Modifier.padding(5.dp)) },
        promoContent = { Text(text = "promoContent", modifier = Modifier.padding(5.dp)) },
        brandNameContent = { Text(text = "brandNameContent", modifier = Modifier.padding(5.dp)) },
        rantingContent = { Text(text = "rantingContent", modifier = Modifier.padding(5.dp)) },
        price = { Text(text = "price", modifier = Modifier.padding(5.dp)) },
        pricePerUnit = { Text(text = "pricePerUnit", modifier = Modifier.padding(5.dp)) },
        deliveryMode = { Text(text = "deliveryMode", modifier = Modifier.padding(5.dp)) },
        button = { Text(text = "button", modifier = Modifier.padding(5.dp)) },
        imageContent = {
            NewProductImageWithContent(
                modifier = Modifier.padding(horizontal = 16.dp),
                imageUrl = "https://media.retail.example/medias/p_200x200/sample-product.jpg",
                nutriScore = ProductNutriScore.A,
                remoteImageErrorContent = {
                    Text(
                        text = "Link",
                        color = Color.Blue,
                        modifier = Modifier.padding(5.dp),
                    )
                },
                labelsContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Lozenges are drawn in list order, with 4dp gaps from the Row's spacedBy
                        // arrangement.
                        lozenges.forEach { lozenge -> Lozenge(lozenge = lozenge) }
                    }
                },
            )
        },
        bottomContent = {
            Text(
                text = "Lire les consignes sur l'emballage",
                color = Color.Blue,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 16.dp),
                textDecoration = TextDecoration.Underline,
            )
        },
    )
}

/**
 * Same card as the first preview but in the disabled state. deliveryMode is left out, so its empty
 * default renders nothing. The image padding is start and bottom instead of horizontal.
 */
@Preview(showBackground = true)
@Composable
fun NewProductCardSBaseNotEnableComponentPreview() {
    val lozenges = listOf(
        LozengeContent.LozengeText("Le pack de bouteilles"),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_flammable),
        LozengeContent.LozengeIcon(R.drawable.ds_lozenge_clp_health_hazard),
    )
    NewProductCardSBaseComponent(
        originFlag = { Text(text = "originFlag", modifier = Modifier.padding(5.dp)) },
        topLabel = { Text(text = "topLabel", modifier = Modifier.padding(5.dp)) },
        promoContent = { Text(text = "promoContent", modifier = Modifier.padding(5.dp)) },
        brandNameContent = { Text(text = "brandNameContent", modifier = Modifier.padding(5.dp)) },
        rantingContent = { Text(text = "rantingContent", modifier = Modifier.padding(5.dp)) },
        price = { Text(text = "price", modifier = Modifier.padding(5.dp)) },
        pricePerUnit = { Text(text = "pricePerUnit", modifier = Modifier.padding(5.dp)) },
        button = { Text(text = "button", modifier = Modifier.padding(5.dp)) },
        imageContent = {
            NewProductImageWithContent(
                modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
                imageUrl = "https://media.retail.example/medias/p_200x200/sample-product.jpg",
                nutriScore = ProductNutriScore.A,
                remoteImageErrorContent = {
                    Text(
                        text = "Link",
                        color = Color.Blue,
                        modifier = Modifier.padding(5.dp),
                    )
                },
                labelsContent = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // enabled = false is passed to each Lozenge as well as to the image
                        // component, so the labels and the image both render disabled.
                        lozenges.forEach { lozenge -> Lozenge(lozenge = lozenge, enabled = false) }
                    }
                },
                enabled = false,
            )
        },
        bottomContent = {
            Text(
                text = "Lire les consignes sur l'emballage",
                color = Color.Blue,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 16.dp),
                textDecoration = TextDecoration.Underline,
            )
        },
    )
}
