/*
 * Draws a loading placeholder of two full-width, 120dp-tall boxes with rounded corners, each given
 * the dsShimmer modifier, stacked top to bottom with a 16dp gap; a preview renders it inside the
 * app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun BonusFidLoadingComponent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index drives the gap check below, so changing the count also means updating that
        // bound.
        repeat(2) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )
            // Adds the gap only after the first box (index 0), so with two boxes there is one
            // spacer between them and none after the last.
            if (index < 1) {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Wraps the component in OneAppThemeM3 so the preview uses the app's theme.
 */
@Preview(showBackground = true)
@Composable
private fun BonusFidLoadingComponentPreview() {
    OneAppThemeM3 {
        BonusFidLoadingComponent()
    }
}
