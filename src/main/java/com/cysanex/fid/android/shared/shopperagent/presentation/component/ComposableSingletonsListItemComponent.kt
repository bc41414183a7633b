/*
 * Keeps three composable lambdas in one object: a close icon tinted grey10, with 24.dp passed to
 * SizeKt.w, and two ListItemComponent samples. Both samples use an unselected item named toto and
 * a selection callback that does nothing. They differ only in the highlighted flag, so together
 * they cover both highlight states.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R

internal object `ComposableSingletons$ListItemComponentKt` {
    /**
     * contentDescription is null, so accessibility services get no label for this icon.
     */
    internal val `lambda$_1487557340`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_default),
            contentDescription = null,
            modifier = SizeKt.w(Modifier, 24.dp),
            tint = DsColor.grey10
        )
    }
    internal val `lambda$_1952425151`: @Composable () -> Unit = {
        ListItemComponent(
            item = ShopperAgentItem(name = "toto", selected = false),
            highlighted = false,
            onItemSelection = {}
        )
    }
    internal val `lambda$487392879`: @Composable () -> Unit = {
        ListItemComponent(
            item = ShopperAgentItem(name = "toto", selected = false),
            highlighted = true,
            onItemSelection = {}
        )
    }
}
