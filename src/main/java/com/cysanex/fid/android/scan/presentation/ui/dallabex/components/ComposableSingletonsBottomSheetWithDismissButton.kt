/*
 * Keeps composable lambdas as top-level values, so each lambda is created only once: a 24 dp close
 * icon with a spoken label, an empty content block, and a BottomSheetWithDismissButton call that
 * takes that empty block as its content.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

// Top-level lambda constants
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_default),
        contentDescription = stringResource(id = R.string.accessibility_close),
        modifier = Modifier.size(24.dp)
    )
}

/**
 * Draws nothing. previewLambda passes it as the sheet content, so anything visible there comes
 * from BottomSheetWithDismissButton itself.
 */
internal val emptyContentLambda: @Composable () -> Unit = {}

/**
 * onDismissRequest is a no-op, so tapping the dismiss button here changes nothing.
 */
internal val previewLambda: @Composable () -> Unit = {
    BottomSheetWithDismissButton(onDismissRequest = {}, content = emptyContentLambda)
}
