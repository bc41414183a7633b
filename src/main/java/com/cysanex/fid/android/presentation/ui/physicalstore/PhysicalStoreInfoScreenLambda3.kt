/*
 * Shows the title for all physical store orders inside a lazy list item, padded 16 dp above and 8
 * dp below; the LazyItemScope receiver limits it to lazy list content.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R

internal val PhysicalStoreInfoScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    PhysicalStoreTitleComponent(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = 8.dp
                    ),
                titleResId = R.string.physical_orders_all_orders
            )
}
