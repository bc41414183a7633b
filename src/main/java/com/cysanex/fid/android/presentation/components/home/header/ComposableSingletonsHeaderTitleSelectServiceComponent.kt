/*
 * Keeps one shared composable lambda that renders HeaderTitleSelectService with an empty trailing
 * lambda.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable

object ComposableSingletonsHeaderTitleSelectServiceComponent {
    val `lambda-1`: @Composable () -> Unit = {
        HeaderTitleSelectService { }
    }
}
