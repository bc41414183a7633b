/*
 * Shows an empty search result in Compose as a three-column lazy grid. A full-width header shows a
 * message with the search text, and tappable category tiles follow once categories have loaded.
 * NoResultStateful collects the view model's category flow and passes its current value to the
 * stateless NoResult. NoResult lays out the tiles through a grid-scope extension that builds one
 * ProductCategoryItem per category. A tile click hands its category to the caller's callback
 * unchanged.
 */
package com.cysanex.fid.android.product.presentation.ui.list.other

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.R
import com.cysanex.fid.android.design.components.compose.MessageComponent
import com.cysanex.fid.android.design.components.compose.preview.ComponentPreview
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import resource.Resource

@Composable
private fun NoResult(
    searchText: String,
    productCategories: Resource<List<ProductCategory>>,
    onProductCategoryClick: (ProductCategory) -> Unit,
) {
    // With three fixed columns, a span of 3 makes an item fill a whole row, which is how the
    // header sits above the tiles.
    LazyVerticalGrid(columns = GridCells.Fixed(3)) {

        // Header
        item(span = { GridItemSpan(3) }) {
            MessageComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 64.dp),
                icon = R.drawable.ic_search_empty,
                text = buildAnnotatedString {
                    // Only the localized prompt gets body1 styling here. The CRLF and the raw
                    // searchText are appended outside withStyle, so this builder gives them no
                    // span style, e.g. "<prompt>\r\npain au chocolat".
                    withStyle(MaterialTheme.typography.body1.toSpanStyle()) {
                        append(stringResource(R.string.search_result_empty_2))
                    }
                    append("\r\n")
                    append(searchText)
                },
            )
        }

        // Categories
        if (productCategories is Resource.ValueHolder && productCategories.value.isNotEmpty()) {
            item(span = { GridItemSpan(3) }) {
            }

            productCategories(productCategories.value, onProductCategoryClick)
        }
    }
}

/**
 * This is an extension on LazyGridScope, so it can only be called inside a grid builder. It adds
 * one cell per category, and aspectRatio(1f) makes each tile as tall as its column is wide.
 */
private fun LazyGridScope.productCategories(
    categories: List<ProductCategory>,
    onProductCategoryClick: (ProductCategory) -> Unit,
) {
    items(categories) { productCategory ->
        ProductCategoryItem(
            modifier = Modifier.aspectRatio(1f),
            productCategory = productCategory,
            onClick = onProductCategoryClick,
        )
    }
}

/**
 * The preview passes one ValueHolder category with a long name so that both the tile branch and
 * the three-line ellipsis show up.
 */
@ComponentPreview
@Composable
private fun NoResultPreview() {
    Theme {
        NoResult(
            searchText = "pain au chocolat",
            productCategories = Resource.ValueHolder(
                listOf(
                    ProductCategory(
                        "1",
                        "Category 1 long like three lines omg",
                        0,
                        null,
                        null,
                        "https://cdn.example/themes/custom/img/logo_en_dark.svg",
                        null,
                        CategoryType.EXTERNAL,
                        emptyList(),
                        emptyList(),
                        emptyMap(),
                    ),
                )
            ),
            onProductCategoryClick = { },
        )
    }
}

/**
 * This is the public entry point, and the view model defaults to the Hilt-provided instance.
 * Because the initial value is Resource.Loading, the first composition shows only the header until
 * the flow emits.
 */
@Composable
fun NoResultStateful(
    searchText: String,
    viewModel: PlpViewModel = hiltViewModel(),
    onProductCategoryClick: (ProductCategory) -> Unit,
) {
    NoResult(
        searchText = searchText,
        productCategories = viewModel.productCategories.collectAsState(initial = Resource.Loading).value,
        onProductCategoryClick = onProductCategoryClick,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ProductCategoryItem(
    modifier: Modifier,
    productCategory: ProductCategory,
    onClick: (ProductCategory) -> Unit,
) {
    // The 8dp padding comes after the caller's aspectRatio, so it lies inside the square cell but
    // outside the border, and this spaces neighbouring tiles apart.
    Surface(
        modifier = modifier.padding(8.dp),
        border = BorderStroke(1.dp, ThemeColors.outline()),
        onClick = { onClick(productCategory) },
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only a slug exactly equal to "PROMO" uses the bundled percentage icon tinted with
            // the promo colour. Every other category loads its imageUrl instead.
            if (productCategory.slug == "PROMO") {
                // A weight with fill = false puts the icon after the text when the column shares
                // out space, and lets it be smaller than its share. Since size does not override
                // incoming constraints, the icon shrinks below 64dp when a three-line name needs
                // the room.
                Image(
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .size(64.dp),
                    painter = painterResource(id = R.drawable.ds_ic_promotion_percentage),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(ThemeColors.promoTint()),
                )

            } else {
                // Sizing and weight match the promo icon so that tiles line up. The image URL is
                // passed as a lambda, and previewPlaceholder only applies in previews.
                GlideImage(
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .size(64.dp),
                    imageModel = { productCategory.imageUrl },
                    previewPlaceholder = R.drawable.ds_ic_placeholder,
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.Center,
                    ),
                )
            }
            // The name is capped at three centred lines, and anything longer is cut off with an
            // ellipsis.
            Text(
                text = productCategory.name,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                color = ThemeColors.categoryText(),
                textAlign = TextAlign.Center,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
