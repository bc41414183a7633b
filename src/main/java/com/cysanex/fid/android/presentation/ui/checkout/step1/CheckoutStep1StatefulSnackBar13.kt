/*
 * Shows a Warning snackbar whose supporting text is the category limit label, formatted for the
 * given context, with an empty description.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import offer.formatLimitLabel

internal suspend fun checkoutStep1StatefulSnackBar13(
    snackbarHostState: SnackbarHostState,
    throwable: Throwable,
    context: Context,
) {
    // The cast throws ClassCastException unless the throwable is a
    // CategoryLimitationExceededThrowable, so callers must pass only that type.
    snackbarHostState.showSnackBar(
        variant = Variant.Warning,
        supportingText = (throwable as CategoryLimitationExceededThrowable).limitation.formatLimitLabel(context),
        description = "",
    )
}
