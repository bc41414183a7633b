/*
 * Provides a reusable lazy-list row showing a centered spinner that spans the parent's width; it
 * must be used as item content inside a lazy list, since fillParentMaxWidth exists only in
 * LazyItemScope.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsAddressSearchStateful {

    // List item holding a progress indicator across the parent's width
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillParentMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // With no progress value passed, the indicator is indeterminate and keeps animating
            // while the item is shown.
            CircularProgressIndicator()
        }
    }
}
