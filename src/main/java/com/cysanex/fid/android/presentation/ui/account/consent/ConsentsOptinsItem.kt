/*
 * Builds one lazy-list item that holds the account's consent controls inside a rounded, coloured
 * card, followed by a 24dp gap. The user consents section always comes first. The loyalty section
 * appears only when hasCardFid is true. Four single-consent rows follow in a fixed order, and each
 * one is shown only when its named consent is found in the list it is looked up in. Every section
 * gets the same actioner, so toggles and link taps leave this item as ConsentEvent values instead
 * of being handled here.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn

internal class ConsentsOptinsItem(
    private val hasCardFid: Boolean,
    private val loyaltyConsents: List<ConsentOptIn>,
    private val userConsents: List<ConsentOptIn>,
    private val actioner: (ConsentEvent) -> Unit,
    private val carrefourPartnerUrl: String,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The LazyItemScope receiver is not read; the item only has to run inside a lazy list.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The first padding comes before clip, so it acts as an outer 16dp side margin and the
        // rounded background starts inside it. The second padding then insets the content 16dp
        // from the card edges, with no vertical inset.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color23)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConsentsSectionEntry(
                first = true,
                content = UserConsentsSectionContent(userConsents, actioner),
            )

            if (hasCardFid) {
                ConsentsSectionEntry(
                    content = LoyaltyConsentsSectionContent(loyaltyConsents, actioner),
                )
            }

            // This consent is looked up in the loyalty list, not the user list, and is not gated
            // by hasCardFid. If several entries share the name, only the first gets a row; if none
            // matches, the row is left out.
            loyaltyConsents.firstOrNull {
                it.nameValue == ConsentName.OPTIN_FID_POST
            }?.let {
                ConsentsSectionEntry(
                    content = FidConsentContent(
                        consent = it,
                        actioner = actioner,
                    ),
                )
            }

            userConsents.firstOrNull {
                it.nameValue == ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING
            }?.let {
                ConsentsSectionEntry(
                    content = ShareDataToPartnersContent(
                        consent = it,
                        carrefourPartnerUrl = carrefourPartnerUrl,
                        actioner = actioner,
                    ),
                )
            }

            userConsents.firstOrNull {
                it.nameValue == ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING
            }?.let {
                ConsentsSectionEntry(
                    content = PartnersConsentContent(
                        consent = it,
                        carrefourPartnerUrl = carrefourPartnerUrl,
                        actioner = actioner,
                    ),
                )
            }

            userConsents.firstOrNull {
                it.nameValue == ConsentName.OPTIN_MERCHANT_SERVICE
            }?.let {
                ConsentsSectionEntry(
                    content = MerchantServiceConsentContent(
                        consent = it,
                        actioner = actioner,
                    ),
                )
            }
        }

        // Space below the consents card
        Spacer(modifier = Modifier.height(24.dp))
    }
}
