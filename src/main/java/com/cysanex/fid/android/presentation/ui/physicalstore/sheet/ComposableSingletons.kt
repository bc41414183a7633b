/*
 * Shows the set-favorite-store bottom sheet with fixed sample text, for previewing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.sheet

import androidx.compose.runtime.Composable

@DevicePreviews
@Composable
internal fun PhysicalStoreSetFavoriteStoreBottomSheetPreview() {
    Preview {
        // Empty lambdas make confirm and cancel taps do nothing here.
        PhysicalStoreSetFavoriteStoreBottomSheet(
            storeName = "Springfield",
            storeAddress = "12 Example Street, 00000 Springfield",
            brandName = "SAMPLE MARKET",
            onConfirm = {},
            onCancel = {}
        )
    }
}
