/*
 * Handles a catalog-details event. Only the not-on-service warning does anything: it stores a
 * Warning with the resolved message in the snackbar variant and then launches the snackbar in the
 * given scope. Every other event is ignored.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsEvent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CatalogsDetailsSnackbarEffect(
    event: CatalogsDetailsEvent,
    snackBarVariant: MutableState<ViewState>,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState
) {
    if (event is CatalogsDetailsEvent.DisplayCatalogNotOnServiceWarning) {
        snackBarVariant.value =
            ViewState.Warning(
                context.getString(
                    event.messageIdValue
                )
            )

        // The variant is set before this launch, so it already holds the warning when
        // showCatalogSnackbar starts. The function returns without waiting for the snackbar.
        scope.launch {
            showCatalogSnackbar(snackbarHostState)
        }
    }
}
