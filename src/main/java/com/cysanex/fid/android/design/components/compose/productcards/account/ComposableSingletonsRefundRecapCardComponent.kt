/*
 * Holds one stored ColumnScope composable lambda for the refund recap card, and it draws nothing.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val refundRecapCardLambda: @Composable ColumnScope.() -> Unit = {}
