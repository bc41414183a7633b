/*
 * Draws a shimmering placeholder skeleton: a header of four bars followed by two identical card
 * blocks, all stacked in one horizontally centred column. Every bar is an empty Spacer whose look
 * comes entirely from toShimmerShape, so each bar's size and shimmer are set by its modifier chain
 * alone. CardShimmer has no layout of its own and emits its bars straight into the caller's
 * Column.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.OneAppTheme

@Composable
fun OrderOnlineLoadingScreen(modifier: Modifier = Modifier) {
    // The padding comes before fillMaxWidth, so full-width bars stretch across the width left
    // after the 32dp side insets, not the whole screen.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .padding(horizontal = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Spacer(
                toShimmerShape(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            )
            Spacer(
                toShimmerShape(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
            )
            Spacer(
                toShimmerShape(
                    Modifier
                        .padding(top = 8.dp)
                        .width(90.dp)
                )
            )
            Spacer(toShimmerShape(Modifier.width(50.dp).padding(top = 16.dp)))
            CardShimmer()
            CardShimmer()
        }
    )
}

/**
 * Emits seven bars with no wrapping layout, so they join whichever Column calls it; here each call
 * adds its bars below the header in the outer Column.
 */
@Composable
private fun CardShimmer() {
    // Because height(50.dp) comes before the 14dp height added by toShimmerShape, this bar stays
    // 50dp tall: a 50x50dp square with 50dp of space above it, 100dp in all.
    Spacer(
        toShimmerShape(Modifier.width(50.dp).padding(top = 50.dp).height(50.dp))
    )
    Spacer(toShimmerShape(Modifier.width(200.dp).padding(top = 16.dp)))
    Spacer(toShimmerShape(Modifier.padding(top = 16.dp).width(90.dp)))
    Spacer(
        toShimmerShape(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
    )
    Spacer(toShimmerShape(Modifier.padding(top = 8.dp).width(90.dp)))
    Spacer(toShimmerShape(Modifier.width(200.dp).padding(top = 16.dp)))
    Spacer(toShimmerShape(Modifier.width(200.dp).padding(top = 16.dp)))
}

@Composable
@Preview
private fun OrderOnlineLoadingScreenPreview() {
    OneAppTheme {
        OrderOnlineLoadingScreen()
    }
}

/**
 * Every bar is 14dp tall unless the caller's modifier already sets a height, and is rounded and
 * shimmering. The caller's padding sits outside that bar, so
 * padding(top = 16.dp) leaves a 16dp gap above a 14dp bar, 30dp in all.
 */
private fun toShimmerShape(modifier: Modifier): Modifier =
    modifier
        .height(14.dp)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
