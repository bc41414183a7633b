/*
 * Bio label sample with the text "Bio" and inverseColor switched on.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

internal val bioLabel: @Composable () -> Unit = {
    labelBio(
        bio = "Bio",
        inverseColor = true
    )
}
