/*
 * Renders the product-list subheader as one horizontally scrolling strip: first an outlined
 * filter-and-sort button with an optional count badge, then one chip per filter.
 * PlpSubHeaderFilters builds a LazyRow and fills it through two LazyListScope extensions. These
 * wrap the private button and chip composables with a fixed 32dp height and animation modifiers.
 * No state is held here: the selected count and each filter's isSelected come from the caller, and
 * clicks go back only through callbacks, so the caller must recompose with new values for anything
 * to change.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import app.filter.model.StringSupport
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.R

import kotlin.random.Random

/**
 * Merging descendants makes accessibility services read the title and the badge number as a single
 * button.
 */
@Composable
private fun FilterAndSortButton(
    selectedCount: Int,
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = DsColor.white,
            contentColor = DsColor.mainPrimary
        ),
        border = BorderStroke(1.dp, DsColor.mainPrimary)
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = body_s
        )
        // The badge appears only for a positive count, so zero or a negative count shows the title
        // alone. The animateContentSize set in filterAndSortButton animates the width change when
        // the badge appears or disappears.
        if(selectedCount > 0) {
            Spacer(modifier = Modifier.width(8.dp))
            // The badge is clipped to a circle at 20dp high with 4dp side padding. A count of 3
            // shows a round "3", while a count like 12 grows wider into a pill.
            Text(
                text = "$selectedCount",
                modifier = Modifier
                    .height(20.dp)
                    .clip(CircleShape)
                    .background(Color(0xff173eb4))
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = DsColor.white,
                fontWeight = FontWeight.Bold,
                style = body_s
            )
        }
    }
}

@Composable
private fun FilterChip(
    filter: Filter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Selection swaps the palette. A selected chip is filled mainPrimary with white text and a
    // mainPrimary border. An unselected chip is white with mainPrimary text and a grey60 border.
    val background = when {
        filter.isSelected -> DsColor.mainPrimary
        else -> DsColor.white
    }
    val textColor = when {
        filter.isSelected -> DsColor.white
        else -> DsColor.mainPrimary
    }
    val borderColor = when {
        filter.isSelected -> DsColor.mainPrimary
        else -> DsColor.grey60
    }

    val border = BorderStroke(1.dp, borderColor)
    // Only the chip background goes through ChipDefaults; the text color and icon tint are applied
    // directly below.
    val colors = ChipDefaults.chipColors(backgroundColor = background)

    Chip(onClick, modifier, border = border, colors = colors) {
        // The close icon marks a selected chip. It has no content description because the chip's
        // text already names the filter.
        if (filter.isSelected) {
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_close),
                contentDescription = null,
                modifier = Modifier.size(9.dp),
                tint = textColor
            )
            Spacer(modifier = Modifier.width(7.dp))
        }
        Text(
            text = filter.name,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 17.5.sp
        )
    }
}

@Composable
fun PlpSubHeaderFilters(
    selectedCount: Int,
    filters: List<Filter>,
    modifier: Modifier = Modifier,
    onSelectFilter: (Filter) -> Unit,
    onFilterAndSortButtonClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp content padding insets the first and last items from the screen edges while
        // still letting items scroll to the edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The button is added as the first lazy item, so it scrolls away with the chips
            // instead of staying pinned.
            filterAndSortButton(selectedCount, onFilterAndSortButtonClick)
            filterChips(filters, onSelectFilter)
        }
    }
}

@DevicePreviews
@Composable
private fun PlpSubHeaderFiltersPreview() {
    val names = listOf("Bio", "Nouveauté", "Sélection Festive")
    // Selection is random, so each preview render can show a different mix of selected and
    // unselected chips.
    val filters = names.map { Filter.BooleanFilter(StringSupport(""), Random.nextBoolean(), it) }
    OneAppThemeM3 {
        PlpSubHeaderFilters(
            selectedCount = filters.count { (it as Filter.BooleanFilter).isSelected },
            filters = filters,
            onSelectFilter = {},
            onFilterAndSortButtonClick = {}
        )
    }
}

/**
 * The button is added as a single lazy item with a fixed 32dp height, which matches the chips.
 */
private fun LazyListScope.filterAndSortButton(
    selectedCount: Int,
    onClick: () -> Unit
) = item {
    FilterAndSortButton(
        selectedCount = selectedCount,
        title = stringResource(R.string.title_filter_screen),
        modifier = Modifier
            .height(32.dp)
            .animateContentSize(),
        onClick = onClick
    )
}

/**
 * One lazy item is created per filter. No key is given, so items are identified by their position
 * in the list.
 */
private fun LazyListScope.filterChips(
    filters: List<Filter>,
    onQuickAccessFilterClick: (Filter) -> Unit
) = items(filters) {
    FilterChip(
        filter = it,
        modifier = Modifier
            .animateItem()
            .height(32.dp),
        onClick = { onQuickAccessFilterClick(it) }
    )
}
