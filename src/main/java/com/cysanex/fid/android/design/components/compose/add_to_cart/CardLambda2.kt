/*
 * Composable content that stacks a ProductCardSubstitutionButton in a Column aligned to the
 * top-start corner, with its click routed to the no-op CardLambda2Action.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val CardLambda2: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,) {
ProductCardSubstitutionButton(onClick = CardLambda2Action)
        }
      }
