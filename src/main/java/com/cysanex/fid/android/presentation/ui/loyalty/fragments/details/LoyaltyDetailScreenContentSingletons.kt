/*
 * Supplies prebuilt composable lambdas for the loyalty detail screen: one renders the snackbar
 * host through the design-system SnackBarComponent, the other embeds a view-based info
 * notification as a lazy list item. Because they are properties of an object, each lambda is a
 * single instance reused wherever it is passed.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SnackBarComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent

internal object LoyaltyDetailScreenContentSingletons {
  val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    SnackBarComponent(snackbarHostState = snackbarHostState)
  }

  // Info notification shown as a list item, hosted as a classic Android view
  val itemLambda: @Composable LazyItemScope.() -> Unit = {
    AndroidView(
      factory = { context ->
        NotificationComponent(context).apply {
          // Variant and content are set inside factory, which runs only when the view is first
          // created; with no update block, later recompositions never reapply them.
          setVariant(NotificationComponent.Variant.INFO)
          setContent(
            NotificationComponent.NotificationContent(
              context.getString(R.string.loyalty_balance_update_notification),
              null,
              null,
              false,
            ),
          )
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .height(64.dp),
    )
  }
}
