/*
 * Composable value with an empty body, so invoking it emits no UI.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

val BannerLambda2: @Composable () -> Unit = {
}
