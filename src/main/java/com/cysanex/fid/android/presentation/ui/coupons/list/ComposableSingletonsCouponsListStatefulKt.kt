/*
 * Supplies two fixed composable item bodies for a lazy list, each showing one reminder string from
 * resources in body1 text with 16dp padding. They differ in string resource and in width: the
 * offline reminder spans the full row width, while the online reminder only takes the width its
 * text needs.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R

internal object ComposableSingletonsCouponsListStatefulKt {
    /**
     * Takes the full item width before padding, so the 16dp inset sits inside the row and wrapped
     * text lines up against the item edges.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.coupons_offline_reminder),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.body1,
        )
    }
    /**
     * With no width modifier, the text is only as wide as its content plus 16dp on each side.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.coupons_online_reminder),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}
