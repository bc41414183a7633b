/*
 * Holds one fixed composable lambda that renders DeniedPermission with a French scan prompt and a
 * trailing callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsRequiresPermissionComponent {
    internal val lambda54137735: @Composable () -> Unit = @Composable {
        DeniedPermission("Scannez vos produits en magasin et obtenez leur prix") {
        }
    }
}
