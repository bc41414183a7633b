/*
 * Holds an empty composable lambda, so invoking searchBarContent emits no UI.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

val searchBarContent: @Composable () -> Unit = {

}
