/*
 * Turns a CategoryLimit callback into a warning snackbar: each call launches a coroutine on the
 * stored scope that runs limitWarningSnackbar with the stored host and context.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.domain.models.offer.CategoryLimit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that displays a warning snackbar when a category limit is reached.
 */
internal class LimitWarningAction(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (CategoryLimit) -> Unit {
    /**
     * The limit passed in is ignored, so every call shows the same text.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") citem: CategoryLimit) {
        scope.launch {
            limitWarningSnackbar(
                snackbarHostState = snackbarHostState,
                context = context,
            )
        }
    }
}
