package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR

/**
 * INTERNAL compose group, DO NOT call or use in any way.
 */
@Suppress("ClassName", "ObjectPropertyName")
public object `ComposableSingletons$ReinsuranceStatefulKt` {
  /**
   * Row-scoped content. The string is looked up on each composition, so it follows the current
   * locale.
   */
  internal var `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = AppR.string.pdp_close_reinsurance_button))
  }
}
