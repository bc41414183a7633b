package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/**
 * Dots indicator component for onboarding pages
 *
 * @param modifier Modifier for the component
 * @param count Total number of dots to display
 * @param selectedIndex Currently selected dot index
 * @param selectedColor Color for the selected dot (defaults to primary color)
 * @param color Color for unselected dots (defaults to border color)
 */
@Composable
fun DotsIndicator(
    modifier: Modifier,
    count: Int,
    selectedIndex: Int,
    selectedColor: Color = DsColor.primary,
    color: Color = DsColor.borderMainPrimary
) {
    // Filling the width and then wrapping the content centres the dots horizontally. The 8dp gap
    // equals one dot's diameter.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less draws nothing. A selectedIndex outside 0 until count leaves
        // every dot in the unselected color.
        repeat(count) { index ->
            val fillColor = if (index == selectedIndex) selectedColor else color
            Canvas(modifier = Modifier.size(8.dp)) {
                // The radius is half the height, so an 8dp canvas gives a 4dp-radius circle
                // touching its edges.
                drawCircle(
                    color = fillColor,
                    radius = size.height / 2,
                    center = Offset(size.width / 2, size.height / 2)
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun DotsIndicatorPreview() {
    OneAppThemeM3 {
        DotsIndicator(
            modifier = Modifier.fillMaxWidth(),
            count = 3,
            selectedIndex = 1
        )
    }
}
