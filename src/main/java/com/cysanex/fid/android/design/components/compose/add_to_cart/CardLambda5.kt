/*
 * Composable content that wraps CardLambda4 in a Material 3 Surface, using the Surface defaults.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val CardLambda5: @Composable () -> Unit = {
    Surface(content = CardLambda4)
      }
