package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kept in an object, so every caller shares one lambda instance rather than getting a new one each
 * time it is read.
 */
internal object DepartmentLoadingScreenComposableSingletons {
    // Applies the scaffold's inner padding, then a horizontal inset, around the loading content
    val loadingScreenComposable: @Composable (PaddingValues) -> Unit = { paddingValues ->
        ShimmerDepartmentLoading(
            Modifier
                .padding(paddingValues)
                .padding(horizontal = 32.dp)
        )
    }
}
