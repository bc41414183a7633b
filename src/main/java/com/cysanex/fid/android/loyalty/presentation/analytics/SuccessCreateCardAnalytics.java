/*
 * Declares tracking for the card-creation success screen: a screen view, continue and
 * bonus-activation events, and AppsFlyer tags. Several of these calls take a non-null list of
 * loyalty bonuses.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SuccessCreateCardAnalytics {

    void sendTagScreenView();

    void sendEventActivateBonus(@NotNull List<LoyaltyBonus> bonusList);

    void sendTagLoyaltyBonusFid(@NotNull List<LoyaltyBonus> bonusList);

    void sendEventContinue();

    void sendAppsFlyerTagCardCreation();

    void sendAppsFlyerTagLoyaltyBonus(@NotNull List<LoyaltyBonus> bonusList);
}
