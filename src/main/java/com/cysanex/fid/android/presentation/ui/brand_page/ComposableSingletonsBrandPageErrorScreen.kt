/*
 * Preview content that shows the brand page error screen filling the whole area on a white
 * background, with a retry callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.design.theme.DsColor

internal val errorScreenPreview: @Composable () -> Unit = {
    BrandPageErrorScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(DsColor.white),
        onRetry = {}
    )
}
