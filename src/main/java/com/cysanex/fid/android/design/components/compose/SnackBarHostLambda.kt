/*
 * Renders the given SnackbarHostState by passing it straight to SnackBarComponent and adds nothing
 * else.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object SnackBarHostLambda {
    @Composable
    fun renderHost(it: SnackbarHostState) =
        SnackBarComponent(it)
}
