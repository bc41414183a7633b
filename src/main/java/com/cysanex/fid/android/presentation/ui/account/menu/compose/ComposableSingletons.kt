/*
 * Holds preview lambdas for the account menu and its footer. Each one renders its composable with
 * fixed sample text and no-op callbacks.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem

object ComposableSingletons {
    /**
     * showDialog starts as remembered false state, so the preview shows the menu without its
     * dialog. DIVIDER entries split the sample items into three groups.
     */
    val accountMenuComponentStatefulPreview: @Composable () -> Unit = @Composable {
        AccountMenuComponentStateful(
            showDialog = remember { mutableStateOf(false) },
            accountMenuItems = listOf(
                AccountMenuItem.ORDERS,
                AccountMenuItem.MY_CARREFOUR_CLUB,
                AccountMenuItem.SHOW_FID_CARD,
                AccountMenuItem.DIVIDER,
                AccountMenuItem.PERSONAL_DATA,
                AccountMenuItem.USER_CONSENTS,
                AccountMenuItem.PAYMENT,
                AccountMenuItem.DIVIDER,
                AccountMenuItem.COMMUNITY,
                AccountMenuItem.HELP,
                AccountMenuItem.SERVICES,
                AccountMenuItem.LEGALS
            ),
            appVersion = "V16.0.0",
            onAction = {}
        )
    }
    /**
     * Shows the footer with sample disconnect and version strings, and its disconnect and FAQ taps
     * do nothing.
     */
    val accountMenuFooterComponentPreview: @Composable () -> Unit = @Composable {
        AccountMenuFooterComponent(
            disconnectText = "Me déconnecter",
            versionText = "20.1.0",
            onDisconnectClicked = {},
            onFaqClicked = {}
        )
    }
}
