/*
 * Shows a warning-variant snackbar whose message is the limit label of the exceeded category
 * carried by the held throwable, formatted through the given context. Invoke is suspending, so it
 * must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import extensions.formatLimitLabel
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable

class ShowCategoryLimitWarningSnackBar(
    private val snackbarHostState: SnackbarHostState,
    private val throwable: Throwable,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // The throwable must be a CategoryLimitationExceededThrowable, because the cast throws
        // ClassCastException for any other type.
        val categoryLimitation = (throwable as CategoryLimitationExceededThrowable).category
        val warningLimitMessage = categoryLimitation.formatLimitLabel(context)

        snackbarHostState.showSnackBar(
            title = "",
            message = warningLimitMessage,
            variant = Variant.Warning,
        )
    }
}
