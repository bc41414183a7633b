/*
 * Private composable lambda whose empty body draws nothing when invoked.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.runtime.Composable

private val PlpFrequentPurchasesEmptyContent: @Composable () -> Unit = {}
