/*
 * Enumerates sixteen consent identifiers with no payload; ConsentsKt groups them into fixed lists,
 * and getEntries returns all constants in declaration order, cached at class load.
 */
package com.cysanex.fid.android.domain.models.consent;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum ConsentName {
    OPTIN_CARREFOUR_EMAIL,
    OPTIN_CARREFOUR_SMS,
    OPTIN_WHATSAPP,
    OPTIN_MESSENGER,
    OPTIN_INSTAGRAM,
    OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING,
    OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
    OPTIN_MERCHANT_SERVICE,
    CGU_CLIENT,
    DATA_NO_CARD,
    DATA_CARD,
    OPTIN_FID_EMAIL,
    OPTIN_FID_SMS,
    OPTIN_FID_POST,
    OPTIN_FID_CARREFOUR_GROUP,
    OPTIN_FID_TIERS;
    
    @NotNull
    private static final EnumEntries<ConsentName> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConsentName> getEntries() {
        return ENTRIES;
    }
}
