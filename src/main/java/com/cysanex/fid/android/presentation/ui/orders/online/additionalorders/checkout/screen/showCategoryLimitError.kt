/*
 * Shows a warning snackbar saying a category limit was exceeded, with text built from the category
 * that hit the limit.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.product.presentation.models.extensions.prettyCategoryLimitMessage

internal suspend fun showCategoryLimitError(
    snackbarHostState: SnackbarHostState,
    throwable: Throwable,
    context: Context
) {
    // Unchecked cast: only CategoryLimitationExceededThrowable may be passed here, otherwise
    // ClassCastException is thrown.
    val exception = throwable as CategoryLimitationExceededThrowable
    // The category's extension formats the text using the context.
    val message = exception.category.prettyCategoryLimitMessage(context)
    showSnackBarWithTitle(
        state = snackbarHostState,
        title = "",
        message = message,
        variant = Variant.Warning
    )
}
