/*
 * Shares one composable lambda that renders FreshnessComponent with the text "2", which is passed
 * as a String rather than a number.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsFreshnessComponentKt {

    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1673586601,
        false
    ) @Composable {
        FreshnessComponent(text = "2")
    } as @Composable () -> Unit
}
