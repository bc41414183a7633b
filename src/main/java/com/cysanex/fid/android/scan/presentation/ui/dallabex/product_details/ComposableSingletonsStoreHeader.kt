/*
 * Holds one composable lambda that shows StoreHeader with preview store info, inside a Box that
 * fills all the space it is given. Every reference reuses that same instance.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsStoreHeader {
    internal val storeHeaderLambda: @Composable () -> Unit =
        {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The header takes the full width, and the Box centers it, so it ends up centered
                // vertically in the space.
                StoreHeader(
                    Modifier.fillMaxWidth(),
                    getPreviewStoreInfo(),
                )
            }
        }
}
