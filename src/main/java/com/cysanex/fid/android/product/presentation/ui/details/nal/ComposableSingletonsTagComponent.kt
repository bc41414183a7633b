package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.codePromo.component.TagComponent

/**
 * INTERNAL compose group, DO NOT call or use in any way.
 */
@Suppress("ClassName", "ObjectPropertyName")
public object `ComposableSingletons$TagComponentKt` {
  /**
   * This is a literal, not a string resource, so locale never changes it.
   */
  internal var `lambda-1`: @Composable () -> Unit = {
    TagComponent("Bient\u00f4t disponible")
  }
}
