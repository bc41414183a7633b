/*
 * Holds three composable lambdas whose LazyItemScope receiver lets them serve as lazy-list item
 * content. Each one resolves its string resource during composition, so the text follows the
 * current configuration.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.PdpSectionTitleComponent
import com.cysanex.fid.android.design.components.compose.label.LabelHighlightComponent
import com.cysanex.fid.android.design.theme.Dimension2

/**
 * INTERNAL compose group, DO NOT call or use in any way.
 */
@Suppress("ClassName", "ObjectPropertyName")
public object `ComposableSingletons$NonFoodProductDetailsScreenKt` {
  /**
   * Shows the reconditioned-product string through the highlight label component.
   */
  internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    LabelHighlightComponent(stringResource(AppR.string.pdp_nal_is_reconditioned))
  }

  /**
   * A Spacer has no size of its own, so padding on every side sets its footprint. With spacing s,
   * it takes 2s in width and 2s in height.
   */
  internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(Dimension2.spacing))
  }

  /**
   * Used as a section header above customer review items.
   */
  internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = {
    PdpSectionTitleComponent(title = stringResource(AppR.string.product_customer_review))
  }
}
