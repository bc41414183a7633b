/*
 * Shows the product details content for one ProductDetailsInfo inside a Material 3 modal bottom
 * sheet, only while the caller's visible flag is true, passing dismissals and clicks back through
 * callbacks.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ModalBottomSheetContent
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo
import androidx.compose.ui.tooling.preview.Preview

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductSearchBottomSheet(
    visible: Boolean,
    type: ProductDetailsInfo,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit = {},
    onClick: (ProductDetailsInfo) -> Unit = {},
) {
    // While visible is false nothing is composed, so the caller hides the sheet by clearing that
    // flag.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
        ) {
            // The content's click callback is forwarded unchanged to the caller.
            ModalBottomSheetContent(
                type = type,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
private fun BottomSheetPreview() {
    RowPreview {
    }
}
