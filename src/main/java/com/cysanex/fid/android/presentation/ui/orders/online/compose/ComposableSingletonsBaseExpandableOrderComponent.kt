/*
 * Holds two fixed composable lambdas that each lay out the same three literal text rows in a
 * column. One is plain and the other adds 16 dp horizontal padding. Neither takes input nor keeps
 * state.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsBaseExpandableOrderComponent {
  internal val itemsColumn: @Composable () -> Unit = {
    Column {
      Text(text = "Item 1")
      Text(text = "Item 2")
      Text(text = "Item 3")
    }
  }

  internal val paddedItemsColumn: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      Text(text = "Item 1")
      Text(text = "Item 2")
      Text(text = "Item 3")
    }
  }
}
