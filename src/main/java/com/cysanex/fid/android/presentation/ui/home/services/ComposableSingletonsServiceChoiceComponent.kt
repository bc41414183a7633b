/*
 * Holds a composable lambda that renders ServiceChoiceComponent, called with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import androidx.compose.runtime.Composable

internal val `lambda-482652171`: @Composable () -> Unit = {
    ServiceChoiceComponent()
}
