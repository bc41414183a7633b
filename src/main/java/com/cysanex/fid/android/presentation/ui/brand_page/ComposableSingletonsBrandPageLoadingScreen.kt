/*
 * Defines the shimmer placeholder layout for the brand page loading state, plus a preview of the
 * loading screen. loadingScreenList stacks five lazy items in a fixed order: a header block, a
 * 16dp gap, the product card skeleton, another 16dp gap, and the text skeleton. The caller's
 * padding values are applied to the LazyColumn itself. Every shimmer box here passes showShimmer =
 * true with 8dp rounded corners, so this skeleton never turns shimmer off by itself.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSLoadingComponent
import com.cysanex.fid.android.design.theme.DsColor

// Skeleton for the product cards section followed by a title and a text line
private val loadingProductCardItem: @Composable LazyItemScope.() -> Unit = {
    ProductCardSLoadingComponent()
    HorizontalDivider(
        thickness = 2.dp,
        color = DsColor.grey80
    )
    ProductCardSLoadingComponent()
    HorizontalDivider(
        thickness = 2.dp,
        color = DsColor.grey80
    )
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // The title placeholder is half the available width and 16dp tall, which sets it apart
        // from the full-width 12dp line beneath it.
        Box(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(.5f)
                .dsShimmer(
                    showShimmer = true,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth()
                .dsShimmer(
                    showShimmer = true,
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }
}

// Skeleton for a title followed by four text lines
private val loadingTextItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The title bar uses 70% of the width and a 20dp height, so it stands out from the
        // full-width 12dp lines that follow.
        Box(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth(.7f)
                .dsShimmer(
                    showShimmer = true,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each of the four lines is followed by a 4dp spacer, so the column ends with a trailing
        // gap; its content height is 20 + 8 + 4 × (12 + 4) = 92dp.
        repeat(4) {
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .dsShimmer(
                        showShimmer = true,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Padding comes after the width and height, so the box stays 124dp tall while the shimmer is drawn
 * 16dp in from each horizontal edge.
 */
private val loadingHeaderPlaceholder: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(124.dp)
            .padding(horizontal = 16.dp)
            .dsShimmer(
                showShimmer = true,
                shape = RoundedCornerShape(8.dp)
            )
    )
}

private val loadingSpacerTop: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

private val loadingSpacerBottom: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Each section is a separate lazy item; the top and bottom spacers are distinct values, but both
 * add 16dp.
 */
internal val loadingScreenList: @Composable (paddingValues: PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier.padding(paddingValues)
    ) {
        item {
            loadingHeaderPlaceholder()
        }
        item {
            loadingSpacerTop()
        }
        item {
            loadingProductCardItem()
        }
        item {
            loadingSpacerBottom()
        }
        item {
            loadingTextItem()
        }
    }
}

internal val loadingScreenPreview: @Composable () -> Unit = {
    BrandPageLoadingScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(DsColor.white)
    )
}
