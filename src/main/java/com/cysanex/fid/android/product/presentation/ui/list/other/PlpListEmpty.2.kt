/*
 * Renders an empty-result view for a product list: a message across the full width of a
 * three-column lazy grid, optionally followed by a spacer and one square card per product
 * category. The String overload wraps its text in an AnnotatedString and delegates to the
 * AnnotatedString version, which builds the grid. Each card chooses its picture by category id: a
 * bundled, tinted drawable for "PROMO" and "ACHAT", or an image loaded with Glide from the
 * category's imageUrl for any other id, with the name below it. Tapping a card hands that category
 * to the caller's callback.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.category.ProductCategory

import resources.R

import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Does the real layout; the click callback has no default here, so callers of this overload must
 * always pass one.
 */
@Composable
fun PlpListEmpty(
    message: AnnotatedString,
    productCategories: List<ProductCategory>,
    onProductCategoryClick: (ProductCategory) -> Unit
) {
    // Fixed(3) gives three equal columns; header items use maxLineSpan to fill a whole row, while
    // each category takes one cell, so seven categories fill rows of three, three and one.
    LazyVerticalGrid(columns = GridCells.Fixed(3)) {
        // The message is always the first row, whether or not any categories follow.
        item(span = { GridItemSpan(maxLineSpan) }) { Text(text = message) }
        // With an empty list only the message row is emitted, so no spacer is left dangling below
        // it.
        if (productCategories.isNotEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { Spacer(modifier = Modifier.height(16.dp)) }
            // Adds one grid cell per category, in the order of the list.
            addProductCategoryItems(productCategories, onProductCategoryClick)
        }
    }
}

/**
 * Display a message when there is no response or product
 */
@Composable
fun PlpListEmpty(
    message: String,
    productCategories: List<ProductCategory>,
    onProductCategoryClick: (ProductCategory) -> Unit = {}
) = PlpListEmpty(
    message = AnnotatedString(message),
    productCategories = productCategories,
    onProductCategoryClick = onProductCategoryClick
)

/* ==========================================================================================
 * |     ITEM OF PRODUCT CATEGORIES                                                         |
 * ========================================================================================== */

/** Add the items of [source] product categories */
private fun LazyGridScope.addProductCategoryItems(
    source: List<ProductCategory>,
    onProductCategoryClick: (ProductCategory) -> Unit
) = items(
    items = source,
    itemContent = { category ->
        ProductCategoryItem(
            modifier = Modifier.aspectRatio(ratio = 1F),
            category = category,
            onClick = onProductCategoryClick
        )
    }
)

/**
 * The caller's modifier carries aspectRatio(1), so each card is a square whose side is set by the
 * column width.
 */
@Composable
private fun ProductCategoryItem(
    modifier: Modifier,
    category: ProductCategory,
    onClick: (ProductCategory) -> Unit
) {
    // Chosen once from the id: only "PROMO" gets color40, matching the tint of its icon; "ACHAT"
    // and every other id get color3.
    val textColor = if (category.id == "PROMO") ColorPalette.color40 else ColorPalette.color3
    // Padding comes first, so the 8dp gap lies outside the card between neighbouring cells; clip
    // comes before clickable, so the click feedback stays inside the same 8dp rounded corners as
    // the card shape.
    OutlinedCard(
        modifier = modifier
            .padding(8.dp)
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .clickable { onClick(category) },
        shape = RoundedCornerShape(size = 8.dp),
        colors = CardDefaults.outlinedCardColors(containerColor = ColorPalette.color23),
        border = BorderStroke(width = 1.dp, color = ColorPalette.color19),
    ) {
        // Inside the Column, weight(1) on the image lets it take whatever height the name text
        // leaves free, capped by the 64dp size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The id checks are exact, case-sensitive string matches; an id matching neither falls
            // through to the remote image.
            if (category.id == "PROMO") {
                Image(
                    modifier = Modifier
                        .weight(weight = 1F, fill = true)
                        .size(size = 64.dp),
                    painter = painterResource(id = R.drawable.ds_ic_promotion_percentage),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(color = ColorPalette.color40)
                )
            } else if (category.id == "ACHAT") {
                // The tint matches the color3 used for this category's name.
                Image(
                    modifier = Modifier
                        .weight(weight = 1F, fill = true)
                        .size(size = 64.dp),
                    painter = painterResource(id = R.drawable.ds_ic_frequent_purchases),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(color = ColorPalette.color3)
                )
            } else {
                // The URL is supplied through a lambda that reads category.imageUrl;
                // previewPlaceholder supplies the drawable shown when the composable is rendered
                // in a Compose preview.
                GlideImage(
                    imageModel = { category.imageUrl },
                    modifier = Modifier
                        .weight(weight = 1F, fill = true)
                        .size(size = 64.dp),
                    imageOptions = ImageOptions(
                        alignment = Alignment.Center, contentScale = ContentScale.Crop
                    ),
                    previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder)
                )
            }
            // The name shows at most three lines and ends with an ellipsis when longer.
            Text(
                text = category.name,
                color = textColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/* ==========================================================================================
 * |     PREVIEW                                                                            |
 * ========================================================================================== */

@DevicePreviews
@Composable
private fun NoResultPreview() {
    val productCategoryLess = listOf(promoCategory())
    val productCategoryStandard = listOf(promoCategory())
    // The combined list has two entries, both built by promoCategory, so both preview cards take
    // the PROMO branch.
    val productCategories = productCategoryLess + productCategoryStandard
    oneAppThemeM3 {
        val header = stringResource(id = R.string.unavailable_products_department)
        // Uses the String overload, so its default no-op click callback applies and taps do
        // nothing in the preview.
        PlpListEmpty(
            message = header,
            productCategories = productCategories,
        )
    }
}
