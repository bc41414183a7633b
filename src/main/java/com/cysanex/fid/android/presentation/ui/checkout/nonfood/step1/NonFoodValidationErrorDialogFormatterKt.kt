/*
 * Exposes the formatter to Compose through a static composition local. The provider builds one
 * formatter from the current context and wraps content, which reads it from the local.
 */
@file:JvmName("NonFoodValidationErrorDialogFormatterKt")

package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

val LocalNonFoodValidationErrorDialogFormatter = staticCompositionLocalOf<NonFoodValidationErrorDialogFormatter> {
    // Reading the local outside ProvideNonFoodValidationErrorDialogFormatter throws
    // IllegalStateException, because no default instance exists.
    error("NonFoodValidationErrorDialogFormatter no provided")
}

@Composable
fun ProvideNonFoodValidationErrorDialogFormatter(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember keeps one formatter across recompositions of this provider.
    val formatter = remember { NonFoodValidationErrorDialogFormatter(context) }
    CompositionLocalProvider(
        LocalNonFoodValidationErrorDialogFormatter provides formatter
    ) { content() }
}
