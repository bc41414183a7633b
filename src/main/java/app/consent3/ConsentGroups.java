/*
 * Defines fixed groups of ConsentName values by channel and purpose, built once as static lists
 * when the class loads. The two combined groups, marketingConsents and fidMarketingConsents, are
 * concatenations of the smaller groups, and the getters hand back those same shared list
 * instances.
 */
package app.consent3;

import com.cysanex.fid.android.domain.models.consent.ConsentName;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Consent names grouped by channel and purpose.
 */
public final class ConsentGroups {
    @NotNull
    public static final List<ConsentName> socialConsents = CollectionsKt__CollectionsKt.O(new ConsentName[]{
            ConsentName.OPTIN_WHATSAPP, ConsentName.OPTIN_MESSENGER, ConsentName.OPTIN_INSTAGRAM});
    @NotNull
    public static final List<ConsentName> emailConsents = CollectionsKt__CollectionsJVMKt.listOf(ConsentName.OPTIN_CARREFOUR_EMAIL);
    @NotNull
    public static final List<ConsentName> smsConsents = CollectionsKt__CollectionsJVMKt.listOf(ConsentName.OPTIN_CARREFOUR_SMS);
    @NotNull
    public static final List<ConsentName> personalizedAdsConsents = CollectionsKt__CollectionsKt.O(new ConsentName[]{
            ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
            ConsentName.OPTIN_MERCHANT_SERVICE});
    /**
     * Overlaps personalizedAdsConsents in both personalized-advertising names, so one name can
     * belong to several groups and membership is not exclusive.
     */
    @NotNull
    public static final List<ConsentName> termsAndDataConsents = CollectionsKt__CollectionsKt.O(new ConsentName[]{
            ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING, ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
            ConsentName.CGU_CLIENT, ConsentName.DATA_NO_CARD, ConsentName.DATA_CARD});
    @NotNull
    public static final List<ConsentName> fidConsents = CollectionsKt__CollectionsKt.O(new ConsentName[]{
            ConsentName.OPTIN_FID_EMAIL, ConsentName.OPTIN_FID_SMS, ConsentName.OPTIN_FID_POST,
            ConsentName.OPTIN_FID_CARREFOUR_GROUP, ConsentName.OPTIN_FID_TIERS});
    /**
     * Must stay declared after emailConsents, smsConsents, personalizedAdsConsents and
     * socialConsents: static fields initialize in textual order, so moving it above them would
     * concatenate fields that are still null. Kotlin's plus appends left to right without removing
     * duplicates, giving email, then SMS, then personalized-ads, then social entries.
     */
    @NotNull
    public static final List<ConsentName> marketingConsents = CollectionsKt___CollectionsKt.plus(
            CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.plus(emailConsents, smsConsents),
                    personalizedAdsConsents), socialConsents);
    /**
     * Same chain as marketingConsents but ending in fidConsents instead of socialConsents, so the
     * two combined groups share their email, SMS and personalized-ads prefix.
     */
    @NotNull
    public static final List<ConsentName> fidMarketingConsents = CollectionsKt___CollectionsKt.plus(
            CollectionsKt___CollectionsKt.plus(CollectionsKt___CollectionsKt.plus(emailConsents, smsConsents),
                    personalizedAdsConsents), fidConsents);

    /**
     * Each getter returns the stored field itself, so all callers share one list instance.
     */
    @NotNull
    public static final List<ConsentName> getEmailConsents() {
        return emailConsents;
    }

    @NotNull
    public static final List<ConsentName> getSmsConsents() {
        return smsConsents;
    }

    @NotNull
    public static final List<ConsentName> getSocialConsents() {
        return socialConsents;
    }

    @NotNull
    public static final List<ConsentName> getFidConsents() {
        return fidConsents;
    }

    @NotNull
    public static final List<ConsentName> getFidMarketingConsents() {
        return fidMarketingConsents;
    }

    @NotNull
    public static final List<ConsentName> getMarketingConsents() {
        return marketingConsents;
    }

    @NotNull
    public static final List<ConsentName> getTermsAndDataConsents() {
        return termsAndDataConsents;
    }

    @NotNull
    public static final List<ConsentName> getPersonalizedAdsConsents() {
        return personalizedAdsConsents;
    }
}
