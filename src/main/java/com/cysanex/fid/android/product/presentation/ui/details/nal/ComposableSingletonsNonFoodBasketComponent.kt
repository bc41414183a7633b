package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * INTERNAL compose group, DO NOT call or use in any way.
 */
@Suppress("ClassName", "ObjectPropertyName")
public object `ComposableSingletons$NonFoodBasketComponentKt` {
  /**
   * Renders with no product and not loading. lambda-2 reads this var when it runs, so reassigning
   * it changes the wrapped content.
   */
  internal var `lambda-1`: @Composable () -> Unit = {
    NonFoodBasketComponent(
      Modifier.fillMaxWidth(),
      product = null,
      isLoading = false,
    )
  }

  // Wraps the basket component of lambda-1 in a Surface
  internal var `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
