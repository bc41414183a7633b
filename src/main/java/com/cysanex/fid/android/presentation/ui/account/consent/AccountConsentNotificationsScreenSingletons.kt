/*
 * Keeps three composable lambdas as private top-level values and republishes each through an
 * internal object field, so callers reuse one instance rather than building a new lambda. Two of
 * them are LazyItemScope item bodies that draw a consent category title with spacing. The third
 * renders the notifications screen from a fixed view state.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsCategoryComponent
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsViewState

/**
 * News category header, with 24dp of space above the title and 16dp below it.
 */
private val lambda_1402922641: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    ConsentsCategoryComponent(categoryNameResId = R.string.account_notification_category_manage_news)
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Notifications category header, with 16dp below the title but no top spacer, unlike the news
 * header above.
 */
private val lambda_321138889: @Composable LazyItemScope.() -> Unit = {
    ConsentsCategoryComponent(categoryNameResId = R.string.account_notification_category_notifications)
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The sample has seven opt-ins, with email and partner advertising accepted and the rest refused.
 * It is neither loading and it is connected. Every callback ignores its input, so toggling a
 * consent or retrying changes nothing.
 */
private val lambda_1796142842: @Composable () -> Unit = {
    val viewState =
        AccountConsentNotificationsViewState(
            consentOptInList = listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_EMAIL, ChoiceOptIn.ACCEPTED),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_WHATSAPP, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_MESSENGER, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_INSTAGRAM, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ChoiceOptIn.REFUSED),
                ConsentOptIn(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ChoiceOptIn.ACCEPTED),
            ),
            isLoading = false,
            isConnected = true,
        )

    AccountConsentNotificationsScreen(
        viewState = viewState,
        consentVersion = "",
        isUserRecognized = true,
        onRequestConsentUpdate = { _, _ -> },
        onRequestRetry = {},
        onRequestCall = {},
    )
}

internal object AccountConsentNotificationsScreenSingletons {
    /**
     * Each field name keeps the minus sign inside backticks while the private value it points to
     * has none, so outside code must use the backticked names as written.
     */
    internal val `lambda$-1402922641`: @Composable LazyItemScope.() -> Unit = lambda_1402922641
    internal val `lambda$-321138889`: @Composable LazyItemScope.() -> Unit = lambda_321138889

    internal val `lambda$-1796142842`: @Composable () -> Unit = lambda_1796142842
}
