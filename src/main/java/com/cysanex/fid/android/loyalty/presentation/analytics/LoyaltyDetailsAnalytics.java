/*
 * Declares the tracking calls of the loyalty details screen. They cover a screen view, clicks on
 * the screen's blocks and carousel cards, bonus-service outcomes, challenge display and click
 * events, and card-detach events. Parameters marked NotNull must be non-null, but a list argument
 * can still be empty.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyDetailsAnalytics {

    void sendScreenView();

    void sendEventShowCardClick();

    void sendEventArsenalClubDisplayed(@NotNull String arsenalClubType, @NotNull String subscriptionStatus);

    void sendEventArsenalClubClick(@NotNull String clickedArsenalClubType);

    void sendEventCodePromoClick();

    void sendEventSecretCodeForgottenClick();

    void sendEventLoyaltyCouponsClick();

    void sendEventCarouselCardClick(@NotNull String cardName);

    void sendEventLoyaltyBonusClick();

    void sendEventAddPassCardBlockShow();

    void sendEventAddPassCardBlockClick();

    void sendEventReinitCodeBlockedCardClick();

    /**
     * Takes the bonus list delivered on success, while the matching error call below carries no
     * data.
     */
    void sendEventLoyaltyBonusServiceOK(@NotNull List<LoyaltyBonus> bonusList);

    void sendEventLoyaltyBonusServiceError();

    void sendEventChallengeFidDisplay(@NotNull List<String> challengeIds);

    void sendEventChallengeFidClick(@NotNull List<String> challengeIds, @NotNull String label, boolean isCompleted);

    void sendEventChallengeFidSeeAll(@NotNull List<String> challengeIds);

    /**
     * Named for Airship, like sendAirshipEventDetachedCard. The implementation's factory supplies
     * an AirshipAudienceTracking alongside the global dispatcher.
     */
    void sendAirshipEventCouponsTracking(int couponsCount);

    void sendEventManageMyCardClick();

    void sendEventDetachCardKO();

    void sendAirshipEventDetachedCard();

    void sendEventDetachCard();
}
