/*
 * Provides one reusable lazy-list item that adds only empty space.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object ComposableSingletonsProductDetailsScreen5 {
  @JvmField
  public val lambda5: @Composable LazyItemScope.() -> Unit = @Composable {
    // The spacer has no content of its own. Padding of 16 dp on every side therefore gives it a 32
    // dp by 32 dp footprint.
    Spacer(Modifier.padding(16.dp))
  }
}
