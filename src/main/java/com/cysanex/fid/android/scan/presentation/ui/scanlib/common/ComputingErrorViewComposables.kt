/*
 * Calls ComputingErrorView once for each error type shown, with fixed sample arguments, empty
 * retry callbacks and an empty trailing lambda, so each variant can be rendered on its own. The
 * functions take no parameters and share no state. They differ only in errorType and isMinimized,
 * and the first two also pass an explicit wrapContentSize modifier while the rest keep the view's
 * default modifier.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LightNoTypeFull() {
    ComputingErrorView(
        modifier = Modifier.wrapContentSize(),
        errorType = ComputingErrorType.Generic(),
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightGenericWithMessageMinimized() {
    ComputingErrorView(
        modifier = Modifier.wrapContentSize(),
        errorType = ComputingErrorType.Generic("Error cause"),
        isMinimized = true,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightConnectionProblem() {
    ComputingErrorView(
        errorType = ComputingErrorType.ConnectionProblem,
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightNoInternetConnection() {
    ComputingErrorView(
        errorType = ComputingErrorType.NoInternetConnection,
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightServer() {
    ComputingErrorView(
        errorType = ComputingErrorType.Server,
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightSynchronisationMode() {
    ComputingErrorView(
        errorType = ComputingErrorType.SynchronisationMode,
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightItemNotHandled() {
    // Both item samples pass a digit string and true to their error type.
    ComputingErrorView(
        errorType = ComputingErrorType.ItemNotHandled("1234567890123", true),
        isMinimized = false,
        onRetryClick = {},
    ) {}
}

@Composable
fun LightItemUnknown() {
    ComputingErrorView(
        errorType = ComputingErrorType.ItemUnknown("1235456789", true),
        isMinimized = false,
        onRetryClick = {},
    ) {}
}
