package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A ModalBottomSheetLayout with a sheet content, placed inside a Scaffold that provides the snackbar host.
 *
 * The sheet has rounded top corners and the Scaffold's inner padding is applied to the layout.
 */
@Composable
fun ModalBottomSheetComponent(
    modalBottomSheetState: ModalBottomSheetState,
    snackbarHost: @Composable (SnackbarHostState) -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    // The Scaffold supplies the snackbar host. Its inner padding is applied to the sheet layout,
    // so both the sheet and the content stay inside the area the Scaffold leaves free.
    Scaffold(snackbarHost = snackbarHost) { padding ->
        val modifier = Modifier.padding(padding)
        // Radius in dp for the two top corners only. The bottom corners stay square because the
        // sheet rises from the bottom edge.
        val roundedShape = 16
        val sheetShape = RoundedCornerShape(
            topStart = roundedShape.dp,
            topEnd = roundedShape.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
        // The caller owns modalBottomSheetState, which decides whether the sheet is shown. The
        // content lambda is always drawn behind the sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                sheetContent()
            },
            modifier = modifier,
            sheetState = modalBottomSheetState,
            sheetShape = sheetShape
        ) {
            content()
        }
    }
}
