/*
 * Wraps ModalBottomSheetContent for one ProductDetailsInfo in a Material 3 modal bottom sheet.
 * Selections made inside the content go to the caller's onClick, and dismissal goes to
 * onDismissRequest; both callbacks do nothing by default.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import android.annotation.SuppressLint
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ModalBottomSheetContent
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo

/**
 * A caller that needs to show or hide the sheet from code passes its own sheetState; otherwise a
 * remembered default state is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendedListBottomSheet(
    type: ProductDetailsInfo,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit = {},
    onClick: (ProductDetailsInfo) -> Unit = {}
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // Each ProductDetailsInfo the content emits is forwarded unchanged to onClick, and nothing
        // else happens to it here.
        ModalBottomSheetContent(type) { onClick(it) }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview
private fun BottomSheetPreview() {
    // Passes empty content, so only RowPreview's own frame is previewed.
    RowPreview(content = {
    })
}
