/*
 * Groups ConsentName constants into fixed lists exposed through getters. Six lists are written out
 * directly, and two more are concatenated from those with CollectionsKt.plus, which returns a new
 * list with the left list's items before the right's. Every list is built once when the class
 * loads, in declaration order, so the concatenated ones must stay declared after their sources.
 */
package com.cysanex.fid.android.domain.models.consent.extension;

import com.cysanex.fid.android.domain.models.consent.ConsentName;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ConsentsKt {
    @NotNull
    private static final List<ConsentName> MetaOptInName = CollectionsKt.listOf(ConsentName.OPTIN_WHATSAPP, ConsentName.OPTIN_MESSENGER, ConsentName.OPTIN_INSTAGRAM);
    @NotNull
    private static final List<ConsentName> EmailOptInName = CollectionsKt.listOf(ConsentName.OPTIN_CARREFOUR_EMAIL);
    @NotNull
    private static final List<ConsentName> PhoneOptInName = CollectionsKt.listOf(ConsentName.OPTIN_CARREFOUR_SMS);
    @NotNull
    private static final List<ConsentName> AdsOptInNames = CollectionsKt.listOf(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ConsentName.OPTIN_MERCHANT_SERVICE);
    /**
     * Shares both personalized advertising consents with AdsOptInNames, but adds the client terms
     * and the two card data entries in place of the merchant service one.
     */
    @NotNull
    private static final List<ConsentName> AppOptInNames = CollectionsKt.listOf(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ConsentName.CGU_CLIENT, ConsentName.DATA_NO_CARD, ConsentName.DATA_CARD);
    @NotNull
    private static final List<ConsentName> LoyaltyOptInNames = CollectionsKt.listOf(ConsentName.OPTIN_FID_EMAIL, ConsentName.OPTIN_FID_SMS, ConsentName.OPTIN_FID_POST, ConsentName.OPTIN_FID_CARREFOUR_GROUP, ConsentName.OPTIN_FID_TIERS);
    /**
     * The getters read the static fields, so if this line moved above its sources it would see
     * null; the result holds 1 + 1 + 3 + 3 = 8 names, email first.
     */
    @NotNull
    private static final List<ConsentName> AccountOptInNames = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(getEmailOptInName(), getPhoneOptInName()), getAdsOptInNames()), getMetaOptInName());
    /**
     * Swaps the last part for the five loyalty names, giving 1 + 1 + 3 + 5 = 10 names with no
     * duplicates.
     */
    @NotNull
    private static final List<ConsentName> AllOptInNames = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(getEmailOptInName(), getPhoneOptInName()), getAdsOptInNames()), getLoyaltyOptInNames());

    @NotNull
    public static final List<ConsentName> getAccountOptInNames() {
        return AccountOptInNames;
    }

    @NotNull
    public static final List<ConsentName> getAdsOptInNames() {
        return AdsOptInNames;
    }

    @NotNull
    public static final List<ConsentName> getAllOptInNames() {
        return AllOptInNames;
    }

    @NotNull
    public static final List<ConsentName> getAppOptInNames() {
        return AppOptInNames;
    }

    @NotNull
    public static final List<ConsentName> getEmailOptInName() {
        return EmailOptInName;
    }

    @NotNull
    public static final List<ConsentName> getLoyaltyOptInNames() {
        return LoyaltyOptInNames;
    }

    @NotNull
    public static final List<ConsentName> getMetaOptInName() {
        return MetaOptInName;
    }

    @NotNull
    public static final List<ConsentName> getPhoneOptInName() {
        return PhoneOptInName;
    }
}
