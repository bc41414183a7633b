/*
 * Renders the header's notification action as a clickable badged icon. It turns a raw count and
 * the connection flag into the badge inputs of BadgedBoxComponent and passes the click callback
 * through unchanged. The previews below cover zero, one-digit, two-digit and three-digit counts.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BadgedBoxComponent
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun HeaderActionsNotificationsComponent(
    userConnected: Boolean,
    notificationsCount: Int,
    onNotificationsClick: () -> Unit,
) {
    // The badge shows only when the count is above zero and the user is connected, so a
    // disconnected user with 5 pending sees a bare icon, and a zero or negative count also hides
    // it. Counts up to 99 print as they are, while 100 or more collapse to "99+". For example, 15
    // shows "15" and 999 shows "99+". The label is computed even when the badge stays hidden.
    BadgedBoxComponent(
        shouldDisplayBadge = notificationsCount > 0 && userConnected,
        badgeText = if (notificationsCount < 100) notificationsCount.toString() else "99+",
        badgeBoxDrawable = R.drawable.ic_notif_filled,
        accessibilityText = stringResource(R.string.content_desc_header_notifications),
        onBadgeBoxClicked = onNotificationsClick,
    )
}

@Preview
@Composable
private fun HeaderActionsNotificationsComponentNoNotificationsPreview() =
    oneAppTheme {
        // A zero count keeps the badge hidden even though the user is connected.
        HeaderActionsNotificationsComponent(
            userConnected = true,
            notificationsCount = 0,
            onNotificationsClick = {},
        )
    }

@Preview
@Composable
private fun HeaderActionsNotificationsComponentSomeNotificationsPreview() =
    oneAppTheme {
        HeaderActionsNotificationsComponent(
            userConnected = true,
            notificationsCount = 2,
            onNotificationsClick = {},
        )
    }

@Preview
@Composable
private fun HeaderActionsNotificationsComponentFewNotificationsPreview() =
    oneAppTheme {
        HeaderActionsNotificationsComponent(
            userConnected = true,
            notificationsCount = 15,
            onNotificationsClick = {},
        )
    }

@Preview
@Composable
private fun HeaderActionsNotificationsComponentManyNotificationsPreview() =
    oneAppTheme {
        // 999 goes through the "99+" branch.
        HeaderActionsNotificationsComponent(
            userConnected = true,
            notificationsCount = 999,
            onNotificationsClick = {},
        )
    }
