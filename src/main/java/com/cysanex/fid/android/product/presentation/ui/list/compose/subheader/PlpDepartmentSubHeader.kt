/*
 * Builds the department product-list sub-header from caller-supplied values only, with no state of
 * its own. PlpDepartmentSubHeader checks whether the category has children and passes the filters,
 * callbacks and a title slot to PlpSubHeader. That title slot is TitleWithDepartments, which shows
 * the category name and result count with an optional image, then a scrolling row of child
 * category links. Filters draws a filter button whose label carries the active-filter count,
 * followed by quick-access chips. Each chip reports a flipped copy of its filter, so the caller
 * owns the selection and must send the updated list back.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.s.noRippleClickable
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import app.filter.model.StringSupport
import com.cysanex.fid.android.categories.presentation.viewmodel.department.promoCategory
import resources.R

/**
 * Preview data uses one selected and one unselected filter, with filtersCount = 1 matching the
 * single selected one, so both chip styles and the counted label appear.
 */
@DevicePreviews
@Composable
private fun DepartmentPlpHeaderPreview() {
    val filters = listOf(
        Filter.BooleanFilter(
            StringSupport(""),
            isSelected = true,
            name = "Bio",
        ),
        Filter.BooleanFilter(
            StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
        ),
    )
    RowPreview {
        PlpDepartmentSubHeader(
            resultCount = 135,
            filtersCount = 1,
            category = promoCategory(),
            filters = filters,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun Filters(
    filtersCount: Int,
    filters: List<Filter.BooleanFilter>,
    modifier: Modifier = Modifier,
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit,
    onFilterClick: () -> Unit,
) {
    // The count is appended only when positive: filtersCount = 3 gives the resource text plus "
    // (3)", while 0 or a negative value leaves the plain resource text.
    val title = stringResource(id = R.string.title_filter_screen) + when {
        filtersCount > 0 -> " ($filtersCount)"
        else -> ""
    }
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // animateContentSize animates the button's width change when the " (n)" suffix appears or
        // disappears. The fixed 32dp height matches the chips beside it.
        OutlinedButton(
            onClick = onFilterClick,
            modifier = Modifier
                .animateContentSize()
                .height(32.dp),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(
                width = 1.dp,
                color = ColorPalette.color37
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = ColorPalette.color5,
                contentColor = ColorPalette.color37
            )
        ) {
            // The icon has no content description because the text label next to it already names
            // the button.
            Icon(
                painter = painterResource(id = R.drawable.ic_filter_sorter),
                contentDescription = null,
                tint = ColorPalette.color37,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // Only end padding is set here because the enclosing Row already adds the 16dp start
        // inset, so the last chip stops 16dp short of the edge when scrolled.
        LazyRow(
            contentPadding = PaddingValues(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With key = null, items are identified by their position, so animateItem follows
            // indices rather than filter identity. Tapping a chip calls onQuickAccessFilterClick
            // with a copy whose isSelected is inverted, and the passed-in filter is left
            // unchanged. The chip's look only changes when the caller supplies a new list with
            // that value.
            items(
                items = filters,
                key = null,
                itemContent = { filter ->
                    val backgroundColor = when {
                        // Selected chips invert the button's palette: color37 background, color5
                        // text and a color37 border. Unselected chips use a color5 background,
                        // color37 text and a color41 border.
                        filter.isSelected -> ColorPalette.color37
                        else -> ColorPalette.color5
                    }
                    val textColor = when {
                        filter.isSelected -> ColorPalette.color5
                        else -> ColorPalette.color37
                    }
                    val borderColor = when {
                        filter.isSelected -> ColorPalette.color37
                        else -> ColorPalette.color41
                    }
                    Chip(
                        onClick = { onQuickAccessFilterClick(filter.copy(isSelected = !filter.isSelected)) },
                        modifier = Modifier
                            .animateItem()
                            .height(32.dp),
                        border = BorderStroke(
                            width = 1.dp,
                            color = borderColor,
                        ),
                        colors = ChipDefaults.chipColors(
                            backgroundColor = backgroundColor,
                        ),
                    ) {
                        // Text size and line height are fixed in sp here instead of coming from a
                        // typography style, unlike the button label.
                        Text(
                            text = filter.name,
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 17.5.sp,
                        )
                    }
                }
            )
        }
    }
}

/**
 * The default scroll behavior is created inside this call, so it only reacts to scrolling if the
 * caller also connects it to the scrolling content. Callers that need that link should pass their
 * own behavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlpDepartmentSubHeader(
    resultCount: Int,
    filtersCount: Int,
    category: ProductCategory,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter> = emptyList(),
    onClick: (ProductCategory) -> Unit = {},
    onFilterClick: () -> Unit = {},
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {},
) {
    // hasDepartments uses the same test that TitleWithDepartments applies before drawing its
    // child-link row. That keeps the hasCategories flag in step with whether links are actually
    // shown.
    val hasDepartments = category.children.isNotEmpty()
    // The shared header receives filtersCount; the product count resultCount reaches
    // only TitleWithDepartments.
    PlpSubHeader(
        filtersCount = filtersCount,
        scrollBehavior = scrollBehavior,
        filters = filters,
        onFilterClick = onFilterClick,
        onQuickAccessFilterClick = onQuickAccessFilterClick,
        hasCategories = hasDepartments,
        title = {
            TitleWithDepartments(
                resultCount = resultCount,
                category = category,
                modifier = Modifier.padding(vertical = 8.dp),
                onClick = onClick,
            )
        }
    )
}

/**
 * Lays out a title row and, below it, an optional row of links to the category's children, spaced
 * 4dp apart vertically.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TitleWithDepartments(
    resultCount: Int,
    category: ProductCategory,
    modifier: Modifier = Modifier,
    onClick: (ProductCategory) -> Unit = {},
) {
    // imageUrl is read once and reused both as the blank check and as the value the Glide model
    // lambda returns.
    val categoryImage = category.imageUrl
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A blank URL, whether empty or whitespace only, skips the image entirely, so the
            // title starts at the row's edge instead of after an empty 24dp slot.
            if (categoryImage.isNotBlank()) {
                GlideImage(
                    imageModel = { categoryImage },
                    modifier = Modifier.size(24.dp),
                    imageOptions = ImageOptions(
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    ),
                    previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
                )
            }
            // The name and count are always drawn, whether or not an image precedes them.
            PlpSubHeaderTitle(
                name = category.name,
                resultCount = resultCount,
            )
        }
        // A category with no children gets no link row at all, so the column holds only the title
        // row.
        if (category.children.isNotEmpty()) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each child is a single-line underlined link that ellipsizes if too long. It has
                // no ripple, and a tap passes that child ProductCategory to onClick. Items are
                // keyed by position, so animateItem tracks indices.
                items(category.children) { department ->
                    Text(
                        text = department.name,
                        color = ColorPalette.color37,
                        modifier = Modifier
                            .animateItem()
                            .noRippleClickable { onClick(department) },
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textDecoration = TextDecoration.Underline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
