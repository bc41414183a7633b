/*
 * Holds one composable lambda that draws the ds_circle_info icon tinted with the primary color,
 * passing 28.dp to SizeKt.w. contentDescription is null, so accessibility services get no label
 * for it.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R

internal object `ComposableSingletons$ShopperAgentTopBarComponentKt` {
    internal val `lambda$_2042740391`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ds_circle_info),
            contentDescription = null,
            modifier = SizeKt.w(Modifier, 28.dp),
            tint = DsColor.primary
        )
    }
}
