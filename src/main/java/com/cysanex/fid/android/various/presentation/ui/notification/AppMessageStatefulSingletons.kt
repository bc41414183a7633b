package com.cysanex.fid.android.various.presentation.ui.notification

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.types.CardType
import com.cysanex.fid.android.various.domain.model.AppMessage
import com.cysanex.fid.android.various.domain.model.AppMessageRecurrence
import com.cysanex.fid.android.various.domain.model.AppMessageType
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewState

/**
 * Holds fixed composable content that shows AppMessageScreen with sample data. The two entries are
 * identical except for the recurrence: Blocker in one and Warning(1) in the other. Any
 * difference on screen therefore comes from that value alone. The three callbacks are empty
 * lambdas, so actions taken here do nothing.
 */
object AppMessageStatefulSingletons {
    // Sample screen content for a forced update message
    internal val forceUpdateContent: @Composable () -> Unit = {
        AppMessageScreen(
            AppMessageViewState(
                appMessage =
                AppMessage(
                    "Mettre à jour",
                    "",
                    "",
                    "Text",
                    "Title",
                    AppMessageRecurrence.Blocker,
                    12312312312L,
                    AppMessageType.BROADCAST,
                ),
                userName = "Capitaine Haddock",
                cardNumber = "123",
                cardType = CardType.FID,
            ),
            {},
            {},
            {},
        )
    }

    // Sample screen content for a soft update message
    internal val softUpdateContent: @Composable () -> Unit = {
        AppMessageScreen(
            AppMessageViewState(
                appMessage =
                AppMessage(
                    "Mettre à jour",
                    "",
                    "",
                    "Text",
                    "Title",
                    AppMessageRecurrence.Warning(1),
                    12312312312L,
                    AppMessageType.BROADCAST,
                ),
                userName = "Capitaine Haddock",
                cardNumber = "123",
                cardType = CardType.FID,
            ),
            {},
            {},
            {},
        )
    }
}
