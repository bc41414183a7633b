/*
 * Shows contentPreviewFive inside a Material Surface, so that it draws over the theme's surface
 * and content colors.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun contentPreviewSix() {
    Surface {
        contentPreviewFive()
    }
}
