/*
 * Two composable lambdas kept as top-level values whose bodies are empty, so composing either one
 * draws nothing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable

val petrolComponentFirst: @Composable () -> Unit = {

}

val petrolComponentSecond: @Composable () -> Unit = {

}
