/*
 * Draws a bottom sheet drag handle: a Surface filled with the given color and clipped to the given
 * shape, sized by an inner Box, pushed down 16dp from the top and announced to accessibility
 * services with a localized description.
 */
package com.cysanex.fid.android.design.components.compose.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.config.R

/**
 * A simple drag handle that used for customization of Bottom Sheets
 */
@Composable
fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = SheetBottomTokens.handleWidth,
    height: Dp = SheetBottomTokens.handleHeight,
    shape: Shape = MaterialTheme.shapes.large,
    color: Color = SheetBottomTokens.handleColor,
) {
    // The string is resolved here in composable scope because the semantics lambda below cannot
    // call stringResource.
    val dragHandleDescription = stringResource(R.string.accessibility_close_bottomsheet)
    val dragHandleModifier = modifier
        .padding(top = 16.dp)
        .semantics(mergeDescendants = false) {
            contentDescription = dragHandleDescription
        }
    Surface(
        modifier = dragHandleModifier,
        shape = shape,
        color = color,
    ) {
        // The empty Box alone gives the handle its size, 32 by 4 dp with the default tokens.
        Box(Modifier.size(width = width, height = height))
    }
}
