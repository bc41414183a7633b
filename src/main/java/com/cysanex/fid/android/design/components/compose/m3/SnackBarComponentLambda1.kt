/*
 * Gives a composable entry point that passes each SnackbarData unchanged to invokeSnackbarLayout.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

internal object SnackBarComponentLambda1 {
    @Composable
    fun content(data: SnackbarData) {
        invokeSnackbarLayout(data)
    }
}
