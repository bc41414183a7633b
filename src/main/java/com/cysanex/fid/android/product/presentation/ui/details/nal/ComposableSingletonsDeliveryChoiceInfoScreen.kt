/*
 * Keeps composable lambdas as fields of one object so they can be reused. The first lambda draws a
 * button label, and the second renders DeliveryChoiceInfoScreen with a remembered scroll state.
 * The third wraps the second in a Surface. Because the third reads `lambda-2` only when it runs,
 * reassigning `lambda-2` changes what the third shows.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.CarrefourTypography

/**
 * INTERNAL compose group, DO NOT call or use in any way.
 */
@Suppress("ClassName", "ObjectPropertyName")
public object `ComposableSingletons$DeliveryChoiceInfoScreenKt` {
  /**
   * The RowScope receiver lets this lambda fill a Row-based slot such as button content. The text
   * style comes from the current MaterialTheme typography.
   */
  internal var `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = AppR.string.pdp_validation_button),
      color = colorResource(id = AppR.color.ds_grey_white),
      style = CarrefourTypography.subtitleStyleSmall(MaterialTheme.typography),
    )
  }

  /**
   * rememberScrollState keeps the scroll position across recompositions of this lambda.
   */
  internal var `lambda-2`: @Composable () -> Unit = {
    DeliveryChoiceInfoScreen(rememberScrollState(), true)
  }

  // Wraps the screen content of lambda-2 in a Surface
  internal var `lambda-3`: @Composable () -> Unit = {
    Surface(content = `lambda-2`)
  }
}
