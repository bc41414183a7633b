/*
 * Holds one composable lambda that shows ProductDetailsScreen with preview store info, a preview
 * scanned product and an empty callback.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewScannedProduct

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsDallaBexProductDetailsScreen {
    /**
     * Built once as a property of the object, so every caller shares this one lambda rather than
     * getting a new one each time.
     */
    internal val productDetailsScreenLambda: @Composable () -> Unit =
        {
            val storeInfo = getPreviewStoreInfo()
            val scannedProduct = previewScannedProduct()
            ProductDetailsScreen(
                storeInfo,
                scannedProduct,
                { },
            )
        }
}
