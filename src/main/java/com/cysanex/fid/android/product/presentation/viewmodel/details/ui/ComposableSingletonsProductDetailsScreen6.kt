/*
 * Provides one reusable lazy-list item that shows the customer review section title, looked up
 * from string resources.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.PdpSectionTitleComponent
import com.cysanex.fid.android.R as AppR

public object ComposableSingletonsProductDetailsScreen6 {
  /**
   * The lambda is typed as a LazyItemScope extension, so it can be passed straight in as the
   * content of a lazy list item.
   */
  @JvmField
  public val lambda6: @Composable LazyItemScope.() -> Unit = @Composable {
    PdpSectionTitleComponent(text = stringResource(AppR.string.product_customer_review))
  }
}
