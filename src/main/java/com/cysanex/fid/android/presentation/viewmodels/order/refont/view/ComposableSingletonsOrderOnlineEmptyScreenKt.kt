/*
 * Keeps three composable lambdas for the empty online-order state. One draws the empty-state
 * button label in the medium subtitle style, one draws OrderOnlineEmptyScreen, and one places that
 * screen inside a Material Surface.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.subtitleStyleMedium

object `ComposableSingletons$OrderOnlineEmptyScreenKt` {
  /**
   * The RowScope receiver means this lambda can only be passed where row content is expected, such
   * as a Material Button's content slot.
   */
  val orderOnlineEmptyButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.latest_order_empty_button_text_refont),
        style = subtitleStyleMedium(MaterialTheme.typography),
    )
  }
  val orderOnlineEmptyScreenLambda: @Composable () -> Unit = {
    OrderOnlineEmptyScreen()
  }
  val orderOnlineEmptySurfaceLambda: @Composable () -> Unit = {
    Surface(content = orderOnlineEmptyScreenLambda)
  }
}
