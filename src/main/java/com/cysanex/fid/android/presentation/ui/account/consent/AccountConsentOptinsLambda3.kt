/*
 * Produces a parameterless composable that renders ConsentsOptinsScreenEntry with fixed data. The
 * data is a first list of four opt-ins with mixed accepted and refused choices, a second list of
 * two forced opt-ins, an empty string, two true flags and a no-op callback.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

/**
 * The suppressions stop the linter from flagging the capitalized property name that holds the
 * composable lambda.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val AccountConsentOptinsLambda3: @Composable () -> Unit = {
    ConsentsOptinsScreenEntry(
        listOf(
            ConsentOptIn(
                name = ConsentName.OPTIN_CARREFOUR_EMAIL,
                choice = ChoiceOptIn.ACCEPTED
            ),
            ConsentOptIn(
                name = ConsentName.OPTIN_CARREFOUR_SMS,
                choice = ChoiceOptIn.REFUSED
            ),
            ConsentOptIn(
                name = ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING,
                choice = ChoiceOptIn.REFUSED
            ),
            ConsentOptIn(
                name = ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
                choice = ChoiceOptIn.ACCEPTED
            ),
        ), listOf(
            ConsentOptIn(
                name = ConsentName.OPTIN_FID_EMAIL,
                choice = ChoiceOptIn.FORCED
            ),
            ConsentOptIn(
                name = ConsentName.OPTIN_FID_POST,
                choice = ChoiceOptIn.FORCED
            ),
        ), "", true, true, {}
    )
}
