/*
 * Declares three IDE previews of ServiceSetComponent, all with the same title and a full-width
 * modifier padded 16dp on every side. They differ only in the optional arguments passed, so side
 * by side they compare the incentive label, the eco label, and both together.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

@Preview
@Composable
fun ServiceSetComponentPreview2() {
    Surface {
        ServiceSetComponent(
            title = "Retrait en magasin",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            incentiveLabel = "Disponible dans 2h",
            incentiveBgColor = ColorPalette.incentiveBackground
        )
    }
}

/**
 * Same arguments as Preview2 plus hasEcoLabel, so the eco label and the incentive label appear
 * together.
 */
@Preview
@Composable
fun ServiceSetComponentPreview4() {
    Surface {
        ServiceSetComponent(
            title = "Retrait en magasin",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            hasEcoLabel = true,
            incentiveLabel = "Disponible dans 2h",
            incentiveBgColor = ColorPalette.incentiveBackground
        )
    }
}

/**
 * No Surface wrapper here, so this preview draws without the Material surface background that the
 * other two get.
 */
@Preview
@Composable
fun ServiceSetComponentPreview5() {
    ServiceSetComponent(
        title = "Retrait en magasin",
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        hasEcoLabel = true
    )
}
